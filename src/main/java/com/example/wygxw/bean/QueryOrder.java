/*
 * Compare orderStatus as a String with "2"; every other value means not paid.
 */
package com.example.wygxw.bean;

import java.io.Serializable;

/**
 * State of an order: "2" means paid; an order not paid yet is "1".
 */
public class QueryOrder implements Serializable {

    private String orderStatus;

    public String getOrderStatus() {
        return orderStatus;
    }
}
