/*
 * A read-only order reply with no setters or constructor, so payment code only reads it. The
 * fields that matter depend on the chosen channel.
 */
package com.example.wygxw.bean;

import java.io.Serializable;

/**
 * An order made for a VIP package, with what the payment SDKs need. For Alipay, prepayId carries
 * the whole order string.
 */
public class OrderInfo implements Serializable {

    private String orderId;

    private String sellId;

    /**
     * A prepay id or, for Alipay, the whole order string, so its length and format vary by
     * channel.
     */
    private String prepayId;

    private String nonceStr;

    private String currTime;

    private String paySign;

    public String getOrderId() {
        return orderId;
    }

    public String getSellId() {
        return sellId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getCurrTime() {
        return currTime;
    }

    public String getPaySign() {
        return paySign;
    }
}
