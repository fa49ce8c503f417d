/*
 * Read-only result holding a status code and a password; there are no setters, so both come from
 * whatever fills the fields.
 */
package com.taldadex.sleepcare.vo;

/**
 * 找回密码的返回结果；成功时带回密码
 */
public class FindPasswordVoBean {
	private int errorCode; // 返回状态码
	private String password;

	public int getErrorCode() {
		return errorCode;
	}

	public String getPassword() {
		return password;
	}
}
