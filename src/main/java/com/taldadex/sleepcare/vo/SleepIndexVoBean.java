/*
 * Holds five related strings that its creator supplies together through the constructor;
 * afterwards they are read or replaced one at a time through getters and setters that only return
 * or store them. There is no no-argument constructor, so every instance starts with all five
 * values given, and nothing is validated, so null arguments stay null.
 */
package com.taldadex.sleepcare.vo;

public class SleepIndexVoBean {
	private String sleep_quality_index;
	private String record_values;
	private String normal_index;
	private String analysis_evalution;
	private String special_note;
	
	/**
	 * Assigns each argument to the field of the same name, in order. All five parameters are
	 * String, so swapping two arguments at a call site still compiles and quietly stores the
	 * values in the wrong fields.
	 */
	public SleepIndexVoBean(String sleep_quality_index, String record_values, String normal_index, String analysis_evalution,
			String special_note) {
		super();
		this.sleep_quality_index = sleep_quality_index;
		this.record_values = record_values;
		this.normal_index = normal_index;
		this.analysis_evalution = analysis_evalution;
		this.special_note = special_note;
	}
	public String getSleep_quality_index() {
		return sleep_quality_index;
	}
	public void setSleep_quality_index(String sleep_quality_index) {
		this.sleep_quality_index = sleep_quality_index;
	}
	public String getRecord_values() {
		return record_values;
	}
	public void setRecord_values(String record_values) {
		this.record_values = record_values;
	}
	public String getNormal_index() {
		return normal_index;
	}
	public void setNormal_index(String normal_index) {
		this.normal_index = normal_index;
	}
	public String getAnalysis_evalution() {
		return analysis_evalution;
	}
	public void setAnalysis_evalution(String analysis_evalution) {
		this.analysis_evalution = analysis_evalution;
	}
	public String getSpecial_note() {
		return special_note;
	}
	public void setSpecial_note(String special_note) {
		this.special_note = special_note;
	}
	
	

}
