/*
 * Wraps a list of Integer values with an error code. The elements are boxed, so the list can hold
 * null entries, and unboxing such an entry into an int throws NullPointerException.
 */
package com.taldadex.sleepcare.vo;

import java.util.ArrayList;

public class UserPeriodSleepQuiltyListVoBean {
	private ArrayList<Integer> periodSleepQuiltyList = new ArrayList<Integer>();
	private int errorCode;

	public ArrayList<Integer> getPeriodSleepQuiltyList() {
		return periodSleepQuiltyList;
	}

	public void setPeriodSleepQuiltyList(ArrayList<Integer> periodSleepQuiltyList) {
		this.periodSleepQuiltyList = periodSleepQuiltyList;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
	
}
