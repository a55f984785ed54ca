package com.example.wygxw.bean;

import java.io.Serializable;

/**
 * One row of the message overview: a notice kind with its icon (drawable resource id), unread
 * count and latest message. time is a String of seconds.
 */
public class NoticeUnRead implements Serializable {

    private int iconId;

    private String name;

    private String msg;

    private int unread;

    private String time;

    public int getIconId() {
        return iconId;
    }

    public String getName() {
        return name;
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
