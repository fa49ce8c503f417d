/*
 * Wraps respiration data for a response: a list of RespRateVoBean entries, a list of no-breathing
 * times, an error code and an alarm value. Both lists start empty, and both ints start at 0 until
 * set.
 */
package com.taldadex.sleepcare.vo;

import java.util.ArrayList;

/**
 * 呼吸率
 */
public class RespRateListVoBean {

	/**
	 * The getter returns the live list and the setter stores the caller's reference without
	 * copying.
	 */
	private ArrayList<RespRateVoBean> respRateVoBeanList = new ArrayList<>();

	private ArrayList<String> noBreathingTimeList = new ArrayList<>();

	public ArrayList<RespRateVoBean> getRespRateVoBeanList() {
		return respRateVoBeanList;
	}

	public void setRespRateVoBeanList(ArrayList<RespRateVoBean> respRateVoBeanList) {
		this.respRateVoBeanList = respRateVoBeanList;
	}
	public ArrayList<String> getNoBreathingTimeList() {
		return noBreathingTimeList;
	}

	public void setNoBreathingTimeList(ArrayList<String> noBreathingTimeList) {
		this.noBreathingTimeList = noBreathingTimeList;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * Package-private, unlike the other fields, so classes in the same package can read or write
	 * it without the accessors.
	 */
	int errorCode;

	//告警
	private int alarm;
	

	/**
	 * Named getalarm and setalarm, all lowercase after get and set, and these methods are the only
	 * access to the private alarm field.
	 */
	public int getalarm() {
		return alarm;
	}

	public void setalarm(int value) {
		this.alarm = value;
	}


}
