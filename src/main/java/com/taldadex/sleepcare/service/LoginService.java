/*
 * Sends a login request. The constructor keeps the username, password and context. Execute posts
 * name, password and a fixed flag to login.action, then parses the reply with Gson into a
 * SimpleResultVoBean and returns it.
 */
package com.taldadex.sleepcare.service;

import android.content.Context;
import android.util.Log;

import com.taldadex.sleepcare.util.ConfigUtil;
import com.taldadex.sleepcare.vo.SimpleResultVoBean;
import com.taldadex.sleepcareIII.http.GalHttpRequest;
import com.google.gson.Gson;

import org.apache.http.message.BasicNameValuePair;

/**
 * 获取跟网络相关的列表请求
 * 
 */

public class LoginService implements IService {
	/**
	 * The field is spelled usernme; it holds the constructor's username argument, which is sent as
	 * name.
	 */
	private String usernme;
	private String password;
	private Context context;
	
	private SimpleResultVoBean resultVoBean;
	
	/**
	 * 构造函数传值
	 * @param username
	 * @param password
	 * @param context
	 */
	public LoginService(String username,String password,Context context){
		this.usernme = username;
		this.password = password;
		this.context = context;
	}

	@Override
	public Object execute() {
		// 封装请求参数
		BasicNameValuePair namePair = new BasicNameValuePair("name",usernme);
		BasicNameValuePair passPair = new BasicNameValuePair("password",password);
		// The flag value is always "2" for this request, unlike UsernameModifyService, where the
		// caller supplies it.
		BasicNameValuePair flagPair = new BasicNameValuePair("flag","2");
		// 创建基础url字符串
		String baseUrl = ConfigUtil.getBaseUrl();
		String url = baseUrl + "login.action";
		
		GalHttpRequest request = GalHttpRequest.requestWithURL(context, url, namePair,passPair,flagPair);
		
		// 网络上取得住处执行代码
		String resultData = request.startSyncRequestString();
		
		// 在此解析网络返回的数据
		Gson json = new Gson();
		resultVoBean = json.fromJson(resultData,
				SimpleResultVoBean.class);
		 
		// Logs the raw response with an empty tag, prefixed by fff1.
		Log.i("", "fff1"+resultData);

		return resultVoBean;
	}

}
