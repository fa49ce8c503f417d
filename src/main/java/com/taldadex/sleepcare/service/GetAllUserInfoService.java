package com.taldadex.sleepcare.service;

import android.content.Context;

import com.taldadex.sleepcare.util.ConfigUtil;
import com.taldadex.sleepcare.vo.AllUserInfoListVoBeanII;
import com.taldadex.sleepcareIII.http.GalHttpRequest;
import com.google.gson.Gson;

import org.apache.http.message.BasicNameValuePair;

public class GetAllUserInfoService implements IService {
	/**
	 * Sent unchanged as the single "ids" parameter. Its format is set by the caller.
	 */
	private String ids;
	private AllUserInfoListVoBeanII allUserInfoListVoBeanII;
	private Context context;
	
	public GetAllUserInfoService(Context context, String ids){
		this.context = context;
		this.ids = ids;
	}

	@Override
	public Object execute() { 
		// request once; null when no result could be parsed
		if(allUserInfoListVoBeanII == null){
			// Once the field is set, a later execute on the same instance returns it without a new
			// request.
			BasicNameValuePair idsNameValuePair = new BasicNameValuePair("ids", ids);
			String resultJsonString = GalHttpRequest.requestWithURL(context, ConfigUtil.getBaseUrl()+"getAllUserInfoII.action", idsNameValuePair).startSyncRequestString();
			allUserInfoListVoBeanII = new Gson().fromJson(resultJsonString, AllUserInfoListVoBeanII.class);
		}

		return allUserInfoListVoBeanII;
	}

}
