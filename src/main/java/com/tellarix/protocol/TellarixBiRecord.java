/*
 * One record of points a user gained for a titled operation, all stored as strings.
 */
package com.tellarix.protocol;

public class TellarixBiRecord {
	
	
	/**
	 * 电动币记录ID
	 */
	public String id;
	
	/**
	 * 用户ID
	 */
	public String uid;
	
	/**
	 * 用户获得的电动币
	 */
	public String points;
	
	/**
	 * 操作名称
	 */
	public String title;
	
	/**
	 * 操作时间
	 */
	public String addtime;

}
