/*
 * Wraps a list of UserInBedStatusVoBean entries with its own error code. Each entry carries an
 * error code of its own as well, so the outer code and the per-entry codes are separate values
 * that this bean never reconciles.
 */
package com.taldadex.sleepcare.vo;

import java.util.ArrayList;

public class UserPeroidInBedListVoBean {
	private ArrayList<UserInBedStatusVoBean> peroidInBedList = new ArrayList<UserInBedStatusVoBean>();
	private int errorCode;

	public ArrayList<UserInBedStatusVoBean> getPeroidInBedList() {
		return peroidInBedList;
	}

	public void setPeroidInBedList(ArrayList<UserInBedStatusVoBean> peroidInBedList) {
		this.peroidInBedList = peroidInBedList;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
	
}
