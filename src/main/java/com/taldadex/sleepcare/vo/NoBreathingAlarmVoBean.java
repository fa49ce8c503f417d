package com.taldadex.sleepcare.vo;

import java.util.ArrayList;

//床垫报警数据
public class NoBreathingAlarmVoBean {

	private int errorCode;

	/**
	 * Starts empty. The setter may replace it with null.
	 */
	private ArrayList<String> timeList = new ArrayList<String>();

	private int alarm;

	/**
	 * @return the timeList
	 */
	public ArrayList<String> getTimeList() {
		return timeList;
	}

	/**
	 * @param timeList
	 *            the timeList to set
	 */
	public void setTimeList(ArrayList<String> timeList) {
		this.timeList = timeList;
	}

	/**
	 * @return the errorCode
	 */
	public int getErrorCode() {
		return errorCode;
	}

	/**
	 * @param errorCode
	 *            the errorCode to set
	 */
	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * @return the alarm
	 */
	public int getalarm() {
		// The accessors use a lower-case a, unlike getErrorCode, and callers and bean tools must
		// match that spelling.
		return alarm;
	}

	/**
	 * @param alarm
	 *            the alarm to set
	 */
	public void setalarm(int alarm) {
		this.alarm = alarm;
	}
}
