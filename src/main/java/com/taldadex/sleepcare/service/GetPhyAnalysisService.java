/*
 * Requests getPhyAnalysis.action for one material id and date and returns the reply parsed as a
 * PhysiologyAnalysisVoBean. The constructor stores the arguments; execute sends them as the
 * materialId and date parameters, parses the response text and stores the result in bean,
 * replacing any earlier one.
 */
package com.taldadex.sleepcare.service;

import android.content.Context;

import com.taldadex.sleepcare.util.ConfigUtil;
import com.taldadex.sleepcare.vo.PhysiologyAnalysisVoBean;
import com.taldadex.sleepcareIII.http.GalHttpRequest;
import com.google.gson.Gson;

import org.apache.http.message.BasicNameValuePair;

public class GetPhyAnalysisService implements IService {

	private String materialId;
	private String date;

	private PhysiologyAnalysisVoBean bean;
	private Context context;

	public GetPhyAnalysisService(String materialId, String date,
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
						ConfigUtil.getBaseUrl() + "getPhyAnalysis.action",
						materialIdBN, dateBN).startSyncRequestString();

		Gson gson = new Gson();
		// Null or empty text parses to null.
		bean = gson.fromJson(resultJson, PhysiologyAnalysisVoBean.class);
		
		return bean;
	}

}
