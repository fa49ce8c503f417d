/*
 * Asks the server to change a user's password through changePassword.action and returns the reply
 * parsed as a SimpleResultVoBean. The constructor only records the user id, old and new password
 * and context; execute turns them into three request parameters, performs the request and parses
 * the JSON text.
 */
package com.taldadex.sleepcare.service;

import android.content.Context;

import com.taldadex.sleepcare.util.ConfigUtil;
import com.taldadex.sleepcare.vo.SimpleResultVoBean;
import com.taldadex.sleepcareIII.http.GalHttpRequest;
import com.google.gson.Gson;

import org.apache.http.message.BasicNameValuePair;

public class ChangePasswordService implements IService {
	
	private String user_id;
	private String old_password;
	private String new_password;
	
	private SimpleResultVoBean resultVoBean;
	private Context context;

	public ChangePasswordService(String user_id, String old_password,
			String new_password, Context context) {
		super();
		this.user_id = user_id;
		this.old_password = old_password;
		this.new_password = new_password;
		this.context = context;
	}

	@Override
	public Object execute() {
		BasicNameValuePair user_id=new BasicNameValuePair("user_id", this.user_id);
		BasicNameValuePair old_password=new BasicNameValuePair("old_password", this.old_password);
		BasicNameValuePair new_password=new BasicNameValuePair("new_password", this.new_password);
		
		String resultJson = GalHttpRequest.requestWithURL(context, ConfigUtil.getBaseUrl()+"changePassword.action", user_id,old_password,new_password).startSyncRequestString();
		// A null or empty response parses to null, and that null is what execute returns.
		resultVoBean = new Gson().fromJson(resultJson, SimpleResultVoBean.class);

		return resultVoBean;
	}

}
