/*
 * Serializable bean wrapping an error code and a list of UserSleepRemindVoBean entries, so the
 * whole list can be written out or passed as one object.
 */
package com.taldadex.sleepcare.vo;

import java.io.Serializable;
import java.util.ArrayList;

public class UserSleepRemindListVoBean implements Serializable {
	/**
	 * Fixed serial version; changing it makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 10086L;
	private int errorCode;
	/**
	 * Starts empty, never null, unless the setter is passed null.
	 */
	private ArrayList<UserSleepRemindVoBean> remainList = new ArrayList<UserSleepRemindVoBean>();

	public ArrayList<UserSleepRemindVoBean> getRemainList() {
		return remainList;
	}

	public void setRemainList(ArrayList<UserSleepRemindVoBean> remainList) {
		this.remainList = remainList;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

}
