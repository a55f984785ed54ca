/*
 * Stand-in for the app's own server, which can't be had: content. Items, their classifications
 * and labels come from the seed (a class is listed with its sub-classes); lists are filtered by classId (a class or its sub-classes),
 * labelId, toUid and keyWord, ordered by type (1 hot within the last "cycle" days, 2 and user
 * lists latest first, else by id) and paged; one item's detail (code 10040 when it is gone); the
 * follow list holds those of the users one follows, latest first. Also collects, saves (download
 * records), deleting, view and share counts, portrait matching, and releasing.
 */
package com.example.backend;

import static com.example.backend.Backend.*;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class Contents {
    static List<Map<String, Object>> items;
    /** The side of the grid an image is compared by, and the largest distance that counts as the same image. */
    private static final int LOOK_SIZE = 8, SAME_LOOK = 8;
    /** Latest released first; of two released in the same second, the one added later. */
    private static final Comparator<Map<String, Object>> NEWEST_FIRST = Comparator.<Map<String, Object>>comparingLong(
            item -> -num(item, "releaseTime")).thenComparingLong(item -> -num(item, "id"));
    private static List<Map<String, Object>> classes, labels, collects, saves;

    private Contents() {
    }

    static void init(Map<String, Object> seed) {
        classes = list(seed, "classes");
        labels = list(seed, "labels");
        items = list(seed, "items");
        collects = list(seed, "collects");
        saves = new ArrayList<>();
        items.forEach(item -> dated(item, "releaseTime"));
        collects.forEach(collect -> collect.put("favaId", newId()));
        on("content/list", Contents::found);
        on("content/detailList", Contents::detailList);
        on("content/detail", r -> {
            Map<String, Object> item = find(items, "id", r.num("id", 0));
            if (item == null) {
                throw new Fail(DELETED, "内容不存在或已删除");
            }
            return view(item, r.viewer());
        });
        on("content/userList", r -> {
            r.need("toUid", "缺少用户");
            return found(r);
        });
        on("content/followList", Contents::followed);
        on("content/delete", Contents::delete);
        on("content/track", r -> {
            r.user();
            return count(item(r), "views");
        });
        on("content/share", r -> count(item(r), "shares"));
        on("classify/list", r -> classesOf(r.num("classId", 0)));
        on("label/list", r -> labelsOf(r.num("classId", 0)));
        on("label/tabs", Contents::tabs);
        on("collect/action", Contents::collect);
        on("collect/list", r -> page(records(collects, "favaId", r.user(), r.num("classId", 0)), r));
        on("save/add", Contents::save);
        on("save/list", r -> page(records(saves, "opId", r.user(), r.num("classId", 0)), r));
        on("save/delete", Contents::deleteSave);
        on("portrait/searchUsed", r -> {
            Map<String, Object> user = r.user();
            return map("isVip", num(user, "isVip"), "searchNum", searchesLeft(user), "searchNumText", "剩余" + searchesLeft(user) + "次");
        });
        on("portrait/search", Contents::search);
        on("content/release", Contents::release);
    }

    /** A page of the items that classId, labelId, toUid and keyWord select, in type's order. */
    static Object found(Request r) {
        return views(page(select(r), r), r.viewer());
    }

    static long add(long userId, long classId, String title) {
        long id = newId();
        List<Object> images = new ArrayList<>(List.of(base + "img/i" + id + ".png"));
        items.add(map("id", id, "classifyId", classId, "labelIds", new ArrayList<>(), "userId", userId, "releaseTime", now(),
                "title", title, "coverImg", images.get(0), "images", images));
        return id;
    }

    /** The item of param id; refuses when there is none. */
    static Map<String, Object> item(Request r) {
        Map<String, Object> item = find(items, "id", r.num("id", 0));
        if (item == null) {
            throw fail("内容不存在或已删除");
        }
        return item;
    }

    /** How often the user's items were collected. */
    static long collectsOf(long userId) {
        return collects.stream().filter(c -> num(find(items, "id", num(c, "itemId")), "userId") == userId).count();
    }

    private static long collectNum(Map<String, Object> item) {
        return collects.stream().filter(c -> num(c, "itemId") == num(item, "id")).count();
    }

    private static Map<String, Object> classOf(long classId) {
        Map<String, Object> c = find(classes, "id", classId);
        return c != null ? c : map();
    }

    /**
     * An item as the app reads it (DataInfo's keys), seen by viewer (null when signed out).
     */
    static Map<String, Object> view(Map<String, Object> item, Map<String, Object> viewer) {
        Map<String, Object> view = map();
        view.putAll(item);
        view.remove("labelIds");
        view.remove("views");
        view.remove("shares");
        Map<String, Object> c = classOf(num(item, "classifyId")), author = Accounts.byId(num(item, "userId"));
        List<Map<String, Object>> itemLabels = new ArrayList<>();
        for (Object labelId : (List<?>) item.get("labelIds")) {
            itemLabels.add(labelView(find(labels, "id", ((Number) labelId).longValue())));
        }
        long viewerId = num(viewer, "userId");
        view.put("classifyName", c.get("name"));
        view.put("contentType", c.get("contentType"));
        view.put("labelList", itemLabels);
        view.put("userName", author.get("userName"));
        view.put("portrait", author.get("userPic"));
        view.put("isVip", author.get("isVip"));
        view.put("imgTotal", ((List<?>) item.get("images")).size());
        view.putIfAbsent("downloadUrl", item.get("images"));
        view.put("collectNum", collectNum(item));
        view.put("commentNum", Social.commentNum(num(item, "id")));
        view.put("isCollect", favorite(viewerId, num(item, "id")) != null ? 1 : 0);
        view.put("isFollow", Social.followState(viewerId, num(item, "userId")));
        view.put("isShow", 1);
        view.put("itemType", 1);
        view.put("spanSize", 1);
        List<?> urls = (List<?>) view.get("downloadUrl");
        view.put("shareInfo", map("title", item.get("title"), "icon", item.get("coverImg"), "desc", map(config, "share").get("desc"),
                "url", urls.isEmpty() ? map(config, "share").get("url") : urls.get(0)));
        return view;
    }

    private static List<Map<String, Object>> views(List<Map<String, Object>> list, Map<String, Object> viewer) {
        List<Map<String, Object>> views = new ArrayList<>();
        list.forEach(item -> views.add(view(item, viewer)));
        return views;
    }

    private static Map<String, Object> labelView(Map<String, Object> label) {
        return map("id", label.get("id"), "name", label.get("name"), "classifyId", label.get("classifyId"),
                "classifyName", classOf(num(label, "classifyId")).get("name"));
    }

    private static boolean inClass(Map<String, Object> item, long classId) {
        return classId == 0 || num(item, "classifyId") == classId || num(classOf(num(item, "classifyId")), "parentId") == classId;
    }

    private static List<Map<String, Object>> select(Request r) {
        long classId = r.num("classId", 0), labelId = r.num("labelId", 0), toUid = r.num("toUid", 0), type = r.num("type", 0);
        long since = type == 1 ? now() - r.num("cycle", 30) * 86400 : 0;
        String keyWord = r.get("keyWord");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> item : items) {
            String text = item.get("title") + " " + item.get("contentOne") + " " + item.get("contentTwo");
            if (inClass(item, classId) && (labelId == 0 || ((List<?>) item.get("labelIds")).contains(labelId))
                    && (toUid == 0 || num(item, "userId") == toUid) && (keyWord == null || text.contains(keyWord))
                    && num(item, "releaseTime") >= since) {
                found.add(item);
            }
        }
        Comparator<Map<String, Object>> order = Comparator.comparingLong(item -> num(item, "id"));
        if (type == 1) {
            order = Comparator.<Map<String, Object>>comparingLong(Contents::collectNum).reversed().thenComparing(order);
        } else if (type == 2 || toUid != 0) {
            order = NEWEST_FIRST;
        }
        found.sort(order);
        return found;
    }

    /** The list from the entry whose key is value on (the whole list when there is none). */
    private static List<Map<String, Object>> from(List<Map<String, Object>> list, String key, long value) {
        for (int i = 0; i < list.size(); i++) {
            if (num(list.get(i), key) == value) {
                return list.subList(i, list.size());
            }
        }
        return list;
    }

    /** The user's collect or save records, newest first, as items carrying the record's id. */
    private static List<Map<String, Object>> records(List<Map<String, Object>> records, String idKey, Map<String, Object> user, long classId) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : records) {
            Map<String, Object> item = find(items, "id", num(record, "itemId"));
            if (num(record, "userId") == num(user, "userId") && item != null && inClass(item, classId)) {
                Map<String, Object> view = view(item, user);
                view.put(idKey, record.get(idKey));
                found.add(view);
            }
        }
        Collections.reverse(found);
        return found;
    }

    private static Object detailList(Request r) {
        long type = r.num("type", 0);
        if (type == 6) {
            return page(from(records(collects, "favaId", r.user(), r.num("classId", 0)), "favaId", r.num("favaId", 0)), r);
        } else if (type == 7) {
            return page(from(records(saves, "opId", r.user(), r.num("classId", 0)), "opId", r.num("opId", 0)), r);
        }
        return views(page(from(select(r), "id", r.num("id", 0)), r), r.viewer());
    }

    /** A page of the items of classId by the users the signed-in user follows, latest first. */
    private static Object followed(Request r) {
        Map<String, Object> user = r.user();
        List<Map<String, Object>> found = new ArrayList<>();
        select(r).stream().filter(item -> Social.followState(num(user, "userId"), num(item, "userId")) != 0).forEach(found::add);
        found.sort(NEWEST_FIRST);
        return views(page(found, r), user);
    }

    private static Object delete(Request r) {
        Map<String, Object> user = r.user(), item = item(r);
        if (num(item, "userId") != num(user, "userId")) {
            throw fail("只能删除自己发布的内容");
        }
        items.remove(item);
        Social.dropNotices(num(item, "id"));
        return reply("删除成功", null);
    }

    private static Object count(Map<String, Object> item, String key) {
        item.put(key, num(item, key) + 1);
        return null;
    }

    /** The class classId, then its sub-classes (Classify's keys). */
    private static List<Map<String, Object>> classesOf(long classId) {
        List<Map<String, Object>> found = new ArrayList<>();
        classes.stream().filter(c -> num(c, "id") == classId || num(c, "parentId") == classId)
                .forEach(c -> found.add(map("id", c.get("id"), "name", c.get("name"))));
        return found;
    }

    private static List<Map<String, Object>> labelsOf(long classId) {
        List<Map<String, Object>> found = new ArrayList<>();
        labels.stream().filter(label -> num(label, "classifyId") == classId).forEach(label -> found.add(labelView(label)));
        return found;
    }

    /** The seed's fixed home tabs (id 0), then the labels of classId. */
    private static Object tabs(Request r) {
        long classId = r.num("classId", 0);
        List<Map<String, Object>> tabs = new ArrayList<>();
        for (Object name : (List<?>) config.get("homeTabs")) {
            tabs.add(map("id", 0, "name", name, "classifyId", classId, "classifyName", classOf(classId).get("name")));
        }
        tabs.addAll(labelsOf(classId));
        return tabs;
    }

    private static Map<String, Object> favorite(long userId, long itemId) {
        for (Map<String, Object> c : collects) {
            if (num(c, "userId") == userId && num(c, "itemId") == itemId) {
                return c;
            }
        }
        return null;
    }

    /** action "favorite" or "unFavorite"; a new collect tells the author. */
    private static Object collect(Request r) {
        Map<String, Object> user = r.user(), item = item(r);
        long userId = num(user, "userId"), itemId = num(item, "id");
        Map<String, Object> existing = favorite(userId, itemId);
        if ("favorite".equals(r.get("action"))) {
            if (existing == null) {
                collects.add(map("favaId", newId(), "userId", userId, "itemId", itemId));
                Social.notice(num(item, "userId"), 3, 0, userId, itemId, "收藏了你的作品", 0, 0);
            }
            return reply("收藏成功", null);
        } else if ("unFavorite".equals(r.get("action"))) {
            collects.remove(existing);
            return reply("已取消收藏", null);
        }
        throw fail("未知操作");
    }

    /** A download: the item (again) becomes the newest entry of the user's save list. */
    private static Object save(Request r) {
        Map<String, Object> user = r.user(), item = item(r);
        saves.removeIf(s -> num(s, "userId") == num(user, "userId") && num(s, "itemId") == num(item, "id"));
        saves.add(map("opId", newId(), "userId", num(user, "userId"), "itemId", num(item, "id"), "url", r.get("url")));
        return null;
    }

    private static Object deleteSave(Request r) {
        Map<String, Object> user = r.user(), save = find(saves, "opId", r.num("opId", 0));
        if (save == null || num(save, "userId") != num(user, "userId")) {
            throw fail("记录不存在");
        }
        saves.remove(save);
        return reply("删除成功", null);
    }

    /** The searches left today: each day the count starts again. */
    private static long searchesLeft(Map<String, Object> user) {
        String today = LocalDate.now().toString();
        if (!today.equals(user.get("searchDay"))) {
            user.put("searchDay", today);
            user.put("searchUsed", 0);
        }
        long allowed = num(config, num(user, "isVip") == 1 ? "vipSearchNum" : "freeSearchNum");
        return Math.max(0, allowed - num(user, "searchUsed"));
    }

    /**
     * Matches imgData (base64) against the images of the lovers' class by what they show: bestList
     * holds the items with an image that looks the same (SAME_LOOK at most apart), betterList the
     * class's other items, each the closest first. Searches are counted; without any left a non-VIP user
     * gets code 20042. Non-VIP users watch an ad first.
     */
    private static Object search(Request r) {
        Map<String, Object> user = r.user();
        int[] picture;
        try {
            picture = look(Base64.getMimeDecoder().decode(r.need("imgData", "请选择图片")));
        } catch (IllegalArgumentException e) {
            picture = null;
        }
        if (picture == null) {
            throw fail("图片数据有误");
        }
        boolean vip = num(user, "isVip") == 1;
        if (searchesLeft(user) == 0) {
            throw vip ? fail("匹配次数已用完") : new Fail(VIP_NEEDED, "开通会员可继续匹配");
        }
        user.put("searchUsed", num(user, "searchUsed") + 1);
        List<Map<String, Object>> best = new ArrayList<>(), better = new ArrayList<>();
        Map<Object, Integer> distances = new HashMap<>();
        for (Map<String, Object> item : items) {
            if (num(item, "classifyId") == num(config, "matchClassId")) {
                int distance = Integer.MAX_VALUE;
                for (Object url : (List<?>) item.get("images")) {
                    int[] look = look(image(url.toString()));
                    distance = look == null ? distance : Math.min(distance, distance(picture, look));
                }
                distances.put(item.get("id"), distance);
                (distance <= SAME_LOOK ? best : better).add(view(item, user));
            }
        }
        Comparator<Map<String, Object>> closestFirst = Comparator.comparingInt(view -> distances.get(view.get("id")));
        best.sort(closestFirst);
        better.sort(closestFirst);
        return map("bestList", best, "betterList", better, "isLoadAd", vip ? 0 : 1, "searchNum", searchesLeft(user));
    }

    /**
     * What an image shows, small enough to compare: the mean colour of each cell of a LOOK_SIZE
     * square grid over it, as red, green and blue values; null when bytes are no image.
     */
    private static int[] look(byte[] bytes) {
        BufferedImage img;
        try {
            img = bytes == null ? null : ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            img = null;
        }
        if (img == null) {
            return null;
        }
        long[] sums = new long[LOOK_SIZE * LOOK_SIZE * 3];
        int[] counts = new int[LOOK_SIZE * LOOK_SIZE];
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int cell = y * LOOK_SIZE / img.getHeight() * LOOK_SIZE + x * LOOK_SIZE / img.getWidth(), rgb = img.getRGB(x, y);
                sums[cell * 3] += rgb >> 16 & 0xFF;
                sums[cell * 3 + 1] += rgb >> 8 & 0xFF;
                sums[cell * 3 + 2] += rgb & 0xFF;
                counts[cell]++;
            }
        }
        int[] look = new int[sums.length];
        for (int i = 0; i < look.length; i++) {
            look[i] = (int) (sums[i] / Math.max(1, counts[i / 3]));
        }
        return look;
    }

    /** How far apart two looks are: the mean difference of their colour values, 0 to 255. */
    private static int distance(int[] a, int[] b) {
        int sum = 0;
        for (int i = 0; i < a.length; i++) {
            sum += Math.abs(a[i] - b[i]);
        }
        return sum / a.length;
    }

    /** The comma-separated parts of value, trimmed; none when it is missing. */
    private static List<String> parts(String value) {
        List<String> parts = new ArrayList<>();
        for (String part : value == null ? new String[0] : value.split(",")) {
            if (!part.trim().isEmpty()) {
                parts.add(part.trim());
            }
        }
        return parts;
    }

    /**
     * A new item of the user's in classId, listed at once: images (URLs this server serves) for an
     * image class, contentOne (contentTwo the second of a couple) for a text class; labelIds must be
     * labels of the class or of its parent. Lists are comma-separated.
     */
    private static Object release(Request r) {
        Map<String, Object> user = r.user(), c = find(classes, "id", r.num("classId", 0));
        if (c == null) {
            throw fail("请选择分类");
        }
        boolean text = num(c, "contentType") == 3 || num(c, "contentType") == 4;
        String one = r.get("contentOne") == null ? "" : r.get("contentOne").trim();
        String two = r.get("contentTwo") == null ? "" : r.get("contentTwo").trim();
        List<String> images = parts(r.get("images"));
        if (text ? one.isEmpty() : images.isEmpty()) {
            throw fail(text ? "请填写内容" : "请选择图片");
        }
        for (String url : images) {
            if (image(url) == null) {
                throw fail("图片不存在，请重新上传");
            }
        }
        List<Long> labelIds = new ArrayList<>();
        for (String id : parts(r.get("labelIds"))) {
            Map<String, Object> label = find(labels, "id", id.matches("\\d+") ? Long.parseLong(id) : -1);
            if (label == null || num(label, "classifyId") != num(c, "id") && num(label, "classifyId") != num(c, "parentId")) {
                throw fail("标签不存在");
            }
            labelIds.add(num(label, "id"));
        }
        String title = r.get("title") != null && !r.get("title").trim().isEmpty() ? r.get("title").trim() : text ? one : str(c, "name");
        items.add(map("id", newId(), "classifyId", num(c, "id"), "labelIds", labelIds, "userId", num(user, "userId"), "releaseTime", now(),
                "title", title, "coverImg", images.isEmpty() ? "" : images.get(0), "images", images, "contentOne", one, "contentTwo", two));
        return reply("发布成功", null);
    }
}
