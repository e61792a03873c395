package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Part of the backend stand-in: the community feeds: the hot banner and the Hot and New lists, built from finished tasks. */
public final class GalleryApi implements BackendServer.Area {
    @Override
    public Object answer(BackendServer server, String path, JsonObject req, Map<String, Object> user) {
        switch (path) {
            case "api/gallery/banner":
            case "api/gallery/list":
                if (!req.has("isHot")) {
                    // New: the finished tasks, newest first.
                    return server.page(path, req, user);
                }
                // Hot: the most liked first, the newest first among equals.
                JsonObject all = new JsonObject();
                all.addProperty("pageSize", Integer.MAX_VALUE);
                List<Map<String, Object>> rows = server.page(path, all, user);
                rows.sort(Comparator.comparingInt(t -> -((Number) t.getOrDefault("kudosNo", 0)).intValue()));
                int size = req.has("pageSize") ? req.get("pageSize").getAsInt() : 10;
                int from = Math.min(rows.size(), (req.has("pageNum") ? req.get("pageNum").getAsInt() - 1 : 0) * size);
                return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
            default:
                return NOT_MINE;
        }
    }

    /** A finished task of the user with two result pictures, as the Draw tab leaves it; for tests. */
    public static Map<String, Object> finishedTask(BackendServer server, String userId, String prompt, int kudos) {
        String id = "t" + (server.tasks.size() + 1);
        Map<String, Object> task = new HashMap<>();
        task.put("recordId", id);
        task.put("userId", userId);
        task.put("nickname", "用户" + userId);
        task.put("userPrompt", prompt);
        task.put("taskStatusStr", "制作完成");
        task.put("modelType", 2);
        task.put("sizeId", 3);
        task.put("width", 960);
        task.put("height", 1568);
        task.put("styleList", Arrays.asList(5));
        task.put("styleNameList", Arrays.asList("水彩"));
        task.put("kudosNo", kudos);
        task.put("resultUrls", Arrays.asList(server.picture(id + "-1", prompt), server.picture(id + "-2", prompt + "2")));
        task.put("resultUrl", ((List<?>) task.get("resultUrls")).get(0));
        server.tasks.put(id, task);
        return task;
    }
}
