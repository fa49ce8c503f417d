/*
 * Holds integer series for respiration data: respRateList with matching time labels in timeList,
 * plus the respnum and heartnum lists. All four lists start empty and are stored and returned by
 * reference. Nothing ties their lengths together, so callers that pair entries by index must keep
 * the lists aligned.
 */
package com.taldadex.sleepcare.vo;

import java.util.ArrayList;

/**
 * 呼吸率
 */
public class RespRateVoBean {

    private ArrayList<Integer> respRateList = new ArrayList<>();

    private ArrayList<String> timeList = new ArrayList<>();//时间
	public ArrayList<Integer> getRespRateList() {
		return respRateList;
	}
	public void setRespRateList(ArrayList<Integer> respRateList) {
		this.respRateList = respRateList;
	}
	public ArrayList<String> getTimeList() {
		return timeList;
	}
	public void setTimeList(ArrayList<String> timeList) {
		this.timeList = timeList;
	}

	/**
	 * Lowercase accessor names, getrespnum and setrespnum, matching the field name as written.
	 */
	public ArrayList<Integer> getrespnum() {
		return respnum;
	}

	public void setrespnum(ArrayList<Integer> respnum) {
		this.respnum = respnum;
	}

	public ArrayList<Integer> getheartnum() {
		return heartnum;
	}

	public void setheartnum(ArrayList<Integer> heartnum) {
		this.heartnum = heartnum;
	}

    private ArrayList<Integer> respnum = new ArrayList<>();
	private ArrayList<Integer> heartnum = new ArrayList<>();


}
