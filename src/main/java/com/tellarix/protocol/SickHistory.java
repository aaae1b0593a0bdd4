/*
 * Holds seven string fields on top of BaseProtocol, with no logic and no defaults.
 */
package com.tellarix.protocol;

import com.ZalteZa.protocol.BaseProtocol;

public class SickHistory extends BaseProtocol
{
	public String dt_user;

	public String chd;

	public String storke;

	public String diabetes;

	public String af;

	public String arrhythmia;

	public String hin;

}
