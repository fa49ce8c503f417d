/*
 * Requests getNoBreathingAlarmTime.action for one material id and date and returns the reply
 * parsed as a NoBreathingAlarmVoBean. The constructor stores the arguments; every execute call
 * sends them as the materialId and date parameters, parses the JSON text and overwrites beanList
 * with the result.
 */
package com.taldadex.sleepcare.service;

import android.content.Context;

import com.taldadex.sleepcare.util.ConfigUtil;
import com.taldadex.sleepcare.vo.NoBreathingAlarmVoBean;
import com.taldadex.sleepcareIII.http.GalHttpRequest;
import com.google.gson.Gson;

import org.apache.http.message.BasicNameValuePair;

public class GetNoBreathingAlarmTimeService implements IService {

	private String materialId;
	private String date;

	private NoBreathingAlarmVoBean beanList;
	private Context context;

	public GetNoBreathingAlarmTimeService(String materialId, String date,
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

		String resultJson = GalHttpRequest.requestWithURL(context,
						ConfigUtil.getBaseUrl() + "getNoBreathingAlarmTime.action",
						materialIdBN, dateBN).startSyncRequestString();

		Gson gson = new Gson();
		// A null or empty reply leaves beanList null.
		beanList = gson.fromJson(resultJson, NoBreathingAlarmVoBean.class);

		return beanList;
	}

}
