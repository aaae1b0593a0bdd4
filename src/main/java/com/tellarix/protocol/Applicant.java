package com.tellarix.protocol;

/**
 * Applicant data; every field is a String, including the counts and flags, so numeric use needs
 * parsing.
 */
public class Applicant{

    /**
     * id : 513
     * content : 啦啦攻城狮健康负担轻
     * hits : 10394
     * isVoter : false
     * addtime : 1479103963
     * vnum : 9
     * imglist : {"id":"298"}
     */

    public String id;
    /**
     * Absent from the sample above, so it may be null after parsing.
     */
    public String name;
    public String content;
    public String hits;
    /**
     * 是否是参选人
     */
    public String isVoter;
    /**
     * Sample value is in seconds, e.g. 1479103963.
     */
    public String addtime;
    public String vnum;
    public String idcard;
    public String mobile;
    /**
     * id : 298
     */

    public ImglistEntity imglist;

    /**
     * A single object here, whereas ApplicantSearch uses a list.
     */
    public static class ImglistEntity {
        public String id;
        public String imgsrc;
    }
}
