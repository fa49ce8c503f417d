package com.taldadex.sleepcare.vo;

import java.util.ArrayList;

/**
 * 某个日期中，心率、呼吸和 呼吸暂停数据列表VoBean
 * 
 */
public class PhysiologicalInfoVoBean {

	// 返回状态码
	private int errorCode;
	
	/**
	 * The three lists are separate, and nothing here keeps them the same length or aligned by
	 * index.
	 */
	private ArrayList<Integer> heartBeatList = new ArrayList<Integer>();
	
	private ArrayList<Integer> breathList = new ArrayList<Integer>();
	
	private ArrayList<Integer> breathStopList = new ArrayList<Integer>();

	/**
	 * @return the errorCode
	 */
	public int getErrorCode() {
		return errorCode;
	}

	/**
	 * @param errorCode
	 *            the errorCode to set
	 */
	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * @return the heartBeatList
	 */
	public ArrayList<Integer> getHeartBeatList() {
		// Returns the live list. The setter stores the given reference, which may be null.
		return heartBeatList;
	}

	/**
	 * @param heartBeatList
	 *            the heartBeatList to set
	 */
	public void setHeartBeatList(ArrayList<Integer> heartBeatList) {
		this.heartBeatList = heartBeatList;
	}

	/**
	 * @return the breathList
	 */
	public ArrayList<Integer> getBreathList() {
		return breathList;
	}

	/**
	 * @param breathList
	 *            the breathList to set
	 */
	public void setBreathList(ArrayList<Integer> breathList) {
		this.breathList = breathList;
	}

	/**
	 * @return the breathStopList
	 */
	public ArrayList<Integer> getBreathStopList() {
		// Returns the live list, not a copy, so edits change this bean.
		return breathStopList;
	}

	/**
	 * @param breathStopList
	 *            the breathStopList to set
	 */
	public void setBreathStopList(ArrayList<Integer> breathStopList) {
		this.breathStopList = breathStopList;
	}
	
	
}
