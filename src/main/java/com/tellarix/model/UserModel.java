package com.tellarix.model;

import android.content.Context;

import com.ZalteZa.model.BaseModel;
import com.tellarix.base.C;
import com.tellarix.protocol.ApiInterface;

import java.util.ArrayList;

/**
 * Requests about the signed-in user: profile, sign-in, points, vote sign-up, plus the index
 * slides and the version check.
 */
public class UserModel extends BaseModel {

    public UserModel(Context context) {
        super(context, C.base_url_server);
    }

    /**
     * Signs uid up as an applicant of the vote activity vid; content is the self introduction,
     * imgUrls the uploaded photos.
     */
    public void apply(String uid, String vid, String name, String mobile, String content, ArrayList<String> imgUrls) {
        // imgUrls must already be uploaded paths. It goes as one list under "imglist".
        post(ApiInterface.postVoteUser, "uid", uid, "vid", vid, "name", name, "mobile", mobile,
                "content", content, "imglist", imgUrls);
    }

    public void checkVersion(String version) {
        // The backend compares this version against the newest it has.
        post(ApiInterface.versiongetNew, "version", version);
    }

    /**
     * The points ledger.
     */
    public void getDiandongbiRecorde(String uid) {
        post(ApiInterface.pointsgetList, "uid", uid);
    }

    public void getIndexSlide() {
        // Sends no arguments at all.
        post(ApiInterface.getIndexSlide);
    }

    /**
     * The user's own record, so the viewer and the user shown are the same.
     */
    public void getUserInfo(String uid) {
        post(ApiInterface.usergetUserByID, "id", uid, "uid", uid);
    }

    /**
     * id is the vote activity, an official item of type vote.
     */
    public void getvoteInfo(String uid, String id) {
        // type is fixed to "vote", so id must be a vote activity.
        post(ApiInterface.articlegetInfo, "uid", uid, "id", id, "type", "vote");
    }

    public void pointsgetRecordUrl(String uid, String points) {
        // Points travel as a string, as in ArticleModel.pointsgetDrawUrl.
        post(ApiInterface.pointsgetRecordUrl, "uid", uid, "points", points);
    }

    public void sign(String uid) {
        // Needs only uid; the points it brings show up in the ledger from getDiandongbiRecorde.
        post(ApiInterface.signIn, "uid", uid);
    }
}
