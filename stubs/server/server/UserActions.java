// Part of the stand-in backend for the app's server, which can't be had (see StubServer).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import static server.Store.s;

/**
 * The account side: c=user, sign, points, message, subscribe, share, version, gbook and the upload
 * (c=public&a=upload). Parameter names as the app's models send them.
 */
final class UserActions {
    private UserActions() {
    }

    /** The reply to "c/a", or null when the action is not one of these. */
    static JsonObject handle(Store st, String action, Request r) throws IOException {
        switch (action) {
            case "user/postUserReg": return register(st, r);
            case "user/postUserLogin": return login(st, r);
            case "user/getUserByID": return userById(st, r);
            case "user/postUserInfo": return updateName(st, r);
            case "user/postPass": return changePass(st, r);
            case "user/postResetPass": return resetPass(st, r);
            case "user/postUserAvatar": return updateAvatar(st, r);
            case "user/getSearchUser": return searchUser(st, r);
            case "user/addPoints": return addPoints(st, r);
            case "sign/signIn": return signIn(st, r);
            case "points/getList": return pointsList(st, r);
            case "points/getDrawUrl": return pointsUrl(st, r, "drawUrl");
            case "points/getRecordUrl": return pointsUrl(st, r, "recordUrl");
            case "message/getList": return messages(st, r);
            case "message/getInfo": return message(st, r);
            case "message/delInfo": return delMessage(st, r);
            case "message/clearInfo": return clearMessages(st, r);
            case "subscribe/postInfo": return subscribe(st, r);
            case "subscribe/delInfo": return unsubscribe(st, r);
            case "subscribe/getUser": return subscribedUsers(st, r);
            case "subscribe/getList": return subscribedItems(st, r);
            case "share/postInfo": return share(st, r);
            case "share/getList": return shares(st, r);
            case "version/getNew": return version(st, r);
            case "gbook/postInfo": return feedback(st, r);
            case "public/upload": return upload(st, r);
            default: return null;
        }
    }

    // ---------------------------------------------------------------- user

    private static JsonObject register(Store st, Request r) {
        String mobile = r.get("mobile");
        String password = r.get("password");
        if (mobile.isEmpty() || password.isEmpty()) {
            return Reply.fail(400, "请填写手机号和密码");
        }
        if (st.userByMobile(mobile) != null) {
            return Reply.fail(400, "该手机号已注册");
        }
        String username = r.get("username").isEmpty()
                ? "用户" + mobile.substring(Math.max(0, mobile.length() - 4)) : r.get("username");
        JsonObject u = st.insert("users", "mobile", mobile, "password", password, "username", username,
                "avatar", "", "signdate", "", "strdays", "0");
        return Reply.ok("注册成功", Reply.datas("id", s(u, "id")));
    }

    private static JsonObject login(Store st, Request r) {
        JsonObject u = st.userByMobile(r.get("mobile"));
        if (u == null || !s(u, "password").equals(r.get("password"))) {
            return Reply.fail(400, "手机号或密码错误");
        }
        return Reply.ok("登录成功", st.userJson(u, s(u, "id")));
    }

    private static JsonObject userById(Store st, Request r) {
        JsonObject u = st.user(r.get("id"));
        if (u == null) {
            return Reply.fail(404, "用户不存在");
        }
        return Reply.ok("获取成功", st.userJson(u, r.get("uid")));
    }

    private static JsonObject updateName(Store st, Request r) {
        JsonObject u = st.user(r.get("uid"));
        if (u == null) {
            return Reply.fail(404, "用户不存在");
        }
        if (r.get("username").isEmpty()) {
            return Reply.fail(400, "请填写用户名");
        }
        u.addProperty("username", r.get("username"));
        return Reply.ok("修改成功", st.userJson(u, s(u, "id")));
    }

    private static JsonObject changePass(Store st, Request r) {
        JsonObject u = st.user(r.get("uid"));
        if (u == null) {
            return Reply.fail(404, "用户不存在");
        }
        if (!s(u, "password").equals(r.get("oldpass"))) {
            return Reply.fail(400, "原密码错误");
        }
        if (r.get("password").isEmpty()) {
            return Reply.fail(400, "请填写新密码");
        }
        u.addProperty("password", r.get("password"));
        return Reply.ok("密码修改成功", null);
    }

    private static JsonObject resetPass(Store st, Request r) {
        JsonObject u = st.userByMobile(r.get("mobile"));
        if (u == null) {
            return Reply.fail(404, "该手机号未注册");
        }
        if (r.get("password").isEmpty()) {
            return Reply.fail(400, "请填写新密码");
        }
        u.addProperty("password", r.get("password"));
        return Reply.ok("找回成功，请重新登录", null);
    }

    private static JsonObject updateAvatar(Store st, Request r) {
        JsonObject u = st.user(r.get("uid"));
        if (u == null) {
            return Reply.fail(404, "用户不存在");
        }
        if (st.file(r.get("avatar")) == null) {
            return Reply.fail(400, "头像图片不存在");
        }
        u.addProperty("avatar", r.get("avatar"));
        return Reply.ok("头像修改成功", Reply.datas("avatar", r.get("avatar")));
    }

    private static JsonObject searchUser(Store st, Request r) {
        String keyword = r.get("keyword");
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject u : st.t("users")) {
            if (s(u, "username").contains(keyword)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", s(u, "id"));
                o.addProperty("username", s(u, "username"));
                o.addProperty("uname", s(u, "username"));
                o.addProperty("avatar", s(u, "avatar"));
                o.addProperty("addtime", s(u, "addtime"));
                rows.add(o);
            }
        }
        Store.newestFirst(rows);
        return Reply.page(rows, r);
    }

    private static JsonObject addPoints(Store st, Request r) {
        JsonObject u = st.userByMobile(r.get("mobile"));
        int points = r.getInt("points", 0);
        if (u == null) {
            return Reply.fail(404, "用户不存在");
        }
        if (points <= 0) {
            return Reply.fail(400, "积分无效");
        }
        st.addPoints(s(u, "id"), points, "奖励");
        return Reply.ok("恭喜您获得" + points + "个点动币", Reply.datas("points", String.valueOf(st.points(s(u, "id")))));
    }

    // ---------------------------------------------------------------- sign, points

    /** Once a day: the streak grows on consecutive days, the reward is the streak's length. */
    private static JsonObject signIn(Store st, Request r) {
        JsonObject u = st.user(r.get("uid"));
        if (u == null) {
            return Reply.fail(404, "请先登录");
        }
        if (Store.today().equals(s(u, "signdate"))) {
            return Reply.of(401, "今天已经签到过了", signDatas(st, u));
        }
        int days = Store.yesterday().equals(s(u, "signdate")) ? Store.num(s(u, "strdays")) + 1 : 1;
        u.addProperty("signdate", Store.today());
        u.addProperty("strdays", String.valueOf(days));
        st.addPoints(s(u, "id"), days, "签到");
        return Reply.ok("签到成功", signDatas(st, u));
    }

    private static JsonObject signDatas(Store st, JsonObject u) {
        int points = st.points(s(u, "id"));
        int g = st.groupIndex(points);
        int groups = st.config.getAsJsonArray("groups").size();
        JsonObject next = st.group(g + 1);
        JsonObject d = new JsonObject();
        d.addProperty("strdays", Store.num(s(u, "strdays")));
        d.addProperty("strpoints", Store.num(s(u, "strdays")));
        d.addProperty("points", points);
        d.addProperty("usergroup", s(st.group(g), "name"));
        d.addProperty("nextgorup", s(next, "name"));
        d.addProperty("pointsup", g + 1 < groups ? Math.max(0, next.get("points").getAsInt() - points) : 0);
        return d;
    }

    private static JsonObject pointsList(Store st, Request r) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject p : st.where("points", "uid", r.get("uid"))) {
            JsonObject o = p.deepCopy();
            o.addProperty("addtime", Store.format(s(p, "addtime"), "yyyy-MM-dd HH:mm"));
            rows.add(o);
        }
        Store.newestFirst(rows);
        if (rows.isEmpty()) {
            return Reply.fail(404, Reply.EMPTY);
        }
        JsonArray list = new JsonArray();
        for (JsonObject o : rows) {
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("list", list);
        d.addProperty("pageAll", 1);
        return Reply.ok("获取成功", d);
    }

    /** config.drawUrl / recordUrl with {uid} and {points} filled in. */
    private static JsonObject pointsUrl(Store st, Request r, String key) {
        JsonObject u = st.user(r.get("uid"));
        if (u == null) {
            return Reply.fail(404, "请先登录");
        }
        String url = s(st.config, key).replace("{uid}", s(u, "id"))
                .replace("{points}", String.valueOf(st.points(s(u, "id"))));
        return Reply.ok("获取成功", Reply.datas("url", url));
    }

    // ---------------------------------------------------------------- messages

    private static JsonObject messages(Store st, Request r) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject m : st.where("messages", "uid", r.get("uid"))) {
            if (r.get("type").isEmpty() || s(m, "type").equals(r.get("type"))) {
                rows.add(m);
            }
        }
        Store.newestFirst(rows);
        return Reply.page(rows, r);
    }

    private static JsonObject message(Store st, Request r) {
        JsonObject m = st.get("messages", r.get("id"));
        if (m == null) {
            return Reply.fail(404, "消息不存在");
        }
        m.addProperty("ischeck", "1");
        return Reply.ok("获取成功", m.deepCopy());
    }

    private static JsonObject delMessage(Store st, Request r) {
        JsonObject m = st.get("messages", r.get("id"));
        if (m == null || !s(m, "uid").equals(r.get("uid"))) {
            return Reply.fail(404, "消息不存在");
        }
        st.remove("messages", m);
        return Reply.ok("删除成功", null);
    }

    private static JsonObject clearMessages(Store st, Request r) {
        if (st.user(r.get("uid")) == null) {
            return Reply.fail(404, "请先登录");
        }
        for (Iterator<JsonObject> it = st.t("messages").iterator(); it.hasNext(); ) {
            JsonObject m = it.next();
            if (s(m, "uid").equals(r.get("uid")) && (r.get("type").isEmpty() || s(m, "type").equals(r.get("type")))) {
                it.remove();
            }
        }
        return Reply.ok("清空成功", null);
    }

    // ---------------------------------------------------------------- subscriptions

    private static JsonObject subscribe(Store st, Request r) {
        JsonObject u = st.user(r.get("uid"));
        JsonObject target = st.user(r.get("id"));
        if (u == null || target == null) {
            return Reply.fail(404, "用户不存在");
        }
        if (r.get("uid").equals(r.get("id"))) {
            return Reply.fail(400, "不能订阅自己");
        }
        if (st.pair("subscriptions", r.get("uid"), r.get("id")) != null) {
            return Reply.fail(400, "您已经订阅过了");
        }
        st.insert("subscriptions", "uid", r.get("uid"), "pid", r.get("id"));
        st.message(r.get("id"), "0", s(u, "username") + " 订阅了您", s(u, "username") + " 订阅了您，您的新帖会出现在 TA 的订阅里");
        return Reply.ok("订阅成功", null);
    }

    private static JsonObject unsubscribe(Store st, Request r) {
        JsonObject sub = st.pair("subscriptions", r.get("uid"), r.get("id"));
        if (sub == null) {
            return Reply.fail(404, "您还没有订阅");
        }
        st.remove("subscriptions", sub);
        return Reply.ok("已取消订阅", null);
    }

    private static JsonObject subscribedUsers(Store st, Request r) {
        List<JsonObject> subs = st.where("subscriptions", "uid", r.get("uid"));
        Store.newestFirst(subs);
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject sub : subs) {
            JsonObject u = st.user(s(sub, "pid"));
            if (u != null) {
                JsonObject o = new JsonObject();
                o.addProperty("id", s(u, "id"));
                o.addProperty("uid", s(u, "id"));
                o.addProperty("uname", s(u, "username"));
                o.addProperty("avatar", s(u, "avatar"));
                o.addProperty("addtime", s(sub, "addtime"));
                o.addProperty("isSubscribed", true);
                rows.add(o);
            }
        }
        return Reply.page(rows, r);
    }

    /** The bbs posts of the users uid subscribes to, newest first. */
    private static JsonObject subscribedItems(Store st, Request r) {
        List<String> authors = new ArrayList<String>();
        for (JsonObject sub : st.where("subscriptions", "uid", r.get("uid"))) {
            authors.add(s(sub, "pid"));
        }
        List<JsonObject> items = new ArrayList<JsonObject>();
        for (JsonObject item : st.where("items", "type", "bbs")) {
            if (authors.contains(s(item, "uid"))) {
                items.add(item);
            }
        }
        Store.newestFirst(items);
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject item : items) {
            rows.add(st.row(item));
        }
        return Reply.page(rows, r);
    }

    // ---------------------------------------------------------------- shares

    private static JsonObject share(Store st, Request r) {
        if (st.user(r.get("uid")) == null || st.item(r.get("id")) == null) {
            return Reply.fail(404, "内容不存在");
        }
        st.insert("shares", "uid", r.get("uid"), "pid", r.get("id"), "type", s(st.item(r.get("id")), "type"));
        return Reply.ok("分享成功", null);
    }

    private static JsonObject shares(Store st, Request r) {
        return Reply.page(ContentActions.userRows(st, "shares", r.get("uid")), r);
    }

    // ---------------------------------------------------------------- version, feedback, upload

    /** 200 with the dialog text and downurl when the sent version is older than config.version. */
    private static JsonObject version(Store st, Request r) {
        JsonObject v = st.config.getAsJsonObject("version");
        if (r.get("version").isEmpty()) {
            return Reply.fail(400, "缺少版本号");
        }
        if (compare(r.get("version"), s(v, "version")) < 0) {
            JsonObject d = new JsonObject();
            d.addProperty("version", s(v, "version"));
            d.addProperty("downurl", s(v, "downurl"));
            return Reply.ok(s(v, "message"), d);
        }
        return Reply.fail(404, "当前已是最新版本");
    }

    private static int compare(String a, String b) {
        String[] x = a.split("[^0-9]+");
        String[] y = b.split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? Store.num(x[i]) : 0, i < y.length ? Store.num(y[i]) : 0);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static JsonObject feedback(Store st, Request r) {
        if (st.user(r.get("uid")) == null) {
            return Reply.fail(404, "请先登录");
        }
        if (r.get("content").isEmpty() && r.get("title").isEmpty()) {
            return Reply.fail(400, "请填写反馈内容");
        }
        st.insert("feedback", "uid", r.get("uid"), "title", r.get("title"), "content", r.get("content"),
                "imglist", r.get("imglist"));
        return Reply.ok("反馈提交成功", null);
    }

    private static JsonObject upload(Store st, Request r) throws IOException {
        if (r.file == null) {
            return Reply.fail(400, "没有上传文件");
        }
        String path = st.saveUpload(r.file, r.fileName);
        if (path == null) {
            return Reply.fail(400, "上传失败，不是图片文件");
        }
        JsonObject d = new JsonObject();
        d.add("imgsrc", Reply.datas("imgsrc", path));
        return Reply.ok("上传成功", d);
    }
}
