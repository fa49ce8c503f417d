/*
 * Queries getCurrentSleepStatus.action for one user id and returns the reply parsed as a
 * UserSleepStatusInfoVoBeanII. The id is stored at construction and sent as the userId parameter
 * on every execute call, each of which makes a new request and overwrites sleepStatusInfoVoBean.
 */
package com.taldadex.sleepcare.service;

import android.content.Context;

import com.taldadex.sleepcare.util.ConfigUtil;
import com.taldadex.sleepcare.vo.UserSleepStatusInfoVoBeanII;
import com.taldadex.sleepcareIII.http.GalHttpRequest;
import com.google.gson.Gson;

import org.apache.http.message.BasicNameValuePair;

public class GetCurrentSleepStatusService implements IService {
	private String userId;
	private UserSleepStatusInfoVoBeanII sleepStatusInfoVoBean;
	private Context context;
	
	public GetCurrentSleepStatusService(Context context, String userId){
		this.context = context;
		this.userId = userId;
	}

	@Override
	public Object execute() {
		BasicNameValuePair userIdNameValuePair = new BasicNameValuePair("userId", userId);
		String resultJsonString = GalHttpRequest.requestWithURL(context, ConfigUtil.getBaseUrl()+"getCurrentSleepStatus.action", userIdNameValuePair).startSyncRequestString();
		// A null or empty reply yields null.
		sleepStatusInfoVoBean = new Gson().fromJson(resultJsonString, UserSleepStatusInfoVoBeanII.class);

		return sleepStatusInfoVoBean;
	}

}
