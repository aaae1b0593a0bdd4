package com.tellarix.protocol;

import java.util.List;

/**
 * Shared by news, vote and list screens; only part of the fields is set for each response.
 */
public class Article {
    public Article() {
    }
    /**
     * id : 3
     * title : 测试新闻
     * addtime : 1465276168
     * uid : 1
     * intro : 测试新闻
     * start : 1465257600
     * end : 1465344000
     * content : <p>测试新闻</p>
     * response : <ol style='background-color:#ffffff;'><li>测试新闻<br/>
     * <br/>
     * <br/>
     * </li><li>12<br/>
     * <br/>
     * <br/>
     * </li><li>43<br/>
     * <br/>
     * <br/>
     * </li><li>65<br/>
     * <br/>
     * <br/>
     * </li></ol><fieldset style='border:#78a1b8 1px dashed;width:99%;padding:4px;'><legend style='color:#ff0000;'>尊重鼓励他人,对方回答被采纳,本人也加5个神签名！</legend><li>天啊好厉害<br/>
     * <br/>
     * <br/>
     * </li><li>this is so good<br/>
     * <br/>
     * <br/>
     * </li><li>wow<br/>
     * <br/>
     * <br/>
     * </li></fieldset>
     * type : 0
     * comment : true
     * address : 全不全回 地点开发哪返回 关于我搞得
     * pid : 1
     * catetitle : 未公布
     * hits : 1269
     * comments : 0
     * support : 0
     * isreport : 0
     * isCollection : 0
     * isSupport : 0
     * state : 0
     * isSign : 1
     */

    public String id;
    /**
     * All server fields are Strings, so flags like isCollection compare as "0"/"1" text.
     */
    public String title;
    public String addtime;
    public String uid;
    public String intro;
    /**
     * start and end are epoch seconds, e.g. 1465257600 to 1465344000 is one day (86400 s).
     */
    public String start;
    public String end;
    public String content;
    public String response;
    public String type;
    public String comment;
    public String address;
    public String uname;
    public String avatar;
    public String pid;
    public String catetitle;
    public String hits;
    public String comments;
    public String support;
    public String isreport;
    public String isCollection;
    public String isSupport;
    public String state;
    public String isSign;
    /**
     * name, begintime and endtime come from vote data, not the article sample.
     */
    public String name;
    public String begintime;
    public String endtime;
//    =========================投票===========================
    public String iscollection;
    public String issupport;
    // 全选返选
    public boolean checkAble = false;
    public boolean checked = false;
    // 查看是否已订阅
    public boolean isSubscribed = true;
    public List<ImglistEntity> imglist;

    /**
     * A non-static inner class, so each instance is tied to an outer Article.
     */
    public class ImglistEntity {
        /**
         * id : 147
         */

        public String id;
        public String imgsrc;
        /**
         * Pixel size stays 0 when the response leaves it out.
         */
        public int width;
        public int height;
    }
}
