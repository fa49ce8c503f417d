/*
 * Wraps one list of strings that is empty at creation; the getter returns the stored list itself,
 * and the setter replaces it with the caller's list.
 */
package com.taldadex.sleepcare.vo;

import java.util.ArrayList;

public class UserInBedVoBean {
	private ArrayList<String> inBedTimeList  = new ArrayList<String>();

	public ArrayList<String> getInBedTimeList() {
		return inBedTimeList;
	}

	public void setInBedTimeList(ArrayList<String> inBedTimeList) {
		this.inBedTimeList = inBedTimeList;
	}
	
	

}
