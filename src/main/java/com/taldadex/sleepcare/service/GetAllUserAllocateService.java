/*
 * Fetches allocation ids from getAllUserAllocate.action, which takes no parameters, and returns
 * the reply parsed as an AllocateIdsVoBean. Only the context is stored; each execute call builds a
 * new request, reads its text and parses it.
 */
package com.taldadex.sleepcare.service;

import android.content.Context;

import com.taldadex.sleepcare.util.ConfigUtil;
import com.taldadex.sleepcare.vo.AllocateIdsVoBean;
import com.taldadex.sleepcareIII.http.GalHttpRequest;
import com.google.gson.Gson;

public class GetAllUserAllocateService implements IService {
	private Context context;
	
	private AllocateIdsVoBean allocateVoBean;
	
	public GetAllUserAllocateService(Context context){
		this.context = context;
	}

	@Override
	public Object execute() {
		GalHttpRequest galHttpRequest = GalHttpRequest.requestWithURL(context, ConfigUtil.getBaseUrl()+"getAllUserAllocate.action");
		String resultJson = galHttpRequest.startSyncRequestString();
		Gson gson = new Gson();

		allocateVoBean = gson.fromJson(resultJson, AllocateIdsVoBean.class);
		
		return allocateVoBean;
	}

}
