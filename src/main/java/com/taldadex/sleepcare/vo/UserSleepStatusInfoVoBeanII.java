/*
 * Read-only current-state response: a status code plus three ints. isInBed is an int code, where 0
 * means out of bed, rather than a boolean.
 */
package com.taldadex.sleepcare.vo;

/**
 * 用户当前状态：是否在床（0为离床）、呼吸次数、心率
 */
public class UserSleepStatusInfoVoBeanII {
	private int errorCode; // 返回状态码
	private int isInBed;
	private int breath;
	private int heartbeat;

	public int getErrorCode() {
		return errorCode;
	}

	public int getIsInBed() {
		return isInBed;
	}

	public int getBreath() {
		return breath;
	}

	public int getHeartbeat() {
		return heartbeat;
	}
}
