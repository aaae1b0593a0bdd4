/*
 * Plain message object that the confirm dialog posts on EventBus. The what field selects the kind
 * of message, msg and obj carry data, and whatOne and whatTwo hold extra numbers such as a list
 * position. Each constructor fills only the fields it names, and the rest keep 0 or null.
 */
package com.ZalteZa.Utils;

public class NotiMSG {

	public static final int VOTE_NUM_CHANGE = 10;
	
	public Object obj;
	
	public String msg;
	
	public int what;
	public int whatOne;
	public int whatTwo;

	public NotiMSG(int what) {
		super();
		this.what = what;
	}
	
	public NotiMSG(String msg) {
		super();
		this.msg = msg;
	}

	public NotiMSG(String msg,int what) {
		super();
		this.msg = msg;
		this.what = what;
	}
	
	public NotiMSG(Object obj) {
		super();
		this.obj = obj;
	}

	public NotiMSG(String msg, Object obj,int what) {
		super();
		this.msg = msg;
		this.obj = obj;
		this.what = what;
	}
	
}
