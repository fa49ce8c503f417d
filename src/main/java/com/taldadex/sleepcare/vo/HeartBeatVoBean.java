/*
 * A heart-rate segment kept as parallel lists that start empty, plus num. num is stored separately
 * and is not derived from the lists' sizes.
 */
package com.taldadex.sleepcare.vo;

import java.util.ArrayList;

/**
 * 一段心率曲线：时间点（HH:mm）和对应的心率值，按下标一一对应
 */
public class HeartBeatVoBean {
	private ArrayList<String> timeList = new ArrayList<String>();
	private ArrayList<Integer> heartBeatList = new ArrayList<Integer>();
	private int num; // 点数

	public ArrayList<String> getTimeList() {
		return timeList;
	}

	public ArrayList<Integer> getHeartBeatList() {
		return heartBeatList;
	}

	public int getnum() {
		return num;
	}
}
