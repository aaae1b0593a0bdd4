/*
 * Search-result shape for an applicant: every value is a string, and the images come as a list of
 * id/imgsrc entries.
 */
package com.tellarix.protocol;

import java.util.List;

public class ApplicantSearch {

    /**
     * id : 49
     * content : 去玩狗鱼鳃和我味儿
     * hits : 13
     * addtime : 1479370171
     * vnum : 80380
     * imglist : [{"id":"136"}]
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
     * id : 136
     */

    public List<ImglistEntity> imglist;

    /**
     * Static nested class, so an instance needs no enclosing ApplicantSearch.
     */
    public static class ImglistEntity {
        public String id;
        public String imgsrc;
    }
}
