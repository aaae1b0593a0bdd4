package com.tellarix.protocol;

/**
 * Measurement report. The field comments describe meaning, which may differ from the names.
 */
public class Report {
	// 系统编号
	public String id;

	// 测量次数+测量时间
	public String guid;

	// 卡编号
	public String deviceId;

	// 测量日期
	public String evaluateDate;

	// 测量结果
	public String evaluate;

	// 心率次数
	public String heartRate;

	// 房颤
	public String avgHR;

	// 删除标记
	public String deleteMark;

	// 心电图
	public String electrocardiogram;

	// 医生编号
	public String doctorid;
	
	/**
	 * Not covered by a field comment.
	 */
	public String uId;
	
	

}
