/*
 * Application subclass that keeps process-wide state in static fields (logged-in user, main page
 * data, date, monitor id, age, nickname, sex, weight, name, image path) and starts shared services
 * when the process starts. onCreate loads the config file, initialises JPush and Bugly crash
 * reporting, then builds and creates an IMAGE folder on external storage. Profile fields mix
 * static and instance accessors over the same static fields, so a value set through any instance
 * is seen by all code in the process. The static fields hold only what was last set and start
 * empty when the process is restarted.
 */
package com.taldadex.sleepcareIII;

import android.app.Application;
import android.os.Environment;

import cn.jpush.android.api.JPushInterface;

import com.taldadex.sleepcare.util.ConfigUtil;
import com.taldadex.sleepcare.vo.MainPageVoBean;
import com.taldadex.sleepcare.vo.UserBasicInformation;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;

public class MyApplication extends Application {

	/**
	 * Intent action strings for app-internal broadcasts; sender and receiver must use identical
	 * values.
	 */
	public static final String APP_PACKAGE = "com.taldadex.sleepcare";
	public static final String BROADCAST_RE_LOGIN = "com.taldadex.sleepcare.relogin";
	public static final String BROADCAST_MARK = "com.taldadex.sleepcare.mark";
	public static final String BROADCAST_DATE_CHANGED = "com.taldadex.sleepcare.date_changed";
	public static final String BROADCAST_ALERT_UPDATE = "com.taldadex.sleepcare.alert_update";
	public static final String BROADCAST_ALERT_REREAD = "com.taldadex.sleepcare.alert_reread";

	/**
	 * Null until setLoginUserVoBean runs; lives only as long as the process.
	 */
	private static UserBasicInformation loginUserVoBean;
	private static MainPageVoBean mainPageVoBean;
	/**
	 * Public and mutable, readable and writable from anywhere without a setter; starts at
	 * "2000-01-01".
	 */
	public static String date = "2000-01-01";
	/**
	 * Null until onCreate has run, so getImagePath called earlier returns null.
	 */
	private static String imagePath;
	private static String mtrId;
	/**
	 * Public mutable flag starting at -1.
	 */
	public static int state = -1;
	private static String aget;
	private static String nickname;
	private static String sex;
	private static String weight;
	private static String name;

	public static String getName() {
		return name;
	}

	public static void setName(String name) {
		MyApplication.name = name;
	}

	public static String getImagePath() {
		return imagePath;
	}

	/**
	 * Config is loaded first, then push and crash reporting, then the image folder, all before any
	 * activity is created.
	 */
	public void onCreate() {
		super.onCreate();
		// 初始化配置信息文件
		ConfigUtil.loadConfig(this);

		// Debug mode is switched on before init, so JPush's logging is enabled when it starts.
		JPushInterface.setDebugMode(true);
		JPushInterface.init(this);

		// The last argument false starts Bugly with its debug mode off.
		CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

		// 初始化SDcard的一个路径信息
		imagePath = Environment.getExternalStorageDirectory().toString()
				+ File.separator + this.getPackageName() + File.separator
				+ "IMAGE";
		// mkdirs also creates missing parents; for package p the path is <external root>/p/IMAGE.
		File tempFile = new File(imagePath);
		if (!tempFile.exists()) {
			tempFile.mkdirs();
		}

	}

	public static String getMtrId() {
		return mtrId;
	}

	public static void setMtrId(String mtrId) {
		MyApplication.mtrId = mtrId;
	}

	/**
	 * This no-argument setAge returns the stored age, exactly like getAge.
	 */
	public static String setAge() {// 年龄
		return aget;
	}

	public static void setAge(String aget) {
		MyApplication.aget = aget;
	}

	public static String getAge() {
		return aget;
	}

	/**
	 * Instance field, separate from the static aget behind getAge/setAge; starts as "" rather than
	 * null.
	 */
	private String userAge = "";

	/**
	 * Reads through the static mainPageVoBean; returns null until setMainPageVoBean has stored
	 * one.
	 */
	public String getUserId_2() {
		if (mainPageVoBean != null) {
			return mainPageVoBean.getUserId();
		} else {
			return null;
		}
	}

	public String getUserName() {
		if (mainPageVoBean != null) {
			return mainPageVoBean.getUserName();
		} else {
			return null;
		}
	}

	public String getUserAge() {
		return userAge;
	}

	public void setUserAge(String userAge) {
		this.userAge = userAge;
	}

	/**
	 * No-argument form returns nickname, like the static getNickname.
	 */
	public String setNickname() {
		return nickname;
	}

	/**
	 * Instance method but writes the static field, so the value is shared by every caller.
	 */
	public void setNickname(String nickname) {
		MyApplication.nickname = nickname;
	}

	public static String getNickname() {
		return nickname;
	}

	public String setSex() {
		return sex;
	}

	public void setSex(String sex) {
		MyApplication.sex = sex;
	}

	public static String getSex() {
		return sex;
	}

	public String setWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		MyApplication.weight = weight;
	}

	public static String getWeight() {
		return weight;
	}

	public static MainPageVoBean getMainPageVoBean() {
		return mainPageVoBean;
	}

	/**
	 * Stores the reference only; getUserId_2 and getUserName read through it afterwards.
	 */
	public static void setMainPageVoBean(MainPageVoBean mainPageVoBean) {
		MyApplication.mainPageVoBean = mainPageVoBean;
	}

	public static UserBasicInformation getLoginUserVoBean() {
		return loginUserVoBean;
	}

	public static void setLoginUserVoBean(UserBasicInformation loginUserVoBean) {
		MyApplication.loginUserVoBean = loginUserVoBean;
	}
}
