/*
 * Holds breath-related event counts, a duration string, an average and an error code, and each
 * accessor stores or returns its field unchanged. The counts and the average start at 0 and the
 * duration at "--", so a bean that was never filled reads as zero events and a placeholder time,
 * not null.
 */
package com.taldadex.sleepcare.vo;

public class UserBreathStatusVoBean {
	private int apneaNum = 0;//呼吸暂停次数
	private int noBreathNum = 0;//无呼吸事件
	private int lowBreathNum = 0;//呼吸低频事件
	private String snoringTime = "--";//打鼾时间
	private int avgBreath = 0;
	/**
	 * Starts at the int default of 0, the same as the counters, until setErrorCode is called.
	 */
	private int errorCode;
	public int getApneaNum() {
		return apneaNum;
	}
	public void setApneaNum(int apneaNum) {
		this.apneaNum = apneaNum;
	}
	public int getNoBreathNum() {
		return noBreathNum;
	}
	public void setNoBreathNum(int noBreathNum) {
		this.noBreathNum = noBreathNum;
	}
	public int getLowBreathNum() {
		return lowBreathNum;
	}
	public void setLowBreathNum(int lowBreathNum) {
		this.lowBreathNum = lowBreathNum;
	}
	public String getSnoringTime() {
		return snoringTime;
	}
	public void setSnoringTime(String snoringTime) {
		this.snoringTime = snoringTime;
	}
	public int getErrorCode() {
		return errorCode;
	}
	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
	public int getAvgBreath() {
		return avgBreath;
	}
	public void setAvgBreath(int avgBreath) {
		this.avgBreath = avgBreath;
	}
	
}
