/*
 * Immutable: the constructor sets all three values and only getters follow, so an entry is
 * replaced rather than changed.
 */
package com.example.wygxw.bean;

import java.io.Serializable;

/**
 * One VIP privilege: two lines of text and an icon, a drawable resource id.
 */
public class PrivilegeInfo implements Serializable {

    private String contentOne;

    private String contentTwo;

    /**
     * A resource id, not an image, resolved through the app's resources when shown.
     */
    private int icon;

    public PrivilegeInfo(String contentOne, String contentTwo, int icon) {
        this.contentOne = contentOne;
        this.contentTwo = contentTwo;
        this.icon = icon;
    }

    public String getContentOne() {
        return contentOne;
    }

    public String getContentTwo() {
        return contentTwo;
    }

    public int getIcon() {
        return icon;
    }
}
