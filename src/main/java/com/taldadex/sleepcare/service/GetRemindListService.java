/*
 * Requests getSleepRemind.action for one user id and returns the reply parsed as a
 * UserSleepRemindListVoBean. The id is stored at construction; execute sends it as the userId
 * parameter, parses the response, logs the raw text and returns the parsed result.
 */
package com.taldadex.sleepcare.service;

import android.content.Context;
import android.util.Log;

import com.taldadex.sleepcare.util.ConfigUtil;
import com.taldadex.sleepcare.vo.UserSleepRemindListVoBean;
import com.taldadex.sleepcareIII.http.GalHttpRequest;
import com.google.gson.Gson;

import org.apache.http.message.BasicNameValuePair;

public class GetRemindListService implements IService {

	private String userId;

	private UserSleepRemindListVoBean result;
	private Context context;

	public GetRemindListService(Context context, String userId) {
		super();
		this.context = context;
		this.userId = userId;
	}

	@Override
	public Object execute() {
		// Concatenation sends a null userId as the text "null".
		BasicNameValuePair userIdBN = new BasicNameValuePair("userId", userId+"");

		String resultJson = GalHttpRequest
				.requestWithURL(context,
						ConfigUtil.getBaseUrl() + "getSleepRemind.action",
						userIdBN).startSyncRequestString();

		Gson gson = new Gson();
		result = gson.fromJson(resultJson, UserSleepRemindListVoBean.class);
		Log.i("ffff", resultJson+"");
		return result;
	}

}
