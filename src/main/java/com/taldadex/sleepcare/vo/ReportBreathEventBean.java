/*
 * Holds apnea event statistics for a report in four groups of four string fields: block, mid, mix
 * and total. Each group has an AHI, an average duration, an event count and a longest duration.
 * Every field is null until it is set, and the accessors store and return the strings without
 * parsing them. No field is computed from another, so the total group holds whatever the caller
 * puts there and is not derived from the other three.
 */
package com.taldadex.sleepcare.vo;

/**
 * 报告呼吸事件
 */
public class ReportBreathEventBean {
	/**
	 * Block group. Its four values are set one by one through their own setters, and nothing keeps
	 * them consistent with each other.
	 */
	private String blockAHI;//阻塞性呼吸暂停指数
	private String blockAvgTime;//阻塞性平均时长
	private String blockCount;//阻塞性呼吸暂事件总次数
	private String blockMaxTime;//阻塞性最长时长
	
	
	/**
	 * Mid group, with the same four-field layout as the block group.
	 */
	private String midAHI;//中枢性呼吸暂停指数
	private String midAvgTime;//中枢性平均时长
	private String midCount;//中枢性呼吸暂事件总次数
	private String midMaxTime;//中枢性最长时长
	
	
	/**
	 * Mix group, with the same four-field layout as the block group.
	 */
	private String mixAHI;//混合性呼吸暂停指数
	private String mixAvgTime;//混合性平均时长
	private String mixCount;//混合性呼吸暂事件总次数
	private String mixMaxTime;//混合性最长时长
	
	

	/**
	 * The totals are stored on their own. Setting block, mid or mix values does not change them,
	 * so a caller must fill them separately.
	 */
	private String totalAHI;//呼吸暂停指数
	private String totalAvgTime;//平均时长
	private String totalCount;//呼吸暂事件总次数
	private String totalMaxTime;//最长时长
	
	
	
	public String getBlockAHI() {
		return blockAHI;
	}
	public void setBlockAHI(String blockAHI) {
		this.blockAHI = blockAHI;
	}
	public String getBlockAvgTime() {
		return blockAvgTime;
	}
	public void setBlockAvgTime(String blockAvgTime) {
		this.blockAvgTime = blockAvgTime;
	}
	public String getBlockCount() {
		return blockCount;
	}
	public void setBlockCount(String blockCount) {
		this.blockCount = blockCount;
	}
	public String getBlockMaxTime() {
		return blockMaxTime;
	}
	public void setBlockMaxTime(String blockMaxTime) {
		this.blockMaxTime = blockMaxTime;
	}
	public String getMidAHI() {
		return midAHI;
	}
	public void setMidAHI(String midAHI) {
		this.midAHI = midAHI;
	}
	public String getMidAvgTime() {
		return midAvgTime;
	}
	public void setMidAvgTime(String midAvgTime) {
		this.midAvgTime = midAvgTime;
	}
	public String getMidCount() {
		return midCount;
	}
	public void setMidCount(String midCount) {
		this.midCount = midCount;
	}
	public String getMidMaxTime() {
		return midMaxTime;
	}
	public void setMidMaxTime(String midMaxTime) {
		this.midMaxTime = midMaxTime;
	}
	public String getMixAHI() {
		return mixAHI;
	}
	public void setMixAHI(String mixAHI) {
		this.mixAHI = mixAHI;
	}
	public String getMixAvgTime() {
		return mixAvgTime;
	}
	public void setMixAvgTime(String mixAvgTime) {
		this.mixAvgTime = mixAvgTime;
	}
	public String getMixCount() {
		return mixCount;
	}
	public void setMixCount(String mixCount) {
		this.mixCount = mixCount;
	}
	public String getMixMaxTime() {
		return mixMaxTime;
	}
	public void setMixMaxTime(String mixMaxTime) {
		this.mixMaxTime = mixMaxTime;
	}
	public String getTotalAHI() {
		return totalAHI;
	}
	public void setTotalAHI(String totalAHI) {
		this.totalAHI = totalAHI;
	}
	public String getTotalAvgTime() {
		return totalAvgTime;
	}
	public void setTotalAvgTime(String totalAvgTime) {
		this.totalAvgTime = totalAvgTime;
	}
	public String getTotalCount() {
		return totalCount;
	}
	public void setTotalCount(String totalCount) {
		this.totalCount = totalCount;
	}
	public String getTotalMaxTime() {
		return totalMaxTime;
	}
	public void setTotalMaxTime(String totalMaxTime) {
		this.totalMaxTime = totalMaxTime;
	}
	
	
}
