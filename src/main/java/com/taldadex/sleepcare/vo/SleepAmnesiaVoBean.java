/*
 * Holds three lists of Double values, mdAmnesia, xm and maAmnesia, plus an error code. The lists
 * start empty and the error code starts at 0. The getters return the live lists, and the setters
 * replace the references without copying.
 */
package com.taldadex.sleepcare.vo;

import java.util.ArrayList;

public class SleepAmnesiaVoBean {
	private ArrayList<Double> mdAmnesia = new ArrayList<>();

	public ArrayList<Double> getMdAmnesia() {
		return mdAmnesia;
	}

	public void setMdAmnesia(ArrayList<Double> mdAmnesia) {
		this.mdAmnesia = mdAmnesia;
	}

	public ArrayList<Double> getXm() {
		return xm;
	}

	public void setXm(ArrayList<Double> xm) {
		this.xm = xm;
	}

	public ArrayList<Double> getMaAmnesia() {
		return maAmnesia;
	}

	public void setMaAmnesia(ArrayList<Double> maAmnesia) {
		this.maAmnesia = maAmnesia;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * Declared after the accessors, but still initialized when the object is built, so getXm and
	 * getMaAmnesia never return null unless a setter stores null.
	 */
	private ArrayList<Double> xm = new ArrayList<>();
	private ArrayList<Double> maAmnesia = new ArrayList<>();
	private int errorCode;

}
