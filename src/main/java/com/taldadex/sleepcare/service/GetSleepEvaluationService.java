/*
 * Requests a sleep evaluation for one device id and date from getSleepEvaluation.action and
 * returns the JSON reply parsed into a SleepEvaluateVoBean. Execute does the whole round trip in
 * one call.
 */
package com.taldadex.sleepcare.service;

import android.content.Context;

import com.taldadex.sleepcare.util.ConfigUtil;
import com.taldadex.sleepcare.vo.SleepEvaluateVoBean;
import com.taldadex.sleepcareIII.http.GalHttpRequest;
import com.google.gson.Gson;

import org.apache.http.message.BasicNameValuePair;

public class GetSleepEvaluationService implements IService {
	
	// 接收参数盒context
	private String materialId;
	private String date;
	private Context context;
	
	private SleepEvaluateVoBean bean;

	public GetSleepEvaluationService(String materialId,String date,Context context){
		this.materialId = materialId;
		this.date = date;
		this.context = context;
	}
	
	@Override
	public Object execute() {
		// 创建请求参数
		BasicNameValuePair pair1 = new BasicNameValuePair("materialId", materialId);
		BasicNameValuePair pair2 = new BasicNameValuePair("date", date);
		
		// 创建基础的url
		String baseUrl = ConfigUtil.getBaseUrl();
		String url = baseUrl + "getSleepEvaluation.action";
		// 发起网络请求
		GalHttpRequest request = GalHttpRequest.requestWithURL(context, url, pair1,pair2);
		// Prints the full request URL held by the request object to standard output before the
		// request is started.
		System.out.println(request.getGalurl().getUrl());
		// 获取返回的json
		String evaluationJson = request.startSyncRequestString();
		// 解析拿到的json
		Gson gson = new Gson();
		// Gson yields null for a null or empty reply string, so callers should expect a possible
		// null result.
		bean = gson.fromJson(evaluationJson, SleepEvaluateVoBean.class);
		
		return bean;
	}

}
