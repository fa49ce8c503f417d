/*
 * Queries getLast20MinSleepStatusDetail.action for one user id and returns the reply parsed as a
 * UserSleepStatusDetailListVoBean. The id is kept from construction and sent as the userId
 * parameter; each execute call makes a new request and overwrites sleepStatusInfoVoBean.
 */
package com.taldadex.sleepcare.service;

import android.content.Context;

import com.taldadex.sleepcare.util.ConfigUtil;
import com.taldadex.sleepcare.vo.UserSleepStatusDetailListVoBean;
import com.taldadex.sleepcareIII.http.GalHttpRequest;
import com.google.gson.Gson;

import org.apache.http.message.BasicNameValuePair;

public class GetLast20MinSleepStatusDetailService implements IService {
	private String userId;
	private UserSleepStatusDetailListVoBean sleepStatusInfoVoBean;
	private Context context;
	
	public GetLast20MinSleepStatusDetailService(Context context, String userId){
		this.context = context;
		this.userId = userId;
	}

	@Override
	public Object execute() {
		BasicNameValuePair userIdNameValuePair = new BasicNameValuePair("userId", userId);
		String resultJsonString = GalHttpRequest.requestWithURL(context, ConfigUtil.getBaseUrl()+"getLast20MinSleepStatusDetail.action", userIdNameValuePair).startSyncRequestString();
		// Null or empty text parses to null, which is returned as is.
		sleepStatusInfoVoBean = new Gson().fromJson(resultJsonString, UserSleepStatusDetailListVoBean.class);

		return sleepStatusInfoVoBean;
	}

}
