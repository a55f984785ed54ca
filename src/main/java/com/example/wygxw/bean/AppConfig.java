/*
 * Holds the server's configuration flags as Gson parses them. Nothing here changes them, and a key
 * missing from the answer leaves null for the Strings and 0 for the int flag.
 */
package com.example.wygxw.bean;

import java.io.Serializable;

/**
 * Remote switches. alipayIsDisable "1" turns Alipay off; huawei_force_vip non-zero makes the
 * huawei channel require VIP; wx_ewm is the WeChat QR code image, empty when there is none.
 */
public class AppConfig implements Serializable {

    private String alipayIsDisable;

    private int huawei_force_vip;

    private String wx_ewm;

    public String getAlipayIsDisable() {
        return alipayIsDisable;
    }

    public int getHuawei_force_vip() {
        return huawei_force_vip;
    }

    public String getWx_ewm() {
        return wx_ewm;
    }
}
