/*
 * Requests getHeartBeatTime.action for one material id and date and returns the reply parsed as a
 * HeartBeatDetailListVoBean. The constructor stores the arguments; execute sends them as the
 * materialId and date parameters, parses the JSON text and stores the result in
 * heartBeatDetailListVoBean, which each later call overwrites.
 */
package com.taldadex.sleepcare.service;

import android.content.Context;

import com.taldadex.sleepcare.util.ConfigUtil;
import com.taldadex.sleepcare.vo.HeartBeatDetailListVoBean;
import com.taldadex.sleepcareIII.http.GalHttpRequest;
import com.google.gson.Gson;

import org.apache.http.message.BasicNameValuePair;

public class GetHeartBeatService implements IService {

	private String materialId;
	private String date;

	private HeartBeatDetailListVoBean heartBeatDetailListVoBean;
	private Context context;

	public GetHeartBeatService(String materialId, String date, Context context) {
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
						ConfigUtil.getBaseUrl() + "getHeartBeatTime.action",
						materialIdBN, dateBN).startSyncRequestString();

		Gson gson = new Gson();
		// Malformed JSON makes Gson throw here; null or empty text gives null.
		heartBeatDetailListVoBean = gson.fromJson(resultJson, HeartBeatDetailListVoBean.class);

		return heartBeatDetailListVoBean;
	}

}
