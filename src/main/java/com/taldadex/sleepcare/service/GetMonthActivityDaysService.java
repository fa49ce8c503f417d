/*
 * Requests getMonthActiveDays.action for one user id and date and returns the reply parsed as a
 * MonthActiveDaysVoBean. Both values are stored at construction; execute logs them, sends them as
 * the userId and date parameters, parses the response and keeps the result in activeDaysVoBean.
 */
package com.taldadex.sleepcare.service;

import android.content.Context;
import android.util.Log;

import com.taldadex.sleepcare.util.ConfigUtil;
import com.taldadex.sleepcare.vo.MonthActiveDaysVoBean;
import com.taldadex.sleepcareIII.http.GalHttpRequest;
import com.google.gson.Gson;

import org.apache.http.message.BasicNameValuePair;

public class GetMonthActivityDaysService implements IService {
	private String userId;
	private String date;
	private MonthActiveDaysVoBean activeDaysVoBean;
	private Context context;
	
	public GetMonthActivityDaysService(Context context, String userId, String date){
		this.context = context;
		this.userId = userId;
		this.date = date;
	}

	@Override
	public Object execute() {
		// Concatenation sends a null userId as the text "null"; date is passed unchanged.
		BasicNameValuePair userIdNameValuePair = new BasicNameValuePair("userId", userId+"");
		BasicNameValuePair dateNameValuePair = new BasicNameValuePair("date", date);
		Log.i("userId",userId+"");
		Log.i("date",date);
		String resultJsonString = GalHttpRequest.requestWithURL(context, ConfigUtil.getBaseUrl()+"getMonthActiveDays.action", userIdNameValuePair, dateNameValuePair).startSyncRequestString();
		activeDaysVoBean = new Gson().fromJson(resultJsonString, MonthActiveDaysVoBean.class);

		return activeDaysVoBean;
	}

}
