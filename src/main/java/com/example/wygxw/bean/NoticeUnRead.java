/*
 * One row that mixes server data with values the page sets. Only iconId and name have setters, so
 * the page fills these two after the object arrives. msg, unread and time stay as received.
 */
package com.example.wygxw.bean;

import java.io.Serializable;

/**
 * One row of the message overview: a notice kind with its icon (drawable resource id), unread
 * count and latest message. time is a String of seconds. The server sends the count, message and
 * time; the page sets the icon and name.
 */
public class NoticeUnRead implements Serializable {

    /**
     * A drawable id; it stays 0, the int default, until the page sets it.
     */
    private int iconId;

    private String name;

    private String msg;

    private int unread;

    /**
     * Unlike Notice.time this is a String, so parse it before any arithmetic.
     */
    private String time;

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMsg() {
        return msg;
    }

    public int getUnread() {
        return unread;
    }

    public String getTime() {
        return time;
    }
}
