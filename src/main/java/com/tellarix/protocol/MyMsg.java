package com.tellarix.protocol;

/**
 * The ischeck read flag is text.
 */
public class MyMsg {
	
	/**
	 * 消息ID
	 */
	public String id;
	
	/**
	 * 消息名称
	 */
	public String title;
	
	/**
	 * 消息内容
	 */
	public String content;
	
	/**
	 * 时间
	 */
	public String addtime;
	
	/**
	 * 是否查看
	 */
	public String ischeck;

}
