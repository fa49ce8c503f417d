/*
 * Bundles heart and breathing data for one query: a list of heart-rate beans, a list of
 * respiration beans, summary heart figures (max, min, average), breathing alarm figures and an AHI
 * value as ints, two review texts, and an error code. Review strings start as "--" and the ints at
 * 0, so an unfilled result shows a dash and zeros. Nothing here computes the summaries from the
 * lists, so whoever fills the bean must keep them consistent.
 */
package com.taldadex.sleepcare.vo;

import java.util.ArrayList;

/**
 * 心肺信号数据
 * 
 */
public class HeartAndLungDataVoBean {
	//心率列表
	private ArrayList<HeartBeatVoBean>  heartBeatList = new ArrayList<HeartBeatVoBean>();
	//呼吸列表
	private ArrayList<RespRateVoBean> respRateList = new ArrayList<RespRateVoBean>();
	//最大心率次数
	private int maxHeart;
	//最小心率次数
	private int minHeart;
	//平均心率
	private int avgHeart;
	//心率正常与否
	private String heartInfoReview = "--";
	//报警预警
    private int alarmNum;
    // 连续报警
    private int continueAlarmNum;
    // AHI指数
    private int ahiValue;
    /**
     * The breathing counterpart to heartInfoReview. It starts as "--" and is returned exactly as
     * last set.
     */
    private String breathInfoReview = "--";
    //错误编号
    private int errorCode;

    /**
     * Returns the stored list itself; adding to it changes this bean, but it does not update the
     * summary ints.
     */
    public ArrayList<HeartBeatVoBean> getHeartBeatList() {
        return heartBeatList;
    }

    public void setHeartBeatList(ArrayList<HeartBeatVoBean> heartBeatList) {
        this.heartBeatList = heartBeatList;
    }

    public ArrayList<RespRateVoBean> getRespRateList() {
        return respRateList;
    }

    public void setRespRateList(ArrayList<RespRateVoBean> respRateList) {
        this.respRateList = respRateList;
    }

    /**
     * maxHeart is stored independently of heartBeatList, so replacing or editing the list leaves
     * maxHeart, minHeart and avgHeart unchanged.
     */
    public int getMaxHeart() {
        return maxHeart;
    }

    public void setMaxHeart(int maxHeart) {
        this.maxHeart = maxHeart;
    }

    public int getMinHeart() {
        return minHeart;
    }

    public void setMinHeart(int minHeart) {
        this.minHeart = minHeart;
    }

    public int getAvgHeart() {
        return avgHeart;
    }

    public void setAvgHeart(int avgHeart) {
        this.avgHeart = avgHeart;
    }

    public String getHeartInfoReview() {
        return heartInfoReview;
    }

    public void setHeartInfoReview(String heartInfoReview) {
        this.heartInfoReview = heartInfoReview;
    }

    public int getAlarmNum() {
        return alarmNum;
    }

    public void setAlarmNum(int alarmNum) {
        this.alarmNum = alarmNum;
    }

    public int getContinueAlarmNum() {
        return continueAlarmNum;
    }

    public void setContinueAlarmNum(int continueAlarmNum) {
        this.continueAlarmNum = continueAlarmNum;
    }

    /**
     * The AHI value is kept as an int here, as it is in DayEvalutionVoBean, so any fractional part
     * is already gone by the time it is set.
     */
    public int getAhiValue() {
        return ahiValue;
    }

    public void setAhiValue(int ahiValue) {
        this.ahiValue = ahiValue;
    }

    public String getBreathInfoReview() {
        return breathInfoReview;
    }

    public void setBreathInfoReview(String breathInfoReview) {
        this.breathInfoReview = breathInfoReview;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
