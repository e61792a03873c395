package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/** Part of the backend stand-in: Draw and Works: sizes, models and styles, uploads, tasks from submit to done with the pictures it renders, the user's works and history. */
final class TaskApi implements BackendServer.Area {
    static final String WAITING = "制作中";
    static final String DONE = "制作完成";
    /** Pictures rendered for one finished task. */
    static final int PICTURES = 2;
    static final String[] STYLES = {"动漫", "写实", "油画", "风景水彩"};

    @Override
    public Object answer(BackendServer server, String path, JsonObject req, Map<String, Object> user) {
        switch (path) {
            case "api/home/sizes": {
                Map<String, Object> info = new HashMap<>();
                info.put("models", Arrays.asList(BackendServer.model(1, "通用模型"), BackendServer.model(2, "动漫模型")));
                info.put("sizeList", Arrays.asList(BackendServer.size(1, "1:1", 512, 512),
                        BackendServer.size(2, "3:4", 768, 1024), BackendServer.size(3, "9:16", 720, 1280)));
                info.put("promptExamples", Arrays.asList("一只在月光下的猫", "雪山下的小木屋"));
                return info;
            }
            case "api/home/styles":
            case "api/style/list": {
                List<Map<String, Object>> styles = new ArrayList<>();
                for (int i = 0; i < STYLES.length; i++) {
                    Map<String, Object> style = new HashMap<>();
                    style.put("styleId", i + 1);
                    style.put("styleName", STYLES[i]);
                    style.put("name", STYLES[i]);
                    style.put("type", 1);
                    style.put("codes", "style" + (i + 1));
                    style.put("imageUrl", server.picture("style" + (i + 1), STYLES[i]));
                    style.put("imgUrl", style.get("imageUrl"));
                    styles.add(style);
                }
                return styles;
            }
            case "api/upload/credential": {
                server.needUser(user);
                Map<String, Object> info = new HashMap<>();
                info.put("region", "local");
                info.put("bucketName", "works");
                info.put("key", BackendServer.str(req, "fileName"));
                info.put("currentUtcSeconds", (int) (System.currentTimeMillis() / 1000));
                info.put("tmpSecretId", UUID.randomUUID().toString());
                info.put("tmpSecretKey", UUID.randomUUID().toString());
                info.put("sessionToken", UUID.randomUUID().toString());
                return info;
            }
            case "api/task/submit": {
                Map<String, Object> task = newTask(server, server.needUser(user), BackendServer.str(req, "userPrompt"),
                        "用户会员已过期或免费次数已用尽");
                task.put("modelType", req.has("modelType") ? req.get("modelType").getAsInt() : 0);
                int sizeId = req.has("sizeId") ? req.get("sizeId").getAsInt() : 0;
                task.put("sizeId", sizeId);
                task.put("sizeName", sizeId == 2 ? "3:4" : sizeId == 3 ? "9:16" : "1:1");
                List<String> names = new ArrayList<>();
                List<Integer> ids = new ArrayList<>();
                if (req.has("styleList")) {
                    for (JsonElement id : req.getAsJsonArray("styleList")) {
                        ids.add(id.getAsInt());
                        names.add(STYLES[(id.getAsInt() - 1) % STYLES.length]);
                    }
                }
                task.put("styleList", ids);
                task.put("styleNameList", names);
                task.put("styleName", names.isEmpty() ? "" : names.get(0));
                task.put("userImageUrl", BackendServer.str(req, "userImageUrl"));
                task.put("denoisingStrength", req.has("denoisingStrength") ? req.get("denoisingStrength").getAsFloat() : 0f);
                store(server, task);
                return task.get("recordId");
            }
            case "api/task/create":
            case "api/task/free":
            case "api/task/generate": {
                Map<String, Object> task = newTask(server, server.needUser(user), BackendServer.str(req, "prompt"),
                        path.endsWith("free") ? "免费次数已用完，请去充值" : "用户会员已过期或免费次数已用尽");
                task.put("codes", BackendServer.str(req, "style"));
                task.put("styleNameList", new ArrayList<>(Arrays.asList(BackendServer.str(req, "style"))));
                task.put("styleName", BackendServer.str(req, "style"));
                if (path.endsWith("create")) {
                    store(server, task);
                    return task.get("recordId");
                }
                // The free and generate answers carry the finished task.
                finish(server, task);
                store(server, task);
                return task;
            }
            case "api/task/result": {
                Map<String, Object> task = server.tasks.get(BackendServer.str(req, "taskId"));
                if (task == null) {
                    throw new BackendServer.ApiError(1000007, "AI绘画制作失败");
                }
                return DONE.equals(task.get("taskStatusStr")) ? task : null;
            }
            case "api/works/list":
            case "api/history/list":
                return server.page(path, req, server.needUser(user));
            case "api/works/delete":
            case "api/history/delete": {
                server.needUser(user);
                List<String> ids = new ArrayList<>();
                for (JsonElement id : req.has("ids") ? req.getAsJsonArray("ids") : new com.google.gson.JsonArray()) {
                    Map<String, Object> task = server.tasks.get(id.getAsString());
                    if (task == null || !task.get("userId").equals(user.get("userId"))) {
                        throw new BackendServer.ApiError(1002, "删除失败");
                    }
                    ids.add(id.getAsString());
                }
                if (ids.isEmpty()) {
                    throw new BackendServer.ApiError(1002, "删除失败");
                }
                server.tasks.keySet().removeAll(ids);
                return new HashMap<>();
            }
            case "api/reward": {
                // Each kind of reward is granted once a day.
                String day = "reward" + BackendServer.str(req, "rewardType") + new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                if (server.needUser(user).putIfAbsent(day, true) != null) {
                    throw new BackendServer.ApiError(1003, "今日奖励已领取");
                }
                user.merge("remainNum", 1, (a, b) -> (Integer) a + (Integer) b);
                return new HashMap<>();
            }
            default:
                return NOT_MINE;
        }
    }

    /** A waiting task of the user, paid with one point unless the user is a member; {@link #store} makes it known once its caller has set all its fields. */
    static Map<String, Object> newTask(BackendServer server, Map<String, Object> user, String prompt, String usedUp) {
        synchronized (user) {
            if (!Integer.valueOf(1).equals(user.get("memberStatus"))) {
                if ((Integer) user.get("remainNum") < 1) {
                    throw new BackendServer.ApiError(1001, usedUp);
                }
                user.put("remainNum", (Integer) user.get("remainNum") - 1);
            }
        }
        Map<String, Object> task = new ConcurrentHashMap<>();
        String id = UUID.randomUUID().toString().replace("-", "");
        task.put("recordId", id);
        task.put("userId", user.get("userId"));
        task.put("nickname", user.get("nickname"));
        task.put("avatar", user.get("avatar"));
        task.put("userPrompt", prompt);
        task.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        task.put("taskStatusStr", WAITING);
        task.put("styleNameList", new ArrayList<>());
        return task;
    }

    /** Stores a whole task, as a server stores a record, and has the server finish it a little later. */
    static void store(BackendServer server, Map<String, Object> task) {
        server.tasks.put((String) task.get("recordId"), task);
        server.painter.schedule(() -> finish(server, task), BackendServer.MILLIS_UNTIL_DONE, TimeUnit.MILLISECONDS);
    }

    /** Renders the pictures of a waiting task and marks it done. */
    static synchronized void finish(BackendServer server, Map<String, Object> task) {
        if (!WAITING.equals(task.get("taskStatusStr"))) {
            return;
        }
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < PICTURES; i++) {
            urls.add(server.picture(task.get("recordId") + "-" + i, task.get("userPrompt") + "#" + i));
        }
        task.put("resultUrls", urls);
        task.put("resultUrl", urls.get(0));
        task.put("width", 64);
        task.put("height", 64);
        task.put("taskStatusStr", DONE);
    }
}
