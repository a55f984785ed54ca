/*
 * Carries a VIP flag stored as an int, a search count, and a text form of that count. The number
 * and the text are set separately, and nothing keeps them in step.
 */
package com.example.wygxw.bean;

import java.io.Serializable;

public class TimesInfo implements Serializable {

    private int isVip;

    private int searchNum;

    private String searchNumText;

    public int getIsVip() {
        return isVip;
    }

    public int getSearchNum() {
        return searchNum;
    }

    public String getSearchNumText() {
        return searchNumText;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setSearchNum(int searchNum) {
        this.searchNum = searchNum;
    }

    public void setSearchNumText(String searchNumText) {
        this.searchNumText = searchNumText;
    }
}
