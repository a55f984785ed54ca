/*
 * Stand-in for the app's own server, which can't be had: follows (a user's page, follow and fans
 * lists), comments and replies, notices, feedback, reports of content and image uploads.
 * A comment shows its first replies; the others come a page at a time. One's own comment or reply
 * can be deleted, its replies with it. Following, commenting and collecting leave a notice for the
 * user concerned (msg_type 2, 1 and 3); system notices (msg_type 0) come from the seed and greet each new user. Listing notices
 * marks them read; notice/unread counts the unread ones of each kind.
 */
package com.example.backend;

import static com.example.backend.Backend.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class Social {
    /** How many of a comment's replies the comment list shows. */
    private static final int REPLIES_SHOWN = 2;
    private static List<Map<String, Object>> follows, comments, notices, feedbacks, reports;

    private Social() {
    }

    static void init(Map<String, Object> seed) {
        follows = list(seed, "follows");
        comments = list(seed, "comments");
        notices = list(seed, "notices");
        feedbacks = new ArrayList<>();
        reports = new ArrayList<>();
        comments.forEach(comment -> dated(comment, "time"));
        notices.forEach(notice -> dated(notice, "time"));
        on("user/follow", Social::follow);
        on("user/page", r -> {
            Map<String, Object> user = Accounts.byId(r.num("toUid", 0));
            if (user == null) {
                throw fail("用户不存在");
            }
            return userView(user, r.viewer());
        });
        on("user/followList", r -> people(r, "userId", "toUid"));
        on("user/fansList", r -> people(r, "toUid", "userId"));
        on("comment/list", Social::commentList);
        on("comment/add", Social::addComment);
        on("comment/replyList", r -> {
            r.viewer();
            Map<String, Object> comment = find(comments, "id", r.num("commentId", 0));
            if (comment == null || num(comment, "parentId") != 0) {
                throw fail("评论不存在或已删除");
            }
            return page(replies(comment), r);
        });
        on("comment/delete", Social::deleteComment);
        on("notice/list", Social::noticeList);
        on("notice/delete", Social::deleteNotice);
        on("notice/unread", Social::unread);
        on("feedback/add", r -> {
            r.viewer();
            r.need("content", "请填写反馈内容");
            Map<String, Object> feedback = map("time", now());
            feedback.putAll(r.params);
            feedback.remove("sign");
            feedbacks.add(feedback);
            return reply("提交成功", null);
        });
        on("content/report", r -> {
            Map<String, Object> user = r.user(), item = Contents.item(r);
            reports.add(map("userId", num(user, "userId"), "itemId", num(item, "id"), "reason", r.need("reason", "请选择举报原因"),
                    "content", r.get("content"), "time", now()));
            return reply("举报成功", null);
        });
        on("file/upload", Social::upload);
    }

    private static boolean follows(long userId, long toUid) {
        return follows.stream().anyMatch(f -> num(f, "userId") == userId && num(f, "toUid") == toUid);
    }

    static long followNum(long userId) {
        return follows.stream().filter(f -> num(f, "userId") == userId).count();
    }

    static long fansNum(long userId) {
        return follows.stream().filter(f -> num(f, "toUid") == userId).count();
    }

    /** 0 not followed (or signed out), 1 followed, 2 following each other. */
    static int followState(long userId, long toUid) {
        return !follows(userId, toUid) ? 0 : follows(toUid, userId) ? 2 : 1;
    }

    static long commentNum(long itemId) {
        return comments.stream().filter(c -> num(c, "itemId") == itemId).count();
    }

    /** Leaves a notice for toUserId, unless it is the user's own doing; commentId is the comment that made it, if any. */
    static void notice(long toUserId, int msgType, int type, long fromUserId, long itemId, String comment, long quoteId, long commentId) {
        if (toUserId != fromUserId) {
            notices.add(map("msgId", newId(), "userId", toUserId, "msgType", msgType, "type", type, "fromUserId", fromUserId,
                    "itemId", itemId, "comment", comment, "quoteId", quoteId, "commentId", commentId, "time", now()));
        }
    }

    /** A deleted item's notices go with it. */
    static void dropNotices(long itemId) {
        notices.removeIf(notice -> num(notice, "itemId") == itemId);
    }

    /** The seed's greeting, as a system notice from the official account. */
    static void welcome(long userId) {
        Map<String, Object> welcome = map(config, "welcome");
        notices.add(map("msgId", newId(), "userId", userId, "msgType", 0, "type", 0, "fromUserId", num(config, "officialUserId"),
                "title", welcome.get("title"), "comment", welcome.get("comment"), "time", now()));
    }

    private static Object follow(Request r) {
        Map<String, Object> user = r.user(), to = Accounts.byId(r.num("toUid", 0));
        long userId = num(user, "userId"), toUid = num(to, "userId");
        if (to == null || toUid == userId) {
            throw fail(to == null ? "用户不存在" : "不能关注自己");
        }
        if ("follow".equals(r.get("action"))) {
            if (!follows(userId, toUid)) {
                follows.add(map("userId", userId, "toUid", toUid));
                notice(toUid, 2, 0, userId, 0, "关注了你", 0, 0);
            }
            return reply("关注成功", null);
        } else if ("unFollow".equals(r.get("action"))) {
            follows.removeIf(f -> num(f, "userId") == userId && num(f, "toUid") == toUid);
            return reply("已取消关注", null);
        }
        throw fail("未知操作");
    }

    /** A user as others see it, with the viewer's follow state (viewer null when signed out). */
    private static Map<String, Object> userView(Map<String, Object> user, Map<String, Object> viewer) {
        Map<String, Object> view = Accounts.view(user, false);
        view.put("follow", followState(num(viewer, "userId"), num(user, "userId")));
        return view;
    }

    /**
     * A page of the users toUid (the viewer when not given) follows, or of its fans, newest first:
     * the follows whose key is toUid, each giving the user of its other key.
     */
    private static Object people(Request r, String key, String otherKey) {
        Map<String, Object> viewer = r.viewer();
        long toUid = r.num("toUid", num(viewer, "userId"));
        List<Map<String, Object>> found = new ArrayList<>();
        follows.stream().filter(f -> num(f, key) == toUid).forEach(f -> found.add(userView(Accounts.byId(num(f, otherKey)), viewer)));
        Collections.reverse(found);
        return page(found, r);
    }

    /** A comment as the app reads it (Comment's keys), with its first replies and their total. */
    private static Map<String, Object> commentView(Map<String, Object> comment, long authorId) {
        Map<String, Object> user = Accounts.byId(num(comment, "userId"));
        List<Map<String, Object>> replies = replies(comment);
        return map("id", comment.get("id"), "content", comment.get("content"), "userId", user.get("userId"),
                "userName", user.get("userName"), "portrait", user.get("userPic"), "releaseTime", comment.get("time"),
                "isAuthor", num(user, "userId") == authorId, "replyTotal", String.valueOf(replies.size()),
                "commentReplyList", new ArrayList<>(replies.subList(0, Math.min(REPLIES_SHOWN, replies.size()))));
    }

    /** All the comment's replies, oldest first, as CommentReply's keys. */
    private static List<Map<String, Object>> replies(Map<String, Object> comment) {
        long authorId = num(find(Contents.items, "id", num(comment, "itemId")), "userId");
        List<Map<String, Object>> replies = new ArrayList<>();
        comments.stream().filter(c -> num(c, "parentId") == num(comment, "id")).forEach(c -> replies.add(replyView(c, authorId)));
        return replies;
    }

    /** A reply (or any comment) as CommentReply's keys; replyUser is the user it answers, if any. */
    private static Map<String, Object> replyView(Map<String, Object> reply, long authorId) {
        Map<String, Object> user = Accounts.byId(num(reply, "userId")), to = Accounts.byId(num(reply, "replyUserId"));
        Map<String, Object> view = map("replyId", reply.get("id"), "userId", user.get("userId"), "userName", user.get("userName"),
                "userPic", user.get("userPic"), "content", reply.get("content"), "addTime", String.valueOf(num(reply, "time")),
                "isAuthor", num(user, "userId") == authorId);
        if (to != null) {
            view.put("replyUser", Accounts.view(to, false));
        }
        return view;
    }

    /** The item's comments (id), newest first, paged. */
    private static Object commentList(Request r) {
        r.viewer();
        Map<String, Object> item = Contents.item(r);
        List<Map<String, Object>> list = new ArrayList<>();
        comments.stream().filter(c -> num(c, "itemId") == num(item, "id") && num(c, "parentId") == 0)
                .forEach(c -> list.add(commentView(c, num(item, "userId"))));
        Collections.reverse(list);
        return page(list, r);
    }

    /**
     * content on item id; with commentId a reply to that comment, with replyId too an answer to
     * one of its replies. Tells the author of what was answered (or of the item).
     */
    private static Object addComment(Request r) {
        Map<String, Object> user = r.user(), item = Contents.item(r);
        String content = r.need("content", "请输入评论内容");
        Map<String, Object> parent = find(comments, "id", r.num("commentId", 0)), answered = find(comments, "id", r.num("replyId", 0));
        if (r.num("commentId", 0) != 0 && (parent == null || num(parent, "itemId") != num(item, "id") || num(parent, "parentId") != 0)
                || answered != null && (parent == null || num(answered, "parentId") != num(parent, "id"))) {
            throw fail("评论不存在或已删除");
        }
        Map<String, Object> quoted = answered != null ? answered : parent;
        Map<String, Object> comment = map("id", newId(), "itemId", num(item, "id"), "userId", num(user, "userId"), "content", content,
                "parentId", num(parent, "id"), "replyUserId", num(answered, "userId"), "time", now());
        comments.add(comment);
        notice(quoted != null ? num(quoted, "userId") : num(item, "userId"), 1, quoted != null ? 2 : 1, num(user, "userId"),
                num(item, "id"), content, num(quoted, "id"), num(comment, "id"));
        return reply("评论成功", parent == null ? commentView(comment, num(item, "userId")) : replyView(comment, num(item, "userId")));
    }

    /** commentId, a comment or reply of the user's own, with the comment's replies. */
    private static Object deleteComment(Request r) {
        Map<String, Object> user = r.user(), comment = find(comments, "id", r.num("commentId", 0));
        if (comment == null || num(comment, "userId") != num(user, "userId")) {
            throw fail("只能删除自己的评论");
        }
        List<Long> gone = new ArrayList<>();
        comments.removeIf(c -> (c == comment || num(c, "parentId") == num(comment, "id")) && gone.add(num(c, "id")));
        // The notices that the deleted comments made or quote go with them.
        notices.removeIf(n -> gone.contains(num(n, "quoteId")) || gone.contains(num(n, "commentId")));
        return reply("删除成功", null);
    }

    /** The user's notices of msg_type, newest first, paged, as Notice's keys. */
    private static Object noticeList(Request r) {
        Map<String, Object> user = r.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> notice : notices) {
            if (num(notice, "userId") == num(user, "userId") && num(notice, "msgType") == r.num("msg_type", 0)) {
                Map<String, Object> item = find(Contents.items, "id", num(notice, "itemId")), quoted = find(comments, "id", num(notice, "quoteId"));
                Map<String, Object> view = map("msgId", notice.get("msgId"), "type", notice.get("type"), "title", notice.get("title"),
                        "comment", notice.get("comment"), "time", notice.get("time"),
                        "userInfo", Accounts.view(Accounts.byId(num(notice, "fromUserId")), false));
                if (item != null) {
                    view.put("dataInfo", Contents.view(item, user));
                }
                if (quoted != null) {
                    view.put("commentReply", replyView(quoted, num(item, "userId")));
                }
                list.add(view);
            }
        }
        Collections.reverse(list);
        list.sort((a, b) -> Long.compare(num(b, "time"), num(a, "time")));
        List<Map<String, Object>> shown = page(list, r);
        shown.forEach(view -> find(notices, "msgId", num(view, "msgId")).put("read", true));
        return shown;
    }

    /** The user's unread notices of every kind. */
    static long unreadNum(long userId) {
        return notices.stream().filter(n -> num(n, "userId") == userId && !n.containsKey("read")).count();
    }

    /** For msg_type 0 to 3 in turn: the unread count, the newest notice's text and time (NoticeUnRead's keys). */
    private static Object unread(Request r) {
        long userId = num(r.user(), "userId");
        List<Map<String, Object>> kinds = new ArrayList<>();
        for (int msgType = 0; msgType < 4; msgType++) {
            Map<String, Object> kind = map("unread", 0L);
            for (Map<String, Object> notice : notices) {
                if (num(notice, "userId") == userId && num(notice, "msgType") == msgType) {
                    kind.put("unread", num(kind, "unread") + (notice.containsKey("read") ? 0 : 1));
                    if (num(notice, "time") >= num(kind, "time")) {
                        kind.put("msg", notice.get("comment"));
                        kind.put("time", String.valueOf(num(notice, "time")));
                    }
                }
            }
            kinds.add(kind);
        }
        return kinds;
    }

    private static Object deleteNotice(Request r) {
        Map<String, Object> user = r.user(), notice = find(notices, "msgId", r.num("mid", 0));
        if (notice == null || num(notice, "userId") != num(user, "userId")) {
            throw fail("消息不存在");
        }
        notices.remove(notice);
        return reply("删除成功", null);
    }

    /**
     * Keeps the images of parts "imgFiles[]" and answers their URLs (UploadImg's keys): parts that
     * are no image count in errorNum, images uploaded before are listed in repeat as well. A
     * signed-out upload (the feedback forms') is kept too.
     */
    private static Object upload(Request r) {
        r.viewer();
        List<Upload> files = r.files.get("imgFiles[]");
        if (files == null) {
            throw fail("请选择图片");
        }
        List<String> success = new ArrayList<>(), repeat = new ArrayList<>();
        int errors = 0;
        for (Upload file : files) {
            if (file.bytes.length == 0 || file.type == null || !file.type.startsWith("image/")) {
                errors++;
                continue;
            }
            if (stored(file)) {
                repeat.add(store(file));
            }
            success.add(store(file));
        }
        return map("success", success, "errorNum", errors, "repeat", repeat);
    }
}
