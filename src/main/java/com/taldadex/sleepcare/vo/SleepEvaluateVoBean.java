/*
 * Carries one sleep evaluation result as a mutable bean: an int error code, a long run of
 * string-valued readings, a list of strings and one more free-text string. Each getter and setter
 * only returns or stores its field, so the bean computes, checks and converts nothing, and whoever
 * produces the numbers must format them as text before storing them. The fields have no access
 * modifier, so code in the same package can also read and write them directly without the
 * accessors. No call order is required: a getter called before its setter returns the field's
 * default.
 */
package com.taldadex.sleepcare.vo;

import java.util.ArrayList;

public class SleepEvaluateVoBean {
	/**
	 * Keeps the int default of 0 until setErrorCode is called, so a bean nobody flagged reads as
	 * code 0.
	 */
	int errorCode;
	/**
	 * Each string reading starts as the placeholder "--" rather than null, so a getter called
	 * before its setter returns "--" and string methods on the result do not throw; a setter given
	 * null replaces the placeholder with null.
	 */
	String USER_AGE = "--";
	String SLEEP_SCORING = "--";
	String SLEEP_START = "--";
	String SLEEP_END = "--";
	String NR1_TIME = "--";
	String NR2_TIME = "--";
	String NR3_TIME = "--";
	String NR4_TIME = "--";
	String REM_TIME = "--";
	String WAKE_TIME = "--";
	
	/**
	 * The _NEW fields are stored separately from the same-named fields above: setting NR1_TIME_NEW
	 * leaves NR1_TIME unchanged and the reverse is also true, so a producer that wants both kept
	 * in step must set both.
	 */
	String NR1_TIME_NEW = "--";
	String NR2_TIME_NEW = "--";
	String NR3_TIME_NEW = "--";
	String NR4_TIME_NEW = "--";
	String REM_TIME_NEW = "--";
	String WAKE_TIME_NEW = "--";
	
	/**
	 * Percentages are kept as text, so nothing here checks that they parse as numbers, fall
	 * between 0 and 100, or add up across the stages.
	 */
	String NR1_PERCENT = "--";
	String NR2_PERCENT = "--";
	String NR3_PERCENT = "--";
	String NR4_PERCENT = "--";
	String REM_PERCENT = "--";
	String WAKE_PERCENT = "--";
	/**
	 * Deviation values are also stored verbatim; the bean does not derive them from the matching
	 * time or percent fields.
	 */
	String NR1_DEVIATION = "--";
	String NR2_DEVIATION = "--";
	String NR3_DEVIATION = "--";
	String NR4_DEVIATION = "--";
	String REM_DEVIATION = "--";
	String WAKE_DEVIATION = "--";
	/**
	 * ASLEEP_TIME and ASLEEP_TIME_NEW, like the DEEP, LOW and DREAM pairs below, are independent
	 * fields; changing one member of a pair never updates the other.
	 */
	String ASLEEP_TIME ="--";
	String ASLEEP_TIME_NEW ="--";
	String DEEP_SLEEP_TIME_NEW = "--";
	String LOW_SLEEP_TIME_NEW = "--";
	String DREAM_WAKE_TIME_NEW = "--";
	String DEEP_SLEEP_TIME= "--";
	String LOW_SLEEP_TIME= "--";
	String DREAM_WAKE_TIME= "--";
	/**
	 * Stored on its own rather than computed from NR1_PERCENT and NR2_PERCENT, so changing either
	 * of those leaves this value as it was.
	 */
	String NR1_2_PERCENT = "--"; 
	
	/**
	 * Starts as an empty list, not null, so getResult can be iterated at once.
	 */
	ArrayList<String> result = new ArrayList<String>();
	//疾病
	String DOCTOR_REMMENDED;//医生建议

	/**
	 * Returns "--" if setNR1_TIME_NEW has never been called; the other _NEW getters behave the
	 * same way.
	 */
	public String getNR1_TIME_NEW() {
		return NR1_TIME_NEW;
	}

	public void setNR1_TIME_NEW(String nR1_TIME_NEW) {
		NR1_TIME_NEW = nR1_TIME_NEW;
	}

	public String getNR2_TIME_NEW() {
		return NR2_TIME_NEW;
	}

	public void setNR2_TIME_NEW(String nR2_TIME_NEW) {
		NR2_TIME_NEW = nR2_TIME_NEW;
	}

	public String getNR3_TIME_NEW() {
		return NR3_TIME_NEW;
	}

	public void setNR3_TIME_NEW(String nR3_TIME_NEW) {
		NR3_TIME_NEW = nR3_TIME_NEW;
	}

	public String getNR4_TIME_NEW() {
		return NR4_TIME_NEW;
	}

	public void setNR4_TIME_NEW(String nR4_TIME_NEW) {
		NR4_TIME_NEW = nR4_TIME_NEW;
	}

	public String getREM_TIME_NEW() {
		return REM_TIME_NEW;
	}

	public void setREM_TIME_NEW(String rEM_TIME_NEW) {
		REM_TIME_NEW = rEM_TIME_NEW;
	}

	public String getWAKE_TIME_NEW() {
		return WAKE_TIME_NEW;
	}

	public void setWAKE_TIME_NEW(String wAKE_TIME_NEW) {
		WAKE_TIME_NEW = wAKE_TIME_NEW;
	}

	public String getASLEEP_TIME_NEW() {
		return ASLEEP_TIME_NEW;
	}

	public void setASLEEP_TIME_NEW(String aSLEEP_TIME_NEW) {
		ASLEEP_TIME_NEW = aSLEEP_TIME_NEW;
	}

	public String getDEEP_SLEEP_TIME_NEW() {
		return DEEP_SLEEP_TIME_NEW;
	}

	public void setDEEP_SLEEP_TIME_NEW(String dEEP_SLEEP_TIME_NEW) {
		DEEP_SLEEP_TIME_NEW = dEEP_SLEEP_TIME_NEW;
	}

	public String getLOW_SLEEP_TIME_NEW() {
		return LOW_SLEEP_TIME_NEW;
	}

	public void setLOW_SLEEP_TIME_NEW(String lOW_SLEEP_TIME_NEW) {
		LOW_SLEEP_TIME_NEW = lOW_SLEEP_TIME_NEW;
	}

	public String getDREAM_WAKE_TIME_NEW() {
		return DREAM_WAKE_TIME_NEW;
	}

	public void setDREAM_WAKE_TIME_NEW(String dREAM_WAKE_TIME_NEW) {
		DREAM_WAKE_TIME_NEW = dREAM_WAKE_TIME_NEW;
	}

	public String getNR1_2_PERCENT() {
		return NR1_2_PERCENT;
	}

	public void setNR1_2_PERCENT(String nR1_2_PERCENT) {
		NR1_2_PERCENT = nR1_2_PERCENT;
	}

	public String getUSER_AGE() {
		return USER_AGE;
	}
	
	public void setUSER_AGE(String uSER_AGE) {
		USER_AGE = uSER_AGE;
	}
	
	public String getSLEEP_SCORING() {
		return SLEEP_SCORING;
	}
	
	public void setSLEEP_SCORING(String sLEEP_SCORING) {
		SLEEP_SCORING = sLEEP_SCORING;
	}
	
	public String getSLEEP_START() {
		return SLEEP_START;
	}
	
	public void setSLEEP_START(String sLEEP_START) {
		SLEEP_START = sLEEP_START;
	}
	
	public String getSLEEP_END() {
		return SLEEP_END;
	}
	
	public void setSLEEP_END(String sLEEP_END) {
		SLEEP_END = sLEEP_END;
	}
	
	public String getNR1_TIME() {
		return NR1_TIME;
	}
	
	public void setNR1_TIME(String nR1_TIME) {
		NR1_TIME = nR1_TIME;
	}
	
	public String getNR2_TIME() {
		return NR2_TIME;
	}
	
	public void setNR2_TIME(String nR2_TIME) {
		NR2_TIME = nR2_TIME;
	}
	
	public String getNR3_TIME() {
		return NR3_TIME;
	}
	
	public void setNR3_TIME(String nR3_TIME) {
		NR3_TIME = nR3_TIME;
	}
	
	public String getNR4_TIME() {
		return NR4_TIME;
	}
	
	public void setNR4_TIME(String nR4_TIME) {
		NR4_TIME = nR4_TIME;
	}
	
	public String getREM_TIME() {
		return REM_TIME;
	}
	
	public void setREM_TIME(String rEM_TIME) {
		REM_TIME = rEM_TIME;
	}
	
	public String getWAKE_TIME() {
		return WAKE_TIME;
	}
	
	public void setWAKE_TIME(String wAKE_TIME) {
		WAKE_TIME = wAKE_TIME;
	}
	
	public String getNR1_PERCENT() {
		return NR1_PERCENT;
	}
	
	public void setNR1_PERCENT(String nR1_PERCENT) {
		NR1_PERCENT = nR1_PERCENT;
	}
	
	public String getNR2_PERCENT() {
		return NR2_PERCENT;
	}
	
	public void setNR2_PERCENT(String nR2_PERCENT) {
		NR2_PERCENT = nR2_PERCENT;
	}
	
	public String getNR3_PERCENT() {
		return NR3_PERCENT;
	}
	
	public void setNR3_PERCENT(String nR3_PERCENT) {
		NR3_PERCENT = nR3_PERCENT;
	}
	
	public String getNR4_PERCENT() {
		return NR4_PERCENT;
	}
	
	public void setNR4_PERCENT(String nR4_PERCENT) {
		NR4_PERCENT = nR4_PERCENT;
	}
	
	public String getREM_PERCENT() {
		return REM_PERCENT;
	}
	
	public void setREM_PERCENT(String rEM_PERCENT) {
		REM_PERCENT = rEM_PERCENT;
	}
	
	public String getWAKE_PERCENT() {
		return WAKE_PERCENT;
	}
	
	public void setWAKE_PERCENT(String wAKE_PERCENT) {
		WAKE_PERCENT = wAKE_PERCENT;
	}
	
	public String getNR1_DEVIATION() {
		return NR1_DEVIATION;
	}
	
	public void setNR1_DEVIATION(String nR1_DEVIATION) {
		NR1_DEVIATION = nR1_DEVIATION;
	}
	
	public String getNR2_DEVIATION() {
		return NR2_DEVIATION;
	}
	
	public void setNR2_DEVIATION(String nR2_DEVIATION) {
		NR2_DEVIATION = nR2_DEVIATION;
	}
	
	public String getNR3_DEVIATION() {
		return NR3_DEVIATION;
	}
	
	public void setNR3_DEVIATION(String nR3_DEVIATION) {
		NR3_DEVIATION = nR3_DEVIATION;
	}
	
	public String getNR4_DEVIATION() {
		return NR4_DEVIATION;
	}
	
	public void setNR4_DEVIATION(String nR4_DEVIATION) {
		NR4_DEVIATION = nR4_DEVIATION;
	}
	
	public String getREM_DEVIATION() {
		return REM_DEVIATION;
	}
	
	public void setREM_DEVIATION(String rEM_DEVIATION) {
		REM_DEVIATION = rEM_DEVIATION;
	}
	
	public String getWAKE_DEVIATION() {
		return WAKE_DEVIATION;
	}
	
	public void setWAKE_DEVIATION(String wAKE_DEVIATION) {
		WAKE_DEVIATION = wAKE_DEVIATION;
	}
	
	public String getASLEEP_TIME() {
		return ASLEEP_TIME;
	}
	
	public void setASLEEP_TIME(String aSLEEP_TIME) {
		ASLEEP_TIME = aSLEEP_TIME;
	}

	public String getDEEP_SLEEP_TIME() {
		return DEEP_SLEEP_TIME;
	}

	public void setDEEP_SLEEP_TIME(String dEEP_SLEEP_TIME) {
		DEEP_SLEEP_TIME = dEEP_SLEEP_TIME;
	}

	public String getLOW_SLEEP_TIME() {
		return LOW_SLEEP_TIME;
	}

	public void setLOW_SLEEP_TIME(String lOW_SLEEP_TIME) {
		LOW_SLEEP_TIME = lOW_SLEEP_TIME;
	}

	public String getDREAM_WAKE_TIME() {
		return DREAM_WAKE_TIME;
	}

	public void setDREAM_WAKE_TIME(String dREAM_WAKE_TIME) {
		DREAM_WAKE_TIME = dREAM_WAKE_TIME;
	}


	/**
	 * Returns the stored list object itself, not a copy, so a caller that adds to it, clears it or
	 * edits it changes what later readers of this bean see.
	 */
	public ArrayList<String> getResult() {
		return result;
	}

	/**
	 * Stores the caller's list object itself, so later changes the caller makes to that list show
	 * through getResult; passing null makes getResult return null.
	 */
	public void setResult(ArrayList<String> result) {
		this.result = result;
	}

	/**
	 * Returns null when never set, so callers must null-check this value, unlike the
	 * placeholder-initialised readings.
	 */
	public String getDOCTOR_REMMENDED() {
		return DOCTOR_REMMENDED;
	}

	public void setDOCTOR_REMMENDED(String dOCTOR_REMMENDED) {
		DOCTOR_REMMENDED = dOCTOR_REMMENDED;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
	
}
