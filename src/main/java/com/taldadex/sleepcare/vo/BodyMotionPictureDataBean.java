package com.taldadex.sleepcare.vo;

import java.util.ArrayList;

/**
 * 睡眠体动 VoBean
 */
public class BodyMotionPictureDataBean {
	// 睡眠体动时间列表
	private ArrayList<String> bodyMotionTimeList = new ArrayList<String>();
	// 睡眠体动次数列表
	private ArrayList<Integer> bodyMotionCountList = new ArrayList<Integer>();

	/**
	 * @return the bodyMotionTimeList
	 */
	public ArrayList<String> getBodyMotionTimeList() {
		// Returns the live list, so edits made through it change this bean.
		return bodyMotionTimeList;
	}

	/**
	 * @param bodyMotionTimeList
	 *            the bodyMotionTimeList to set
	 */
	public void setBodyMotionTimeList(ArrayList<String> bodyMotionTimeList) {
		// Each list is replaced on its own, and nothing keeps the time list and the count list the
		// same length.
		this.bodyMotionTimeList = bodyMotionTimeList;
	}

	/**
	 * @return the bodyMotionCountList
	 */
	public ArrayList<Integer> getBodyMotionCountList() {
		return bodyMotionCountList;
	}

	/**
	 * @param bodyMotionCountList
	 *            the bodyMotionCountList to set
	 */
	public void setBodyMotionCountList(ArrayList<Integer> bodyMotionCountList) {
		this.bodyMotionCountList = bodyMotionCountList;
	}

	
}
