package com.tellarix.protocol;

import java.util.List;

/**
 * uname, avatar and intro are Object because the sample shows them as null; they can't be read as
 * String directly.
 */
public class ArticleShare{

    /**
     * id : 162
     * uid : 136
     * title : 对是概括宁乡的
     * uname : null
     * avatar : null
     * addtime : 1489664626
     * content : 是否更好地广阔的v过 哦简单的 就不觉得卡斯蒂诺 我今天吧过的 好开心 高尔夫大 烦不烦
     * intro : null
     * hits : 0
     * comments : 0
     */

    public String id;
    public String uid;
    public String title;
    public Object uname;
    public Object avatar;
    public String addtime;
    public String content;
    public Object intro;
    public String hits;
    public String comments;
    /**
     * id : 197
     */

    public List<ImglistEntity> imglist;

    public static class ImglistEntity {
        public String id;
        public String imgsrc;
    }
}
