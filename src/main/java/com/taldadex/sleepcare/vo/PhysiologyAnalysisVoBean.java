/*
 * Holds one physiology analysis result as plain mutable properties. Most string metrics start as
 * "--", so an unset value reads as a dash rather than null. doctor_recommend has no default and
 * stays null until set, errorCode starts at 0 and heartfastHp starts false. The getters and
 * setters read and write the fields directly, with no checks or conversion.
 */
package com.taldadex.sleepcare.vo;

import java.util.ArrayList;

/**
 * 生理分析bean
 */
public class PhysiologyAnalysisVoBean {
    /**
     * "--" is the placeholder for a missing value. A caller that never sets minHeartBeat gets "--"
     * back, not null, so display code can print it without a null check.
     */
    private String minHeartBeat = "--";

    private boolean heartfastHp;

    private String maxHeartBeat = "--";

    private String ahi_values = "--";

    private String nobreathing_time = "--";
    private String damnesia = "--";
    private String aamnesia = "--";

    /**
     * Starts as an empty list. getResult returns this same list, so a caller that adds to it
     * changes this bean's contents directly.
     */
    private ArrayList<String> result = new ArrayList<>();

    /**
     * Unlike the string fields above, this one has no placeholder and is null until
     * setDoctor_recommend is called.
     */
    private String doctor_recommend;
    private int errorCode;
   
    private String heartP ="--";//心跳监测
    private String breathP ="--";//呼吸暂停监测

    public boolean isHeartfastHp() {
        return heartfastHp;
    }

    public void setHeartfastHp(boolean heartfastHp) {
        this.heartfastHp = heartfastHp;
    }

    public String getMinHeartBeat() {
        return minHeartBeat;
    }

    public void setMinHeartBeat(String minHeartBeat) {
        this.minHeartBeat = minHeartBeat;
    }

    public String getMaxHeartBeat() {
        return maxHeartBeat;
    }

    public void setMaxHeartBeat(String maxHeartBeat) {
        this.maxHeartBeat = maxHeartBeat;
    }

    public String getAhi_values() {
        return ahi_values;
    }

    public void setAhi_values(String ahi_values) {
        this.ahi_values = ahi_values;
    }

    public String getNobreathing_time() {
        return nobreathing_time;
    }

    public void setNobreathing_time(String nobreathing_time) {
        this.nobreathing_time = nobreathing_time;
    }

    public ArrayList<String> getResult() {
        return result;
    }

    /**
     * Stores the given reference as it is, without copying. Passing null makes getResult return
     * null instead of an empty list.
     */
    public void setResult(ArrayList<String> result) {
        this.result = result;
    }

	public String getDoctor_recommend() {
		return doctor_recommend;
	}

	public void setDoctor_recommend(String doctor_recommend) {
		this.doctor_recommend = doctor_recommend;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public String getDamnesia() {
		return damnesia;
	}

	public void setDamnesia(String damnesia) {
		this.damnesia = damnesia;
	}

	public String getAamnesia() {
		return aamnesia;
	}

	public void setAamnesia(String aamnesia) {
		this.aamnesia = aamnesia;
	}

	public String getHeartP() {
		return heartP;
	}

	public void setHeartP(String heartP) {
		this.heartP = heartP;
	}

	public String getBreathP() {
		return breathP;
	}

	public void setBreathP(String breathP) {
		this.breathP = breathP;
	}

	
    
}
