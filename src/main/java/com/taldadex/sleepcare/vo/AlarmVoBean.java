/*
 * Holds mattress alarm counts as plain int fields, each with a getter and setter that store or
 * return the value as given. Every count and errorCode starts at 0 until its setter runs.
 */
package com.taldadex.sleepcare.vo;

//床垫报警数据
public class AlarmVoBean {
	
	private int errorCode;
	
	private int alarmNum;
	
	/**
	 * This count is stored independently of alarmNum; nothing here keeps one related to the other.
	 */
	private int continuAlarmNum;
	
	private int midNightOutOfBedNum;

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public int getAlarmNum() {
		return alarmNum;
	}

	public void setAlarmNum(int alarmNum) {
		this.alarmNum = alarmNum;
	}

	public int getContinuAlarmNum() {
		return continuAlarmNum;
	}

	public void setContinuAlarmNum(int continuAlarmNum) {
		this.continuAlarmNum = continuAlarmNum;
	}

	public int getMidNightOutOfBedNum() {
		return midNightOutOfBedNum;
	}

	public void setMidNightOutOfBedNum(int midNightOutOfBedNum) {
		this.midNightOutOfBedNum = midNightOutOfBedNum;
	}
	
	
}
