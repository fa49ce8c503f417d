/*
 * One segment kept as two parallel lists. Both start empty, so readers can iterate them without
 * null checks, and index k of one matches index k of the other.
 */
package com.taldadex.sleepcare.vo;

import java.util.ArrayList;

/**
 * 一段体动曲线：时间点（HH:mm）和对应的体动值，按下标一一对应
 */
public class BodyMotionVoBean {
	private ArrayList<String> timeList = new ArrayList<String>();
	private ArrayList<Integer> bodyMotionList = new ArrayList<Integer>();

	public ArrayList<String> getTimeList() {
		return timeList;
	}

	public ArrayList<Integer> getBodyMotionList() {
		return bodyMotionList;
	}
}
