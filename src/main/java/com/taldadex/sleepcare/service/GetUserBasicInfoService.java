/*
 * Fetches a user's basic information keyed by mtrl_ctl_id. Execute sends that single pair to
 * getUserBasicInfo.action and returns the reply parsed by Gson into a UserBasicInformation.
 */
package com.taldadex.sleepcare.service;

import android.content.Context;

import com.taldadex.sleepcare.util.ConfigUtil;
import com.taldadex.sleepcare.vo.UserBasicInformation;
import com.taldadex.sleepcareIII.http.GalHttpRequest;
import com.google.gson.Gson;

import org.apache.http.message.BasicNameValuePair;

/**
 * 获取用户的基本信息
 * 
 */

public class GetUserBasicInfoService implements IService {
	private String mtrl_ctl_id;
	private Context context;
	
	private UserBasicInformation resultVoBean;
	
	/**
	 * 构造函数传值
	 * @param context
	 * @param mtrl_ctl_id
	 */
	public GetUserBasicInfoService(Context context,String mtrl_ctl_id){
		this.context = context;
		this.mtrl_ctl_id = mtrl_ctl_id;
	}

	@Override
	public Object execute() {
		// 封装请求参数
		BasicNameValuePair valueNameValuePair = new BasicNameValuePair(
				"mtrl_ctl_id", mtrl_ctl_id);

		// 创建基础url字符串
		String baseUrl = ConfigUtil.getBaseUrl();
		String url = baseUrl + "getUserBasicInfo.action";

		// Only the mtrl_ctl_id pair is sent; unlike most sibling requests, no date is included.
		GalHttpRequest request = GalHttpRequest.requestWithURL(context, url,
				valueNameValuePair);

		// 网络上取得住处执行代码
		String resultData = request.startSyncRequestString();

		// 在此解析网络返回的数据
		Gson json = new Gson();
		// Gson skips JSON fields that have no match in UserBasicInformation, and fields absent
		// from the reply keep their default values.
		resultVoBean = json.fromJson(resultData,
				UserBasicInformation.class);
		
		return resultVoBean;
	}

}
