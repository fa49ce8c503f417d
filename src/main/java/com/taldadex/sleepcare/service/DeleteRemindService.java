/*
 * Deletes one or more sleep reminders on the server by id and returns the parsed
 * SimpleResultVoBean. Either constructor yields a list of ids; execute turns it into a query
 * string with getUrlPart, appends that to deleteSleepRemind.action, performs the request, parses
 * the reply and logs its error code.
 */
package com.taldadex.sleepcare.service;

import android.content.Context;
import android.util.Log;

import com.taldadex.sleepcare.util.ConfigUtil;
import com.taldadex.sleepcare.vo.SimpleResultVoBean;
import com.taldadex.sleepcareIII.http.GalHttpRequest;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class DeleteRemindService implements IService {

	/**
	 * The list constructor stores the caller's list itself, so changes made to it before execute
	 * show up in the request; a null list makes getUrlPart throw.
	 */
	private List<Integer> regId;

	private SimpleResultVoBean resultVoBean;
	private Context context;

	public DeleteRemindService(Context context, int regId) {
		super();
		this.context = context;

		this.regId = new ArrayList<Integer>();
		this.regId.add(regId);
	}

	public DeleteRemindService(Context context, List<Integer> regId) {
		super();
		this.context = context;
		this.regId = regId;
	}

	@Override
	public Object execute() {
		String urlPart = getUrlPart();
		Log.i("Delete", "deleteSleepRemind.action" + urlPart);
		String resultJson = GalHttpRequest.requestWithURL(context,
				ConfigUtil.getBaseUrl() + "deleteSleepRemind.action"
						+ urlPart).startSyncRequestString();
		resultVoBean = new Gson().fromJson(resultJson,
				SimpleResultVoBean.class);
		// Logging is skipped when parsing gave null.
		if (resultVoBean != null)
			Log.i("Delete~", resultVoBean.getErrorCode() + "");

		return resultVoBean;
	}

	/**
	 * Builds the query by hand: the count first, then one regId per id. For example, ids 4 and 9
	 * give "?deleteCount=2&regId=4&regId=9". An empty list gives "?deleteCount=0".
	 */
	private String getUrlPart() {
		String urlPart = "";
		urlPart += "?deleteCount=" + regId.size();
		for (int i = 0; i < regId.size(); i++) {
			urlPart += "&regId=" + regId.get(i);
		}
		return urlPart;
	}
}
