/*
 * The constructor fixes name and payType. Only selected can change, so a list moves the choice by
 * clearing one entry and setting another.
 */
package com.example.wygxw.bean;

import java.io.Serializable;

/**
 * A way to pay for VIP. payType "1" is WeChat, "3" Alipay.
 */
public class PayChannelInfo implements Serializable {

    private String name;

    /**
     * Compared as a String such as "1" or "3", never as a number.
     */
    private String payType;

    private boolean selected;

    public PayChannelInfo(String name, String payType, boolean selected) {
        this.name = name;
        this.payType = payType;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public String getPayType() {
        return payType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
