package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend server, which can't be had: a small HTTP server on loopback,
 * written from the app's callers (api.ApiService). Every call is a POST with a JSON body and is
 * answered with the envelope {code, msg, data}; code 0 is success. It keeps its state in memory:
 * devices, users (a WeChat code logs in and gives a token), points and VIP state, styles, sizes
 * and models, tasks that pass from waiting to done with pictures it renders itself, works,
 * community feeds built from finished tasks, feedback, unpaid orders and uploaded files.
 */
public final class BackendServer {
    public static final int PORT = 8899;
    /** How long after its submit the server finishes a waiting task by itself. */
    public static final long MILLIS_UNTIL_DONE = 2000;

    static final Gson GSON = new Gson();

    final HttpServer server;
    final String base;
    public final Map<String, Map<String, String>> devices = new ConcurrentHashMap<>();
    public final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    public final Map<String, Map<String, Object>> tasks = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    public final List<Map<String, String>> feedback = Collections.synchronizedList(new ArrayList<>());
    public final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();
    /** Each call as it came: path, its JC-Sign and JC-TimeStamp headers and its body. */
    public final List<String[]> calls = Collections.synchronizedList(new ArrayList<>());
    /** Makes the pictures of waiting tasks, as the real server does on its own. */
    final ScheduledExecutorService painter = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "backend-painter");
        thread.setDaemon(true);
        return thread;
    });

    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + port + "/";
        server.createContext("/", this::handle);
    }

    public static BackendServer start() throws IOException {
        BackendServer backend = new BackendServer(PORT);
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
        painter.shutdownNow();
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] body = exchange.getRequestBody().readAllBytes();
        calls.add(new String[] {path, exchange.getRequestHeaders().getFirst("JC-Sign"),
                exchange.getRequestHeaders().getFirst("JC-TimeStamp"), new String(body, StandardCharsets.UTF_8)});
        try {
            if (path.startsWith("files/")) {
                byte[] file = files.get(path.substring(6));
                send(exchange, file == null ? 404 : 200, file == null ? new byte[0] : file, "image/png");
                return;
            }
            if (path.startsWith("upload/")) {
                files.put(path.substring(7), body);
                send(exchange, 200, new byte[0], "text/plain");
                return;
            }
            JsonObject req = body.length == 0 ? new JsonObject()
                    : GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
            Map<String, Object> user = users.get(tokens.getOrDefault(
                    String.valueOf(exchange.getRequestHeaders().getFirst("JC-Authorization")), ""));
            Object data = answer(path, req, user);
            reply(exchange, 0, "success", data);
        } catch (ApiError e) {
            reply(exchange, e.code, e.getMessage(), null);
        }
    }

    Object answer(String path, JsonObject req, Map<String, Object> user) {
        switch (path) {
            case "api/user/device":
            case "api/user/register": {
                Map<String, String> device = new HashMap<>();
                for (String key : req.keySet()) {
                    device.put(key, req.get(key).getAsString());
                }
                devices.put(device.getOrDefault("androidId", device.getOrDefault("oaid", "")), device);
                return path.endsWith("device") ? device : userInfo(null);
            }
            case "api/user/login": {
                String code = str(req, "code");
                if (code.isEmpty()) {
                    throw new ApiError(1001, "登录失败");
                }
                Map<String, Object> found = users.computeIfAbsent(code, c -> newUser(c));
                String token = UUID.randomUUID().toString();
                tokens.put(token, code);
                Map<String, Object> login = new HashMap<>();
                login.put("jwt", token);
                login.put("userInfo", userInfo(found));
                return login;
            }
            case "api/user/info":
                return userInfo(needUser(user));
            case "api/user/logout":
                tokens.values().removeIf(c -> user != null && c.equals(user.get("userId")));
                return new HashMap<>();
            case "api/feedback": {
                Map<String, String> entry = new HashMap<>();
                for (String key : req.keySet()) {
                    entry.put(key, str(req, key));
                }
                entry.put("userId", String.valueOf(needUser(user).get("userId")));
                feedback.add(entry);
                return new HashMap<>();
            }
            case "api/community/records": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> task : page(path, req, needUser(user))) {
                    Map<String, Object> row = new HashMap<>(task);
                    row.put("isCommunity", 1);
                    rows.add(row);
                }
                return rows;
            }
            case "api/community/delete": {
                Map<String, Object> task = tasks.get(str(req, "taskId"));
                if (task == null || !needUser(user).get("userId").equals(task.get("userId"))) {
                    throw new ApiError(1004, "作品不存在");
                }
                task.put("removedFromCommunity", true);
                return new HashMap<>();
            }
            case "api/vip/products":
                return Arrays.asList(product(1, "月度会员", 3000, 2), product(2, "年度会员", 19800, 3));
            case "api/order/wechat":
            case "api/order/alipay": {
                Map<String, Object> order = new HashMap<>();
                order.put("orderNo", str(req, "orderNo"));
                order.put("productId", req.get("productId").getAsInt());
                order.put("userId", needUser(user).get("userId"));
                order.put("orderStatus", 0);
                orders.put(str(req, "orderNo"), order);
                Map<String, Object> pay = new HashMap<>();
                if (path.endsWith("alipay")) {
                    pay.put("body", "out_trade_no=" + order.get("orderNo") + "&total_amount=" + order.get("productId"));
                    return pay;
                }
                pay.put("appId", "YOUR_WECHAT_APP_ID");
                pay.put("partnerId", "1900000109");
                pay.put("prepayId", "wx" + order.get("orderNo"));
                pay.put("packageValue", "Sign=WXPay");
                pay.put("nonceStr", UUID.randomUUID().toString().replace("-", ""));
                pay.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
                pay.put("sign", "unsigned");
                return pay;
            }
            case "api/order/query": {
                Map<String, Object> order = orders.get(str(req, "orderNo"));
                if (order == null || !order.get("userId").equals(needUser(user).get("userId"))) {
                    throw new ApiError(1005, "订单不存在");
                }
                if (!Integer.valueOf(1).equals(order.get("orderStatus"))) {
                    return null;
                }
                Map<String, Object> paid = new HashMap<>();
                paid.put("orderResult", order);
                paid.put("userInfo", userInfo(user));
                return paid;
            }
            default:
                for (Area area : areas) {
                    Object data = area.answer(this, path, req, user);
                    if (data != Area.NOT_MINE) {
                        return data;
                    }
                }
                throw new ApiError(404, "unknown api " + path);
        }
    }

    /** One part of the API: answers its own paths and returns NOT_MINE for the others. */
    interface Area {
        Object NOT_MINE = new Object();

        Object answer(BackendServer server, String path, JsonObject req, Map<String, Object> user);
    }

    final Area[] areas = {new TaskApi(), new GalleryApi()};

    List<Map<String, Object>> page(String path, JsonObject req, Map<String, Object> owner) {
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (tasks) {
            for (Map<String, Object> task : tasks.values()) {
                boolean mine = owner != null && owner.get("userId").equals(task.get("userId"));
                boolean done = "制作完成".equals(task.get("taskStatusStr")) && task.get("removedFromCommunity") == null;
                if (path.startsWith("api/gallery") ? done : mine && (done || !path.startsWith("api/community"))) {
                    rows.add(0, task);
                }
            }
        }
        int size = req.has("pageSize") ? req.get("pageSize").getAsInt() : 10;
        int number = req.has("pageNum") ? req.get("pageNum").getAsInt()
                : req.has("pageNo") ? req.get("pageNo").getAsInt() : 1;
        int from = Math.min(rows.size(), (number - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    Map<String, Object> newUser(String code) {
        Map<String, Object> user = new HashMap<>();
        user.put("userId", code);
        user.put("nickname", "用户" + code);
        user.put("avatar", picture("avatar" + code, code));
        user.put("remainNum", 10);
        user.put("memberStatus", 0);
        user.put("memberStatusStr", "非会员");
        user.put("status", 1);
        return user;
    }

    static Map<String, Object> product(int id, String name, int price, int purchaseType) {
        Map<String, Object> product = new HashMap<>();
        product.put("productId", id);
        product.put("productName", name);
        product.put("payPrice", price);
        product.put("purchaseType", purchaseType);
        product.put("vipCycleCount", id == 1 ? 30 : 365);
        return product;
    }

    /** What the payment provider would tell the server: the order is paid, its buyer becomes a member. */
    public void markPaid(String orderNo) {
        Map<String, Object> order = orders.get(orderNo);
        Map<String, Object> buyer = users.get(String.valueOf(order.get("userId")));
        int days = (int) order.get("productId") == 1 ? 30 : 365;
        buyer.put("memberStatus", 1);
        buyer.put("memberStatusStr", "会员");
        buyer.put("memberExpireTimeStr", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new java.util.Date(System.currentTimeMillis() + days * 86400000L)));
        order.put("orderStatus", 1);
    }

    Map<String, Object> needUser(Map<String, Object> user) {
        if (user == null) {
            throw new ApiError(401, "请先登录");
        }
        return user;
    }

    Map<String, Object> userInfo(Map<String, Object> user) {
        return user == null ? newUser("guest") : new HashMap<>(user);
    }

    static Map<String, Object> model(int type, String name) {
        Map<String, Object> model = new HashMap<>();
        model.put("modelType", type);
        model.put("modelName", name);
        model.put("detail", name);
        return model;
    }

    static Map<String, Object> size(int id, String name, int width, int height) {
        Map<String, Object> size = new HashMap<>();
        size.put("sizeId", id);
        size.put("sizeName", name);
        size.put("width", width);
        size.put("height", height);
        return size;
    }

    /** Renders a plain picture whose colour comes from the text, stores it and gives its URL. */
    String picture(String name, String text) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = text.hashCode() | 0x404040;
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        files.put(name + ".png", out.toByteArray());
        return base + "files/" + name + ".png";
    }

    static String str(JsonObject req, String key) {
        return req.has(key) && !req.get(key).isJsonNull() ? req.get(key).getAsString() : "";
    }

    static void reply(HttpExchange exchange, int code, String msg, Object data) throws IOException {
        Map<String, Object> envelope = new HashMap<>();
        envelope.put("code", code);
        envelope.put("msg", msg);
        envelope.put("data", data);
        send(exchange, 200, GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8), "application/json");
    }

    static void send(HttpExchange exchange, int status, byte[] bytes, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
