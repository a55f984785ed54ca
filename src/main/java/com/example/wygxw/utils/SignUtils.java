/*
 * Builds the parameter maps sent to the server. signed fills in the common fields and then calls
 * sign, which hashes the sorted entries plus APP_SECRET with md5; encrypt runs the same md5 on a
 * single string. The singleton has no mutable fields, and each sign call works on its own TreeMap
 * copy.
 */
package com.example.wygxw.utils;

import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.UserInfo;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Request signing and password encryption; the server checks both the same way. signed(...)
 * builds a whole signed request.
 * <p>
 * sign: every entry except "sign", sorted by key, joined as {@code k1=v1&k2=v2...} (values as
 * String.valueOf), then {@code APP_SECRET} appended; the result is the lowercase hex MD5 of its
 * UTF-8 bytes. E.g. {ts=1700000000, appId=7} signs "appId=7&ts=1700000000" + APP_SECRET.
 * <p>
 * encrypt: the lowercase hex MD5 of the UTF-8 bytes, so only this digest of a password is sent.
 */
public class SignUtils {
    private static final String APP_SECRET = "wygxw7c1e5a9d3b";
    private static final SignUtils INSTANCE = new SignUtils();

    private SignUtils() {
    }

    public static SignUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Signs the request map as it stands; put the result under "sign" last.
     */
    public String sign(Map<String, Object> params) {
        StringBuilder text = new StringBuilder();
        // The TreeMap copy sorts keys in case-sensitive String order, e.g. appId comes before
        // appVersion because 'I' sorts before 'V'. A null key throws NullPointerException here.
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            if ("sign".equals(entry.getKey())) {
                continue;
            }
            if (text.length() > 0) {
                text.append('&');
            }
            // Values are appended as they are, without URL encoding, and a null value becomes
            // "null".
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return md5(text.append(APP_SECRET).toString());
    }

    /**
     * A signed request of the given keys and values: see signed(Map).
     */
    public static Map<String, Object> signed(Object... keysAndValues) {
        Map<String, Object> params = new HashMap<>();
        // Pairs are read two at a time, so an odd count throws ArrayIndexOutOfBoundsException and
        // a non-String key throws ClassCastException. A repeated key keeps its last value.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return signed(params);
    }

    /**
     * params with ts (whole seconds), appId and appVersion, the signed-in user's token, name and
     * id when there is one, and last the sign over all of them.
     */
    public static Map<String, Object> signed(Map<String, Object> params) {
        // This writes into the caller's map, which must be mutable, and replaces any value already
        // under these keys. For example, 1700000123456 ms becomes ts 1700000123.
        params.put("ts", System.currentTimeMillis() / 1000);
        params.put("appId", "7");
        params.put("appVersion", MyApplication.appVersion);
        UserInfo user = MyApplication.getInstance().userInfo;
        if (user != null) {
            params.put("rnd", user.getToken()); //用户token
            params.put("userName", user.getUserName()); //用户名
            params.put("userId", user.getUserId()); //用户id
        }
        // sign skips any "sign" entry already present, so a map that passes through here again
        // does not hash its old sign.
        params.put("sign", INSTANCE.sign(params));
        return params;
    }

    public String encrypt(String text) {
        return md5(text);
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // BigInteger(1, ...) reads the 16 bytes as a positive number, and %032x pads leading
            // zeros, so the result is always 32 hex digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
