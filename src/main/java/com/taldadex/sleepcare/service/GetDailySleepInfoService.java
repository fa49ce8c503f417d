/*
 * Requests getLongSleepInfo.action for one material id and date and returns the reply parsed as a
 * BasicSleepInfoVoBean. The constructor stores the arguments; each execute call sends them as the
 * materialId and date parameters, parses the JSON text and keeps the result in bean before
 * returning it.
 */
package com.taldadex.sleepcare.service;

import android.content.Context;

import com.taldadex.sleepcare.util.ConfigUtil;
import com.taldadex.sleepcare.vo.BasicSleepInfoVoBean;
import com.taldadex.sleepcareIII.http.GalHttpRequest;
import com.google.gson.Gson;

import org.apache.http.message.BasicNameValuePair;

public class GetDailySleepInfoService implements IService {

	private String materialId;
	private String date;

	private BasicSleepInfoVoBean bean;
	private Context context;

	public GetDailySleepInfoService(String materialId, String date,
			Context context) {
		super();
		this.materialId = materialId;
		this.date = date;
		this.context = context;
	}

	@Override
	public Object execute() {
		BasicNameValuePair materialIdBN = new BasicNameValuePair("materialId",
				materialId);
		BasicNameValuePair dateBN = new BasicNameValuePair("date", date);

		String resultJson = GalHttpRequest
				.requestWithURL(context,
						ConfigUtil.getBaseUrl() + "getLongSleepInfo.action",
						materialIdBN, dateBN).startSyncRequestString();

		Gson gson = new Gson();
		// Null or empty text yields null.
		bean = gson.fromJson(resultJson, BasicSleepInfoVoBean.class);

		return bean;
	}

}
