/*
 * Fetches one page of daily reports for a user from getDailyReportInPage.action and returns it
 * parsed as a DailyReportInPageVoBean. start and size are fixed at construction and sent as
 * decimal text, so a caller wanting another page builds a new instance with a different start.
 */
package com.taldadex.sleepcare.service;

import android.content.Context;
import android.util.Log;

import com.taldadex.sleepcare.util.ConfigUtil;
import com.taldadex.sleepcare.vo.DailyReportInPageVoBean;
import com.taldadex.sleepcareIII.http.GalHttpRequest;
import com.google.gson.Gson;

import org.apache.http.message.BasicNameValuePair;

public class GetDailyReportInPageService implements IService {

	private String userId;
	private int start = 0;
	private int size = 0;

	private DailyReportInPageVoBean bean;
	private Context context;

	public GetDailyReportInPageService(Context context, String userId,
			int start, int size) {
		super();
		this.context = context;
		this.userId = userId;
		this.start = start;
		this.size = size;
	}

	@Override
	public Object execute() {
		BasicNameValuePair userIdBN = new BasicNameValuePair("userId", userId);
		// For example, start 20 and size 10 are sent as "20" and "10".
		BasicNameValuePair startBN = new BasicNameValuePair("start", ""+start);
		BasicNameValuePair sizeBN = new BasicNameValuePair("size", ""+size);

		GalHttpRequest http = GalHttpRequest.requestWithURL(context,
				ConfigUtil.getBaseUrl() + "getDailyReportInPage.action",
				userIdBN, startBN, sizeBN);
		// The full URL is printed before the request is made, and the raw response after it.
		System.out.println(http.getGalurl().getUrl());
		String resultJson = http.startSyncRequestString();
		System.out.println(resultJson);
		Gson gson = new Gson();
		bean = gson.fromJson(resultJson, DailyReportInPageVoBean.class);
		
		Log.i("sdefrg", ""+resultJson);
		Log.i("sdefrg", ""+userId);
		Log.i("sdefrg", ""+start);
		Log.i("sdefrg", ""+size);

		return bean;
	}

}
