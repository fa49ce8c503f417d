/*
 * Bundles a list of time strings, a list of UserSleepRangeVoBean entries and an error code. Both
 * lists start empty rather than null, and their getters return the stored list objects, so callers
 * can fill them in place. Nothing here keeps the two lists the same length or pairs their entries.
 */
package com.taldadex.sleepcare.vo;

import java.util.ArrayList;

public class UserInBedStatusVoBean {
	private int errorCode;
	private ArrayList<String> timeList = new ArrayList<String>();
	private ArrayList<UserSleepRangeVoBean> inBedStatusList = new ArrayList<UserSleepRangeVoBean>();

	public ArrayList<String> getTimeList() {
		return timeList;
	}

	public void setTimeList(ArrayList<String> timeList) {
		this.timeList = timeList;
	}


	public ArrayList<UserSleepRangeVoBean> getInBedStatusList() {
		return inBedStatusList;
	}

	public void setInBedStatusList(
			ArrayList<UserSleepRangeVoBean> inBedStatusList) {
		this.inBedStatusList = inBedStatusList;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

}
