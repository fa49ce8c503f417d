package com.taldadex.sleepcare.vo;

/**
 * 报告头部的用户基本信息
 */
public class BasicSleepInfoVoBean {
	private int errorCode; // 返回状态码
	private String name;
	private String sex;
	private String age;
	private String weight;

	public int getErrorCode() {
		return errorCode;
	}

	public String getName() {
		return name;
	}

	public String getSex() {
		return sex;
	}

	public String getAge() {
		return age;
	}

	public String getWeight() {
		return weight;
	}
}
