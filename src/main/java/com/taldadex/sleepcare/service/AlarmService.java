/*
 * Posts a user id and an alarm value to alarm.action and hands back the server's reply parsed as a
 * SimpleResultVoBean. The constructor only stores the inputs; every execute call repeats the
 * request and overwrites resultVoBean.
 */
package com.taldadex.sleepcare.service;

import android.content.Context;

import com.taldadex.sleepcare.util.ConfigUtil;
import com.taldadex.sleepcare.vo.SimpleResultVoBean;
import com.taldadex.sleepcareIII.http.GalHttpRequest;
import com.google.gson.Gson;

import org.apache.http.message.BasicNameValuePair;

public class AlarmService implements IService {
	
	private String user_id;
	private String alarm;
	
	private SimpleResultVoBean resultVoBean;
	private Context context;

	public AlarmService(String user_id, String alarm, Context context) {
		super();
		this.user_id = user_id;
		this.alarm = alarm;
		this.context = context;
	}

	@Override
	public Object execute() {
		BasicNameValuePair user_id=new BasicNameValuePair("user_id", this.user_id);
		BasicNameValuePair alarm=new BasicNameValuePair("alarm", this.alarm);
		
		String resultJson = GalHttpRequest.requestWithURL(context, ConfigUtil.getBaseUrl()+"alarm.action", user_id,alarm).startSyncRequestString();
		// Gson returns null for a null or empty response, so callers must check the result before
		// reading it.
		resultVoBean = new Gson().fromJson(resultJson, SimpleResultVoBean.class);

		return resultVoBean;
	}

}
