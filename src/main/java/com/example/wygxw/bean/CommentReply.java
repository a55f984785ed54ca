/*
 * Carries one reply as Gson parses it. Every field is read-only except itemType, the only value
 * that changes after parsing.
 */
package com.example.wygxw.bean;

import java.io.Serializable;

/**
 * A reply to a comment. replyUser is the user replied to, absent when the reply answers the
 * comment itself. addTime is a String of seconds. itemType is set locally for the list.
 */
public class CommentReply implements Serializable {

    private int replyId;

    private int userId;

    private String userName;

    private String userPic;

    private String content;

    /**
     * A String, unlike Comment.releaseTime, which is a long, so it has to be parsed to a number
     * before it is used as a time.
     */
    private String addTime;

    private boolean isAuthor;

    /**
     * Null for a reply to the comment itself, so a caller checks for null before reading its name.
     */
    private UserInfo replyUser;

    private int itemType;

    public int getReplyId() {
        return replyId;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPic() {
        return userPic;
    }

    public String getContent() {
        return content;
    }

    public String getAddTime() {
        return addTime;
    }

    public boolean isAuthor() {
        return isAuthor;
    }

    public UserInfo getReplyUser() {
        return replyUser;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
