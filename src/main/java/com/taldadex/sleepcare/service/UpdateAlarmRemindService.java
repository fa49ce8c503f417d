/*
 * Fetches alarm-reminder update data for a reg_id. Execute sends that one pair to
 * getupdateRemind.action, logs the raw reply under the tag fffff, and returns it parsed into an
 * UpdateRemindBean.
 */
package com.taldadex.sleepcare.service;

import android.content.Context;
import android.util.Log;

import com.taldadex.sleepcare.util.ConfigUtil;
import com.taldadex.sleepcare.vo.UpdateRemindBean;
import com.taldadex.sleepcareIII.http.GalHttpRequest;
import com.google.gson.Gson;

import org.apache.http.message.BasicNameValuePair;

/**
 * 获取跟更新闹钟相关的信息
 * 
 */

public class UpdateAlarmRemindService implements IService {
	private String reg_id;
	private Context context;
	
	private UpdateRemindBean resultVoBean;
	
	/**
	 * 构造函数传值
	 * @param reg_id
	 * @param context
	 */
	public UpdateAlarmRemindService(String reg_id,Context context){
		// Only the reg_id and context are kept; reg_id is sent as given, under the same name.
		this.reg_id = reg_id;
		this.context = context;
	}

	@Override
	public Object execute() {
		// 封装请求参数
		BasicNameValuePair namePair = new BasicNameValuePair("reg_id",reg_id);
		
		// 创建基础url字符串
		String baseUrl = ConfigUtil.getBaseUrl();
		String url = baseUrl + "getupdateRemind.action";
		
		GalHttpRequest request = GalHttpRequest.requestWithURL(context, url, namePair);
		
		// 网络上取得住处执行代码
		String resultData = request.startSyncRequestString();
		
		// 在此解析网络返回的数据
		Gson json = new Gson();
		// Gson gives null for a null or empty reply, so callers should check the result before
		// using it.
		resultVoBean = json.fromJson(resultData,
				UpdateRemindBean.class);
		 
		Log.i("fffff", ""+resultData);

		return resultVoBean;
	}

}
