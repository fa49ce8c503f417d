/*
 * Requests getHistoryData.action for one material id and date and returns the reply parsed as a
 * HistoryDataVoBean. The constructor only stores the arguments; execute turns them into the
 * materialId and date parameters, performs the request, parses the response and logs the raw text
 * before returning.
 */
package com.taldadex.sleepcare.service;

import android.content.Context;
import android.util.Log;

import com.taldadex.sleepcare.util.ConfigUtil;
import com.taldadex.sleepcare.vo.HistoryDataVoBean;
import com.taldadex.sleepcareIII.http.GalHttpRequest;
import com.google.gson.Gson;

import org.apache.http.message.BasicNameValuePair;

public class GetHistoryDataService implements IService {

	private String materialId;
	private String date;

	private HistoryDataVoBean historyDataVoBean;
	private Context context;

	public GetHistoryDataService(String materialId, String date,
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
						ConfigUtil.getBaseUrl() + "getHistoryData.action",
						materialIdBN, dateBN).startSyncRequestString();

		Gson gson = new Gson();
		historyDataVoBean = gson.fromJson(resultJson, HistoryDataVoBean.class);

		// Appending an empty string keeps the log message non-null when the response is null.
		Log.i("defr", resultJson+"");
		
		return historyDataVoBean;
	}

}
