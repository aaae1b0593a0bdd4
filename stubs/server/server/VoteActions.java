// Part of the stand-in backend for the app's server, which can't be had (see StubServer).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static server.Store.s;

/**
 * Vote activities (items of type vote, start/end as yyyy-MM-dd), their applicants and the votes
 * cast: c=vote, article&a=getVoteList / getMyVotelist, and the activity part of article&a=getInfo.
 * One vote per user per activity per day, only while the activity is open.
 */
final class VoteActions {
    private VoteActions() {
    }

    /** The reply to "c/a", or null when the action is not one of these. */
    static JsonObject handle(Store st, String action, Request r) {
        switch (action) {
            case "article/getVoteList": return votes(st, r, null);
            case "article/getMyVotelist": return votes(st, r, r.get("uid"));
            case "vote/getList": return applicants(st, r, null);
            case "vote/getSearch": return applicants(st, r, r.get("keyword"));
            case "vote/getInfo": return applicant(st, r);
            case "vote/postVote": return vote(st, r);
            case "vote/postVoteUser": return apply(st, r);
            default: return null;
        }
    }

    /** 未开始 before start, 已结束 after end, 进行中 between (dates compared as yyyy-MM-dd text). */
    static String state(JsonObject vote) {
        String today = Store.today();
        if (today.compareTo(s(vote, "start")) < 0) {
            return "未开始";
        }
        return today.compareTo(s(vote, "end")) > 0 ? "已结束" : "进行中";
    }

    /** The activity as VoteActivity reads it (VoteInfos); counts the view. */
    static JsonObject voteInfo(Store st, JsonObject vote, String uid) {
        Store.inc(vote, "hits", 1);
        String vid = s(vote, "id");
        int today = 0;
        for (JsonObject v : st.where("votes", "vid", vid)) {
            if (s(v, "uid").equals(uid) && Store.today().equals(s(v, "day"))) {
                today++;
            }
        }
        JsonObject o = voteRow(vote);
        o.addProperty("imgsrc", s(vote, "imgsrc"));
        o.addProperty("content", s(vote, "content"));
        o.addProperty("isVote", applied(st, vid, uid) ? "1" : "0");
        o.addProperty("uservote", today);
        return o;
    }

    private static JsonObject voteRow(JsonObject vote) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(vote, "id"));
        o.addProperty("title", s(vote, "title"));
        o.addProperty("start", s(vote, "start"));
        o.addProperty("end", s(vote, "end"));
        o.addProperty("state", state(vote));
        o.addProperty("addtime", s(vote, "addtime"));
        return o;
    }

    private static boolean applied(Store st, String vid, String uid) {
        for (JsonObject a : st.where("applicants", "vid", vid)) {
            if (s(a, "uid").equals(uid)) {
                return true;
            }
        }
        return false;
    }

    /** All vote activities, or (mine != null) those the user voted or applied in. */
    private static JsonObject votes(Store st, Request r, String mine) {
        List<String> vids = new ArrayList<String>();
        if (mine != null) {
            for (JsonObject v : st.where("votes", "uid", mine)) {
                vids.add(s(v, "vid"));
            }
            for (JsonObject a : st.where("applicants", "uid", mine)) {
                vids.add(s(a, "vid"));
            }
        }
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject vote : st.where("items", "type", "vote")) {
            if (mine == null || vids.contains(s(vote, "id"))) {
                list.add(vote);
            }
        }
        Store.newestFirst(list);
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject vote : list) {
            rows.add(voteRow(vote));
        }
        return Reply.page(rows, r);
    }

    private static boolean votedFor(Store st, String uid, String aid) {
        return st.pair("votes", uid, aid) != null;
    }

    /** Applicants of vid, by votes (orderby 1) or newest; keyword (search) matches name or number. */
    private static JsonObject applicants(Store st, Request r, String keyword) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject a : st.where("applicants", "vid", r.get("vid"))) {
            if (keyword == null || s(a, "name").contains(keyword) || s(a, "id").equals(keyword)) {
                list.add(a);
            }
        }
        Store.newestFirst(list);
        if (r.getInt("orderby", 3) == 1) {
            Collections.sort(list, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return Integer.compare(Store.num(s(b, "vnum")), Store.num(s(a, "vnum")));
                }
            });
        }
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject a : list) {
            JsonObject o = applicantRow(st, a, r.get("uid"));
            JsonArray imgs = st.imglist(a.getAsJsonArray("imglist"));
            JsonObject first = new JsonObject();
            if (imgs.size() > 0) {
                first.add("id", imgs.get(0).getAsJsonObject().get("id"));
                first.add("imgsrc", imgs.get(0).getAsJsonObject().get("imgsrc"));
            }
            o.add("imglist", first);
            rows.add(o);
        }
        return Reply.page(rows, r);
    }

    private static JsonObject applicantRow(Store st, JsonObject a, String uid) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(a, "id"));
        o.addProperty("vid", s(a, "vid"));
        o.addProperty("name", s(a, "name"));
        o.addProperty("content", s(a, "content"));
        o.addProperty("hits", String.valueOf(Store.num(s(a, "hits"))));
        o.addProperty("vnum", String.valueOf(Store.num(s(a, "vnum"))));
        o.addProperty("isVoter", votedFor(st, uid, s(a, "id")) ? "1" : "0");
        o.addProperty("addtime", s(a, "addtime"));
        return o;
    }

    /**
     * One applicant (VoteApplicant): imglist as an array, vote_all = applicants in the activity,
     * voter = the caller's vote for this applicant ({id, addtime}), when there is one.
     */
    private static JsonObject applicant(Store st, Request r) {
        JsonObject a = st.get("applicants", r.get("id"));
        if (a == null) {
            return Reply.fail(404, "选手不存在");
        }
        Store.inc(a, "hits", 1);
        JsonObject o = applicantRow(st, a, r.get("uid"));
        String all = String.valueOf(st.where("applicants", "vid", s(a, "vid")).size());
        o.addProperty("vote_all", all);
        JsonObject vote = st.pair("votes", r.get("uid"), s(a, "id"));
        if (vote != null) {
            JsonObject voter = new JsonObject();
            voter.add("id", vote.get("id"));
            voter.add("addtime", vote.get("addtime"));
            o.add("voter", voter);
        }
        JsonArray imgs = new JsonArray();
        for (com.google.gson.JsonElement e : st.imglist(a.getAsJsonArray("imglist"))) {
            JsonObject img = new JsonObject();
            img.add("id", e.getAsJsonObject().get("id"));
            img.add("imgsrc", e.getAsJsonObject().get("imgsrc"));
            imgs.add(img);
        }
        o.add("imglist", imgs);
        return Reply.ok("获取成功", o);
    }

    private static JsonObject vote(Store st, Request r) {
        JsonObject a = st.get("applicants", r.get("id"));
        if (a == null) {
            return Reply.fail(404, "选手不存在");
        }
        if (st.user(r.get("uid")) == null) {
            return Reply.fail(404, "请先登录");
        }
        JsonObject activity = st.item(s(a, "vid"));
        String state = activity == null ? "已结束" : state(activity);
        if (!"进行中".equals(state)) {
            return Reply.fail(400, "未开始".equals(state) ? "投票还未开始" : "投票已结束");
        }
        for (JsonObject v : st.where("votes", "vid", s(a, "vid"))) {
            if (s(v, "uid").equals(r.get("uid")) && Store.today().equals(s(v, "day"))) {
                return Reply.fail(400, "您今天已经投过票了");
            }
        }
        st.insert("votes", "uid", r.get("uid"), "pid", s(a, "id"), "vid", s(a, "vid"), "day", Store.today());
        Store.inc(a, "vnum", 1);
        return Reply.ok("投票成功", Reply.datas("vnum", s(a, "vnum")));
    }

    /** An application to vote activity vid; listed at once (no review in the stand-in). */
    private static JsonObject apply(Store st, Request r) {
        JsonObject activity = st.item(r.get("vid"));
        if (activity == null || !"vote".equals(s(activity, "type"))) {
            return Reply.fail(404, "投票活动不存在");
        }
        if (st.user(r.get("uid")) == null) {
            return Reply.fail(404, "请先登录");
        }
        if ("已结束".equals(state(activity))) {
            return Reply.fail(400, "活动已结束");
        }
        if (applied(st, r.get("vid"), r.get("uid"))) {
            return Reply.fail(400, "您已经报过名了");
        }
        if (r.get("name").isEmpty() || r.get("mobile").isEmpty()) {
            return Reply.fail(400, "请填写姓名和手机号");
        }
        JsonArray imgs = Store.paths(r.get("imglist"));
        for (int i = 0; i < imgs.size(); i++) {
            if (st.file(imgs.get(i).getAsString()) == null) {
                return Reply.fail(400, "图片不存在：" + imgs.get(i).getAsString());
            }
        }
        JsonObject a = st.insert("applicants", "vid", r.get("vid"), "uid", r.get("uid"), "name", r.get("name"),
                "mobile", r.get("mobile"), "content", r.get("content"), "vnum", "0", "hits", "0");
        a.add("imglist", imgs);
        return Reply.ok("报名成功", Reply.datas("id", s(a, "id")));
    }
}
