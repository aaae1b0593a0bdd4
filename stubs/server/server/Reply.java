// Part of the stand-in backend for the app's server, which can't be had (see StubServer).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The envelope every action answers with: {"code", "message", "datas"}, datas always an object.
 * Lists are paged here: datas.list holds the page, datas.pageAll = max(1, ceil(total / perpage)).
 */
final class Reply {
    static final String EMPTY = "暂无数据";

    private Reply() {
    }

    static JsonObject of(int code, String message, JsonObject datas) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("datas", datas == null ? new JsonObject() : datas);
        return o;
    }

    static JsonObject ok(String message, JsonObject datas) {
        return of(200, message, datas);
    }

    static JsonObject fail(int code, String message) {
        return of(code, message, null);
    }

    /** One datas field: {"key": value}. */
    static JsonObject datas(String key, String value) {
        JsonObject d = new JsonObject();
        d.addProperty(key, value);
        return d;
    }

    /**
     * The page asked for by the request's page/perpage (default 1 and 20). An empty first page
     * answers 404 "暂无数据"; a later page past the end answers 200 with an empty list.
     */
    static JsonObject page(List<JsonObject> rows, Request r) {
        int page = Math.max(1, r.getInt("page", 1));
        int perpage = r.getInt("perpage", 20);
        if (perpage <= 0) {
            perpage = 20;
        }
        if (rows.isEmpty() && page == 1) {
            return fail(404, EMPTY);
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * perpage; i < rows.size() && i < page * perpage; i++) {
            list.add(rows.get(i));
        }
        JsonObject d = new JsonObject();
        d.add("list", list);
        d.addProperty("pageAll", Math.max(1, (rows.size() + perpage - 1) / perpage));
        return ok("获取成功", d);
    }
}
