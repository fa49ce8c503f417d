/*
 * Describes one monitored person with an int id, two display strings, a time string and five int
 * readings or flags, each exposed through plain accessors. The string fields stay null until set,
 * while the ints start at 0, so a 0 from getInBedStatus or getAlarm may be either a stored 0 or a
 * value that was never set.
 */
package com.taldadex.sleepcare.vo;

public class UserInfoVoBean {
	private int userId;//用户ID
	
	private String positionNo;//用户位置序号
	
	private String userName;//用户姓名
	
	/**
	 * A plain int; the bean gives it no allowed range and stores whatever the setter receives.
	 */
	private int inBedStatus;//在床状态
	
	private String bedtime;//入住时间
	
	private int bodyMovementLevel;//体动等级
	
	private int heartbeat;//心跳
	
	private int breath;//呼吸
	
	/**
	 * An int rather than a boolean, so any nonzero value is kept and returned exactly as stored.
	 */
	private int alarm;//有没有告警

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getPositionNo() {
		return positionNo;
	}

	public void setPositionNo(String positionNo) {
		this.positionNo = positionNo;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public int getInBedStatus() {
		return inBedStatus;
	}

	public void setInBedStatus(int inBedStatus) {
		this.inBedStatus = inBedStatus;
	}

	public String getBedtime() {
		return bedtime;
	}

	public void setBedtime(String bedtime) {
		this.bedtime = bedtime;
	}

	public int getBodyMovementLevel() {
		return bodyMovementLevel;
	}

	public void setBodyMovementLevel(int bodyMovementLevel) {
		this.bodyMovementLevel = bodyMovementLevel;
	}

	public int getHeartbeat() {
		return heartbeat;
	}

	public void setHeartbeat(int heartbeat) {
		this.heartbeat = heartbeat;
	}

	public int getBreath() {
		return breath;
	}

	public void setBreath(int breath) {
		this.breath = breath;
	}

	public int getAlarm() {
		return alarm;
	}

	public void setAlarm(int alarm) {
		this.alarm = alarm;
	}
	
	
	

}
