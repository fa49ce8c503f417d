package com.taldadex.sleepcare.vo;

import java.util.ArrayList;

/**
 * 查询某个月中，活动的天数列表VoBean
 * 
 */
public class MonthActiveDaysVoBean {
	private int errorCode; // 作返回状态码

	/**
	 * The three day lists start empty and are set independently. A day may appear in more than
	 * one, and nothing here removes duplicates.
	 */
	private ArrayList<Integer> activeDaysList = new ArrayList<Integer>();

	private ArrayList<Integer> adviceDaysList = new ArrayList<Integer>();

	private ArrayList<Integer> alarmDaysList = new ArrayList<Integer>();

	/**
	 * @return the activeDaysList
	 */
	public ArrayList<Integer> getActiveDaysList() {
		// Returns the live list, not a copy, so edits change this bean.
		return activeDaysList;
	}

	/**
	 * @param activeDaysList
	 *            the activeDaysList to set
	 */
	public void setActiveDaysList(ArrayList<Integer> activeDaysList) {
		this.activeDaysList = activeDaysList;
	}

	/**
	 * @return the adviceDaysList
	 */
	public ArrayList<Integer> getAdviceDaysList() {
		return adviceDaysList;
	}

	/**
	 * @param adviceDaysList
	 *            the adviceDaysList to set
	 */
	public void setAdviceDaysList(ArrayList<Integer> adviceDaysList) {
		this.adviceDaysList = adviceDaysList;
	}

	/**
	 * @return the alarmDaysList
	 */
	public ArrayList<Integer> getAlarmDaysList() {
		return alarmDaysList;
	}

	/**
	 * @param alarmDaysList
	 *            the alarmDaysList to set
	 */
	public void setAlarmDaysList(ArrayList<Integer> alarmDaysList) {
		this.alarmDaysList = alarmDaysList;
	}

	/**
	 * A primitive that reads 0 when never set.
	 */
	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
}
