/*
 * Pairs an int error code, 0 by default, with one string that stays null until its setter is
 * called; the accessors store and return values unchanged.
 */
package com.taldadex.sleepcare.vo;

public class UserCenterVoBean {
	private int errorCode;
	private String userCareDegree;

	public String getUserCareDegree() {
		return userCareDegree;
	}

	public void setUserCareDegree(String userCareDegree) {
		this.userCareDegree = userCareDegree;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
	
}
