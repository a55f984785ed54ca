/*
 * Describes one VIP package entry: display texts, prices, flags, counts, a VIP type and a
 * selection flag. Prices are held as strings, so any arithmetic or comparison must parse them
 * first and handle text that does not parse. All fields are package-private and are read and
 * written through plain accessors with no checks.
 */
package com.example.wygxw.bean;

import java.io.Serializable;

public class VipPackage implements Serializable{

    String averagePrice;

    String btnPriceDesc;

    String btnSubtitle;

    String discountPrice;

    String id;

    /**
     * isDefault is an int while isOpen is a String, so these two flag-like fields are tested
     * differently; an unset isDefault reads 0 and an unset isOpen reads null.
     */
    int isDefault;

    String isOpen;

    /**
     * The only boolean field, defaulting to false. Its accessors isSelected and setSelected follow
     * boolean bean naming, so bean tools see a property named selected, while a mapper that binds
     * by field name uses isSelected.
     */
    boolean isSelected;

    String matchNum;

    String name;

    String price;

    String remark;

    /**
     * showTimeOut and timeOut are separate ints; nothing here links one to the other or limits
     * their range.
     */
    int showTimeOut;

    String tag;

    int timeOut;

    String vipType;

    /**
     * Explicit no-argument constructor, so the class can be created with every field at its
     * default.
     */
    public VipPackage() {
    }

    public String getAveragePrice() {
        return averagePrice;
    }

    public String getBtnPriceDesc() {
        return btnPriceDesc;
    }

    public String getBtnSubtitle() {
        return btnSubtitle;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getId() {
        return id;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public String getMatchNum() {
        return matchNum;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public int getShowTimeOut() {
        return showTimeOut;
    }

    public String getTag() {
        return tag;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public String getVipType() {
        return vipType;
    }

    public void setAveragePrice(String averagePrice) {
        this.averagePrice = averagePrice;
    }

    public void setBtnPriceDesc(String btnPriceDesc) {
        this.btnPriceDesc = btnPriceDesc;
    }

    public void setBtnSubtitle(String btnSubtitle) {
        this.btnSubtitle = btnSubtitle;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setMatchNum(String matchNum) {
        this.matchNum = matchNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShowTimeOut(int showTimeOut) {
        this.showTimeOut = showTimeOut;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }
}
