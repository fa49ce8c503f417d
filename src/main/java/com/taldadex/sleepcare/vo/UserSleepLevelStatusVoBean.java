/*
 * Bean pairing an error code with low-sleep and deep-sleep percentages kept as text, both
 * defaulting to "--" until set.
 */
package com.taldadex.sleepcare.vo;

public class UserSleepLevelStatusVoBean {
	private int errorCode;
	/**
	 * Kept as a String rather than a number, so the "--" default can sit in the same field as a
	 * real percentage.
	 */
	private String lowSleepPercent = "--";
	private String deepSleepPercent = "--";

	public String getLowSleepPercent() {
		return lowSleepPercent;
	}

	public void setLowSleepPercent(String lowSleepPercent) {
		this.lowSleepPercent = lowSleepPercent;
	}

	public String getDeepSleepPercent() {
		return deepSleepPercent;
	}

	public void setDeepSleepPercent(String deepSleepPercent) {
		this.deepSleepPercent = deepSleepPercent;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
}
