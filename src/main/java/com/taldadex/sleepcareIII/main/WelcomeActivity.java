/*
 * Splash screen. It first clears the launcher badge through a method chosen by device manufacturer
 * and registers screen on/off callbacks. After 1.5 s it either logs in with the credentials saved
 * in "userInfo" or opens LoginActivity. Auto-login runs LoginService inside LoginTask. On success
 * the response profile goes into MyApplication, MainActivity starts and the credentials are saved
 * again; a null result or any other code falls back to LoginActivity. One launcher's badge is set
 * by calling its content provider's "change_badge" method with package, class and count.
 */
package com.taldadex.sleepcareIII.main;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;
import android.widget.Toast;

import java.util.List;

import com.taldadex.sleepcare.marknumber.BadgeUtil;
import com.taldadex.sleepcare.marknumber.ScreenBroadcastListener;
import com.taldadex.sleepcare.marknumber.ScreenManager;
import com.taldadex.sleepcare.service.LoginService;
import com.taldadex.sleepcare.util.StatusCode;
import com.taldadex.sleepcare.vo.SimpleResultVoBean;
import com.taldadex.sleepcareIII.MyApplication;
import com.taldadex.sleepcareIII.http.AsyncHttpTask;

public class WelcomeActivity extends Activity {
	 /**
	  * Holds the latest login response, so the checks in onPostExecute all read the same object.
	  */
	 SimpleResultVoBean bean;
	/**
	 * Stays null until the launcher version check passes; handleBadge treats null and false alike
	 * as unsupported.
	 */
	private Boolean isSupportedBade;
	private PowerManager.WakeLock wakeLock = null;
	private SharedPreferences preferences;
	private String username;
	private String password;
	private boolean isAutoLogin = false;
	private BroadcastReceiver receiver;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welcome);
		// A count of 0 clears the badge number.
		dotimer(0);

		preferences = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
		 // Missing preferences give false and empty strings, so a fresh install goes straight to
		 // LoginActivity.
		 isAutoLogin = preferences.getBoolean("IS_AUTO_LOGIN", false);
		username = preferences.getString("USER_NAME",  "");
		password = preferences.getString("USER_PASSWORD","");
		Log.i("ggg", ""+username);

		// The Handler is bound to the main thread's looper, so the delayed runnable can show
		// toasts and start activities.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				if (isAutoLogin) {
					//自动登录
					Toast.makeText(WelcomeActivity.this, "正在登录", Toast.LENGTH_SHORT).show();
					   LoginService loginService = new LoginService(username, password, WelcomeActivity.this);
					// The toast appears at once, but the result is handled later in
					// LoginTask.onPostExecute.
					new LoginTask(WelcomeActivity.this).execute(loginService);

				}else{
					//跳转到登录界面
					   Intent mainIntent = new Intent(WelcomeActivity.this, LoginActivity.class);
		            WelcomeActivity.this.startActivity(mainIntent);
		            // Finishing the splash keeps Back from returning to it.
		            WelcomeActivity.this.finish();
				}
			
			}
		}, 1500);

	}
	/**
	 * Parameter i is the badge count. Screen off starts ScreenManager's activity and screen on
	 * finishes it; a new listener is registered on every call. The manufacturer name is compared
	 * ignoring case, and a manufacturer not listed gets no badge call.
	 */
	public void dotimer(int i) {


		final ScreenManager manager = ScreenManager.getInstance(this);

		ScreenBroadcastListener listener = new ScreenBroadcastListener(this);

		listener.registerListener(new ScreenBroadcastListener.ScreenStateListener() {

			@Override

			public void onScreenOn() {

				manager.finishActivity();

			}


			@Override

			public void onScreenOff() {

				manager.startActivity();

			}

		});



		Toast.makeText(getApplicationContext(), "厂商："+Build.MANUFACTURER,Toast.LENGTH_SHORT).show();

		if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
			// 小米手机

			BadgeUtil.setBadgeCount(WelcomeActivity.this, i, BadgeUtil.Platform.mi);

		} else if (Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
			// 三星手机

			BadgeUtil.setBadgeCount(WelcomeActivity.this, i, BadgeUtil.Platform.samsung);

		} else if (Build.MANUFACTURER.equalsIgnoreCase("htc")) {

			BadgeUtil.setBadgeCount(WelcomeActivity.this, i, BadgeUtil.Platform.htc);

		} else if (Build.MANUFACTURER.equalsIgnoreCase("lg")) {

			BadgeUtil.setBadgeCount(WelcomeActivity.this, i, BadgeUtil.Platform.lg);

		} else if (Build.MANUFACTURER.equalsIgnoreCase("sony")) {

			BadgeUtil.setBadgeCount(WelcomeActivity.this, i, BadgeUtil.Platform.sony);

		} else if (Build.MANUFACTURER.equalsIgnoreCase("vivo")) {

			BadgeUtil.setBadgeCount(WelcomeActivity.this, i, BadgeUtil.Platform.vivo);

		}  else if (Build.MANUFACTURER.equalsIgnoreCase("huawei")) {

			// 华为手机

			setHuaweiBadge(WelcomeActivity.this, i);

			// This branch sends the count twice: once through the static helper, which looks up
			// the launcher activity, and once through handleBadge, which proceeds only if this
			// version check has set the flag.
			checkIsSupportedByVersion();

			handleBadge(i);

		}

	}

/**
 * Creates and acquires a lock only when none exists, so repeated calls hold at most one. A partial
 * lock keeps the CPU running with the screen off.
 */
private void acquireWakeLock() {
	if (null == wakeLock) {
		PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
		wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK|PowerManager.ON_AFTER_RELEASE, this.getClass().getCanonicalName());
		if (null != wakeLock) {
			wakeLock.acquire();
		}
	}
}

// 释放设备电源锁

private void releaseWakeLock() {
	// The isHeld check avoids releasing a lock that is not held. Clearing the field lets
	// acquireWakeLock create a fresh lock next time.
	if (null != wakeLock && wakeLock.isHeld()) {
		wakeLock.release();
		wakeLock = null;
	}
}

	/**
	 * Reads the launcher package's versionCode. At 63029 or above the flag becomes true; a lower
	 * version or a missing package, whose exception is caught, leaves it unchanged.
	 */
	public void checkIsSupportedByVersion() {

		try {

			PackageManager pm=getPackageManager();

			PackageInfo packageInfo=pm.getPackageInfo("com.huawei.android.launcher", 0);

			int versionCode=packageInfo.versionCode;

			if (versionCode >= 63029) {

				isSupportedBade = true;

				Log.e("支不支持","支持");

			}

		} catch (Exception e) {

			e.printStackTrace();

		}

	}

	private static void setHuaweiBadge(Context context, int badgenumber) {

		String launcherClassName = getLauncherClassName(context);

		// With no launcher activity found, no badge call is made.
		if (launcherClassName == null) return;

		Bundle localBundle = new Bundle();

		localBundle.putString("package", context.getPackageName());

		localBundle.putString("class", launcherClassName);

		localBundle.putInt("badgenumber", badgenumber);

		// The provider receives the method name plus a bundle with this app's package, its
		// launcher activity class and the count.
		context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, localBundle);

	}



	private void handleBadge(int number) {

		if (isSupportedBade == null || !isSupportedBade) {

			Log.i("badgedemo", "not supported badge!");

			return;

		}

		try {

			Bundle extra = new Bundle();

			// Unlike setHuaweiBadge, the package and class here are fixed literals rather than
			// looked up at run time.
			extra.putString("package", "com.taldadex.sleepcareIII.main");

			extra.putString("class", "com.taldadex.sleepcareIII.main.WelcomeActivity");



			Uri uri = Uri.parse("content://com.huawei.android.launcher.settings/badge/");

			extra.putInt("badgenumber", number);

			getContentResolver().call(uri, "change_badge", null, extra);

		} catch (Exception e) {

			e.printStackTrace();

		}

	}

	/**
	 * Lists every activity that handles MAIN with the LAUNCHER category and returns the first one
	 * whose package matches this app's, ignoring case. It returns null for a null context, no
	 * match, or a failed query.
	 */
	public static String getLauncherClassName(Context context) {



		if (context == null) {

			return null;

		}



		PackageManager pm = context.getPackageManager();

		Intent intent = new Intent(Intent.ACTION_MAIN);

		intent.addCategory(Intent.CATEGORY_LAUNCHER);



		try {

			List<ResolveInfo> resolves = pm.queryIntentActivities(intent, 0);

			for (ResolveInfo res : resolves) {

				if (res.activityInfo.applicationInfo.packageName.equalsIgnoreCase(context.getPackageName())) {

					return res.activityInfo.name;

				}

			}

		} catch (Exception e) {

			return null;

		}

		return null;

	}


	
	class LoginTask extends AsyncHttpTask{
		public LoginTask(Context context) {
			super(context);
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			// Null means the request got no response: the user is sent to the login screen and the
			// splash closes.
			if(result == null) {
				Toast.makeText(WelcomeActivity.this, "连接失败，请检查网络", Toast.LENGTH_SHORT).show();
				startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
				finish();
				return;
			}
			// The cast expects LoginService to produce a SimpleResultVoBean; any other type would
			// throw here.
			bean=(SimpleResultVoBean)result;
			if(bean.getErrorCode() == StatusCode.LOGIN_SUCCESS) {
				Log.i("ffff",""+username.toUpperCase());
				// The name comes from the locally saved username, and the rest of the profile from
				// the server response.
				MyApplication.setName(username);
				MyApplication.setMtrId(bean.getMtrId());

				MyApplication.setAge(bean.getAge());
				((MyApplication)WelcomeActivity.this.getApplication()).setNickname(bean.getNickname());
				((MyApplication)WelcomeActivity.this.getApplication()).setSex(bean.getSex());
				((MyApplication)WelcomeActivity.this.getApplication()).setWeight(bean.getWeight());
				Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
				startActivity(intent);
				
				SharedPreferences.Editor editor = preferences.edit();
				editor.putString("USER_NAME", username);
				editor.putString("USER_PASSWORD", password);
				// isAutoLogin is always true here, because LoginTask is only started from the
				// auto-login branch.
				editor.putBoolean("IS_AUTO_LOGIN", isAutoLogin);
				editor.commit();
				
				WelcomeActivity.this.finish();
			}else if(bean.getErrorCode() == StatusCode.USER_NOT_EXISTS) {
				Toast.makeText(WelcomeActivity.this, "用户名不存在", Toast.LENGTH_SHORT).show();
			}else if(bean.getErrorCode() == StatusCode.WRONG_PASSWORD) {
				Toast.makeText(WelcomeActivity.this, "密码错误", Toast.LENGTH_SHORT).show();
			}
			// Every code other than success ends at LoginActivity, including codes that showed no
			// toast above.
			if(bean.getErrorCode() != StatusCode.LOGIN_SUCCESS) {
				//登录失败时跳转到登录界面
				startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
				finish();
			}
		}
	}

}
