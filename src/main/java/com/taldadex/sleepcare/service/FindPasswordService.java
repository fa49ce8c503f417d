/*
 * Sends a login name, phone number and user name to findPassword.action and returns the reply
 * parsed as a FindPasswordVoBean. The constructor only stores the values; they become request
 * parameters when execute runs, so each call makes a fresh request.
 */
package com.taldadex.sleepcare.service;

import android.content.Context;

import com.taldadex.sleepcare.util.ConfigUtil;
import com.taldadex.sleepcare.vo.FindPasswordVoBean;
import com.taldadex.sleepcareIII.http.GalHttpRequest;
import com.google.gson.Gson;

import org.apache.http.message.BasicNameValuePair;

public class FindPasswordService implements IService {
	
	private String loginName;
	private String phoneNum;
	private String userName;
	
	private FindPasswordVoBean findPasswordVoBean;
	private Context context;

	public FindPasswordService(Context context, String loginName,String phoneNum,String userName) {
		super();
		this.context = context;
		this.loginName = loginName;
		this.phoneNum = phoneNum;
		this.userName = userName;
	}

	@Override
	public Object execute() {
		// The empty-string concatenation turns a null loginName into the text "null"; phoneNum and
		// userName are passed unchanged.
		BasicNameValuePair loginName=new BasicNameValuePair("loginName", ""+this.loginName);
		BasicNameValuePair phoneNum=new BasicNameValuePair("phoneNum", this.phoneNum);
		BasicNameValuePair userName=new BasicNameValuePair("userName", this.userName);
		
		String resultJson = GalHttpRequest.requestWithURL(context, ConfigUtil.getBaseUrl()+"findPassword.action", loginName,phoneNum,userName).startSyncRequestString();
		findPasswordVoBean = new Gson().fromJson(resultJson, FindPasswordVoBean.class);

		return findPasswordVoBean;
	}

}
