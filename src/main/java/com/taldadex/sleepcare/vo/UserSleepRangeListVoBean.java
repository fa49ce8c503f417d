/*
 * Bean wrapping an error code and a list of UserSleepRangeVoBean entries, which starts empty and
 * is replaced wholesale by the setter.
 */
package com.taldadex.sleepcare.vo;

import java.util.ArrayList;

public class UserSleepRangeListVoBean {
	private int errorCode;
	private ArrayList<UserSleepRangeVoBean> sleepRanges = new ArrayList<UserSleepRangeVoBean>();

	public ArrayList<UserSleepRangeVoBean> getSleepRanges() {
		return sleepRanges;
	}

	public void setSleepRanges(ArrayList<UserSleepRangeVoBean> sleepRanges) {
		this.sleepRanges = sleepRanges;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
}
