/*
 * Holds two dementia duration strings for a report, the A and L types, both null until set.
 */
package com.taldadex.sleepcare.vo;

/**
 * 報告html痴呆数组
 */
public class ReportDementiaBean {
	private String aDementia;//A型痴呆持续时间
	private String lDementia;//L型痴呆持续时间
	public String getaDementia() {
		return aDementia;
	}
	public void setaDementia(String aDementia) {
		this.aDementia = aDementia;
	}
	public String getlDementia() {
		return lDementia;
	}
	public void setlDementia(String lDementia) {
		this.lDementia = lDementia;
	}
	
	
	
}
