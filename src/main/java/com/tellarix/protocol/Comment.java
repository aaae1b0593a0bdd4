package com.tellarix.protocol;

import java.util.ArrayList;

/**
 * A comment that holds its replies in son, so the tree can nest to any depth.
 */
public class Comment {

    /**
     * id : 74
     * tid : 1
     * uid : 1
     * addtime : 1319555545
     * content : 那就四十多年
     * dateline : 1319555545
     * reply : 1319555545
     * isreport : 0
     * floor : 1
     * son : [{"id":"94","tid":"74","uid":"1","addtime":"1470731106","content":"别2345","dateline":"1470731106","reply":"1470731106","isreport":"0","floor":"2"}]
     */

    public String id;
    /**
     * In the sample a reply's tid is its parent's id (94 under 74).
     */
    public String tid;
    public String uname;
    public String uid;
    public String avatar;
    public String addtime;
    public String content;
    public String reply;
    public String isreport;
    /**
     * Floor numbers go up through the replies, e.g. 1 for the parent and 2 for the child.
     */
    public String floor;
    /**
     * id : 94
     * tid : 74
     * uid : 1
     * addtime : 1470731106
     * content : 别2345
     * dateline : 1470731106
     * reply : 1470731106
     * isreport : 0
     * floor : 2
     */

    public ArrayList<Comment> son;

    /**
     * Holds only imgsrc; the id shown in the sample is not mapped.
     */
    public static class ImglistEntity {
        /**
         * id : 501
         */

        public String imgsrc;

    }

    /**
     * 图片集合
     */
    public ArrayList<ImglistEntity> imglist;
}
