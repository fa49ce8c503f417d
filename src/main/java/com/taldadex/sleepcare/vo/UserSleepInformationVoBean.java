/*
 * Holds a user's sleep information as a plain mutable bean: an error code, a list of user basic
 * information, two lists of SleepIndexVoBean entries (sleep indexes and physical info) and a sleep
 * evaluation text. Every list starts empty rather than null. Getters hand out the live list, so
 * callers can add to it in place, and setters swap in the caller's list reference.
 */
package com.taldadex.sleepcare.vo;

import java.util.ArrayList;

public class UserSleepInformationVoBean {
	private int errorCode;
	private ArrayList<UserBasicInformation> userInfoList = new ArrayList<UserBasicInformation>();
	private ArrayList<SleepIndexVoBean> sleepIndexList = new ArrayList<SleepIndexVoBean>();
	/**
	 * Uses the same element type as sleepIndexList; only the field tells the two lists apart.
	 */
	private ArrayList<SleepIndexVoBean> phyInfoList = new ArrayList<SleepIndexVoBean>();
	/**
	 * Defaults to "--", so a bean that was never filled still yields displayable text.
	 */
	private String sleep_evaluation = "--";

	public ArrayList<UserBasicInformation> getUserInfoList() {
		return userInfoList;
	}

	public void setUserInfoList(ArrayList<UserBasicInformation> userInfoList) {
		this.userInfoList = userInfoList;
	}

	public ArrayList<SleepIndexVoBean> getPhyInfoList() {
		return phyInfoList;
	}

	public void setPhyInfoList(ArrayList<SleepIndexVoBean> phyInfoList) {
		this.phyInfoList = phyInfoList;
	}

	public String getSleep_evaluation() {
		return sleep_evaluation;
	}

	public void setSleep_evaluation(String sleep_evaluation) {
		this.sleep_evaluation = sleep_evaluation;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public ArrayList<SleepIndexVoBean> getSleepIndexList() {
		return sleepIndexList;
	}

	public void setSleepIndexList(ArrayList<SleepIndexVoBean> sleepIndexList) {
		this.sleepIndexList = sleepIndexList;
	}
}
