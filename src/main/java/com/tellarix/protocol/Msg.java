/*
 * Message row stored through the activeandroid Model base in table Msg; each field maps to a
 * column of the same name.
 */
package com.tellarix.protocol;

import com.external.activeandroid.Model;
import com.external.activeandroid.annotation.Column;
import com.external.activeandroid.annotation.Table;

import java.io.Serializable;

@Table(name = "Msg")
public class Msg extends Model implements Serializable{

	@Column(name = "title")
	public String title;

	@Column(name = "content")
	public String content;
	@Column(name = "updatetime")
	public String updatetime;
	@Column(name = "importance")
	public int importance;
	@Column(name = "isReaded")
	public int isReaded;
	@Column(name = "msgId")
	public int msgId;

	/**
	 * importance, isReaded and msgId are plain ints; the constructor stores every argument
	 * unchanged.
	 */
	public Msg(String title, String content, String updatetime, int importance, int isReaded, int msgId) {
		this.title = title;
		this.content = content;

		this.updatetime = updatetime;
		this.importance = importance;
		this.isReaded = isReaded;
		this.msgId = msgId;
	}

    /**
     * The no-argument constructor gives the library a way to build instances when it reads rows
     * back.
     */
    public Msg() {
    }
}
