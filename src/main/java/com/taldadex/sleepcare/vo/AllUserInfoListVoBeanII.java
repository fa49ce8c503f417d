package com.taldadex.sleepcare.vo;

import java.util.ArrayList;

/**
 * 所有用户数据列表VoBean
 * 
 */
public class AllUserInfoListVoBeanII {

	private int errorCode; // 作返回状态码

	/**
	 * Holds MainPageVoBean entries. It starts empty, but the setter can replace it with null.
	 */
	private ArrayList<MainPageVoBean> allUserInfoList = new ArrayList<MainPageVoBean>();

	/**
	 * @return the allUserInfoList
	 */
	public ArrayList<MainPageVoBean> getAllUserInfoList() {
		// Returns the live list, not a copy, so callers' edits show up here.
		return allUserInfoList;
	}

	/**
	 * @param allUserInfoList
	 *            the allUserInfoList to set
	 */
	public void setAllUserInfoList(ArrayList<MainPageVoBean> allUserInfoList) {
		this.allUserInfoList = allUserInfoList;
	}

	/**
	 * @return the errorCode
	 */
	public int getErrorCode() {
		return errorCode;
	}

	/**
	 * @param errorCode
	 *            the errorCode to set
	 */
	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

}
