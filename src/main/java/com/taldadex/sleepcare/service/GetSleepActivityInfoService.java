/*
 * Fetches sleep-activity information for a user on a date from getSleepActivityInfo.action and
 * returns it parsed into a UserSleepActivityInfoVoBeanII. Two constructors set the inputs: one
 * takes an explicit date and the other fills in today's date. Execute then sends the userId and
 * date pairs and parses the reply with Gson.
 */
package com.taldadex.sleepcare.service;

import android.content.Context;
import android.util.Log;

import com.taldadex.sleepcare.util.ConfigUtil;
import com.taldadex.sleepcare.vo.UserSleepActivityInfoVoBeanII;
import com.taldadex.sleepcareIII.http.GalHttpRequest;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.http.message.BasicNameValuePair;

/**
 * 获取跟网络相关的列表请求
 * 
 */

public class GetSleepActivityInfoService implements IService {
	private String date;
	private String  userId;
	private UserSleepActivityInfoVoBeanII sleepActivityInfoVoBean;
	
	private Context context;
	
	public GetSleepActivityInfoService(Context context,String userId, String date){
		this.context = context;
		this.userId = userId;
		this.date = date;
	}
	
	/**
	 * Defaults the date to the device's current day in its default time zone, written yyyy-MM-dd:
	 * a four-digit year, two-digit month and two-digit day joined by hyphens.
	 */
	public GetSleepActivityInfoService(Context context,String userId) {
		this.context = context;
		this.userId = userId;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		this.date = sdf.format(new Date());
	}

	@Override
	public Object execute() {
		// 封装请求参数
		BasicNameValuePair valuePair_userid = new BasicNameValuePair("userId",userId);		
		BasicNameValuePair valuePair_date = new BasicNameValuePair("date",date);
		
		// 创建基础url字符串
		String baseUrl = ConfigUtil.getBaseUrl();
		String url = baseUrl + "getSleepActivityInfo.action";
		
		// 创建访问对象
		// 网络上取得住处执行代码
		GalHttpRequest request = GalHttpRequest.requestWithURL(context, url,
				valuePair_userid,valuePair_date);
		String resultData = request.startSyncRequestString();
		
		// 在此解析网络返回的数据
		Gson json = new Gson();
		 sleepActivityInfoVoBean = json.fromJson(resultData,
				 UserSleepActivityInfoVoBeanII.class);
		 
		// Logs the raw response under the tag defr2 before returning the parsed object, so the
		// unparsed text can be compared with the bean.
		Log.i("defr2", ""+resultData);

		return sleepActivityInfoVoBean;
	}

}
