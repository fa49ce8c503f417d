/*
 * Holds one sleep status reading: an in-bed flag, time, heartbeat, breath, apnea time and
 * no-breathing time, all but the flag kept as strings. Last10UserInfoAdapter reads time,
 * heartbeat, breath and no-breathing time, treating a null value, or "0" for heartbeat or breath,
 * as no reading.
 */
package com.taldadex.sleepcare.vo;

public class UserSleepStatusDetailVoBean {
	/**
	 * Java's default of 0 applies until setIsInBed is called.
	 */
	private int isInBed;
	/**
	 * Every string field starts non-null, so a bean that was never filled still shows these
	 * default values rather than "-" in the adapter.
	 */
	private String time = "2013-3-3";
	private String heartbeat = "22";
	private String breath = "22";
	private String apneaTime = "22";
	private String noBreathingTime = "22";

	public String getNoBreathingTime() {
		return noBreathingTime;
	}

	public void setNoBreathingTime(String noBreathingTime) {
		this.noBreathingTime = noBreathingTime;
	}

	public int getIsInBed() {
		return isInBed;
	}

	public void setIsInBed(int isInBed) {
		this.isInBed = isInBed;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getHeartbeat() {
		return heartbeat;
	}

	public void setHeartbeat(String heartbeat) {
		this.heartbeat = heartbeat;
	}

	public String getBreath() {
		return breath;
	}

	public void setBreath(String breath) {
		this.breath = breath;
	}

	public String getApneaTime() {
		return apneaTime;
	}

	public void setApneaTime(String apneaTime) {
		this.apneaTime = apneaTime;
	}
}
