// Part of the stand-in backend for the app's server, which can't be had (see StubServer).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The backend's state, kept in memory: the tables of data.json (loaded at start and by reset) and
 * every row written since, plus the values derived from them (points, groups, counts, rows in the
 * shapes the screens parse). Rows are JSON objects whose fields are strings; ids are global.
 * Paths are relative to the project root, where Maven runs.
 */
final class Store {
    static final File DATA = new File("stubs/server/data.json");
    static final File SEED_UPLOADS = new File("stubs/server/uploads");
    static final File UPLOADS = new File("target/stub-uploads");

    private static final String[] TABLES = {"users", "categories", "slides", "items", "comments",
            "applicants", "votes", "signups", "likes", "reports", "commentreports", "collections",
            "history", "shares", "subscriptions", "messages", "points", "feedback"};

    final JsonObject config;
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<String, List<JsonObject>>();
    private final Map<String, int[]> sizes = new HashMap<String, int[]>();
    private int seq;

    Store() throws IOException {
        String json = new String(Files.readAllBytes(DATA.toPath()), StandardCharsets.UTF_8);
        JsonObject root = JsonParser.parseString(json).getAsJsonObject();
        config = root.getAsJsonObject("config");
        for (String name : TABLES) {
            List<JsonObject> rows = new ArrayList<JsonObject>();
            JsonArray arr = root.getAsJsonArray(name);
            if (arr != null) {
                for (JsonElement e : arr) {
                    rows.add(e.getAsJsonObject());
                    seq = Math.max(seq, num(s(e.getAsJsonObject(), "id")));
                }
            }
            tables.put(name, rows);
        }
    }

    // ---------------------------------------------------------------- rows and lookups

    List<JsonObject> t(String table) {
        return tables.get(table);
    }

    JsonObject get(String table, String id) {
        for (JsonObject o : t(table)) {
            if (s(o, "id").equals(id)) {
                return o;
            }
        }
        return null;
    }

    List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject o : t(table)) {
            if (s(o, key).equals(value)) {
                out.add(o);
            }
        }
        return out;
    }

    /** The row of table with this uid and pid, or null (likes, reports, sign-ups, collections...). */
    JsonObject pair(String table, String uid, String pid) {
        for (JsonObject o : t(table)) {
            if (s(o, "uid").equals(uid) && s(o, "pid").equals(pid)) {
                return o;
            }
        }
        return null;
    }

    /** Adds a row with a new id and the current time to the table. */
    JsonObject insert(String table, String... keyValues) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(++seq));
        o.addProperty("addtime", now());
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            o.addProperty(keyValues[i], keyValues[i + 1]);
        }
        t(table).add(o);
        return o;
    }

    void remove(String table, JsonObject row) {
        t(table).remove(row);
    }

    JsonObject user(String id) {
        return id.isEmpty() ? null : get("users", id);
    }

    JsonObject userByMobile(String mobile) {
        List<JsonObject> l = where("users", "mobile", mobile);
        return mobile.isEmpty() || l.isEmpty() ? null : l.get(0);
    }

    JsonObject item(String id) {
        return id.isEmpty() ? null : get("items", id);
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(String s) {
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static void inc(JsonObject o, String key, int by) {
        o.addProperty(key, String.valueOf(num(s(o, key)) + by));
    }

    /** Newest first: addtime, then id, descending. */
    static void newestFirst(List<JsonObject> rows) {
        Collections.sort(rows, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int c = Long.compare(lnum(s(b, "addtime")), lnum(s(a, "addtime")));
                return c != 0 ? c : Long.compare(lnum(s(b, "id")), lnum(s(a, "id")));
            }
        });
    }

    static long lnum(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- time

    static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String yesterday() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86400000L));
    }

    /** An epoch-seconds string as text, for the fields the screens show as they are. */
    static String format(String epoch, String pattern) {
        if (epoch.isEmpty()) {
            return "";
        }
        return new SimpleDateFormat(pattern).format(new Date(lnum(epoch) * 1000));
    }

    // ---------------------------------------------------------------- users, points, groups

    int points(String uid) {
        int sum = 0;
        for (JsonObject p : where("points", "uid", uid)) {
            sum += num(s(p, "points"));
        }
        return sum;
    }

    void addPoints(String uid, int points, String title) {
        insert("points", "uid", uid, "points", String.valueOf(points), "title", title);
    }

    /** Index of the highest group of config.groups whose threshold the points reach. */
    int groupIndex(int points) {
        JsonArray groups = config.getAsJsonArray("groups");
        int idx = 0;
        for (int i = 0; i < groups.size(); i++) {
            if (points >= groups.get(i).getAsJsonObject().get("points").getAsInt()) {
                idx = i;
            }
        }
        return idx;
    }

    JsonObject group(int idx) {
        JsonArray groups = config.getAsJsonArray("groups");
        return groups.get(Math.min(idx, groups.size() - 1)).getAsJsonObject();
    }

    int unread(String uid, String type) {
        int n = 0;
        for (JsonObject m : where("messages", "uid", uid)) {
            if (s(m, "type").equals(type) && !"1".equals(s(m, "ischeck"))) {
                n++;
            }
        }
        return n;
    }

    /** A user as the screens read it (User); isSubscribe says whether viewer subscribes to it. */
    JsonObject userJson(JsonObject u, String viewer) {
        String id = s(u, "id");
        int points = points(id);
        int g = groupIndex(points);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("uid", id);
        o.addProperty("mobile", s(u, "mobile"));
        o.addProperty("username", s(u, "username"));
        o.addProperty("avatar", s(u, "avatar"));
        o.addProperty("group", s(group(g), "name"));
        o.addProperty("level", String.valueOf(g + 1));
        o.addProperty("v", String.valueOf(g + 1));
        o.addProperty("points", String.valueOf(points));
        o.addProperty("addtime", format(s(u, "addtime"), "yyyy-MM-dd"));
        o.addProperty("mes_mes", String.valueOf(unread(id, "1")));
        o.addProperty("mes_tips", String.valueOf(unread(id, "0")));
        o.addProperty("isSubscribe", pair("subscriptions", viewer, id) != null ? "1" : "0");
        return o;
    }

    /** Adds a reminder (type "0") or short message (type "1") for uid. */
    void message(String uid, String type, String title, String content) {
        insert("messages", "uid", uid, "type", type, "title", title, "content", content, "ischeck", "0");
    }

    // ---------------------------------------------------------------- items

    int comments(String pid) {
        return where("comments", "pid", pid).size();
    }

    /** An item as a list row (Article); the detail adds content and the viewer's flags. */
    JsonObject row(JsonObject item) {
        JsonObject o = new JsonObject();
        String id = s(item, "id");
        JsonObject author = user(s(item, "uid"));
        JsonObject cate = get("categories", s(item, "cateid"));
        String comments = String.valueOf(comments(id));
        o.addProperty("id", id);
        o.addProperty("pid", id);
        o.addProperty("type", s(item, "type"));
        o.addProperty("cateid", s(item, "cateid"));
        o.addProperty("catetitle", s(cate, "title"));
        o.addProperty("uid", s(item, "uid"));
        o.addProperty("uname", s(author, "username"));
        o.addProperty("avatar", s(author, "avatar"));
        o.addProperty("title", s(item, "title"));
        o.addProperty("intro", s(item, "intro"));
        o.addProperty("hits", String.valueOf(num(s(item, "hits"))));
        o.addProperty("support", String.valueOf(num(s(item, "support"))));
        o.addProperty("comments", comments);
        o.addProperty("comment", comments);
        o.addProperty("response", String.valueOf(where("signups", "pid", id).size()));
        o.addProperty("istop", s(item, "istop").isEmpty() ? "0" : s(item, "istop"));
        o.addProperty("address", s(item, "address"));
        o.addProperty("addtime", s(item, "addtime"));
        o.addProperty("endtime", s(item, "endtime"));
        o.add("imglist", imglist(item.getAsJsonArray("imglist")));
        return o;
    }

    /** Upload paths as [{id, imgsrc, width, height}] with the images' pixel sizes. */
    JsonArray imglist(JsonArray paths) {
        JsonArray out = new JsonArray();
        if (paths == null) {
            return out;
        }
        int i = 0;
        for (JsonElement e : paths) {
            String path = e.getAsString();
            int[] wh = size(path);
            JsonObject img = new JsonObject();
            img.addProperty("id", String.valueOf(++i));
            img.addProperty("imgsrc", path);
            img.addProperty("width", wh[0]);
            img.addProperty("height", wh[1]);
            out.add(img);
        }
        return out;
    }

    /** A comma-joined list of upload paths as stored in a row. */
    static JsonArray paths(String commaJoined) {
        JsonArray a = new JsonArray();
        for (String p : commaJoined.split(",")) {
            if (!p.trim().isEmpty()) {
                a.add(p.trim());
            }
        }
        return a;
    }

    // ---------------------------------------------------------------- uploads

    /** The stored file for a path relative to /Uploads/: this run's uploads, then the seed images. */
    File file(String path) {
        if (path.contains("..")) {
            return null;
        }
        File f = new File(UPLOADS, path);
        if (!f.isFile()) {
            f = new File(SEED_UPLOADS, path);
        }
        return f.isFile() ? f : null;
    }

    int[] size(String path) {
        int[] wh = sizes.get(path);
        if (wh == null) {
            wh = new int[2];
            File f = file(path);
            try {
                BufferedImage img = f == null ? null : ImageIO.read(f);
                if (img != null) {
                    wh = new int[]{img.getWidth(), img.getHeight()};
                }
            } catch (IOException e) {
                // unreadable: 0 x 0
            }
            sizes.put(path, wh);
        }
        return wh;
    }

    /** Stores an uploaded image under target/stub-uploads/yyyy/MM/ and returns its path, or null if it is no image. */
    String saveUpload(byte[] data, String fileName) throws IOException {
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(data));
        if (img == null) {
            return null;
        }
        String ext = fileName != null && fileName.lastIndexOf('.') >= 0
                ? fileName.substring(fileName.lastIndexOf('.')).toLowerCase() : ".jpg";
        if (!ext.matches("\\.[a-z0-9]{1,5}")) {
            ext = ".jpg";
        }
        String path = new SimpleDateFormat("yyyy/MM").format(new Date()) + "/up" + (++seq) + ext;
        File f = new File(UPLOADS, path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), data);
        sizes.put(path, new int[]{img.getWidth(), img.getHeight()});
        return path;
    }

    /** Deletes this run's uploads (reset). */
    static void clearUploads(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    clearUploads(f);
                }
                f.delete();
            }
        }
    }

    /** Removes the rows of table whose key is one of the given values. */
    void removeWhere(String table, String key, List<String> values) {
        for (Iterator<JsonObject> it = t(table).iterator(); it.hasNext(); ) {
            if (values.contains(s(it.next(), key))) {
                it.remove();
            }
        }
    }
}
