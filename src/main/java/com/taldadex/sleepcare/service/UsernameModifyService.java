/*
 * Asks the server to change a user's name. Execute posts user_id, new_name and a caller-given flag
 * to userNameModify.action. It returns the reply parsed into a SimpleResultVoBean, the same result
 * type the login request uses.
 */
package com.taldadex.sleepcare.service;

import android.content.Context;

import com.taldadex.sleepcare.util.ConfigUtil;
import com.taldadex.sleepcare.vo.SimpleResultVoBean;
import com.taldadex.sleepcareIII.http.GalHttpRequest;
import com.google.gson.Gson;

import org.apache.http.message.BasicNameValuePair;

/**
 * 获取跟网络相关的列表请求
 * 
 */

public class UsernameModifyService implements IService {
	private String user_id;
	private String new_name;
	private String flag;
	private Context context;
	
	private SimpleResultVoBean resultVoBean;
	
	/**
	 * 构造函数传值
	 * @param user_id
	 * @param new_name
	 * @param flag
	 * @param context
	 */
	public UsernameModifyService(String user_id,String new_name,String flag,Context context){
		// All three values are sent exactly as given, under parameter names that match the field
		// names.
		this.user_id = user_id;
		this.new_name = new_name;
		this.flag = flag;
		this.context = context;
	}

	@Override
	public Object execute() {
		// 封装请求参数
		BasicNameValuePair namePair1 = new BasicNameValuePair("user_id",user_id);
		BasicNameValuePair namePair2 = new BasicNameValuePair("new_name",new_name);
		BasicNameValuePair flagPair = new BasicNameValuePair("flag",flag);
		
		// 创建基础url字符串
		String baseUrl = ConfigUtil.getBaseUrl();
		String url = baseUrl + "userNameModify.action";
		
		GalHttpRequest request = GalHttpRequest.requestWithURL(context, url, namePair1,namePair2,flagPair);
		
		// 网络上取得处理结果
		String resultData = request.startSyncRequestString();
		
		// 在此解析网络返回的数据
		Gson json = new Gson();
		resultVoBean = json.fromJson(resultData,
				SimpleResultVoBean.class);

		// The parsed bean is returned without inspection, and reading the reply is left to the
		// caller.
		return resultVoBean;
	}

}
