/*
 * Stand-in for the app's own server, which can't be had: app config, update check, share info,
 * VIP packages and orders. Billing is not stood in for: orders stay unpaid ("1") unless a test
 * marks one paid through Backend.markPaid, and every VIP code is refused (the seed holds none).
 */
package com.example.backend;

import static com.example.backend.Backend.*;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Vip {
    private static List<Map<String, Object>> packages, orders;

    private Vip() {
    }

    static void init(Map<String, Object> seed) {
        packages = list(seed, "packages");
        // A limited offer ends timeOut seconds after the start; its answer counts the seconds left.
        packages.forEach(pack -> pack.put("offerEnd", now() + num(pack, "timeOut")));
        orders = new ArrayList<>();
        // The update's apk: stand-in bytes, served under /files/ like an upload.
        map(config, "version").put("apkUrl", store(new Upload("wygxw.apk",
                "wygxw stand-in apk".getBytes(StandardCharsets.UTF_8), "application/vnd.android.package-archive")));
        on("app/config", r -> map(config, "appConfig"));
        on("app/version", Vip::version);
        on("app/share", r -> map(config, "share"));
        on("vip/packages", r -> {
            r.user();
            List<Map<String, Object>> shown = new ArrayList<>();
            for (Map<String, Object> pack : packages) {
                Map<String, Object> view = new LinkedHashMap<>(pack);
                if (num(pack, "timeOut") > 0) {
                    long left = Math.max(0, num(pack, "offerEnd") - now());
                    view.put("timeOut", left);
                    view.put("showTimeOut", left > 0 ? pack.get("showTimeOut") : 0);
                }
                shown.add(view);
            }
            return shown;
        });
        on("vip/order", Vip::order);
        on("vip/queryOrder", r -> map("orderStatus", order(r.user(), r.get("orderId")).get("status")));
        on("vip/exchange", r -> {
            r.user();
            r.need("cardNo", "请输入兑换码");
            throw fail("兑换码无效或已被使用");
        });
    }

    /** The newest version when appVersion is older, else an empty version (no update). */
    private static Object version(Request r) {
        Map<String, Object> latest = map(config, "version");
        String[] have = String.valueOf(r.get("appVersion")).split("\\."), now = str(latest, "versionName").split("\\.");
        for (int i = 0; i < now.length; i++) {
            int mine = i < have.length && have[i].matches("\\d+") ? Integer.parseInt(have[i]) : 0;
            if (Integer.parseInt(now[i]) != mine) {
                return Integer.parseInt(now[i]) > mine ? latest : map();
            }
        }
        return map();
    }

    private static Map<String, Object> order(Map<String, Object> user, String orderId) {
        for (Map<String, Object> order : orders) {
            if (order.get("orderId").equals(orderId) && num(order, "userId") == num(user, "userId")) {
                return order;
            }
        }
        throw fail("订单不存在");
    }

    private static Map<String, Object> pack(String packageId) {
        for (Map<String, Object> pack : packages) {
            if (pack.get("id").equals(packageId)) {
                return pack;
            }
        }
        throw fail("套餐不存在");
    }

    /**
     * An unpaid order for packageId, with what the payment SDK of payType ("1" WeChat, "3" Alipay)
     * needs; for Alipay prepayId is the order string.
     */
    private static Object order(Request r) {
        Map<String, Object> user = r.user(), pack = pack(r.get("packageId"));
        String payType = r.get("payType"), orderId = "VO" + now() + newId(), nonce = hex(16), time = String.valueOf(now());
        if (!"1".equals(payType) && !"3".equals(payType)) {
            throw fail("不支持的支付方式");
        }
        orders.add(map("orderId", orderId, "userId", num(user, "userId"), "packageId", pack.get("id"), "payType", payType, "status", "1"));
        String prepayId = "1".equals(payType) ? "wx" + hex(14)
                : "out_trade_no=" + orderId + "&total_amount=" + pack.get("discountPrice") + "&subject=" + pack.get("name");
        return map("orderId", orderId, "sellId", config.get("sellId"), "prepayId", prepayId, "nonceStr", nonce, "currTime", time,
                "paySign", md5((prepayId + nonce + time + SECRET).getBytes(StandardCharsets.UTF_8)));
    }

    static void markPaid(String orderId) {
        for (Map<String, Object> order : orders) {
            if (order.get("orderId").equals(orderId)) {
                Map<String, Object> user = Accounts.byId(num(order, "userId")), pack = pack(str(order, "packageId"));
                order.put("status", "2");
                user.put("isVip", 1);
                user.put("vipType", pack.get("vipType"));
                user.put("expireDate", LocalDate.now().plusDays(num(pack, "days")).toString());
            }
        }
    }
}
