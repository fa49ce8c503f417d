package com.taldadex.sleepcare.vo;

import java.util.ArrayList;

/**
 * 睡眠呼吸次数 VoBean
 */
public class HearttimeBean {
	/**
	 * Holds breath times and counts, as the class comment says. The two lists are replaced
	 * independently and may differ in length.
	 */
	private ArrayList<String> breathTimeList = new ArrayList<String>();

	private ArrayList<Integer> breathCountList = new ArrayList<Integer>();


    /**
     * @return the breathTimeList
     */
    public ArrayList<String> getBreathTimeList() {
        // Returns the live list, not a copy.
        return breathTimeList;
    }

    /**
     * @param breathTimeList
     *            the breathTimeList to set
     */
    public void setBreathTimeList(ArrayList<String> breathTimeList) {
        this.breathTimeList = breathTimeList;
    }

    /**
     * @return the breathCountList
     */
    public ArrayList<Integer> getBreathCountList() {
        return breathCountList;
    }

    /**
     * @param breathCountList
     *            the breathCountList to set
     */
    public void setBreathCountList(ArrayList<Integer> breathCountList) {
        this.breathCountList = breathCountList;
    }
}
