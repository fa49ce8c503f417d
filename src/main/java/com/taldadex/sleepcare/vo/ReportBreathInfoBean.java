/*
 * Holds a report's breathing summary. The average, minimum and maximum breath counts and the
 * variation index are strings that stay null until set. Two lists start empty: no-breathing
 * durations and breath trend points.
 */
package com.taldadex.sleepcare.vo;

import java.util.ArrayList;

/**
 * 报告呼吸信息
 */
public class ReportBreathInfoBean {
	private String avgBreathCount;//平均呼吸次数
	private String minBreathCount;//最小呼吸次数
	private String maxBreathCount;//最大呼吸次数
	private String breathVariationIndex;//呼吸变异指数
		
	/**
	 * The getter returns this live list, and the setter replaces the reference without copying.
	 * Later changes the caller makes to a list it passed in show up here.
	 */
	private ArrayList<String> noBreathingTimeList = new ArrayList<>();//无呼吸持续时间

	/**
	 * The trend points use HearttimeBean elements. The list starts empty, so a report with no
	 * trend data yields an empty list rather than null.
	 */
	private ArrayList<HearttimeBean> breathPictureDataList = new ArrayList<>();//呼吸走势数据列表
	
	public ArrayList<String> getNoBreathingTimeList() {
		return noBreathingTimeList;
	}

	public void setNoBreathingTimeList(ArrayList<String> noBreathingTimeList) {
		this.noBreathingTimeList = noBreathingTimeList;
	}

	public ArrayList<HearttimeBean> getBreathPictureDataList() {
		return breathPictureDataList;
	}

	public void setBreathPictureDataList(ArrayList<HearttimeBean> breathPictureDataList) {
		this.breathPictureDataList = breathPictureDataList;
	}

	public String getAvgBreathCount() {
		return avgBreathCount;
	}

	public void setAvgBreathCount(String avgBreathCount) {
		this.avgBreathCount = avgBreathCount;
	}

	public String getMinBreathCount() {
		return minBreathCount;
	}

	public void setMinBreathCount(String minBreathCount) {
		this.minBreathCount = minBreathCount;
	}

	public String getMaxBreathCount() {
		return maxBreathCount;
	}

	public void setMaxBreathCount(String maxBreathCount) {
		this.maxBreathCount = maxBreathCount;
	}

	public String getBreathVariationIndex() {
		return breathVariationIndex;
	}

	public void setBreathVariationIndex(String breathVariationIndex) {
		this.breathVariationIndex = breathVariationIndex;
	}
	
	
}
