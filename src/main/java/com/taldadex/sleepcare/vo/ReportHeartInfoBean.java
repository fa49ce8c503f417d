/*
 * Holds a report's heart-rate summary. The trend list starts empty. The average, variation index,
 * maximum and minimum values are strings that stay null until set.
 */
package com.taldadex.sleepcare.vo;

import java.util.ArrayList;

/**
 * 报告html心率信息
 */
public class ReportHeartInfoBean {
	 
	/**
	 * Public, and also returned as-is by the getter, so direct access and getHeartPictureDataList
	 * work on the same list. The setter replaces the reference.
	 */
	public ArrayList<HeartPictureDataBean> heartPictureDataList = new ArrayList<>();//心率走势数据列表

	private String avgHeartCount;//平均心率
	private String heartVariationIndex;//心率变异指数 
	
	private String maxHeartCount;//最大心率
	private String minHeartCount;//最小心率
	
	
	public ArrayList<HeartPictureDataBean> getHeartPictureDataList() {
		return heartPictureDataList;
	}

	public void setHeartPictureDataList(ArrayList<HeartPictureDataBean> heartPictureDataList) {
		this.heartPictureDataList = heartPictureDataList;
	}

	public String getAvgHeartCount() {
		return avgHeartCount;
	}

	public void setAvgHeartCount(String avgHeartCount) {
		this.avgHeartCount = avgHeartCount;
	}

	public String getHeartVariationIndex() {
		return heartVariationIndex;
	}

	public void setHeartVariationIndex(String heartVariationIndex) {
		this.heartVariationIndex = heartVariationIndex;
	}

	public String getMaxHeartCount() {
		return maxHeartCount;
	}

	public void setMaxHeartCount(String maxHeartCount) {
		this.maxHeartCount = maxHeartCount;
	}

	public String getMinHeartCount() {
		return minHeartCount;
	}

	public void setMinHeartCount(String minHeartCount) {
		this.minHeartCount = minHeartCount;
	}
	
	
}
