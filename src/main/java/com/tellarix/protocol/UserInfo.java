/*
 * Driver account and vehicle details as strings. They match the sample keys below one to one, plus
 * username, realname, phonenum and avatar.
 */
package com.tellarix.protocol;

import com.ZalteZa.protocol.BaseProtocol;

public class UserInfo extends BaseProtocol {
	/**
	 * driverid : 12
	 * password :
	 * isauthenticated : 1
	 * servicescore : 0
	 * gender : 0
	 * birthday : 1022078400
	 * caravatar :
	 * carname :
	 * carcategoryid : 0
	 * carcategory :
	 * carloadid : 0
	 * carload :
	 * carlengthid : 0
	 * carlength :
	 * carnum :
	 * carphonenum :
	 * email :
	 * userdatacompleteness : 0%
	 * isavailable : 1
	 * updatetime : 0
	 */

	public String driverid;
	public String username;
	public String password;
	public String realname;
	public String phonenum;
	/**
	 * Unlike User, this class offers no helper that turns isauthenticated into a boolean.
	 */
	public String isauthenticated;
	public String servicescore;
	public String gender;
	public String birthday;
	public String avatar;
	public String caravatar;
	public String carname;
	/**
	 * Per the sample, each *id field holds "0" when nothing is chosen, beside an empty text field
	 * of the same kind.
	 */
	public String carcategoryid;
	public String carcategory;
	public String carloadid;
	public String carload;
	public String carlengthid;
	public String carlength;
	public String carnum;
	public String carphonenum;
	public String email;
	/**
	 * Percentage text such as "0%", not a number.
	 */
	public String userdatacompleteness;
	public String isavailable;
	public String updatetime;
 }
