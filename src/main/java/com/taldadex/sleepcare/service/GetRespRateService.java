/*
 * Fetches respiration-rate data for one device id and date. Execute builds two form pairs and
 * sends them to getRespRateTime.action under the configured base URL. It then turns the returned
 * JSON into a RespRateListVoBean.
 */
package com.taldadex.sleepcare.service;

import android.content.Context;

import com.taldadex.sleepcare.util.ConfigUtil;
import com.taldadex.sleepcare.vo.RespRateListVoBean;
import com.taldadex.sleepcareIII.http.GalHttpRequest;
import com.google.gson.Gson;

import org.apache.http.message.BasicNameValuePair;

public class GetRespRateService implements IService {
	
	// 接收前台传过来的参数
	private String materialId;
	private String date;
	
	// 网络请求返回的值
	private RespRateListVoBean respRateVoBean;
	private Context context;

	/**
	 * 构造函数传值
	 * @param materialId
	 * @param date
	 * @param context
	 */
	public GetRespRateService(String materialId,String date,Context context){
		this.materialId = materialId;
		this.date = date;
		this.context = context;
	}
	
	@Override
	public Object execute() {
		
		// 定义请求参数
		BasicNameValuePair pair1 = new BasicNameValuePair("materialId",materialId);
		BasicNameValuePair pair2 = new BasicNameValuePair("date",date);
		
		// 设置基础的url
		String baseUrl = ConfigUtil.getBaseUrl();
		String url = baseUrl + "getRespRateTime.action";
		
		// 创建访问网络对象并根据url来确定是否了访问
		GalHttpRequest request = GalHttpRequest.requestWithURL(context, url, pair1,pair2);
		// Gson returns null for a null or empty string, so if the request yields no body, execute
		// returns null rather than throwing.
		String respRateString = request.startSyncRequestString();
		
		// 解析拿到的json
		Gson gson = new Gson();
		// The parsed bean is kept in the field as well as returned, and each call replaces the
		// previous one.
		respRateVoBean = gson.fromJson(respRateString, RespRateListVoBean.class);
		return respRateVoBean;
	}

}
