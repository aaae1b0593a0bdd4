/*
 * Personal profile held entirely as strings on a BaseProtocol subclass.
 */
package com.tellarix.protocol;

import com.ZalteZa.protocol.BaseProtocol;

public class HealthCard extends BaseProtocol
{
	// 身份证号
	public String guid;

	public String nickname;

	public String gender;

	public String address;

	// 出生日期
	public String age;

	// 身高
	public String area;

	// 图片
	public String pic;

	/**
	 * The history fields are free text here; this class enforces no format.
	 */
	public String geneticHistory;
	
	public String operation;

	public String drugAllergyHistory;
	
	public String personalHistory;
}
