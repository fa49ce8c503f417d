/*
 * Response wrapping the status-detail list. details starts as an empty list, so it is not null
 * when nothing fills it.
 */
package com.taldadex.sleepcare.vo;

import java.util.ArrayList;

/**
 * 最近20分钟的状态明细列表
 */
public class UserSleepStatusDetailListVoBean {
	private int errorCode; // 返回状态码
	private ArrayList<UserSleepStatusDetailVoBean> details = new ArrayList<UserSleepStatusDetailVoBean>();

	public ArrayList<UserSleepStatusDetailVoBean> getDetails() {
		return details;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
