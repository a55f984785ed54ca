/*
 * Stand-in for the app's own server, which can't be had. One small HTTP server on this machine
 * (127.0.0.1, port 18080 or -Dbackend.port) keeping its state in memory, seeded from seed.json.
 * Accounts, Contents, Social, Vip and Search add the endpoints; this file parses the requests
 * (form or multipart), checks their sign, and serves images: a generated PNG for any /img/ path
 * and the uploaded files under /files/. Started by main (or start()) and by the tests.
 */
package com.example.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class Backend {
    /** The secret the app's SignUtils appends before hashing. */
    static final String SECRET = "wygxw7c1e5a9d3b";
    /** Answer codes as the app reads them; FAIL is any plain refusal, shown with its message. */
    static final int OK = 0, FAIL = 1, BAD_SIGN = 10001, LOGIN_EXPIRED = 10002, NOT_BOUND = 10039, DELETED = 10040, VIP_NEEDED = 20042;
    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    static final Random RANDOM = new Random();
    static String base;
    static Map<String, Object> config;
    private static final Map<String, Handler> ROUTES = new HashMap<>();
    private static final Map<String, byte[]> FILES = new HashMap<>();
    private static HttpServer server;
    private static long lastId = 10000;

    private Backend() {
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        System.out.println("Backend listening at " + start());
        // The server's threads are daemons: keep the process up until it is stopped.
        Thread.currentThread().join();
    }

    /**
     * Starts the server once per JVM and returns its base URL; later calls only return it.
     */
    public static synchronized String start() throws IOException {
        if (server == null) {
            int port = Integer.getInteger("backend.port", 18080);
            base = "http://127.0.0.1:" + port + "/";
            reset();
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            s.createContext("/", Backend::serve);
            s.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            }));
            s.start();
            server = s;
        }
        return base;
    }

    /**
     * Puts the state back to the seed: every test class starts from it.
     */
    public static synchronized void reset() throws IOException {
        Map<String, Object> seed;
        try (Reader in = new InputStreamReader(Backend.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = GSON.fromJson(in, Map.class);
        }
        expandImages(seed);
        config = map(seed, "config");
        Accounts.init(seed);
        Contents.init(seed);
        Social.init(seed);
        Vip.init(seed);
        Search.init(seed);
    }

    /** The verification code last sent to phone, as the SMS would show it; null if none is open. */
    public static synchronized String codeFor(String phone) {
        return Accounts.codeFor(phone);
    }

    /** Marks an order paid, as the payment provider's notice would. Only tests call this. */
    public static synchronized void markPaid(String orderId) {
        Vip.markPaid(orderId);
    }

    /** Adds an item of userId to classId, as a release does, and returns its id. Only tests call this. */
    public static synchronized long addItem(long userId, long classId, String title) {
        return Contents.add(userId, classId, title);
    }

    interface Handler {
        Object handle(Request r);
    }

    static void on(String path, Handler handler) {
        ROUTES.put(path, handler);
    }

    /** A refusal: thrown by a handler, answered with its code and message. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static Fail fail(String message) {
        return new Fail(FAIL, message);
    }

    /** A handler returns one of these for a message of its own, or just the data. */
    static final class Reply {
        final int code;
        final String message;
        final Object data;

        Reply(int code, String message, Object data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }
    }

    static Reply reply(String message, Object data) {
        return new Reply(OK, message, data);
    }

    static final class Upload {
        final String name;
        final byte[] bytes;
        final String type;

        Upload(String name, byte[] bytes, String type) {
            this.name = name;
            this.bytes = bytes;
            this.type = type;
        }
    }

    static final class Request {
        final Map<String, String> params = new HashMap<>();
        final Map<String, List<Upload>> files = new HashMap<>();

        String get(String key) {
            return params.get(key);
        }

        /** The trimmed value of key; refuses with message when it is missing or blank. */
        String need(String key, String message) {
            String value = params.get(key);
            if (value == null || value.trim().isEmpty()) {
                throw fail(message);
            }
            return value.trim();
        }

        long num(String key, long fallback) {
            try {
                return Long.parseLong(params.get(key).trim());
            } catch (RuntimeException e) {
                return fallback;
            }
        }

        /** The signed-in user: userId with its current token rnd, else code 10002. */
        Map<String, Object> user() {
            Map<String, Object> user = Accounts.byId(num("userId", 0));
            if (user == null || params.get("rnd") == null || !params.get("rnd").equals(user.get("rnd"))) {
                throw new Fail(LOGIN_EXPIRED, "登录已过期，请重新登录");
            }
            return user;
        }

        /** As user() when the request carries a user, null when it carries none. */
        Map<String, Object> viewer() {
            return params.containsKey("rnd") || params.containsKey("userId") ? user() : null;
        }
    }

    private static void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            byte[] file;
            synchronized (Backend.class) {
                file = image(base + path);
            }
            Handler handler = ROUTES.get(path);
            if (file != null) {
                send(exchange, 200, "image/" + (path.startsWith("img/") ? "png" : path.substring(path.lastIndexOf('.') + 1)), file);
            } else if (handler != null && "POST".equals(exchange.getRequestMethod())) {
                Request request = parse(exchange);
                Reply reply;
                synchronized (Backend.class) {
                    reply = answer(handler, request);
                }
                send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static Reply answer(Handler handler, Request request) {
        try {
            if (!sign(request.params).equals(request.get("sign"))) {
                throw new Fail(BAD_SIGN, "签名错误");
            }
            Object data = handler.handle(request);
            return data instanceof Reply ? (Reply) data : new Reply(OK, "成功", data);
        } catch (Fail f) {
            return new Reply(f.code, f.getMessage(), null);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
    }

    /**
     * The app's SignUtils.sign: every field but sign, sorted by key, joined as k=v&..., then the
     * secret; the lowercase hex MD5 of that.
     */
    static String sign(Map<String, String> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (!"sign".equals(entry.getKey())) {
                text.append(text.length() > 0 ? "&" : "").append(entry.getKey()).append('=').append(entry.getValue());
            }
        }
        return md5(text.append(SECRET).toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Lowercase hex MD5; the app's SignUtils.encrypt is this over a password's UTF-8 bytes. */
    static String md5(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Request parse(HttpExchange exchange) throws IOException {
        Request request = new Request();
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            byte[] delimiter = ("--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, delimiter, 0);
            while (at >= 0 && at + delimiter.length + 2 <= body.length && body[at + delimiter.length] != '-') {
                int start = at + delimiter.length + 2;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delimiter, headEnd);
                if (headEnd < 0 || next < 0) {
                    break;
                }
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
                String name = find(head, "[; ]name=\"([^\"]*)\""), fileName = find(head, "filename=\"([^\"]*)\"");
                if (fileName == null) {
                    request.params.put(name, new String(content, StandardCharsets.UTF_8));
                } else {
                    request.files.computeIfAbsent(name, k -> new ArrayList<>())
                            .add(new Upload(fileName, content, find(head, "(?i)content-type:\\s*([^\\r\\n]+)")));
                }
                at = next;
            }
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    request.params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return request;
    }

    private static String find(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /**
     * Keeps an uploaded file and returns its URL; the same bytes always get the same URL.
     */
    static String store(Upload upload) {
        FILES.put(filePath(upload), upload.bytes);
        return base + filePath(upload);
    }

    /** Whether the same bytes were uploaded before. */
    static boolean stored(Upload upload) {
        return FILES.containsKey(filePath(upload));
    }

    private static String filePath(Upload upload) {
        int dot = upload.name.lastIndexOf('.');
        return "files/" + md5(upload.bytes) + (dot < 0 ? ".png" : upload.name.substring(dot));
    }

    /**
     * The bytes this server serves at url: a 64x64 PNG of two colours drawn from the path for
     * /img/ paths, an uploaded file for /files/ paths; null for anything else.
     */
    static byte[] image(String url) {
        if (url == null || !url.startsWith(base)) {
            return null;
        }
        String path = url.substring(base.length());
        if (!path.startsWith("img/")) {
            return FILES.get(path);
        }
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int colour = path.hashCode() & 0xFFFFFF;
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                img.setRGB(x, y, x + y < 64 ? colour : ~colour & 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** Seed strings "/img/..." become URLs on this server. */
    @SuppressWarnings("unchecked")
    private static Object expandImages(Object value) {
        if (value instanceof String && ((String) value).startsWith("/img/")) {
            return base + ((String) value).substring(1);
        } else if (value instanceof Map) {
            ((Map<String, Object>) value).replaceAll((k, v) -> expandImages(v));
        } else if (value instanceof List) {
            ((List<Object>) value).replaceAll(Backend::expandImages);
        }
        return value;
    }

    // Small helpers over the state, which is kept as JSON-like maps and lists.

    static long newId() {
        return ++lastId;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Turns a seed entry's "daysAgo" into a time in seconds under key. */
    static void dated(Map<String, Object> m, String key) {
        m.put(key, now() - num(m, "daysAgo") * 86400);
        m.remove("daysAgo");
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return String.format("%0" + bytes * 2 + "x", new BigInteger(1, b));
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Map<String, Object> m, String key) {
        return (Map<String, Object>) m.get(key);
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Map<String, Object> m, String key) {
        Object value = m.get(key);
        return value == null ? new ArrayList<>() : (List<Map<String, Object>>) value;
    }

    static long num(Map<String, Object> m, String key) {
        Object value = m == null ? null : m.get(key);
        return value instanceof Number ? ((Number) value).longValue() : value == null ? 0 : Long.parseLong(value.toString());
    }

    static String str(Map<String, Object> m, String key) {
        Object value = m == null ? null : m.get(key);
        return value == null ? null : value.toString();
    }

    static Map<String, Object> find(List<Map<String, Object>> list, String key, long value) {
        for (Map<String, Object> m : list) {
            if (num(m, key) == value) {
                return m;
            }
        }
        return null;
    }

    /** Page "page" (from 1) of "pageSize" entries (20 when not given). */
    static <T> List<T> page(List<T> list, Request r) {
        int size = (int) Math.max(1, r.num("pageSize", 20));
        int from = (int) Math.min(list.size(), (Math.max(1, r.num("page", 1)) - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }
}
