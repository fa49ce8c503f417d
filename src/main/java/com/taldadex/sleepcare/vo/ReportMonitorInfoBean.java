/*
 * Holds the details of one monitoring session for a report: bed and sleep-onset times, date,
 * report number, off-bed and hidden durations, efficiency and totals as strings, plus the off-bed
 * and waking counts as ints. The string fields start null, but the two counts start at 0. A count
 * of 0 therefore cannot be told apart from a count that was never set. The accessors store values
 * as given, with no format check.
 */
package com.taldadex.sleepcare.vo;

/**
 * 报告监控信息
 */
public class ReportMonitorInfoBean {
	private String goBedTime;// 上床时间
	private String inBedTime;// 入睡时间
	private String monitorDate;// 监控日期


	/**
	 * An int, so it defaults to 0 rather than null. The same holds for wakingCount.
	 */
	private int offBedCount;// 离床次数
	private String offBedTime;// 离床时长
	private String rHideTime;// 卫生间时长
	private String reportNum;// 报告编号
	/**
	 * Kept as a string in whatever format the caller supplies. No ratio or percentage format is
	 * enforced here.
	 */
	private String sleepEfficiency;// 睡眠效率(比例)
	private String sleepHideTime;// 睡眠遮挡时间
	private String totalRecordTime;// 总记录时间


	private String totalSleepTime;// 总睡眠时长

	private int wakingCount;// 清醒次数

	private String wakingTime;// 清醒时长



	public String getGoBedTime() {
		return goBedTime;
	}

	public void setGoBedTime(String goBedTime) {
		this.goBedTime = goBedTime;
	}

	public String getInBedTime() {
		return inBedTime;
	}

	public void setInBedTime(String inBedTime) {
		this.inBedTime = inBedTime;
	}

	public String getMonitorDate() {
		return monitorDate;
	}

	public void setMonitorDate(String monitorDate) {
		this.monitorDate = monitorDate;
	}

	public int getOffBedCount() {
		return offBedCount;
	}

	public void setOffBedCount(int offBedCount) {
		this.offBedCount = offBedCount;
	}

	public String getOffBedTime() {
		return offBedTime;
	}

	public void setOffBedTime(String offBedTime) {
		this.offBedTime = offBedTime;
	}

	/**
	 * Accessor names follow the field's lowercase second letter, as in getrHideTime. Renaming the
	 * field means renaming these methods to match.
	 */
	public String getrHideTime() {
		return rHideTime;
	}

	public void setrHideTime(String rHideTime) {
		this.rHideTime = rHideTime;
	}

	public String getReportNum() {
		return reportNum;
	}

	public void setReportNum(String reportNum) {
		this.reportNum = reportNum;
	}

	public String getSleepEfficiency() {
		return sleepEfficiency;
	}

	public void setSleepEfficiency(String sleepEfficiency) {
		this.sleepEfficiency = sleepEfficiency;
	}

	public String getSleepHideTime() {
		return sleepHideTime;
	}

	public void setSleepHideTime(String sleepHideTime) {
		this.sleepHideTime = sleepHideTime;
	}

	public String getTotalRecordTime() {
		return totalRecordTime;
	}

	public void setTotalRecordTime(String totalRecordTime) {
		this.totalRecordTime = totalRecordTime;
	}

	public String getTotalSleepTime() {
		return totalSleepTime;
	}

	public void setTotalSleepTime(String totalSleepTime) {
		this.totalSleepTime = totalSleepTime;
	}

	public String getWakingTime() {
		return wakingTime;
	}

	public void setWakingTime(String wakingTime) {
		this.wakingTime = wakingTime;
	}

	public int getWakingCount() {
		return wakingCount;
	}

	public void setWakingCount(int wakingCount) {
		this.wakingCount = wakingCount;
	}

	
	
}
