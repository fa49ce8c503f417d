/*
 * Fetches breathing status for a user and date. Execute sends userId and date to
 * getBreathStatus.action and returns the JSON reply parsed into a UserBreathStatusVoBean, also
 * keeping it in a field.
 */
package com.taldadex.sleepcare.service;

import android.content.Context;

import com.taldadex.sleepcare.util.ConfigUtil;
import com.taldadex.sleepcare.vo.UserBreathStatusVoBean;
import com.taldadex.sleepcareIII.http.GalHttpRequest;
import com.google.gson.Gson;

import org.apache.http.message.BasicNameValuePair;

public class GetUserBreathSts implements IService{

	// 传来的参数
	private String userId;
	private String date;
	private Context context;
	
	// 解析json拿到的结果
	private UserBreathStatusVoBean bean;
	
	/**
	 * The constructor only records its arguments; no network work happens until execute is called.
	 */
	public GetUserBreathSts(String userId,String date,Context context){
		this.userId = userId;
		this.date = date;
		this.context = context;
	}
	
	@Override
	public Object execute() {
		// 创建请求参数
		BasicNameValuePair pair1 = new BasicNameValuePair("userId",userId);
		BasicNameValuePair pair2 = new BasicNameValuePair("date", date);
		// 创建基础的请求路径
		String baseUrl = ConfigUtil.getBaseUrl();
		String url = baseUrl + "getBreathStatus.action";
		GalHttpRequest request = GalHttpRequest.requestWithURL(context, url, pair1,pair2);
		String respJson = request.startSyncRequestString();
		
		Gson gson = new Gson();
		// A null or empty reply makes Gson return null, so the result may be null.
		bean = gson.fromJson(respJson, UserBreathStatusVoBean.class);
		return bean;
	}

}
