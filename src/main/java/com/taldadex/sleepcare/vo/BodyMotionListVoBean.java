/*
 * Response wrapping the body-motion segments. details starts as an empty list rather than null, so
 * it can be iterated when not filled.
 */
package com.taldadex.sleepcare.vo;

import java.util.ArrayList;

/**
 * 体动转折点列表，每个元素是一段曲线
 */
public class BodyMotionListVoBean {
	private int errorCode; // 返回状态码
	private ArrayList<BodyMotionVoBean> details = new ArrayList<BodyMotionVoBean>();

	public ArrayList<BodyMotionVoBean> getDetails() {
		return details;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
