package com.taldadex.sleepcare.vo;

import java.util.ArrayList;

/**
 * 所有用户数据列表VoBean
 * 
 */
public class AllUserInfoListVoBean {

	private int errorCode; // 作返回状态码

	/**
	 * Starts as an empty list, but the setter stores whatever reference it is given, including
	 * null.
	 */
	private ArrayList<UserInfoVoBean> allUserInfoList = new ArrayList<UserInfoVoBean>();

	/**
	 * @return the allUserInfoList
	 */
	public ArrayList<UserInfoVoBean> getAllUserInfoList() {
		// Returns the live list, not a copy, so adding to it changes this bean.
		return allUserInfoList;
	}

	/**
	 * @param allUserInfoList
	 *            the allUserInfoList to set
	 */
	public void setAllUserInfoList(ArrayList<UserInfoVoBean> allUserInfoList) {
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
