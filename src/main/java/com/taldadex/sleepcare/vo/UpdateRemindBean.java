/*
 * Response carrying only the status code of the mark-as-read request.
 */
package com.taldadex.sleepcare.vo;

/**
 * 提醒标为已读的返回结果
 */
public class UpdateRemindBean {
	private int errorCode; // 返回状态码

	public int getErrorCode() {
		return errorCode;
	}
}
