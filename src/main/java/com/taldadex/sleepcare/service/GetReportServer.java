/*
 * Fetches a health report for one user and date. The constructor stores the inputs. Execute posts
 * them to getHealthReport2.action under the configured base URL, parses the JSON reply with Gson
 * into a ReportAllBean, logs the raw reply and returns the bean.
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

public class GetReportServer implements IService {
	private String date;
	private String  userId;
	private ReportAllBean reportAllBean;
	
	private Context context;
	
	/**
	 * Stores the context that is handed to GalHttpRequest, along with the user id and date; none
	 * of them is checked here.
	 */
	public GetReportServer(Context context,String userId, String date){
		this.context = context;
		this.userId = userId;
		this.date = date;
	}

	@Override
	public Object execute() {
		// 封装请求参数
		BasicNameValuePair valuePair_userid = new BasicNameValuePair("materialId",userId);
		// The pair above sends the user id under the name materialId, not userId as some sibling
		// services do.
		BasicNameValuePair valuePair_date = new BasicNameValuePair("date",date);
		
		// 创建基础url字符串
		String baseUrl = ConfigUtil.getBaseUrl();
		String url = baseUrl + "getHealthReport2.action";
		
		// 创建访问对象
		// 网络上取得住处执行代码
		GalHttpRequest request = GalHttpRequest.requestWithURL(context, url,
				valuePair_userid,valuePair_date);
		String resultData = request.startSyncRequestString();
		
		// 在此解析网络返回的数据
		Gson json = new Gson();
		 reportAllBean = json.fromJson(resultData,
				 ReportAllBean.class);
		 
		Log.i("defr1", ""+resultData);

		return reportAllBean;

	}

}
