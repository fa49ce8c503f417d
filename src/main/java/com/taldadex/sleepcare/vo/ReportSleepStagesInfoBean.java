/*
 * Holds a sleep-stage breakdown for a report as pairs of percentage and duration strings for n12,
 * n1, n2, n3 and r, plus a wakeup time. Every field is null until set. The bean does not check
 * that the percentages add up, or that the n12 values match n1 and n2 combined. It stores only
 * what callers set.
 */
package com.taldadex.sleepcare.vo;

/**
 * 报告 睡眠分期
 */
public class ReportSleepStagesInfoBean {
	/**
	 * The n12 pair is stored separately. Setting n1 or n2 leaves it unchanged, so a caller must
	 * set it explicitly.
	 */
	private String n12Percent;//浅睡眠时长比例
	private String n12Time;//浅睡眠时长
	
	private String n1Percent;//N1浅睡眠比例
	private String n1Time;//N1浅睡眠时长
	
	
	private String n2Percent;//核心睡眠比例
	private String n2Time;//核心睡眠时长
	
	
	private String n3Percent;//深度睡眠比例
	private String n3Time;//深度睡眠时长

	
	private String rPercent;//快速睡眠比例
	private String rTime;//快速睡眠时长
			
	private String wakeupTime;//醒来时长
	
	
	
	public String getN12Percent() {
		return n12Percent;
	}
	public void setN12Percent(String n12Percent) {
		this.n12Percent = n12Percent;
	}
	public String getN12Time() {
		return n12Time;
	}
	public void setN12Time(String n12Time) {
		this.n12Time = n12Time;
	}
	public String getN1Percent() {
		return n1Percent;
	}
	public void setN1Percent(String n1Percent) {
		this.n1Percent = n1Percent;
	}
	public String getN1Time() {
		return n1Time;
	}
	public void setN1Time(String n1Time) {
		this.n1Time = n1Time;
	}
	public String getN2Percent() {
		return n2Percent;
	}
	public void setN2Percent(String n2Percent) {
		this.n2Percent = n2Percent;
	}
	public String getN2Time() {
		return n2Time;
	}
	public void setN2Time(String n2Time) {
		this.n2Time = n2Time;
	}
	public String getN3Percent() {
		return n3Percent;
	}
	public void setN3Percent(String n3Percent) {
		this.n3Percent = n3Percent;
	}
	public String getN3Time() {
		return n3Time;
	}
	public void setN3Time(String n3Time) {
		this.n3Time = n3Time;
	}
	/**
	 * As with the other r fields, the accessor keeps the field's lowercase letter, as in
	 * getrPercent and setrTime.
	 */
	public String getrPercent() {
		return rPercent;
	}
	public void setrPercent(String rPercent) {
		this.rPercent = rPercent;
	}
	public String getrTime() {
		return rTime;
	}
	public void setrTime(String rTime) {
		this.rTime = rTime;
	}
	public String getWakeupTime() {
		return wakeupTime;
	}
	public void setWakeupTime(String wakeupTime) {
		this.wakeupTime = wakeupTime;
	}
	
	
	

}
