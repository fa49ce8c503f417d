/*
 * Fetches the list of sleep ranges for a user and date. Execute sends userId and date to
 * getSleepRange.action, logs the raw reply under the tag tytyt and returns it parsed into a
 * UserSleepRangeListVoBean.
 */
package com.taldadex.sleepcare.service;

import android.content.Context;
import android.util.Log;

import com.taldadex.sleepcare.util.ConfigUtil;
import com.taldadex.sleepcare.vo.UserSleepRangeListVoBean;
import com.taldadex.sleepcareIII.http.GalHttpRequest;
import com.google.gson.Gson;

import org.apache.http.message.BasicNameValuePair;

/**
 * 获取跟网络相关的列表请求
 * 
 */

public class GetSleepRangeService implements IService {
	private String date;
	private String  userId;
	private UserSleepRangeListVoBean userSleepRangeListVoBean;
	
	private Context context;
	
	/**
	 * Stores all inputs for a later execute call; calling execute again sends the same user id and
	 * date.
	 */
	public GetSleepRangeService(Context context,String userId, String date){
		this.context = context;
		this.userId = userId;
		this.date = date;
	}

	@Override
	public Object execute() {
		// 封装请求参数
		BasicNameValuePair valuePair_userid = new BasicNameValuePair("userId",userId);		
		BasicNameValuePair valuePair_date = new BasicNameValuePair("date",date);
		
		// 创建基础url字符串
		String baseUrl = ConfigUtil.getBaseUrl();
		String url = baseUrl + "getSleepRange.action";
		
		// 创建访问对象
		// 网络上取得住处执行代码
		GalHttpRequest request = GalHttpRequest.requestWithURL(context, url,
				valuePair_userid,valuePair_date);
		String resultData = request.startSyncRequestString();
		
		// 在此解析网络返回的数据
		Gson json = new Gson();
		 // The field is overwritten on each call, so it only reflects the most recent response.
		 userSleepRangeListVoBean = json.fromJson(resultData,
				 UserSleepRangeListVoBean.class);
		 
		Log.i("tytyt", ""+resultData);

		return userSleepRangeListVoBean;
	}

}
