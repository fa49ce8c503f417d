/*
 * Adds a response status code to the inherited report user fields.
 */
package com.taldadex.sleepcare.vo;

/**
 * 报告头部的用户基本信息
 */
public class BasicSleepInfoVoBean extends ReportUserInfoBean {
	private int errorCode; // 返回状态码

	public int getErrorCode() {
		return errorCode;
	}
}
