/*
 * Response holding a status code and the id list. ids starts as an empty array, so callers can
 * loop over it when nothing fills it.
 */
package com.taldadex.sleepcare.vo;

/**
 * 当前登录账号下分配的被监护人id列表
 */
public class AllocateIdsVoBean {
	private int errorCode; // 返回状态码
	private String[] ids = new String[0];

	public int getErrorCode() {
		return errorCode;
	}

	public String[] getIds() {
		return ids;
	}
}
