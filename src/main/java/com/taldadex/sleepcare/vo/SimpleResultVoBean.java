/*
 * One result type for several operations: a status code plus user fields, which stay null when the
 * response carries none. Only getters are declared.
 */
package com.taldadex.sleepcare.vo;

/**
 * 简单请求结果VoBean：登录、改名、改密码、删除闹钟等操作的返回
 */
public class SimpleResultVoBean {
	private int errorCode; // 返回状态码
	// 以下为登录成功时返回的用户信息
	private String mtrId;
	private String age;
	private String nickname;
	private String sex;
	private String weight;

	public int getErrorCode() {
		return errorCode;
	}

	public String getMtrId() {
		return mtrId;
	}

	public String getAge() {
		return age;
	}

	public String getNickname() {
		return nickname;
	}

	public String getSex() {
		return sex;
	}

	public String getWeight() {
		return weight;
	}
}
