/*
 * Handles broadcasts from the push SDK: every broadcast's extras are logged first, then the action
 * string picks the branch. A custom message is passed on to the app as a bare local broadcast, and
 * a tapped notification opens AlertsActivity. Registration, notification-received, rich-push and
 * connection actions are only logged, and any other action is logged as unhandled. printBundle
 * builds the log text. processCustomMessage reads the title, message and extras JSON to pick a
 * notification sound setting.
 */
package com.taldadex.sleepcareIII.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
	/**
	 * Shared by every Logger call in this class; the Log.i calls use their own tags.
	 */
	private static final String TAG = "JIGUANG-Example";

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			Bundle bundle = intent.getExtras();
			// printBundle runs before the action check, so each broadcast is dumped to the log
			// whatever its action.
			Logger.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            Log.i("zty","11111111");
			if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
				String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
				Logger.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
				                        
			} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
				Logger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                Log.i("zty", "自定义消息");
                // The message content is not forwarded: receivers registered for "action.change"
                // get an intent with no extras.
                Intent proIntent = new Intent();
                proIntent.setAction("action.change");
                context.sendBroadcast(proIntent);

			} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
				Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                Log.i("fssddee","接收到推送下来的通知");
				int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
				Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

			} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
				Logger.d(TAG, "[MyReceiver] 用户点击打开了通知");
                
				//打开自定义的Activity
				Intent i = new Intent(context, AlertsActivity.class);
				// All push extras are copied to the activity, and the extra "flag" with value "1"
				// is added alongside them.
				i.putExtras(bundle);
				i.putExtra("flag", "1"); 
				// NEW_TASK is needed because a receiver's context is not an Activity; CLEAR_TOP
				// removes activities above an existing AlertsActivity in the task.
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(i);
			} else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
				Logger.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
              
			} else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
				// The connection state comes as an intent boolean extra and reads as false when
				// absent.
				boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
				Logger.w(TAG, "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
			}
			else {
				Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
                
			}
		} catch (Exception e){
			// One catch covers every branch, so a failure such as a null extras bundle is logged
			// instead of escaping onReceive.
			Logger.e(TAG, "[MyReceiver] " + intent.getAction() + " failed: " + e);
		}

	}

	// 打印所有的 intent extra 数据
	private static String printBundle(Bundle bundle) {
		// The notification ID is read with getInt and the connection flag with getBoolean. The
		// extra string is parsed as JSON and gives one line per top-level key, and any other key
		// uses the generic get. For example, extra {"sound":"1"} appends "value: [sound - 1]"
		// after the key.
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			}else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")){
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else if(key.equals("cn.jpush.android.EXTRA")){
				// A missing or empty extra string adds no line, only a log note, and the loop
				// continues with the next key.
				if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
					Logger.i(TAG, "This message has no Extra data");
					continue;
				}

				try {
					JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
					Iterator<String> it =  json.keys();

					while (it.hasNext()) {
						String myKey = it.next();
						sb.append("\nkey:" + key + ", value: [" + myKey + " - " +json.optString(myKey) + "]");
					}
				} catch (JSONException e) {
					// Malformed JSON adds nothing for this key, but the remaining keys are still
					// printed.
					Logger.e(TAG, "Get message extra JSON error!");
				}

			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.get(key));
			}
		}
		return sb.toString();
	}

	/**
	 * Starts a NotificationCompat builder and, when the extras JSON is non-empty, checks its
	 * "sound" field: the value "1" leaves the builder alone, and anything else sets a sound Uri.
	 */
	private void processCustomMessage(Context context, Bundle bundle) {
		NotificationCompat.Builder mBuilder;

		mBuilder = new NotificationCompat.Builder(context);  

		String title = bundle.getString("cn.jpush.android.TITLE");
		String message = bundle.getString("cn.jpush.android.MESSAGE");
		String extras = bundle.getString("cn.jpush.android.EXTRA");

		Log.e(TAG,"processCustomMessage: extras----->" + extras);
		if (!TextUtils.isEmpty(extras)) {
			try {
				JSONObject extrasJson = new JSONObject(extras);
				if (extrasJson != null && extrasJson.length() > 0) {
					// getString throws JSONException when "sound" is absent, which the catch below
					// prints.
					if (extrasJson.getString("sound").equals("1")) {
						Log.i("hyhyh", "11111111");

				
					} else {
						Log.i("hyhyh", "222222");
						Uri uri = Uri.parse("");

						mBuilder.setSound(uri);
					}

				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}


	}
	
}
