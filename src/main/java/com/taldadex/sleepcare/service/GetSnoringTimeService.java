/*
 * Fetches snoring times for one device id and date. Execute posts materialId and date to
 * getSnoringTime.action and maps the JSON reply onto a SnoringTimeListVoBean, which it both stores
 * and returns.
 */
package com.taldadex.sleepcare.service;

import android.content.Context;

import com.taldadex.sleepcare.util.ConfigUtil;
import com.taldadex.sleepcare.vo.SnoringTimeListVoBean;
import com.taldadex.sleepcareIII.http.GalHttpRequest;
import com.google.gson.Gson;

import org.apache.http.message.BasicNameValuePair;

public class GetSnoringTimeService implements IService {

	// 传入的参数
	private String materialId;
	private String date;
	private Context context;
	
	// 网络解析的结果
	private SnoringTimeListVoBean beanList;
	
	/**
	 * Parameter order here is id, date, then context, unlike the services whose constructor takes
	 * the context first.
	 */
	public GetSnoringTimeService(String materialId,String date,Context context){
		this.materialId = materialId;
		this.date = date;
		this.context = context;
	}
	
	@Override
	public Object execute() {

		// 创建请求参数
		BasicNameValuePair pair1 = new BasicNameValuePair("materialId",materialId);
		BasicNameValuePair pair2 = new BasicNameValuePair("date", date);
		
		// 创建基础url
		String baseUrl = ConfigUtil.getBaseUrl();
		String url = baseUrl + "getSnoringTime.action";
		
		GalHttpRequest request = GalHttpRequest.requestWithURL(context, url, pair1,pair2);
		String respJson = request.startSyncRequestString();
		
		Gson gson = new Gson();
		// A null or empty reply makes Gson return null, which is returned unchanged.
		beanList = gson.fromJson(respJson, SnoringTimeListVoBean.class);
	
		return beanList;
	}

}
