package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/** Part of the backend stand-in: the community feeds: the hot banner and the Hot and New lists, built from finished tasks. */
final class GalleryApi implements BackendServer.Area {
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
}
