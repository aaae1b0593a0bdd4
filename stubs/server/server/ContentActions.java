// Part of the stand-in backend for the app's server, which can't be had (see StubServer).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static server.Store.s;

/**
 * The items side: c=info (user posts, details, slides), article (notices, events, about/brief),
 * active (event sign-ups), comments, collection, history and category. Votes are in VoteActions.
 */
final class ContentActions {
    private ContentActions() {
    }

    /** The reply to "c/a", or null when the action is not one of these. */
    static JsonObject handle(Store st, String action, Request r) {
        switch (action) {
            case "info/getList": return infoList(st, r);
            case "info/getInfo": return infoDetail(st, r);
            case "info/getIndexSlide": return slides(st, "0", true);
            case "info/getSlide": return slides(st, r.get("cateid"), false);
            case "info/getNewsList": return newsList(st, r);
            case "info/getListByID": return userItems(st, r);
            case "info/getSearchList": return search(st, r);
            case "info/postInfo": return post(st, r);
            case "info/delInfo": return delItems(st, r);
            case "info/postSupport": return like(st, r);
            case "info/postReport": return report(st, r, "reports", st.item(r.get("id")));
            case "article/getList": return articleList(st, r);
            case "article/getInfo": return articleDetail(st, r);
            case "active/postInfo": return signUp(st, r);
            case "comments/getCommentsTree": return commentsTree(st, r);
            case "comments/postInfo": return comment(st, r);
            case "comments/postReport": return report(st, r, "commentreports", st.get("comments", r.get("id")));
            case "comments/getNewsComments": return newsComments(st, r);
            case "comments/delInfo": return delComments(st, r);
            case "collection/postInfo":
            case "collection/postArticleInfo": return collect(st, r);
            case "collection/getList": return Reply.page(userRows(st, "collections", r.get("uid")), r);
            case "collection/delInfo": return delRow(st, r, "collections");
            case "collection/clearInfo": return clearRows(st, r, "collections");
            case "history/getList": return Reply.page(userRows(st, "history", r.get("uid")), r);
            case "history/getListByID": return visitors(st, r);
            case "history/delInfo": return delRow(st, r, "history");
            case "history/clearInfo": return clearRows(st, r, "history");
            case "category/getList": return categories(st, r);
            default: return null;
        }
    }

    // ---------------------------------------------------------------- lists

    /** Whether item lists under the category: its bbs posts and the share posts also sent to the forum. */
    private static boolean inCategory(JsonObject item, String cateid) {
        return s(item, "cateid").equals(cateid) && ("bbs".equals(s(item, "type"))
                || "share".equals(s(item, "type")) && "1".equals(s(item, "isbbs")));
    }

    /** orderby: 1 = hits, 3 = comments, 4 = support, anything else = newest; ties newest first. */
    private static void sort(final Store st, List<JsonObject> items, final int orderby) {
        Store.newestFirst(items);
        final String key = orderby == 1 ? "hits" : orderby == 4 ? "support" : null;
        if (key == null && orderby != 3) {
            return;
        }
        Collections.sort(items, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int x = key == null ? st.comments(s(a, "id")) : Store.num(s(a, key));
                int y = key == null ? st.comments(s(b, "id")) : Store.num(s(b, key));
                return Integer.compare(y, x);
            }
        });
    }

    private static List<JsonObject> rows(Store st, List<JsonObject> items) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject item : items) {
            rows.add(st.row(item));
        }
        return rows;
    }

    private static JsonObject infoList(Store st, Request r) {
        String type = r.get("type").isEmpty() ? "bbs" : r.get("type");
        String cateid = r.get("cateid");
        List<JsonObject> items = new ArrayList<JsonObject>();
        for (JsonObject item : st.t("items")) {
            boolean match = cateid.isEmpty() ? type.equals(s(item, "type"))
                    : "bbs".equals(type) ? inCategory(item, cateid)
                    : type.equals(s(item, "type")) && cateid.equals(s(item, "cateid"));
            if (match && (!"1".equals(r.get("istop")) || "1".equals(s(item, "istop")))) {
                items.add(item);
            }
        }
        sort(st, items, r.getInt("orderby", 5));
        return Reply.page(rows(st, items), r);
    }

    /** The bbs posts of uid ("" = everyone), newest first: My posts and the news tab. */
    private static JsonObject newsList(Store st, Request r) {
        List<JsonObject> items = new ArrayList<JsonObject>();
        for (JsonObject item : st.where("items", "type", "bbs")) {
            if (r.get("uid").isEmpty() || s(item, "uid").equals(r.get("uid"))) {
                items.add(item);
            }
        }
        Store.newestFirst(items);
        return Reply.page(rows(st, items), r);
    }

    /** uid's posts of one type (share: My show), with the time as text. */
    private static JsonObject userItems(Store st, Request r) {
        String type = r.get("type").isEmpty() ? "share" : r.get("type");
        List<JsonObject> items = new ArrayList<JsonObject>();
        for (JsonObject item : st.where("items", "uid", r.get("uid"))) {
            if (type.equals(s(item, "type"))) {
                items.add(item);
            }
        }
        Store.newestFirst(items);
        List<JsonObject> rows = rows(st, items);
        for (JsonObject o : rows) {
            o.addProperty("addtime", Store.format(s(o, "addtime"), "yyyy-MM-dd HH:mm"));
        }
        return Reply.page(rows, r);
    }

    /** Titles of bbs and share posts containing keyword, optionally in one category. */
    private static JsonObject search(Store st, Request r) {
        List<JsonObject> items = new ArrayList<JsonObject>();
        for (JsonObject item : st.t("items")) {
            String type = s(item, "type");
            if (("bbs".equals(type) || "share".equals(type)) && s(item, "title").contains(r.get("keyword"))
                    && (r.get("cateid").isEmpty() || inCategory(item, r.get("cateid")))) {
                items.add(item);
            }
        }
        Store.newestFirst(items);
        return Reply.page(rows(st, items), r);
    }

    private static JsonObject slides(Store st, String cateid, boolean index) {
        JsonArray list = new JsonArray();
        for (JsonObject slide : st.where("slides", "cateid", cateid)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", s(slide, "pid"));
            o.addProperty("imgsrc", s(slide, "imgsrc"));
            o.addProperty("linkUrl", "");
            list.add(o);
        }
        if (index && list.size() == 0) {
            return Reply.fail(404, Reply.EMPTY);
        }
        JsonObject d = new JsonObject();
        d.add("list", list);
        d.addProperty("pageAll", 1);
        return Reply.ok("获取成功", d);
    }

    // ---------------------------------------------------------------- details

    /** The item with its content and the viewer's flags; counts the view and records it in the viewer's history. */
    static JsonObject detail(Store st, JsonObject item, String uid) {
        String id = s(item, "id");
        Store.inc(item, "hits", 1);
        if (st.user(uid) != null) {
            JsonObject h = st.pair("history", uid, id);
            if (h == null) {
                st.insert("history", "uid", uid, "pid", id);
            } else {
                h.addProperty("addtime", Store.now());
            }
        }
        JsonObject o = st.row(item);
        o.addProperty("content", s(item, "content"));
        String collected = st.pair("collections", uid, id) != null ? "1" : "0";
        String liked = st.pair("likes", uid, id) != null ? "1" : "0";
        o.addProperty("iscollection", collected);
        o.addProperty("isCollection", collected);
        o.addProperty("issupport", liked);
        o.addProperty("isSupport", liked);
        o.addProperty("isreport", st.pair("reports", uid, id) != null ? "1" : "0");
        o.addProperty("isSign", st.pair("signups", uid, id) != null ? "1" : "0");
        return o;
    }

    private static JsonObject infoDetail(Store st, Request r) {
        JsonObject item = st.item(r.get("id"));
        if (item == null || !Arrays.asList("bbs", "share", "notice", "active").contains(s(item, "type"))) {
            return Reply.fail(404, "内容不存在");
        }
        return Reply.ok("获取成功", detail(st, item, r.get("uid")));
    }

    private static JsonObject articleList(Store st, Request r) {
        String type = r.get("type").isEmpty() ? "notice" : r.get("type");
        List<JsonObject> items = st.where("items", "type", type);
        Store.newestFirst(items);
        List<JsonObject> rows = rows(st, items);
        if ("active".equals(type)) {
            for (JsonObject o : rows) {
                o.addProperty("addtime", Store.format(s(o, "addtime"), "yyyy-MM-dd"));
                o.addProperty("endtime", Store.format(s(o, "endtime"), "yyyy-MM-dd"));
            }
        }
        return Reply.page(rows, r);
    }

    /** Notices and events by id; a vote activity (type=vote); about / brief by type alone. */
    private static JsonObject articleDetail(Store st, Request r) {
        String type = r.get("type");
        JsonObject item = st.item(r.get("id"));
        if (item == null && r.get("id").isEmpty() && ("about".equals(type) || "brief".equals(type))) {
            List<JsonObject> l = st.where("items", "type", type);
            if (!l.isEmpty()) {
                JsonObject d = new JsonObject();
                d.addProperty("id", s(l.get(0), "id"));
                d.addProperty("title", s(l.get(0), "title"));
                d.addProperty("content", s(l.get(0), "content"));
                return Reply.ok("获取成功", d);
            }
        }
        if (item != null && "vote".equals(s(item, "type"))) {
            return Reply.ok("获取成功", VoteActions.voteInfo(st, item, r.get("uid")));
        }
        if (item == null || !Arrays.asList("notice", "active").contains(s(item, "type"))) {
            return Reply.fail(404, "内容不存在");
        }
        return Reply.ok("获取成功", detail(st, item, r.get("uid")));
    }

    // ---------------------------------------------------------------- writes on items

    private static JsonObject post(Store st, Request r) {
        JsonObject u = st.user(r.get("uid"));
        if (u == null) {
            return Reply.fail(404, "请先登录");
        }
        String type = r.get("type").isEmpty() ? "bbs" : r.get("type");
        if (!"bbs".equals(type) && !"share".equals(type)) {
            return Reply.fail(400, "类型错误");
        }
        if (r.get("title").isEmpty()) {
            return Reply.fail(400, "请填写标题");
        }
        JsonArray imgs = Store.paths(r.get("imglist"));
        for (int i = 0; i < imgs.size(); i++) {
            if (st.file(imgs.get(i).getAsString()) == null) {
                return Reply.fail(400, "图片不存在：" + imgs.get(i).getAsString());
            }
        }
        JsonObject item = st.insert("items", "type", type, "cateid", r.get("cateid"), "uid", r.get("uid"),
                "title", r.get("title"), "content", r.get("content"), "hits", "0", "support", "0",
                "istop", "0", "isbbs", "1".equals(r.get("isbbs")) ? "1" : "0",
                "address", "1".equals(r.get("islocation")) ? r.get("address") : "");
        item.add("imglist", imgs);
        return Reply.ok("发布成功", Reply.datas("id", s(item, "id")));
    }

    private static List<String> ids(Request r) {
        List<String> ids = new ArrayList<String>();
        for (String id : r.get("ids").split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    /** Deletes uid's own posts among ids, with their comments. */
    private static JsonObject delItems(Store st, Request r) {
        List<String> gone = new ArrayList<String>();
        for (String id : ids(r)) {
            JsonObject item = st.item(id);
            if (item != null && s(item, "uid").equals(r.get("uid"))
                    && Arrays.asList("bbs", "share").contains(s(item, "type"))) {
                st.remove("items", item);
                gone.add(id);
            }
        }
        if (gone.isEmpty()) {
            return Reply.fail(404, "没有可删除的帖子");
        }
        st.removeWhere("comments", "pid", gone);
        return Reply.ok("删除成功", Reply.datas("count", String.valueOf(gone.size())));
    }

    private static JsonObject like(Store st, Request r) {
        JsonObject item = st.item(r.get("id"));
        if (st.user(r.get("uid")) == null || item == null) {
            return Reply.fail(404, "内容不存在");
        }
        if (st.pair("likes", r.get("uid"), r.get("id")) != null) {
            return Reply.fail(400, "您已经点过赞了");
        }
        st.insert("likes", "uid", r.get("uid"), "pid", r.get("id"));
        Store.inc(item, "support", 1);
        return Reply.ok("点赞成功", Reply.datas("support", s(item, "support")));
    }

    /** A report on an item (reports) or a comment (commentreports), once per user. */
    private static JsonObject report(Store st, Request r, String table, JsonObject target) {
        if (st.user(r.get("uid")) == null || target == null) {
            return Reply.fail(404, "内容不存在");
        }
        if (st.pair(table, r.get("uid"), r.get("id")) != null) {
            return Reply.fail(400, "您已经举报过了");
        }
        st.insert(table, "uid", r.get("uid"), "pid", r.get("id"), "type", r.get("type"),
                "content", r.get("content"), "reason", r.get("reason"));
        return Reply.ok("举报成功", null);
    }

    private static JsonObject signUp(Store st, Request r) {
        JsonObject item = st.item(r.get("pid"));
        if (item == null || !"active".equals(s(item, "type"))) {
            return Reply.fail(404, "活动不存在");
        }
        if (st.user(r.get("uid")) == null) {
            return Reply.fail(404, "请先登录");
        }
        if (st.pair("signups", r.get("uid"), r.get("pid")) != null) {
            return Reply.fail(400, "您已经报过名了");
        }
        st.insert("signups", "uid", r.get("uid"), "pid", r.get("pid"), "title", r.get("title"),
                "username", r.get("username"), "name", r.get("name"), "mobile", r.get("mobile"));
        return Reply.ok("报名成功", Reply.datas("response", String.valueOf(st.where("signups", "pid", r.get("pid")).size())));
    }

    // ---------------------------------------------------------------- comments

    /** A comment with its replies (son, oldest first, to any depth). */
    private static JsonObject commentJson(Store st, JsonObject c, String viewer) {
        JsonObject o = new JsonObject();
        String id = s(c, "id");
        JsonObject author = st.user(s(c, "uid"));
        JsonObject parent = st.get("comments", s(c, "tid"));
        o.addProperty("id", id);
        o.addProperty("pid", s(c, "pid"));
        o.addProperty("tid", s(c, "tid"));
        o.addProperty("uid", s(c, "uid"));
        o.addProperty("uname", s(author, "username"));
        o.addProperty("avatar", s(author, "avatar"));
        o.addProperty("addtime", s(c, "addtime"));
        o.addProperty("content", s(c, "content"));
        o.addProperty("reply", parent == null ? "" : s(st.user(s(parent, "uid")), "username"));
        o.addProperty("isreport", st.pair("commentreports", viewer, id) != null ? "1" : "0");
        o.addProperty("floor", s(c, "floor"));
        o.add("imglist", st.imglist(c.getAsJsonArray("imglist")));
        List<JsonObject> sons = st.where("comments", "tid", id);
        Store.newestFirst(sons);
        Collections.reverse(sons);
        JsonArray son = new JsonArray();
        for (JsonObject child : sons) {
            son.add(commentJson(st, child, viewer));
        }
        o.add("son", son);
        return o;
    }

    /** Top-level comments of pid, newest first, each with its reply tree. */
    private static JsonObject commentsTree(Store st, Request r) {
        List<JsonObject> top = new ArrayList<JsonObject>();
        for (JsonObject c : st.where("comments", "pid", r.get("pid"))) {
            if ("0".equals(s(c, "tid"))) {
                top.add(c);
            }
        }
        Store.newestFirst(top);
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject c : top) {
            rows.add(commentJson(st, c, r.get("uid")));
        }
        return Reply.page(rows, r);
    }

    /** A comment (tid "0") or a reply to comment tid; its floor is one below its parent's. */
    private static JsonObject comment(Store st, Request r) {
        JsonObject u = st.user(r.get("uid"));
        JsonObject item = st.item(r.get("pid"));
        if (u == null) {
            return Reply.fail(404, "请先登录");
        }
        if (item == null) {
            return Reply.fail(404, "内容不存在");
        }
        String tid = r.get("tid").isEmpty() ? "0" : r.get("tid");
        JsonObject parent = st.get("comments", tid);
        if (!"0".equals(tid) && (parent == null || !s(parent, "pid").equals(r.get("pid")))) {
            return Reply.fail(404, "回复的评论不存在");
        }
        JsonArray imgs = Store.paths(r.get("imglist"));
        if (r.get("content").isEmpty() && imgs.size() == 0) {
            return Reply.fail(400, "请填写评论内容");
        }
        for (int i = 0; i < imgs.size(); i++) {
            if (st.file(imgs.get(i).getAsString()) == null) {
                return Reply.fail(400, "图片不存在：" + imgs.get(i).getAsString());
            }
        }
        String floor = parent == null ? "1" : String.valueOf(Store.num(s(parent, "floor")) + 1);
        JsonObject c = st.insert("comments", "pid", r.get("pid"), "tid", tid, "uid", r.get("uid"),
                "type", s(item, "type"), "content", r.get("content"), "floor", floor);
        c.add("imglist", imgs);
        String name = s(u, "username");
        if (parent != null && !s(parent, "uid").equals(r.get("uid"))) {
            st.message(s(parent, "uid"), "0", name + " 回复了您的评论", r.get("content"));
        } else if (parent == null && !s(item, "uid").isEmpty() && !s(item, "uid").equals(r.get("uid"))) {
            st.message(s(item, "uid"), "0", name + " 评论了您的帖子《" + s(item, "title") + "》", r.get("content"));
        }
        return Reply.ok("评论成功", Reply.datas("id", s(c, "id")));
    }

    /** Comments of uid ("" = everyone) as Article rows: id = comment, pid = item, title = the text. */
    private static JsonObject newsComments(Store st, Request r) {
        List<JsonObject> comments = new ArrayList<JsonObject>();
        for (JsonObject c : st.t("comments")) {
            if ((r.get("uid").isEmpty() || s(c, "uid").equals(r.get("uid"))) && st.item(s(c, "pid")) != null) {
                comments.add(c);
            }
        }
        Store.newestFirst(comments);
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject c : comments) {
            JsonObject o = st.row(st.item(s(c, "pid")));
            JsonObject author = st.user(s(c, "uid"));
            o.addProperty("id", s(c, "id"));
            o.addProperty("uid", s(c, "uid"));
            o.addProperty("uname", s(author, "username"));
            o.addProperty("avatar", s(author, "avatar"));
            o.addProperty("title", s(c, "content"));
            o.addProperty("addtime", s(c, "addtime"));
            rows.add(o);
        }
        return Reply.page(rows, r);
    }

    /** Deletes uid's own comments among ids, with the replies under them. */
    private static JsonObject delComments(Store st, Request r) {
        List<String> gone = new ArrayList<String>();
        for (String id : ids(r)) {
            JsonObject c = st.get("comments", id);
            if (c != null && s(c, "uid").equals(r.get("uid"))) {
                gone.add(id);
            }
        }
        if (gone.isEmpty()) {
            return Reply.fail(404, "没有可删除的评论");
        }
        int count = gone.size();
        for (int i = 0; i < gone.size(); i++) {
            for (JsonObject child : st.where("comments", "tid", gone.get(i))) {
                gone.add(s(child, "id"));
            }
        }
        st.removeWhere("comments", "id", gone);
        return Reply.ok("删除成功", Reply.datas("count", String.valueOf(count)));
    }

    // ---------------------------------------------------------------- collections, history, shares

    private static JsonObject collect(Store st, Request r) {
        JsonObject item = st.item(r.get("id"));
        if (st.user(r.get("uid")) == null || item == null) {
            return Reply.fail(404, "内容不存在");
        }
        if (st.pair("collections", r.get("uid"), r.get("id")) != null) {
            return Reply.fail(400, "您已经收藏过了");
        }
        st.insert("collections", "uid", r.get("uid"), "pid", r.get("id"), "type", s(item, "type"));
        return Reply.ok("收藏成功", null);
    }

    /** uid's rows of collections / history / shares, newest first, as Article rows: id = row, pid = item. */
    static List<JsonObject> userRows(Store st, String table, String uid) {
        List<JsonObject> marks = st.where(table, "uid", uid);
        Store.newestFirst(marks);
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject m : marks) {
            JsonObject item = st.item(s(m, "pid"));
            if (item != null) {
                JsonObject o = st.row(item);
                o.addProperty("id", s(m, "id"));
                o.addProperty("pid", s(item, "id"));
                o.addProperty("addtime", s(m, "addtime"));
                rows.add(o);
            }
        }
        return rows;
    }

    private static JsonObject delRow(Store st, Request r, String table) {
        JsonObject row = st.get(table, r.get("id"));
        if (row == null || !s(row, "uid").equals(r.get("uid"))) {
            return Reply.fail(404, "记录不存在");
        }
        st.remove(table, row);
        return Reply.ok("删除成功", null);
    }

    private static JsonObject clearRows(Store st, Request r, String table) {
        if (st.user(r.get("uid")) == null) {
            return Reply.fail(404, "请先登录");
        }
        st.t(table).removeAll(st.where(table, "uid", r.get("uid")));
        return Reply.ok("清空成功", null);
    }

    /** The distinct users who viewed item id, newest view first (UserSearched). */
    private static JsonObject visitors(Store st, Request r) {
        List<JsonObject> views = st.where("history", "pid", r.get("id"));
        Store.newestFirst(views);
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject h : views) {
            JsonObject u = st.user(s(h, "uid"));
            if (u != null) {
                JsonObject o = new JsonObject();
                o.addProperty("id", s(u, "id"));
                o.addProperty("uname", s(u, "username"));
                o.addProperty("username", s(u, "username"));
                o.addProperty("avatar", s(u, "avatar"));
                o.addProperty("addtime", s(h, "addtime"));
                rows.add(o);
            }
        }
        return Reply.page(rows, r);
    }

    // ---------------------------------------------------------------- categories

    private static JsonObject categories(Store st, Request r) {
        String type = r.get("type").isEmpty() ? "bbs" : r.get("type");
        JsonArray list = new JsonArray();
        for (JsonObject cate : st.where("categories", "type", type)) {
            List<JsonObject> items = new ArrayList<JsonObject>();
            for (JsonObject item : st.t("items")) {
                if (inCategory(item, s(cate, "id"))) {
                    items.add(item);
                }
            }
            Store.newestFirst(items);
            int hits = 0;
            int comments = 0;
            for (JsonObject item : items) {
                hits += Store.num(s(item, "hits"));
                comments += st.comments(s(item, "id"));
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", s(cate, "id"));
            o.addProperty("title", s(cate, "title"));
            o.addProperty("imgsrc", s(cate, "imgsrc"));
            o.addProperty("infotitle", items.isEmpty() ? "" : s(items.get(0), "title"));
            o.addProperty("hits", String.valueOf(hits));
            o.addProperty("comments", comments);
            o.addProperty("infonum", items.size());
            list.add(o);
        }
        if (list.size() == 0) {
            return Reply.fail(404, Reply.EMPTY);
        }
        JsonObject d = new JsonObject();
        d.add("list", list);
        return Reply.ok("获取成功", d);
    }
}
