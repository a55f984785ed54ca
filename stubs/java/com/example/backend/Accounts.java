/*
 * Stand-in for the app's own server, which can't be had: accounts. Verification codes are printed
 * on the console, as an SMS gateway would send them, and each is good for one use; the first code
 * sign-in of a phone creates its user. Passwords are kept as the app sends them (SignUtils.encrypt,
 * an MD5 hex; the seed holds them in plain and hashes them on loading). Signing in issues a new
 * token, the rnd every signed-in call must carry.
 */
package com.example.backend;

import static com.example.backend.Backend.*;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Accounts {
    static List<Map<String, Object>> users;
    private static final Map<String, String> CODES = new HashMap<>();

    private Accounts() {
    }

    static void init(Map<String, Object> seed) {
        users = list(seed, "users");
        for (Map<String, Object> user : users) {
            if (user.get("password") != null) {
                user.put("password", md5(str(user, "password").getBytes(StandardCharsets.UTF_8)));
            }
            user.putIfAbsent("binds", new HashMap<String, Object>());
        }
        on("user/sendCode", Accounts::sendCode);
        on("user/login", Accounts::login);
        on("user/thirdLogin", Accounts::thirdLogin);
        on("user/bindThird", Accounts::bindThird);
        on("user/info", r -> view(r.user(), true));
        on("user/bindPhone", Accounts::bindPhone);
        on("user/resetPassword", Accounts::resetPassword);
        on("user/modifyPassword", Accounts::modifyPassword);
        on("user/update", Accounts::update);
        on("user/avatar", Accounts::avatar);
        on("user/bindAccount", Accounts::bindAccount);
        on("user/unbindAccount", r -> {
            binds(r.user()).remove(r.need("appType", "缺少平台"));
            return reply("解绑成功", null);
        });
        on("user/logout", r -> {
            r.user().remove("rnd");
            return reply("已退出登录", null);
        });
        on("user/logOff", Accounts::logOff);
    }

    static String codeFor(String phone) {
        return CODES.get(phone);
    }

    static Map<String, Object> byId(long userId) {
        return find(users, "userId", userId);
    }

    private static Map<String, Object> byPhone(String phone) {
        for (Map<String, Object> user : users) {
            if (phone != null && phone.equals(user.get("phone"))) {
                return user;
            }
        }
        return null;
    }

    private static Map<String, Object> byBind(String appType, String openId) {
        for (Map<String, Object> user : users) {
            if (openId != null && openId.equals(binds(user).get(appType))) {
                return user;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> binds(Map<String, Object> user) {
        return (Map<String, Object>) user.get("binds");
    }

    /**
     * A user as the app reads it (UserInfo's keys); only the user's own view has its token, phone and
     * unread notice count.
     */
    static Map<String, Object> view(Map<String, Object> user, boolean own) {
        Map<String, Object> view = new LinkedHashMap<>(user);
        view.remove("password");
        view.remove("binds");
        view.remove("searchUsed");
        view.remove("searchDay");
        if (!own) {
            view.remove("rnd");
            view.remove("phone");
        } else {
            view.put("haveMsg", Social.unreadNum(num(user, "userId")));
        }
        Map<String, Object> binds = binds(user);
        view.put("qqBindStatus", binds.containsKey("qq") ? 1 : 0);
        view.put("wxBindStatus", binds.containsKey("weixin") ? 1 : 0);
        view.put("sinaBindStatus", binds.containsKey("sina") ? 1 : 0);
        long userId = num(user, "userId");
        view.put("followNum", Social.followNum(userId));
        view.put("fansNum", Social.fansNum(userId));
        view.put("praiseNum", String.valueOf(Contents.collectsOf(userId)));
        return view;
    }

    private static Object sendCode(Request r) {
        String phone = r.need("phone", "请输入手机号");
        if (!phone.matches("1\\d{10}")) {
            throw fail("手机号格式不正确");
        }
        if ("forgot".equals(r.get("codeType")) && byPhone(phone) == null) {
            throw fail("该手机号尚未注册");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        CODES.put(phone, code);
        System.out.println("[SMS to " + phone + "] 验证码 " + code + " (" + r.get("codeType") + ")");
        return reply("验证码已发送", null);
    }

    private static void checkCode(String phone, String code) {
        if (code == null || !code.equals(CODES.get(phone))) {
            throw fail("验证码错误");
        }
        CODES.remove(phone);
    }

    private static Reply signIn(Map<String, Object> user) {
        user.put("rnd", hex(16));
        return reply("登录成功", view(user, true));
    }

    private static Map<String, Object> create(String phone) {
        long userId = newId();
        Map<String, Object> user = map("userId", userId, "userName", "用户" + phone.substring(phone.length() - 4),
                "userPic", base + "img/avatar" + userId + ".png", "introduction", "", "sex", "", "phone", phone,
                "isVip", 0, "binds", new HashMap<String, Object>());
        users.add(user);
        Social.welcome(userId);
        return user;
    }

    /**
     * username (the phone) + password, or a phone (phone, else username) + verifyCode.
     */
    private static Object login(Request r) {
        if (r.get("verifyCode") != null) {
            String phone = r.params.getOrDefault("phone", r.get("username"));
            checkCode(phone, r.get("verifyCode"));
            Map<String, Object> user = byPhone(phone);
            return signIn(user != null ? user : create(phone));
        }
        Map<String, Object> user = byPhone(r.need("username", "请填写账号"));
        if (user == null || user.get("password") == null || !user.get("password").equals(r.get("password"))) {
            throw fail("账号或密码错误");
        }
        return signIn(user);
    }

    private static Object thirdLogin(Request r) {
        Map<String, Object> user = byBind(r.need("appType", "缺少平台"), r.need("openId", "缺少账号"));
        if (user == null) {
            throw new Fail(NOT_BOUND, "请先绑定手机号");
        }
        return signIn(user);
    }

    private static Object bindThird(Request r) {
        String phone = r.need("phone", "请输入手机号"), appType = r.need("appType", "缺少平台"), openId = r.need("openId", "缺少账号");
        Map<String, Object> owner = byBind(appType, openId), user = byPhone(phone);
        if (owner != null && owner != user) {
            throw fail("该账号已绑定其他手机号");
        }
        checkCode(phone, r.get("verifyCode"));
        user = user != null ? user : create(phone);
        binds(user).put(appType, openId);
        return signIn(user);
    }

    private static Object bindPhone(Request r) {
        Map<String, Object> user = r.user(), other = byPhone(r.need("phone", "请输入手机号"));
        if (other != null && other != user) {
            throw fail("该手机号已绑定其他账号");
        }
        checkCode(r.get("phone").trim(), r.get("verifyCode"));
        user.put("phone", r.get("phone").trim());
        return reply("绑定成功", null);
    }

    private static Object resetPassword(Request r) {
        String phone = r.need("accountName", "请输入手机号"), password = r.need("passWord", "请输入密码");
        Map<String, Object> user = byPhone(phone);
        if (user == null) {
            throw fail("该手机号尚未注册");
        }
        checkCode(phone, r.get("verifyCode"));
        user.put("password", password);
        return reply("密码已重置", null);
    }

    private static Object modifyPassword(Request r) {
        Map<String, Object> user = r.user();
        user.put("password", r.need("password", "请输入密码"));
        return reply("密码已修改", null);
    }

    /** nickName, sex and/or autograph (kept as introduction). */
    private static Object update(Request r) {
        Map<String, Object> user = r.user();
        if (r.get("nickName") != null) {
            user.put("userName", r.need("nickName", "昵称不能为空"));
        }
        if (r.get("sex") != null) {
            user.put("sex", r.get("sex"));
        }
        if (r.get("autograph") != null) {
            user.put("introduction", r.get("autograph"));
        }
        return reply("修改成功", null);
    }

    private static Object avatar(Request r) {
        Map<String, Object> user = r.user();
        List<Upload> files = r.files.get("imgFile");
        if (files == null || files.get(0).bytes.length == 0) {
            throw fail("请选择图片");
        }
        user.put("userPic", store(files.get(0)));
        return reply("上传成功", view(user, true));
    }

    private static Object bindAccount(Request r) {
        Map<String, Object> user = r.user(), owner = byBind(r.need("appType", "缺少平台"), r.need("openId", "缺少账号"));
        if (owner != null && owner != user) {
            throw fail("该账号已绑定其他用户");
        }
        binds(user).put(r.get("appType"), r.get("openId"));
        return reply("绑定成功", null);
    }

    /**
     * Cancels the signed-in account: it loses its sign-ins (token, phone, password, bindings) and
     * VIP, and others see it under the name the app shows for a cancelled user.
     */
    private static Object logOff(Request r) {
        Map<String, Object> user = r.user();
        for (String key : new String[] {"rnd", "phone", "password", "introduction"}) {
            user.remove(key);
        }
        binds(user).clear();
        user.put("userName", "该用户已注销");
        user.put("isVip", 0);
        return reply("账号已注销", null);
    }
}
