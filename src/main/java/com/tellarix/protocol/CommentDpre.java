package com.tellarix.protocol;

/**
 * Order review data. Stars and times are Strings as sent.
 */
public class CommentDpre {
	
	/**
	 * 订单号ID
	 */
	public String id;
	
	/**
	 * 订单号
	 */
	public String orderid;
	
	/**
	 * 用户ID
	 */
	public String userid;
	
	/**
	 * 司机ID
	 */
	public String driverid;
	
	/**
	 * 用户名称
	 */
	public String username;
	
	/**
	 * 货物名称
	 */
	public String goodspic;
	
	/**
	 * 司机名称
	 */
	public String drivername;
	
	/**
	 * 成交时间
	 */
	public String dealtime;
	
	/**
	 * 用户星级
	 */
	public String starnum;
	
	/**
	 * 司机星级
	 */
	public String starnumdriver;
	
	/**
	 * 用户评论
	 */
	public String usercontent;
	
	/**
	 * 用户评论时间
	 */
	public String userupdatetime;
	
	/**
	 * 司机评论
	 */
	public String drivercontent;
	
	/**
	 * 司机评论时间
	 */
	public String driverupdatetime;

}
