package com.taldadex.sleepcare.vo;

/**
 * 请求动作结果
 */
public class ActionResult {
	/**
	 * Both fields stay null until their setters run; no default text is given.
	 */
	private String Result;

	private String Message;

	/**
	 * @return the result
	 */
	public String getResult() {
		return Result;
	}

	/**
	 * @param result
	 *            the result to set
	 */
	public void setResult(String result) {
		Result = result;
	}

	public String getMessage() {
		return Message;
	}

	public void setMessage(String message) {
		Message = message;
	}
}
