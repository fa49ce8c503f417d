/*
 * Holds one day's sleep evaluation. Duration and conclusion are text, while quality, the alarm
 * counts and the AHI value are ints; factors and advice are string lists. Text fields start as
 * "--" so an unfilled value shows a dash, ints start at 0, and lists start empty.
 */
package com.taldadex.sleepcare.vo;

import java.util.ArrayList;

/**
 * 日评估数据VoBean
 *
 */
public class DayEvalutionVoBean {
    //睡眠时长
    private String sleepTime = "--";
    // 睡眠质量
    private int sleepQuality;
	// 睡眠质量结论
	private String conclusion = "--";
	// 无呼吸暂停预警
	private int noBreathingAlarm;
	// 连续报警
	private int continAlarm;
	// AHI指数
	private int ahiValue;
	// 夜间离床报警
	private int midOutBedAlarm;
	//睡眠因素
	private ArrayList<String> sleepFactorList = new ArrayList<String>();
	//诊疗建议
	private ArrayList<String> sleepAdviceList = new ArrayList<String>();
    //错误编号
    private int errorCode;

    /**
     * Returns "--" until setSleepTime runs. The duration is kept as ready-made text, so no
     * arithmetic is done on it here.
     */
    public String getSleepTime() {
        return sleepTime;
    }

    public void setSleepTime(String sleepTime) {
        this.sleepTime = sleepTime;
    }

	public int getSleepQuality() {
		return sleepQuality;
	}

	public void setSleepQuality(int sleepQuality) {
		this.sleepQuality = sleepQuality;
	}

    public String getConclusion() {
        return conclusion;
    }

    /**
     * Stores the argument as given, so passing null replaces the "--" default with null.
     */
    public void setConclusion(String conclusion) {
        this.conclusion = conclusion;
    }

    public int getNoBreathingAlarm() {
        return noBreathingAlarm;
    }

    public void setNoBreathingAlarm(int noBreathingAlarm) {
        this.noBreathingAlarm = noBreathingAlarm;
    }

    public int getContinAlarm() {
        return continAlarm;
    }

    public void setContinAlarm(int continAlarm) {
        this.continAlarm = continAlarm;
    }

    public int getAhiValue() {
        return ahiValue;
    }

    public void setAhiValue(int ahiValue) {
        this.ahiValue = ahiValue;
    }

    public int getMidOutBedAlarm() {
        return midOutBedAlarm;
    }

    public void setMidOutBedAlarm(int midOutBedAlarm) {
        this.midOutBedAlarm = midOutBedAlarm;
    }

    /**
     * Returns the stored list itself, so anything a caller adds to it becomes part of this bean.
     */
    public ArrayList<String> getSleepFactorList() {
        return sleepFactorList;
    }

    public void setSleepFactorList(ArrayList<String> sleepFactorList) {
        this.sleepFactorList = sleepFactorList;
    }

    public ArrayList<String> getSleepAdviceList() {
        return sleepAdviceList;
    }

    public void setSleepAdviceList(ArrayList<String> sleepAdviceList) {
        this.sleepAdviceList = sleepAdviceList;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
