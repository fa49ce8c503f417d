/*
 * Fetches body-status data for a user over a fixed period of 7 from getPeriodBodyStatus.action,
 * sending userId, date and period. It returns the reply parsed into the same ReportAllBean type
 * used for the single-date health report.
 */
package com.taldadex.sleepcare.service;

import android.content.Context;
import android.util.Log;

import com.taldadex.sleepcare.util.ConfigUtil;
import com.taldadex.sleepcare.vo.ReportAllBean;
import com.taldadex.sleepcareIII.http.GalHttpRequest;
import com.google.gson.Gson;

import org.apache.http.message.BasicNameValuePair;

/**
 * 获取跟网络相关的列表请求
 * 
 */

public class GetWeekServer implements IService {
	private String date;
	private String  userId;
	private ReportAllBean reportAllBean;
	
	private Context context;
	
	public GetWeekServer(Context context,String userId, String date){
		this.context = context;
		this.userId = userId;
		this.date = date;
	}

	@Override
	public Object execute() {
		// 封装请求参数
		BasicNameValuePair valuePair_userid = new BasicNameValuePair("userId",userId);		
		BasicNameValuePair valuePair_date = new BasicNameValuePair("date",date);
		// The period is always the string "7"; it is not a constructor argument, so every call
		// sends that same value.
		BasicNameValuePair valuePair_period = new BasicNameValuePair("period","7");
		
		// 创建基础url字符串
		String baseUrl = ConfigUtil.getBaseUrl();
		String url = baseUrl + "getPeriodBodyStatus.action";
		
		// 创建访问对象
		// 网络上取得住处执行代码
		GalHttpRequest request = GalHttpRequest.requestWithURL(context, url,
				valuePair_userid,valuePair_date,valuePair_period);
		String resultData = request.startSyncRequestString();
		
		// 在此解析网络返回的数据
		Gson json = new Gson();
		 reportAllBean = json.fromJson(resultData,
				 ReportAllBean.class);
		 
		// Logs the raw reply under the tag defr1, the same tag the single-date health-report
		// request uses.
		Log.i("defr1", ""+resultData);

		return reportAllBean;

	}

}
