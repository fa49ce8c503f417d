/*
 * Carries one sleep activity result: three lists, a set of string values that start at "--", two
 * single-letter fields and an int error code. Each accessor only stores or returns its field, so
 * durations and percentages reach this bean already formatted as text, and it neither computes nor
 * checks them. The lists start empty and their getters return the stored objects, so a producer
 * can either fill them in place or replace them through the setters.
 */
package com.taldadex.sleepcare.vo;

import java.util.ArrayList;

public class UserSleepActivityInfoVoBeanII {
	/**
	 * These three lists are independent of one another; nothing keeps their sizes matched or their
	 * entries ordered.
	 */
	private ArrayList<String> inBedTimeList = new ArrayList<String>();
	private ArrayList<UserSleepRangeVoBean> inBedStatusList = new ArrayList<UserSleepRangeVoBean>();
	private ArrayList<String> sleepTimeList = new ArrayList<String>();
	/**
	 * Starts at "--", so an unfilled result reads as a placeholder rather than null unless a
	 * caller explicitly sets null.
	 */
	private String goSleepTime = "--";
	private String wakeUpTime = "--";
	/**
	 * Stored as a String so it can hold "--"; a caller that needs a number must handle that
	 * placeholder, because Integer.parseInt("--") throws NumberFormatException.
	 */
	private String outBedNum  = "--";
	private String apneaTime  = "--";
	private String dreamTime = "--";/*梦瞑时间（小时）*/
	private String lowSleepTime = "--";/*浅睡时间（小时）*/
	private String deepSleepTime = "--";/*深睡时间（小时）*/
	private String sleepTime = "--";/*睡觉时长（小时）*/
	/**
	 * These percentages are not derived from the hour fields above, so updating a duration does
	 * not change its percentage, and nothing checks that they sum to 100.
	 */
	private String dreamPercent = "--";/*梦瞑百分比*/
	private String lowSleepPercent = "--";/*浅睡百分比*/
	private String deepSleepPercent = "--";/*深睡百分比*/
	private String hideTime = "--";/*隐藏时间（小时）*/
	/**
	 * A separate field from hideTime; setting one leaves the other at its previous value.
	 */
	private String hideTime_NEW = "--";/*隐藏时间（小时）*/
	private String remTime = "--";/*快速眼动时间（小时）*/
	private String efftime = "--";/*有效时间（小时）*/
	
	/**
	 * Each _NEW field is stored apart from its counterpart without the suffix, so a producer that
	 * fills only one set leaves the other at "--".
	 */
	private String dreamTime_NEW = "--";/*梦瞑时间（小时）*/
	private String lowSleepTime_NEW = "--";/*浅睡时间（小时）*/
	private String deepSleepTime_NEW = "--";/*深睡时间（小时）*/
	private String remTime_NEW = "--";/*快速眼动时间（小时）*/
	
	/**
	 * Both start at "--" and are reached only through plain accessors that store and return them
	 * unchanged.
	 */
	private String a = "--";
	private String b = "--";
	/**
	 * Stays at 0 until setErrorCode is called.
	 */
	private int errorCode;
	
	public String getHideTime_NEW() {
		return hideTime_NEW;
	}
	public void setHideTime_NEW(String hideTime_NEW) {
		this.hideTime_NEW = hideTime_NEW;
	}
	public String getDreamTime_NEW() {
		return dreamTime_NEW;
	}
	public void setDreamTime_NEW(String dreamTime_NEW) {
		this.dreamTime_NEW = dreamTime_NEW;
	}
	public String getLowSleepTime_NEW() {
		return lowSleepTime_NEW;	
	}
	public void setLowSleepTime_NEW(String lowSleepTime_NEW) {
		this.lowSleepTime_NEW = lowSleepTime_NEW;
	}
	public String getDeepSleepTime_NEW() {
		return deepSleepTime_NEW;
	}
	public void setDeepSleepTime_NEW(String deepSleepTime_NEW) {
		this.deepSleepTime_NEW = deepSleepTime_NEW;
	}
	public String getRemTime_NEW() {
		return remTime_NEW;
	}
	public void setRemTime_NEW(String remTime_NEW) {
		this.remTime_NEW = remTime_NEW;
	}
	public String getEfftime() {
		return efftime;
	}
	public void setEfftime(String efftime) {
		this.efftime = efftime;
	}
	public String getA() {
		return a;
	}
	public void setA(String a) {
		this.a = a;
	}
	public String getB() {
		return b;
	}
	public void setB(String b) {
		this.b = b;
	}
	/**
	 * Returns the stored list, so appending to the result changes this bean's contents.
	 */
	public ArrayList<String> getInBedTimeList() {
		return inBedTimeList;
	}
	/**
	 * Keeps the caller's list object rather than a copy; passing null makes getInBedTimeList
	 * return null, and appending through that result then throws NullPointerException.
	 */
	public void setInBedTimeList(ArrayList<String> inBedTimeList) {
		this.inBedTimeList = inBedTimeList;
	}
	public ArrayList<UserSleepRangeVoBean> getInBedStatusList() {
		return inBedStatusList;
	}
	/**
	 * Replaces the stored range list with the caller's object, which is shared rather than copied,
	 * so the caller's later edits show through getInBedStatusList.
	 */
	public void setInBedStatusList(
			ArrayList<UserSleepRangeVoBean> inBedStatusList) {
		this.inBedStatusList = inBedStatusList;
	}
	public ArrayList<String> getSleepTimeList() {
		return sleepTimeList;
	}
	public void setSleepTimeList(ArrayList<String> sleepTimeList) {
		this.sleepTimeList = sleepTimeList;
	}
	public String getGoSleepTime() {
		return goSleepTime;
	}
	public void setGoSleepTime(String goSleepTime) {
		this.goSleepTime = goSleepTime;
	}
	public String getWakeUpTime() {
		return wakeUpTime;
	}
	public void setWakeUpTime(String wakeUpTime) {
		this.wakeUpTime = wakeUpTime;
	}
	public String getOutBedNum() {
		return outBedNum;
	}
	public void setOutBedNum(String outBedNum) {
		this.outBedNum = outBedNum;
	}
	public String getApneaTime() {
		return apneaTime;
	}
	public void setApneaTime(String apneaTime) {
		this.apneaTime = apneaTime;
	}
	public String getDreamTime() {
		return dreamTime;
	}
	public void setDreamTime(String dreamTime) {
		this.dreamTime = dreamTime;
	}
	public String getLowSleepTime() {
		return lowSleepTime;
	}
	public void setLowSleepTime(String lowSleepTime) {
		this.lowSleepTime = lowSleepTime;
	}
	public String getDeepSleepTime() {
		return deepSleepTime;
	}
	public void setDeepSleepTime(String deepSleepTime) {
		this.deepSleepTime = deepSleepTime;
	}
	public String getSleepTime() {
		return sleepTime;
	}
	/**
	 * Stores the value exactly as given; it is not checked against the stage duration fields.
	 */
	public void setSleepTime(String sleepTime) {
		this.sleepTime = sleepTime;
	}
	public String getDreamPercent() {
		return dreamPercent;
	}
	public void setDreamPercent(String dreamPercent) {
		this.dreamPercent = dreamPercent;
	}
	public String getLowSleepPercent() {
		return lowSleepPercent;
	}
	public void setLowSleepPercent(String lowSleepPercent) {
		this.lowSleepPercent = lowSleepPercent;
	}
	public String getDeepSleepPercent() {
		return deepSleepPercent;
	}
	public void setDeepSleepPercent(String deepSleepPercent) {
		this.deepSleepPercent = deepSleepPercent;
	}
	public int getErrorCode() {
		return errorCode;
	}
	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
	public String getHideTime() {
		return hideTime;
	}
	public void setHideTime(String hideTime) {
		this.hideTime = hideTime;
	}
	public String getRemTime() {
		return remTime;
	}
	public void setRemTime(String remTime) {
		this.remTime = remTime;
	}
	
}
