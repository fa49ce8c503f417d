/*
 * Holds three int readings behind plain accessors; ints default to 0, so a value that was never
 * set cannot be told apart from a real reading of 0.
 */
package com.taldadex.sleepcare.vo;

public class UserBodyStatusVoBean {

	private int avgHeartbert;
	
	private int avgBreath;
	
	private int alarmTime;

	public int getAvgHeartbert() {
		return avgHeartbert;
	}

	public void setAvgHeartbert(int avgHeartbert) {
		this.avgHeartbert = avgHeartbert;
	}

	public int getAvgBreath() {
		return avgBreath;
	}

	public void setAvgBreath(int avgBreath) {
		this.avgBreath = avgBreath;
	}

	public int getAlarmTime() {
		return alarmTime;
	}

	public void setAlarmTime(int alarmTime) {
		this.alarmTime = alarmTime;
	}
	
}
