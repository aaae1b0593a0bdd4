package com.tellarix.model;

import android.content.Context;

import com.ZalteZa.model.BaseModel;
import com.tellarix.base.C;
import com.tellarix.protocol.ApiInterface;

import java.util.ArrayList;

/**
 * Requests about items (posts, notices, activities, votes) and everything hanging off them:
 * comments, collections, history, messages, subscriptions, shares, points and search. Each
 * method posts its arguments under the names the server reads; the reply reaches the listeners
 * with the request URL, which ends in the action.
 */
public class ArticleModel extends BaseModel {

    public ArticleModel(Context context) {
        // Every request of this model goes to C.base_url_server.
        super(context, C.base_url_server);
    }

    /**
     * Signs a user up for the activity pid. The contact name and mobile are sent as given, next to
     * the account's username.
     */
    public void activityApply(String pid, String uid, String title, String username, String name, String mobile) {
        post(ApiInterface.activepostInfo, "pid", pid, "uid", uid, "title", title,
                "username", username, "name", name, "mobile", mobile);
    }

    /**
     * The user is found by mobile number.
     */
    public void addPoints(String mobile, double points) {
        // Points travel as a double here. pointsgetDrawUrl sends them as a string.
        post(ApiInterface.addPoints, "mobile", mobile, "points", points);
    }

    /**
     * Unlike getArticleInfo, this uses the article endpoint, the same one getAboutUs,
     * getCompanyBrief and UserModel.getvoteInfo use for official items.
     */
    public void articlegetInfo(String id, String uid, String type) {
        post(ApiInterface.articlegetInfo, "id", id, "uid", uid, "type", type);
    }

    /**
     * Lists the votes that uid joined, page by page.
     */
    public void articlegetMyVotelist(int page, int perpage, String uid) {
        post(ApiInterface.articlegetMyVotelist, "page", page, "perpage", perpage, "uid", uid);
    }

    /**
     * Removes every collection of uid in one request.
     */
    public void collectionclearInfo(String uid) {
        post(ApiInterface.collectionclearInfo, "uid", uid);
    }

    /**
     * id is the collection row, not the item.
     */
    public void collectiondelInfo(String uid, String id) {
        post(ApiInterface.collectiondelInfo, "uid", uid, "id", id);
    }

    public void collectiongetList(String uid, int page, int perpage) {
        post(ApiInterface.collectiongetList, "uid", uid, "page", page, "perpage", perpage);
    }

    /**
     * Collects an activity or notice (the detail screen of official items).
     */
    public void collectionpostArticleInfo(String id, String uid) {
        post(ApiInterface.collectionpostArticleInfo, "id", id, "uid", uid);
    }

    /**
     * Collects a user post.
     */
    public void collectionpostInfo(String id, String uid) {
        post(ApiInterface.collectionpostInfo, "id", id, "uid", uid);
    }

    /**
     * tid is the parent comment ("0" for a top-level comment), imgUrls the uploaded paths.
     */
    public void commentspostInfo(String type, String pid, String uid, String tid, String content,
                                 ArrayList<String> imgUrls, String floor) {
        // imgUrls goes as one list under "imglist". floor is passed through as a string.
        post(ApiInterface.commentspostInfo, "type", type, "pid", pid, "uid", uid, "tid", tid,
                "content", content, "imglist", imgUrls, "floor", floor);
    }

    public void commentspostReport(String id, String uid, String type, String content) {
        // The report text goes under "content". infopostReport also sends a separate reason.
        post(ApiInterface.commentspostReport, "id", id, "uid", uid, "type", type, "content", content);
    }

    public void delComments(String uid, ArrayList<String> ids) {
        // Several comments are deleted in one request. ids goes as a list.
        post(ApiInterface.commentsdelInfo, "uid", uid, "ids", ids);
    }

    public void delPosts(String uid, ArrayList<String> ids) {
        // Several posts are deleted in one request, the same way as delComments.
        post(ApiInterface.infodelInfo, "uid", uid, "ids", ids);
    }

    /**
     * Feedback.
     */
    public void gbookpostInfo(String uid, String title, String content, ArrayList<String> imgUrls) {
        post(ApiInterface.gbookpostInfo, "uid", uid, "title", title, "content", content, "imglist", imgUrls);
    }

    /**
     * The "about us" page is an official item of type about.
     */
    public void getAboutUs() {
        // No id or uid is sent; type alone picks the item.
        post(ApiInterface.articlegetInfo, "type", "about");
    }

    /**
     * Notices or activities, by type.
     */
    public void getActivits(String type) {
        // No paging is sent, so the server's own defaults apply.
        post(ApiInterface.articlegetList, "type", type);
    }

    /**
     * The newest notice, shown as the announcement line of the index.
     */
    public void getActivitsIndex() {
        // Page 1 with one item per page returns only the newest notice.
        post(ApiInterface.articlegetList, "type", "notice", "page", 1, "perpage", 1);
    }

    public void getArticleInfo(String id, String uid, String type) {
        // Uses the info endpoint, not the article endpoint that articlegetInfo uses.
        post(ApiInterface.infogetInfo, "id", id, "uid", uid, "type", type);
    }

    /**
     * Vote activities; state 0 asks for all of them.
     */
    public void getArticleList(String type, int page, int perpage, int state, String uid) {
        post(ApiInterface.getVoteList, "type", type, "page", page, "perpage", perpage,
                "state", state, "uid", uid);
    }

    public void getArticles(String type, int orderby, int page, int perpage) {
        // getShareList and getArticlesId use this same endpoint with fixed or extra fields.
        post(ApiInterface.infogetList, "type", type, "orderby", orderby, "page", page, "perpage", perpage);
    }

    /**
     * Posts of one forum category; istop 1 asks for the pinned ones only.
     */
    public void getArticlesId(String type, int orderby, int page, int perpage, String cateid, int istop) {
        // Same as getArticles with the two category fields added.
        post(ApiInterface.infogetList, "type", type, "orderby", orderby, "page", page, "perpage", perpage,
                "cateid", cateid, "istop", istop);
    }

    public void getCates(String type) {
        post(ApiInterface.categorygetList, "type", type);
    }

    /**
     * Comments of the item pid, top level with their replies nested.
     */
    public void getCommentsTree(String type, String pid, int page, int perpage, String uid) {
        post(ApiInterface.getCommentsTree, "type", type, "pid", pid, "page", page, "perpage", perpage, "uid", uid);
    }

    /**
     * The company introduction is an official item of type brief.
     */
    public void getCompanyBrief() {
        post(ApiInterface.articlegetInfo, "type", "brief");
    }

    public void getMsgDetail(String id) {
        // id is a message from messagegetList.
        post(ApiInterface.messagegetInfo, "id", id);
    }

    /**
     * Items written by the users that uid subscribes to.
     */
    public void getMySubsribes(String uid, int page, int perpage) {
        post(ApiInterface.subscribegetList, "uid", uid, "page", page, "perpage", perpage);
    }

    /**
     * Latest comments of uid; "" for everyone.
     */
    public void getNewsComments(int page, int perpage, String uid) {
        post(ApiInterface.getNewsComments, "page", page, "perpage", perpage, "uid", uid);
    }

    /**
     * Latest posts of uid; "" for everyone.
     */
    public void getNewsList(int page, int perpage, String uid) {
        post(ApiInterface.getNewsList, "page", page, "perpage", perpage, "uid", uid);
    }

    /**
     * Posts of the "随便晒" (share) board.
     */
    public void getShareList(int orderby, int page, int perpage) {
        // getArticles with type fixed to "share".
        post(ApiInterface.infogetList, "type", "share", "orderby", orderby, "page", page, "perpage", perpage);
    }

    public void getSlidePics(String type, String cateid) {
        // The slides of one type within the category cateid.
        post(ApiInterface.infogetSlide, "type", type, "cateid", cateid);
    }

    /**
     * id is an applicant of a vote.
     */
    public void getVoteDetail(String id, String uid) {
        post(ApiInterface.votegetInfo, "id", id, "uid", uid);
    }

    /**
     * Applicants of the vote activity vid; orderby 1 by votes, 3 newest first.
     */
    public void getVoteList(int page, int perpage, String vid, int orderby, String uid) {
        // Sent to ApiInterface.getList, unlike getArticleList, which lists the vote activities
        // themselves.
        post(ApiInterface.getList, "page", page, "perpage", perpage, "vid", vid, "orderby", orderby, "uid", uid);
    }

    public void historyclearInfo(String uid) {
        post(ApiInterface.historyclearInfo, "uid", uid);
    }

    /**
     * id is the history row.
     */
    public void historydelInfo(String uid, String id) {
        post(ApiInterface.historydelInfo, "uid", uid, "id", id);
    }

    public void historygetList(String uid, int page, int perpage) {
        post(ApiInterface.historygetList, "uid", uid, "page", page, "perpage", perpage);
    }

    /**
     * Users who viewed the item id.
     */
    public void historygetListByID(String id, int page, int perpage) {
        post(ApiInterface.historygetListByID, "id", id, "page", page, "perpage", perpage);
    }

    public void infogetListByID(String type, String uid, int page, int perpage) {
        // Items of one type written by uid, where uid is the author and not the viewer.
        post(ApiInterface.infogetListByID, "type", type, "uid", uid, "page", page, "perpage", perpage);
    }

    public void infopostReport(String id, String uid, String type, String content, String reason) {
        // The report text and the reason are sent as separate fields.
        post(ApiInterface.infopostReport, "id", id, "uid", uid, "type", type, "content", content, "reason", reason);
    }

    public void infopostSupport(String id, String uid, String type) {
        // A support (like) from uid on the item id of the given type.
        post(ApiInterface.infopostSupport, "id", id, "uid", uid, "type", type);
    }

    public void messageclearInfo(String uid, String type) {
        // Clears only the messages of one type, using the same "1"/"0" as messagegetList.
        post(ApiInterface.messageclearInfo, "uid", uid, "type", type);
    }

    public void messagedelInfo(String uid, String id) {
        // id is a single message.
        post(ApiInterface.messagedelInfo, "uid", uid, "id", id);
    }

    /**
     * type "1" short messages, "0" reminders.
     */
    public void messagegetList(String type, String uid, int page, int perpage) {
        post(ApiInterface.messagegetList, "type", type, "uid", uid, "page", page, "perpage", perpage);
    }

    public void pointsgetDrawUrl(String uid, String points) {
        // Here points is a string, unlike addPoints.
        post(ApiInterface.pointsgetDrawUrl, "uid", uid, "points", points);
    }

    /**
     * id is the applicant voted for.
     */
    public void postVote(String id, String uid) {
        post(ApiInterface.postVote, "id", id, "uid", uid);
    }

    /**
     * isBbs 1 also lists a share post in the forum category cateid.
     */
    public void publishArticle(String type, String cateid, String uid, String title, String content,
                               ArrayList<String> imgUrls, int isBbs, boolean isLocation, String address) {
        // isBbs is sent as an int and isLocation as a boolean. address is sent whatever isLocation
        // is.
        post(ApiInterface.postInfo, "type", type, "cateid", cateid, "uid", uid, "title", title,
                "content", content, "imglist", imgUrls, "isbbs", isBbs, "islocation", isLocation,
                "address", address);
    }

    public void searchArticle(String keyword, int page, int perpage, String cateid) {
        // Searches within the category cateid.
        post(ApiInterface.getSearchList, "keyword", keyword, "page", page, "perpage", perpage, "cateid", cateid);
    }

    public void searchUser(String keyword, int page, int perpage) {
        post(ApiInterface.getSearchUser, "keyword", keyword, "page", page, "perpage", perpage);
    }

    public void searchVotes(String keyword, String vid, int page, int perpage) {
        // Searches the applicants of the vote vid only.
        post(ApiInterface.votegetSearch, "keyword", keyword, "vid", vid, "page", page, "perpage", perpage);
    }

    public void sharegetList(String uid, int page, int perpage) {
        // Lists the shares of uid.
        post(ApiInterface.sharegetList, "uid", uid, "page", page, "perpage", perpage);
    }

    public void sharepostInfo(String id, String uid) {
        // Records that uid shared the item id.
        post(ApiInterface.sharepostInfo, "id", id, "uid", uid);
    }

    /**
     * id is the user subscribed to.
     */
    public void subscribedelInfo(String uid, String id) {
        post(ApiInterface.subscribedelInfo, "uid", uid, "id", id);
    }

    public void subscribegetUser(String uid, int page, int perpage) {
        // Lists the users that uid subscribes to, while getMySubsribes lists their items.
        post(ApiInterface.subscribegetUser, "uid", uid, "page", page, "perpage", perpage);
    }

    /**
     * id is the user to subscribe to.
     */
    public void subscribepostInfo(String uid, String id) {
        post(ApiInterface.subscribepostInfo, "uid", uid, "id", id);
    }

    /**
     * id is the user shown, uid the one looking (for the subscribed flag).
     */
    public void usergetUserByID(String id, String uid) {
        post(ApiInterface.usergetUserByID, "id", id, "uid", uid);
    }
}
