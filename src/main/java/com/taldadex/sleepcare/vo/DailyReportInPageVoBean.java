/*
 * Carries a report page's list of dates and list of sleep data as strings, plus an error code.
 * Both lists start empty and non-null, but the setters store whatever is passed, null included.
 * Nothing keeps the two lists the same length.
 */
package com.taldadex.sleepcare.vo;

import java.util.ArrayList;
import java.util.List;

/**
 * 报告中，网页的数据列表VoBean
 * 
 */
public class DailyReportInPageVoBean {

	//日期列表
	private List<String> reportDays = new ArrayList<String>();
	//睡眠数据列表
	private List<String> sleeps = new ArrayList<String>();
	//错误编号
	private int errorCode;

	public List<String> getReportDays() {
		return reportDays;
	}

	public void setReportDays(List<String> reportDays) {
		this.reportDays = reportDays;
	}

	public List<String> getSleeps() {
		return sleeps;
	}

	public void setSleeps(List<String> sleeps) {
		this.sleeps = sleeps;
	}

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
