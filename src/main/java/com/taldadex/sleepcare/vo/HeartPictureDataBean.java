package com.taldadex.sleepcare.vo;

import java.util.ArrayList;

/**
 * 睡眠心跳次数 VoBean
 */
public class HeartPictureDataBean {
	/**
	 * The time and count lists are replaced separately, and nothing here keeps them the same
	 * length.
	 */
	private ArrayList<String> heartTimeList = new ArrayList<String>();

	private ArrayList<Integer> heartCountList = new ArrayList<Integer>();

	
	/**
	 * @return the heartTimeList
	 */
	public ArrayList<String> getHeartTimeList() {
		// Returns the live list, not a copy, so edits change this bean.
		return heartTimeList;
	}

	/**
	 * @param heartTimeList
	 *            the heartTimeList to set
	 */
	public void setHeartTimeList(ArrayList<String> heartTimeList) {
		this.heartTimeList = heartTimeList;
	}

	/**
	 * @return the heartCountList
	 */
	public ArrayList<Integer> getHeartCountList() {
		return heartCountList;
	}

	/**
	 * @param heartCountList
	 *            the heartCountList to set
	 */
	public void setHeartCountList(ArrayList<Integer> heartCountList) {
		this.heartCountList = heartCountList;
	}
	

	
}
