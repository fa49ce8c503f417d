/*
 * Requests getBodyMotionTime.action for one material id and date and returns the reply parsed as a
 * BodyMotionListVoBean. The constructor only stores the arguments; execute wraps them as the
 * materialId and date parameters, performs the request and parses the JSON, keeping the result in
 * bean.
 */
package com.taldadex.sleepcare.service;

import android.content.Context;

import com.taldadex.sleepcare.util.ConfigUtil;
import com.taldadex.sleepcare.vo.BodyMotionListVoBean;
import com.taldadex.sleepcareIII.http.GalHttpRequest;
import com.google.gson.Gson;

import org.apache.http.message.BasicNameValuePair;

public class GetBodyMotionService implements IService {

	private String materialId;
	private String date;

	private BodyMotionListVoBean bean;
	private Context context;

	public GetBodyMotionService(String materialId, String date, Context context) {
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
						ConfigUtil.getBaseUrl() + "getBodyMotionTime.action",
						materialIdBN, dateBN).startSyncRequestString();

		Gson gson = new Gson();
		// Null or empty text parses to null.
		bean = gson.fromJson(resultJson, BodyMotionListVoBean.class);

		return bean;
	}

}
