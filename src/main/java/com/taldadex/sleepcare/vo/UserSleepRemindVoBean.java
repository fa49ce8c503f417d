/*
 * Serializable, so a reminder can travel whole as one object. rea_flg is the only field with a
 * setter, so a holder can mark an item read locally.
 */
package com.taldadex.sleepcare.vo;

import java.io.Serializable;

/**
 * 一条提醒消息；rea_flg 为0表示未读，1表示已读
 */
public class UserSleepRemindVoBean implements Serializable {
	private static final long serialVersionUID = 10087L;
	private int regId;
	private String title;
	private String content;
	private String date;
	private int rea_flg;

	public int getRegId() {
		return regId;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getDate() {
		return date;
	}

	public int getRea_flg() {
		return rea_flg;
	}

	public void setRea_flg(int rea_flg) {
		this.rea_flg = rea_flg;
	}
}
