/*
 * One sleep-state interval, with its times kept as strings and the state as an int code.
 */
package com.taldadex.sleepcare.vo;

/**
 * 一段睡眠状态：起止时间（HH:mm）和该段的睡眠状态
 */
public class UserSleepRangeVoBean {
	private String startTime;
	private String endTime;
	private int sleepStatus;

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public int getSleepStatus() {
		return sleepStatus;
	}
}
