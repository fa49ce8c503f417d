package com.taldadex.sleepcare.vo;

/**
 * 报告中的数据项
 * 
 */
public class HistoryDataVoBean {

	// 返回状态码
	private int errorCode;

	// 心率转折点列表
	private HeartBeatDetailListVoBean heartBeatDetailListVoBean;

	// 呼吸率转折点列表
	private RespRateListVoBean respRateListVoBean;

	// 睡眠体动转折点列表
	private BodyMotionListVoBean bodyMotionListVoBean;

	// 睡眠打鼾转折点列表
	private SnoringTimeListVoBean snoringTimeListVoBean;

	/**
	 * @return the heartBeatDetailListVoBean
	 */
	public HeartBeatDetailListVoBean getHeartBeatDetailListVoBean() {
		// All four nested beans start null, and callers must check before reading fields inside
		// them.
		return heartBeatDetailListVoBean;
	}

	/**
	 * @param heartBeatDetailListVoBean
	 *            the heartBeatDetailListVoBean to set
	 */
	public void setHeartBeatDetailListVoBean(
			HeartBeatDetailListVoBean heartBeatDetailListVoBean) {
		// Stores the given reference, not a copy, so later changes to the passed object show
		// through. Null is accepted.
		this.heartBeatDetailListVoBean = heartBeatDetailListVoBean;
	}

	/**
	 * @return the respRateListVoBean
	 */
	public RespRateListVoBean getRespRateListVoBean() {
		return respRateListVoBean;
	}

	/**
	 * @param respRateListVoBean
	 *            the respRateListVoBean to set
	 */
	public void setRespRateListVoBean(RespRateListVoBean respRateListVoBean) {
		// Stores the given reference, not a copy. Null is accepted.
		this.respRateListVoBean = respRateListVoBean;
	}

	/**
	 * @return the bodyMotionListVoBean
	 */
	public BodyMotionListVoBean getBodyMotionListVoBean() {
		return bodyMotionListVoBean;
	}

	/**
	 * @param bodyMotionListVoBean
	 *            the bodyMotionListVoBean to set
	 */
	public void setBodyMotionListVoBean(BodyMotionListVoBean bodyMotionListVoBean) {
		// Stores the given reference, not a copy. Null is accepted.
		this.bodyMotionListVoBean = bodyMotionListVoBean;
	}

	/**
	 * @return the snoringTimeListVoBean
	 */
	public SnoringTimeListVoBean getSnoringTimeListVoBean() {
		return snoringTimeListVoBean;
	}

	/**
	 * @param snoringTimeListVoBean
	 *            the snoringTimeListVoBean to set
	 */
	public void setSnoringTimeListVoBean(
			SnoringTimeListVoBean snoringTimeListVoBean) {
		// Stores the given reference, not a copy. Null is accepted.
		this.snoringTimeListVoBean = snoringTimeListVoBean;
	}

	/**
	 * @return the errorCode
	 */
	public int getErrorCode() {
		// A primitive that reads 0 when never set.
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
