/*
 * A read-only notice as it arrives from the server. No constructor or setter fills it here, so
 * every value is only read. Any of the three nested objects may be absent, so check them before
 * use.
 */
package com.example.wygxw.bean;

import java.io.Serializable;

/**
 * One message of the user's notice lists. userInfo is the user it comes from; dataInfo the
 * content it is about, commentReply the reply it quotes, when it has them. time is in seconds.
 */
public class Notice implements Serializable {

    private int msgId;

    private int type;

    private String title;

    private String comment;

    private String replyContent;

    /**
     * Seconds, not milliseconds: multiply by 1000 before passing it to java.util.Date or other
     * millisecond APIs.
     */
    private long time;

    /**
     * Null when the notice has no sender; dataInfo and commentReply below are null in the same
     * way.
     */
    private UserInfo userInfo;

    private DataInfo dataInfo;

    private CommentReply commentReply;

    public int getMsgId() {
        return msgId;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getComment() {
        return comment;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public long getTime() {
        return time;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public DataInfo getDataInfo() {
        return dataInfo;
    }

    public CommentReply getCommentReply() {
        return commentReply;
    }
}
