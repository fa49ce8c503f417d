/*
 * Gathers one sleep health report into a single object. Counts are kept as Integer and durations
 * and efficiency as String, next to nested beans for basic info, activity, physiology, heart rate,
 * sleep ranges, evaluation, respiration, body motion and snoring. Each field is set on its own
 * through its setter. No method derives one value from another or checks that the parts agree.
 * Reference fields start null and errorCode starts at 0, so a reader must check each section for
 * null before using it.
 */
package com.taldadex.sleepcare.vo;

/**
 * 报告数据Vo类
 * 
 */
public class HealthReportVoBean {
	// 睡眠基础信息
	private BasicSleepInfoVoBean basicSleepInfoVoBean;
	//平均次数
    private Integer avgTime;
    //最高次数
    private Integer maxTime;
    //次数
    private Integer wakingTimes;
    //睡眠效率
    private String sleepEfficiency;
    //R潜伏期
    private String rLatentTime;
    //体动潜伏期
    private String wakingTime;
    //卧床时长
    private String totalRecordingTime;
    //在床时长
    private String inBedTime;
    
    //报告编号
    private String reportNumber;
    
    /**
     * Held as ready-made text like the other time fields; nothing here parses or checks its
     * format.
     */
    private String monitoringTime;
    
    /**
     * 活动信息
     */
    private UserSleepActivityInfoVoBeanII activityInfoVoBeanII;
	// 睡眠生理分析
	private PhysiologyAnalysisVoBean physiologyAnalysisVoBean;
	// 心率分析
    private HeartBeatDetailListVoBean heartBeatDetailListVoBean;
    // 睡眠时间分布
    private UserSleepRangeListVoBean userSleepRangeListVoBean;
    // 睡眠评估
    private SleepEvaluateVoBean sleepEvaluateVoBean;
    //呼吸频率
    private RespRateListVoBean respRateListVoBean;
    //体动
    private BodyMotionListVoBean bodyMotionListVoBean;
    //打鼾
    private SnoringTimeListVoBean snoringTimeListVoBean;
	
    // 返回状态码
	private int errorCode;

	public String getMonitoringTime() {
		return monitoringTime;
	}

	public void setMonitoringTime(String monitoringTime) {
		this.monitoringTime = monitoringTime;
	}

	public String getReportNumber() {
        return reportNumber;
    }

    public void setReportNumber(String reportNumber) {
        this.reportNumber = reportNumber;
    }

    public String getInBedTime() {
        return inBedTime;
    }

    public void setInBedTime(String inBedTime) {
        this.inBedTime = inBedTime;
    }

    public String getTotalRecordingTime() {
        return totalRecordingTime;
    }

    public void setTotalRecordingTime(String totalRecordingTime) {
        this.totalRecordingTime = totalRecordingTime;
    }

    public String getWakingTime() {
        return wakingTime;
    }

    public void setWakingTime(String wakingTime) {
        this.wakingTime = wakingTime;
    }

    /**
     * The accessors keep the field's lowercase r after get/set, so anything that maps properties
     * by accessor name sees rLatentTime. Renaming these methods changes that property name.
     */
    public String getrLatentTime() {
        return rLatentTime;
    }

    public void setrLatentTime(String rLatentTime) {
        this.rLatentTime = rLatentTime;
    }

    public String getSleepEfficiency() {
        return sleepEfficiency;
    }

    public void setSleepEfficiency(String sleepEfficiency) {
        this.sleepEfficiency = sleepEfficiency;
    }

    /**
     * maxTime is a boxed Integer, so this returns null until it is set; unboxing the result into
     * an int without a check throws NullPointerException.
     */
    public Integer getMaxTime() {
        return maxTime;
    }

    public void setMaxTime(Integer maxTime) {
        this.maxTime = maxTime;
    }

    /**
     * Like maxTime, avgTime can return null, and it is not computed from any list held here.
     */
    public Integer getAvgTime() {
        return avgTime;
    }

    public void setAvgTime(Integer avgTime) {
        this.avgTime = avgTime;
    }

    /**
     * wakingTimes can also return null; it is stored separately from the wakingTime string, and
     * nothing ties the two together.
     */
    public Integer getWakingTimes() {
        return wakingTimes;
    }

    public void setWakingTimes(Integer wakingTimes) {
        this.wakingTimes = wakingTimes;
    }

    /**
     * Returns the activity section as the UserSleepActivityInfoVoBeanII type, so callers must use
     * that variant.
     */
    public UserSleepActivityInfoVoBeanII getActivityInfoVoBeanII() {
        return activityInfoVoBeanII;
    }

    public void setActivityInfoVoBeanII(UserSleepActivityInfoVoBeanII activityInfoVoBeanII) {
        this.activityInfoVoBeanII = activityInfoVoBeanII;
    }

    /**
     * A primitive int, so it reads 0 when never set.
     */
    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Returns the stored reference itself, so changes made through it show up in this report.
     */
    public BasicSleepInfoVoBean getBasicSleepInfoVoBean() {
        return basicSleepInfoVoBean;
    }

    public void setBasicSleepInfoVoBean(BasicSleepInfoVoBean basicSleepInfoVoBean) {
        this.basicSleepInfoVoBean = basicSleepInfoVoBean;
    }

    public PhysiologyAnalysisVoBean getPhysiologyAnalysisVoBean() {
        return physiologyAnalysisVoBean;
    }

    public void setPhysiologyAnalysisVoBean(PhysiologyAnalysisVoBean physiologyAnalysisVoBean) {
        this.physiologyAnalysisVoBean = physiologyAnalysisVoBean;
    }

    public HeartBeatDetailListVoBean getHeartBeatDetailListVoBean() {
        return heartBeatDetailListVoBean;
    }

    public void setHeartBeatDetailListVoBean(HeartBeatDetailListVoBean heartBeatDetailListVoBean) {
        this.heartBeatDetailListVoBean = heartBeatDetailListVoBean;
    }

    public BodyMotionListVoBean getBodyMotionListVoBean() {
        return bodyMotionListVoBean;
    }

    public RespRateListVoBean getRespRateListVoBean() {
        return respRateListVoBean;
    }

    public void setRespRateListVoBean(RespRateListVoBean respRateListVoBean) {
        this.respRateListVoBean = respRateListVoBean;
    }

    public void setBodyMotionListVoBean(BodyMotionListVoBean bodyMotionListVoBean) {
        this.bodyMotionListVoBean = bodyMotionListVoBean;
    }

    public SnoringTimeListVoBean getSnoringTimeListVoBean() {
        return snoringTimeListVoBean;
    }

    public void setSnoringTimeListVoBean(SnoringTimeListVoBean snoringTimeListVoBean) {
        this.snoringTimeListVoBean = snoringTimeListVoBean;
    }

    public UserSleepRangeListVoBean getUserSleepRangeListVoBean() {
        return userSleepRangeListVoBean;
    }

    public void setUserSleepRangeListVoBean(UserSleepRangeListVoBean userSleepRangeListVoBean) {
        this.userSleepRangeListVoBean = userSleepRangeListVoBean;
    }

	/**
	 * Returns null until setSleepEvaluateVoBean runs, like every other nested section.
	 */
	public SleepEvaluateVoBean getSleepEvaluateVoBean() {
		return sleepEvaluateVoBean;
	}

	public void setSleepEvaluateVoBean(SleepEvaluateVoBean sleepEvaluateVoBean) {
		this.sleepEvaluateVoBean = sleepEvaluateVoBean;
	}
}
