/*
 * Shared constants for the app: integer codes used as message and request identifiers, a fixed
 * user type string, and server endpoint URLs. The endpoint URLs are built by concatenation onto
 * base_url.
 */
package com.tellarix.base;

public class C {
	
	/**
	 * Every int code declared here has a different value, so codes can be compared with one
	 * another without clashes.
	 */
	public static final int FORSTARTCITY = 1;
	public static final int FORENDCITY = 3;
	public static final int FORCITYRES = 5;
	public static final int forAimCity = 4;
	/**
	 * 改变tab选中通知
	 */
	public static final int Noti_changetab = 15;
	
	/**
	 * 通知消息未读
	 */
	public static final int noti_havemsg = 16;
	public static final int noti_msgcounts = 17;
	/**
	 * 刷新完成
	 */
	public static final int COMPLETE_PULL = 18;
	/**
	 * User type string, held as a constant so the same spelling is used everywhere.
	 */
	public static final String MYTYPE = "DRIVER";
	 public static final int NOTI_ONE = 10;
	 public static final int NOTI_TWO = 11;
	 public static final int NOTI_Three = 12;
	 public static final int noti_four = 13;
	 public static final int noti_five = 14;
	 public static final int NOTI_DEL = 19;
	 public static final int NOTI_DEL_SURE = 20;
	 public static final String base_url = "http://203.0.113.10/yunyun/";
	 public static final String base_img_url = "http://203.0.113.20/Uploads/";
     /**
      * The endpoints below are derived from base_url at class initialisation, so changing base_url
      * moves all of them together.
      */
     public static final String base_url_server = base_url + "server";
    
     public static final String url_login = base_url + "login.ashx";
     
     //取广告图
     public static final String url_ads = base_url + "ad.ashx";
}
