/*
 * A single-method callback; implementers put the work that must wait for login into afterLogin.
 */
package com.taldadex.sleepcare.callback;

/**
 * 登录并取得用户信息之后的回调
 */
public interface LoginCallBack {
	void afterLogin();
}
