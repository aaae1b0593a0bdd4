/*
 * Applicant entry that also carries vote status: isVoter, a nested voter record and vote_all,
 * alongside the usual name, content, counts and images.
 */
package com.tellarix.protocol;

import java.util.List;

public class VoteApplicant {

    /**
     * id : 54
     * content : 民社头渠不油习历科力也按
     * hits : 522
     * addtime : 1478864485
     * vnum : 8
     * isVoter : true
     * voter : {"id":"41","addtime":"1478864663"}
     * vote_all : 1
     * imglist : [{"id":"142"}]
     */

    public String id;
    public String name;
    public String content;
    public String hits;
    public String addtime;
    public String vnum;
    public String idcard;
    public String mobile;
    /**
     * isVoter holds text such as "true" rather than a boolean, so it has to be compared as a
     * string.
     */
    public String isVoter;
    /**
     * id : 41
     * addtime : 1478864663
     */

    public VoterEntity voter;
    public String vote_all;
    /**
     * id : 142
     */

    public List<ImglistEntity> imglist;

    public static class VoterEntity {
        public String id;
        public String addtime;
    }

    public static class ImglistEntity {
        public String id;
        public String imgsrc;
    }
}
