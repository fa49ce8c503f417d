/*
 * Bundles a list of UserBodyStatusVoBean entries with an int error code so one response carries
 * both. The list starts empty, and its getter returns that same list object, so callers can append
 * to it in place.
 */
package com.taldadex.sleepcare.vo;

import java.util.ArrayList;

public class UserBodyStatusListVoBean {
	private ArrayList<UserBodyStatusVoBean> bodyStatusList = new ArrayList<UserBodyStatusVoBean>();
	private int errorCode;

	public ArrayList<UserBodyStatusVoBean> getBodyStatusList() {
		return bodyStatusList;
	}

	public void setBodyStatusList(ArrayList<UserBodyStatusVoBean> bodyStatusList) {
		this.bodyStatusList = bodyStatusList;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
	
}
