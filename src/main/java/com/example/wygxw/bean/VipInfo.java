/*
 * Holds VIP state: an int flag, an expiry value and a type kept as strings, and a package id.
 */
package com.example.wygxw.bean;

import java.io.Serializable;

public class VipInfo implements Serializable{

    /**
     * isVip, expireDate and vipType have the same names and types as in UserInfo, so values copy
     * across without conversion.
     */
    private int isVip;

    private String expireDate;

    private String vipType;

    private String packageId;

    public String getExpireDate() {
        return expireDate;
    }

    public int getIsVip() {
        return isVip;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getVipType() {
        return vipType;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }
}
