/*
 * Response wrapping the heart-rate segments. details starts as an empty list rather than null, so
 * it can be iterated when not filled.
 */
package com.taldadex.sleepcare.vo;

import java.util.ArrayList;

/**
 * 心率转折点列表，每个元素是一段曲线
 */
public class HeartBeatDetailListVoBean {
	private int errorCode; // 返回状态码
	private ArrayList<HeartBeatVoBean> details = new ArrayList<HeartBeatVoBean>();

	public ArrayList<HeartBeatVoBean> getDetails() {
		return details;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
