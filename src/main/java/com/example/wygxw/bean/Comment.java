/*
 * Carries one comment as Gson parses it, read-only after parsing, with a preview of its replies in
 * commentReplyList.
 */
package com.example.wygxw.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A comment on a content item with its first replies; userId is the commenter. replyTotal is a
 * String of the reply count; releaseTime is in seconds.
 */
public class Comment implements Serializable {

    private int id;

    private String content;

    private int userId;

    private String userName;

    private String portrait;

    private long releaseTime;

    private boolean isAuthor;

    /**
     * Kept as a String, so it has to be parsed before it is compared with the size of
     * commentReplyList; for example, "12" against a preview of 2 replies.
     */
    private String replyTotal;

    /**
     * Null when the answer has no reply list, so callers check for null before iterating.
     */
    private List<CommentReply> commentReplyList;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPortrait() {
        return portrait;
    }

    public long getReleaseTime() {
        return releaseTime;
    }

    public boolean isAuthor() {
        return isAuthor;
    }

    public String getReplyTotal() {
        return replyTotal;
    }

    public List<CommentReply> getCommentReplyList() {
        return commentReplyList;
    }
}
