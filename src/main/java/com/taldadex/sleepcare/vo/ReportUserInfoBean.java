/*
 * Report user fields, all kept as strings and read-only; BasicSleepInfoVoBean extends this class
 * with a status code.
 */
package com.taldadex.sleepcare.vo;

/**
 * 报告中的用户信息
 */
public class ReportUserInfoBean {
	private String name;
	private String sex;
	private String age;
	private String weight;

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
