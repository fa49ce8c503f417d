/*
 * Requests getHealthReport.action for one material id and date and returns the reply parsed as a
 * HealthReportVoBean. The constructor stores the arguments, and every execute call sends them as
 * the materialId and date parameters; the inputs are logged before the request and the raw
 * response after parsing.
 */
package com.taldadex.sleepcare.service;

import android.content.Context;
import android.util.Log;

import com.taldadex.sleepcare.util.ConfigUtil;
import com.taldadex.sleepcare.vo.HealthReportVoBean;
import com.taldadex.sleepcareIII.http.GalHttpRequest;
import com.google.gson.Gson;

import org.apache.http.message.BasicNameValuePair;

public class GetHealthReportService implements IService {

	private String materialId;
	private String date;

	private HealthReportVoBean bean;
	private Context context;

	public GetHealthReportService(String materialId, String date,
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
		Log.i("","tyttd"+materialId+"----"+date);
		BasicNameValuePair dateBN = new BasicNameValuePair("date", date);

		String resultJson = GalHttpRequest
				.requestWithURL(context,
						ConfigUtil.getBaseUrl() + "getHealthReport.action",
						materialIdBN, dateBN).startSyncRequestString();

		Gson gson = new Gson();
		bean = gson.fromJson(resultJson, HealthReportVoBean.class);
		// The empty-string prefix keeps a null response loggable as "null".
		Log.i("zty123", ""+resultJson);
		return bean;
	}

}
