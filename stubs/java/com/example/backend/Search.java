/*
 * Stand-in for the app's own server, which can't be had: search. Content is found by keyWord within
 * a class (as content/list filters it) and users by name. Each content search is counted (the seed
 * holds earlier counts); a class's hot words are its most searched ones, the hot users those with
 * the most fans.
 */
package com.example.backend;

import static com.example.backend.Backend.*;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Search {
    private static final int HOT_SIZE = 10;
    private static List<Map<String, Object>> searches;

    private Search() {
    }

    static void init(Map<String, Object> seed) {
        searches = list(seed, "searches");
        on("search/list", Search::content);
        on("search/hot", r -> hotWords(r.num("classId", 0)));
        on("search/user", Search::users);
        on("search/hotUser", r -> hotUsers());
    }

    /** A page of the class's items holding keyWord; the first page counts the search. */
    private static Object content(Request r) {
        String keyWord = r.need("keyWord", "请输入搜索内容");
        long classId = r.num("classId", 0);
        if (r.num("page", 1) == 1) {
            Map<String, Object> search = searches.stream()
                    .filter(s -> num(s, "classId") == classId && keyWord.equals(s.get("keyWord"))).findFirst().orElse(null);
            if (search == null) {
                searches.add(map("classId", classId, "keyWord", keyWord, "count", 1));
            } else {
                search.put("count", num(search, "count") + 1);
            }
        }
        return Contents.found(r);
    }

    private static List<Map<String, Object>> hotWords(long classId) {
        List<Map<String, Object>> hot = new ArrayList<>();
        searches.stream().filter(s -> num(s, "classId") == classId)
                .sorted(Comparator.comparingLong(s -> -num(s, "count"))).limit(HOT_SIZE)
                .forEach(s -> hot.add(map("title", s.get("keyWord"), "classId", classId)));
        return hot;
    }

    /** A page of the users whose name holds keyWord, with the viewer's follow state. */
    private static Object users(Request r) {
        String keyWord = r.need("keyWord", "请输入搜索内容");
        long viewerId = num(r.viewer(), "userId");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> user : Accounts.users) {
            if (str(user, "userName").contains(keyWord)) {
                Map<String, Object> view = Accounts.view(user, false);
                view.put("follow", Social.followState(viewerId, num(user, "userId")));
                found.add(view);
            }
        }
        return page(found, r);
    }

    private static List<Map<String, Object>> hotUsers() {
        List<Map<String, Object>> hot = new ArrayList<>();
        Accounts.users.stream().sorted(Comparator.comparingLong(u -> -Social.fansNum(num(u, "userId")))).limit(HOT_SIZE)
                .forEach(u -> hot.add(map("nickname", u.get("userName"))));
        return hot;
    }
}
