/*
 * Hosts the app's main screen: a bottom bar of five tabs whose buttons and labels swap reused
 * fragments into one content container while recoloring the bar. On create it starts PlayService
 * and registers one receiver for two permission-guarded broadcasts that stop or restart that
 * service; on destroy it stops the service and unregisters the receiver. Each onStart checks
 * whether PushService runs and restarts it with the user name stored in shared preferences. It
 * also saves cropped profile photos as JPEG files, listens for screen on/off, resets launcher
 * badges by manufacturer and can set Huawei badges through the launcher's content provider.
 */
package com.taldadex.sleepcareIII.main;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.taldadex.sleepcare.marknumber.BadgeUtil;
import com.taldadex.sleepcare.marknumber.ScreenBroadcastListener;
import com.taldadex.sleepcare.marknumber.ScreenManager;
import com.taldadex.sleepcare.mqtt.PushService;
import com.taldadex.sleepcareIII.MyApplication;
import com.taldadex.sleepcareIII.newui.HistoryAllFragment;
import com.taldadex.sleepcareIII.newui.MeFragment;
import com.taldadex.sleepcareIII.newui.NowFragment;
import com.taldadex.sleepcareIII.newui.ReportFragment;
import com.taldadex.sleepcareIII.newui.WeekFragment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;
import java.util.Locale;

public class MainActivity extends FragmentActivity {
	private long exitTime = 0;

	private View bottomBar;

	private ImageButton nowBtn;
	private ImageButton historyBtn;
	private ImageButton reportBtn;
	private ImageButton meBtn;

	private ImageButton bottom_history_btn_week;
	private TextView bottom_history_text_week;
	private TextView nowText;
	private TextView historyText;
	private TextView reportText;
	private TextView meText;

	private View.OnClickListener bottomBtnListener;
	private MyApplication application;
	private PowerManager.WakeLock wakeLock = null;
	/**
	 * Request code expected when an image picker returns; its result is forwarded to the crop
	 * step.
	 */
	public static final int PHOTO_ZOOM = 0;
	/**
	 * Request code used for the crop activity; its result carries the cropped bitmap.
	 */
	public static final int PHOTO_RESULT = 1;
	public static final String IMAGE_UNSPECIFIED = "image/*";
	public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
	public static final String KEY_TITLE = "title";
	public static final String KEY_MESSAGE = "message";
	public static final String KEY_EXTRAS = "extras";
	/**
	 * Fragment instances are created once in onCreate and reused on every tab switch, so each
	 * keeps its own object across replacements.
	 */
	private NowFragment nowFragment;
	private MeFragment meFragment;
	private HistoryAllFragment historyFragment;
	private ReportFragment reportFragment;
	private WeekFragment weekFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("action.play.suc");
		// Both registrations require the sender to hold the JPUSH_MESSAGE permission; the same
		// receiver object is registered with two filters.
		registerReceiver(mRefreshBroadcastReceiver, intentFilter, Manifest.permission.JPUSH_MESSAGE, null);
		IntentFilter intentFilter1 = new IntentFilter();
		intentFilter1.addAction("action.play.sufalse");
		registerReceiver(mRefreshBroadcastReceiver, intentFilter1, Manifest.permission.JPUSH_MESSAGE, null);
		bottomBar = findViewById(R.id.bottom_bar);
		nowBtn = (ImageButton) bottomBar.findViewById(R.id.bottom_now_btn);
		historyBtn = (ImageButton) bottomBar.findViewById(R.id.bottom_history_btn);
		reportBtn = (ImageButton) bottomBar.findViewById(R.id.bottom_report_btn);
		meBtn = (ImageButton) bottomBar.findViewById(R.id.bottom_me_btn);


		bottom_history_btn_week = (ImageButton) bottomBar.findViewById(R.id.bottom_history_btn_week);
		bottom_history_text_week = (TextView) bottomBar.findViewById(R.id.bottom_history_text_week);
		nowText = (TextView) bottomBar.findViewById(R.id.bottom_now_text);
		historyText = (TextView) bottomBar.findViewById(R.id.bottom_history_text);
		reportText = (TextView) bottomBar.findViewById(R.id.bottom_report_text);
		meText = (TextView) bottomBar.findViewById(R.id.bottom_me_text);
		nowFragment = new NowFragment();
		meFragment = new MeFragment();
		historyFragment = new HistoryAllFragment();
		reportFragment = new ReportFragment();
		weekFragment = new WeekFragment();

		// Started before init so playback runs independently of which tab is shown.
		Intent intent = new Intent(MainActivity.this, PlayService.class);

		startService(intent);

		// init must run after all bottom-bar views are looked up, since the listener and initial
		// fragment replacement use them.
		init();
		dotimer(0);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Intent intent = new Intent(MainActivity.this, PlayService.class);
		stopService(intent);
		// A single unregisterReceiver call removes every filter registered for this receiver,
		// covering both actions added in onCreate.
		unregisterReceiver(mRefreshBroadcastReceiver);

	}

	@Override
	protected void onStart() {


		boolean isServiceRunning = false;
		ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		// Only the first 50 running services are inspected; the loop keeps scanning after a match,
		// which only sets the flag again.
		for (ActivityManager.RunningServiceInfo service : manager
				.getRunningServices(50)) {
			if (service.service.getShortClassName().equals(
					PushService.class.getName())) {
				isServiceRunning = true;

			}
		}
		System.out.println("isReallyStart:" + isServiceRunning);
		// The same "PushService" preferences file is read again below.
		SharedPreferences.Editor sharedata = getSharedPreferences("PushService", Context.MODE_PRIVATE).edit();

		// When the service is not running, the started flag is cleared and the current name (if
		// any) is stored before starting it.
		if (!isServiceRunning) {
			sharedata.putBoolean("isStarted", false);

			String name = MyApplication.getName();
			if (name != null) {
				sharedata.putString("userName", name);
			}
			sharedata.commit();
			PushService.actionStart(getApplicationContext());
		} else {

			// Compares the stored name with the upper-cased current name; e.g. stored "ABC" and
			// current "abc" match, so no restart, while the default "" never matches a non-empty
			// name and forces one.
			String oldName = getSharedPreferences("PushService", Context.MODE_PRIVATE).getString("userName", "");
			String newName = MyApplication.getName().toUpperCase(Locale.ENGLISH);
			if (!oldName.equals(newName)) {
				sharedata.putString("userName", newName);
				sharedata.commit();
				PushService.actionStart(getApplicationContext());
			}

		}
		// The superclass call comes last, after the service check and any restart.
		super.onStart();
	}

	private void init() {
		final Resources resources = getResources();
		// One listener serves every tab button and its label; each case highlights its own icon
		// and text, resets the others to the normal drawable and color, then replaces the content
		// fragment.
		bottomBtnListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				switch (v.getId()) {
					case R.id.bottom_now_btn:
					case R.id.bottom_now_text:
						// Every tab except history resets the shared state to -1 and the date to
						// "2000-01-01" before switching; the history tab leaves both unchanged.
						MyApplication.state=-1;
						MyApplication.date="2000-01-01";
						nowBtn.setImageResource(R.drawable.bottom_now_sel);
						historyBtn.setImageResource(R.drawable.bottom_history);
						reportBtn.setImageResource(R.drawable.bottom_report);
						meBtn.setImageResource(R.drawable.bottom_me);
						bottom_history_btn_week.setImageResource(R.drawable.bottom_history);
						bottom_history_text_week.setTextColor(resources.getColor(R.color.bottom));

						nowText.setTextColor(resources.getColor(R.color.bottom_sel));
						historyText.setTextColor(resources.getColor(R.color.bottom));
						reportText.setTextColor(resources.getColor(R.color.bottom));
						meText.setTextColor(resources.getColor(R.color.bottom));
						getSupportFragmentManager()
								.beginTransaction()
								.replace(R.id.fragment_content, nowFragment)
								.commit();
						break;
					case R.id.bottom_history_btn:
					case R.id.bottom_history_text:
						nowBtn.setImageResource(R.drawable.bottom_now);
						historyBtn.setImageResource(R.drawable.bottom_history_sel);
						reportBtn.setImageResource(R.drawable.bottom_report);
						meBtn.setImageResource(R.drawable.bottom_me);
						nowText.setTextColor(resources.getColor(R.color.bottom));
						historyText.setTextColor(resources.getColor(R.color.bottom_sel));
						reportText.setTextColor(resources.getColor(R.color.bottom));
						meText.setTextColor(resources.getColor(R.color.bottom));
						bottom_history_btn_week.setImageResource(R.drawable.bottom_history);
						bottom_history_text_week.setTextColor(resources.getColor(R.color.bottom));
						getSupportFragmentManager()
								.beginTransaction()
								.replace(R.id.fragment_content, historyFragment)
								.commit();
						break;
					case R.id.bottom_report_btn:
					case R.id.bottom_report_text:
						MyApplication.state=-1;
						MyApplication.date="2000-01-01";
						nowBtn.setImageResource(R.drawable.bottom_now);
						historyBtn.setImageResource(R.drawable.bottom_history);
						reportBtn.setImageResource(R.drawable.bottom_report_sel);
						meBtn.setImageResource(R.drawable.bottom_me);
						bottom_history_btn_week.setImageResource(R.drawable.bottom_history);
						bottom_history_text_week.setTextColor(resources.getColor(R.color.bottom));

						nowText.setTextColor(resources.getColor(R.color.bottom));
						historyText.setTextColor(resources.getColor(R.color.bottom));
						reportText.setTextColor(resources.getColor(R.color.bottom_sel));
						meText.setTextColor(resources.getColor(R.color.bottom));
						getSupportFragmentManager()
								.beginTransaction()
								.replace(R.id.fragment_content, reportFragment)
								.commit();
						break;
					case R.id.bottom_me_btn:
					case R.id.bottom_me_text:
						MyApplication.state=-1;
						MyApplication.date="2000-01-01";
						nowBtn.setImageResource(R.drawable.bottom_now);
						historyBtn.setImageResource(R.drawable.bottom_history);
						reportBtn.setImageResource(R.drawable.bottom_report);
						meBtn.setImageResource(R.drawable.bottom_me_sel);
						bottom_history_btn_week.setImageResource(R.drawable.bottom_history);
						bottom_history_text_week.setTextColor(resources.getColor(R.color.bottom));

						nowText.setTextColor(resources.getColor(R.color.bottom));
						historyText.setTextColor(resources.getColor(R.color.bottom));
						reportText.setTextColor(resources.getColor(R.color.bottom));
						meText.setTextColor(resources.getColor(R.color.bottom_sel));

						getSupportFragmentManager()
								.beginTransaction()
								.replace(R.id.fragment_content, meFragment)
								.commit();
						break;
					case R.id.bottom_history_btn_week:
					case R.id.bottom_history_text_week:
						MyApplication.state=-1;
						MyApplication.date="2000-01-01";
						nowBtn.setImageResource(R.drawable.bottom_now);
						historyBtn.setImageResource(R.drawable.bottom_history);
						bottom_history_btn_week.setImageResource(R.drawable.bottom_history_sel);
						bottom_history_text_week.setTextColor(resources.getColor(R.color.bottom_sel));
						reportBtn.setImageResource(R.drawable.bottom_report);
						meBtn.setImageResource(R.drawable.bottom_me);
						nowText.setTextColor(resources.getColor(R.color.bottom));
						historyText.setTextColor(resources.getColor(R.color.bottom));
						reportText.setTextColor(resources.getColor(R.color.bottom));
						meText.setTextColor(resources.getColor(R.color.bottom));
						bottom_history_text_week.setTextColor(resources.getColor(R.color.bottom_sel));
						getSupportFragmentManager()
								.beginTransaction()
								.replace(R.id.fragment_content, weekFragment)
								.commit();
						break;
				}
			}
		};

		nowBtn.setOnClickListener(bottomBtnListener);
		nowText.setOnClickListener(bottomBtnListener);
		historyBtn.setOnClickListener(bottomBtnListener);
		historyText.setOnClickListener(bottomBtnListener);
		reportBtn.setOnClickListener(bottomBtnListener);
		reportText.setOnClickListener(bottomBtnListener);
		meBtn.setOnClickListener(bottomBtnListener);
		meText.setOnClickListener(bottomBtnListener);
		bottom_history_text_week.setOnClickListener(bottomBtnListener);
		bottom_history_btn_week.setOnClickListener(bottomBtnListener);
		// Shows the now tab's fragment at startup without touching the bar's icons or colors.
		getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.fragment_content, nowFragment)
				.commit();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// Back moves the whole task to the background instead of finishing, so onDestroy is
			// not triggered and PlayService keeps running.
			moveTaskToBack(false);
			return true;
		}
		return super.onKeyDown(keyCode, event);

	}


	private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {

			Log.i("aaaaa","" + intent.getAction());
			// Only "action.play.suc" stops PlayService; every other action, which here can only be
			// "action.play.sufalse", starts it again.
			if (intent.getAction().equals("action.play.suc")) {
				Intent playIntent = new Intent(MainActivity.this, PlayService.class);
				stopService(playIntent);
			} else {
				Intent playIntent = new Intent(MainActivity.this, PlayService.class);
				startService(playIntent);
			}

		}
	};


	/**
	 * Launches the system crop activity for a square 200×200 crop returned inline as a bitmap,
	 * answered through PHOTO_RESULT.
	 */
	public void photoZoom(Uri uri) {

		Intent intent = new Intent("com.android.camera.action.CROP");

		intent.setDataAndType(uri, IMAGE_UNSPECIFIED);

		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);// 输出是X方向的比例
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 200);//输出X方向的像素
		intent.putExtra("outputY", 200);
		intent.putExtra("return-data", true);
		startActivityForResult(intent, PHOTO_RESULT);
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed results are ignored, but the superclass is still called.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case PHOTO_ZOOM:
					// A picked image's Uri is passed straight on to the crop step.
					photoZoom(data.getData());
					break;

				case PHOTO_RESULT:
					Bundle extras = data.getExtras();
					if (extras != null && extras.getParcelable("data") != null) {
						Bitmap photo = extras.getParcelable("data");
						// The file name joins the image folder, the mtr id and the current epoch
						// milliseconds; e.g. folder "/img", id "7" and time 1000 give
						// "/img/7_1000.jpg".
						String savePath = MyApplication.getImagePath() + "/" + MyApplication.getMtrId() + "_" + new Date().getTime() + ".jpg";
						File pic = new File(savePath);
						// Any existing file at that path is removed before writing.
						if (pic.exists())
							pic.delete();
						OutputStream stream = null;
						try {
							stream = new FileOutputStream(pic);
							// Written at JPEG quality 100, the highest setting.
							photo.compress(Bitmap.CompressFormat.JPEG, 100, stream);
							stream.flush();
							stream.close();
							// The path is stored only after the file is fully written and closed,
							// then BROADCAST_RE_LOGIN is sent.
							SharedPreferences.Editor editor = getSharedPreferences("com.taldadex.sleepcare", Context.MODE_PRIVATE).edit();
							editor.putString("picPath", savePath);
							editor.commit();
							Intent intent = new Intent(MyApplication.BROADCAST_RE_LOGIN);
							sendBroadcast(intent);

						} catch (FileNotFoundException e) {
							e.printStackTrace();
							// On FileNotFoundException the method returns early, skipping the
							// superclass call below.
							return;
						} catch (IOException e) {
							e.printStackTrace();
						}
					}

					break;
			}
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	public void dotimer(int now_state) {
		// The ScreenManager instance is captured by the listener so screen-off starts an activity
		// through it and screen-on finishes it.
		ScreenManager instance = ScreenManager.getInstance(MainActivity.this);
		ScreenBroadcastListener listener = new ScreenBroadcastListener(MainActivity.this);
		listener.registerListener(new ScreenBroadcastListener.ScreenStateListener() {
			@Override
			public void onScreenOn() {
				//如果在不停的解锁屏幕, 不要频繁开启Activity,可以按照情况自行处理.
				instance.finishActivity();

			}

			@Override
			public void onScreenOff() {
				instance.startActivity();

			}
		});

		// Clears the badge count to 0 for the listed manufacturers; devices from any other maker
		// get no badge call here.
		if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi"))
			BadgeUtil.setBadgeCount(MainActivity.this, 0, BadgeUtil.Platform.mi);
		else if (Build.MANUFACTURER.equalsIgnoreCase("samsung"))
			BadgeUtil.setBadgeCount(MainActivity.this, 0, BadgeUtil.Platform.samsung);
		else if (Build.MANUFACTURER.equalsIgnoreCase("htc"))
			BadgeUtil.setBadgeCount(MainActivity.this, 0, BadgeUtil.Platform.htc);
		else if (Build.MANUFACTURER.equalsIgnoreCase("lg"))
			BadgeUtil.setBadgeCount(MainActivity.this, 0, BadgeUtil.Platform.lg);
		else if (Build.MANUFACTURER.equalsIgnoreCase("sony"))
			BadgeUtil.setBadgeCount(MainActivity.this, 0, BadgeUtil.Platform.sony);
		else if (Build.MANUFACTURER.equalsIgnoreCase("vivo"))
			BadgeUtil.setBadgeCount(MainActivity.this, 0, BadgeUtil.Platform.vivo);


	}


	/**
	 * Sets a Huawei launcher badge by calling the launcher provider's "change_badge" method with
	 * this app's package, the MainActivity class name and the count.
	 */
	private static void setHuaweiBadge(Context context, int count) {
		Bundle bundle = new Bundle();
		bundle.putString("package", context.getPackageName());
		bundle.putString("class", "com.taldadex.sleepcareIII.main.MainActivity");
		bundle.putInt("badgenumber", count);
		context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bundle);
	}


	/**
	 * Stays null until checkIsSupportedByVersion finds a supported launcher, then true; it is
	 * never set to false.
	 */
	private Boolean isSupportedBade;

	/**
	 * Marks badges supported when the Huawei launcher's versionCode is at least 63029; if that
	 * package is missing, getPackageInfo throws, the exception is printed and the flag stays
	 * unchanged.
	 */
	public void checkIsSupportedByVersion() {
		try {
			PackageManager pm = getPackageManager();

			//查询华为提供的安装包信息
			PackageInfo packageInfo = pm.getPackageInfo("com.huawei.android.launcher", 0);

			//要查询的华为提供的最低版本
			int checkHuaweiCode = 63029;

			//判断华为提供的安装包版本号是否大于等于将要查询的版本号
			if (packageInfo.versionCode >= checkHuaweiCode) {
				isSupportedBade = true;
				Log.e("支不支持", "支持");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Proceeds only when the support flag is true; otherwise it logs and returns without calling
	 * the launcher.
	 */
	private void handleBadge(int badgeNum) {

		if (!isSupportedBade) {
			Log.i("badgedemo", "not supported badge!");
			return;
		}

		try {
			Bundle bunlde = new Bundle();

			//包名和入口activity，需要和AndroidManifest.xml中的值一致；
			bunlde.putString("package", "com.taldadex.sleepcareIII.main");
			bunlde.putString("class",
					"com.taldadex.sleepcareIII.main.MainActivity");

			//要显示的角标
			bunlde.putInt("badgenumber", badgeNum);
			// Failures from the launcher provider are caught and printed, so a bad badge call
			// never propagates to the caller.
			getContentResolver().call(
					Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
					"change_badge",
					null,
					bunlde);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Reacts only to MESSAGE_RECEIVED_ACTION, reading the message extra; any exception inside is
	 * swallowed.
	 */
	public class MessageReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
					String messge = intent.getStringExtra(KEY_MESSAGE);
					intent.getStringExtra(KEY_EXTRAS);
					StringBuilder showMsg = new StringBuilder();
					showMsg.append(KEY_MESSAGE + " : " + messge + "\n");
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Registers through LocalBroadcastManager, so only broadcasts sent via that manager inside
	 * this process reach the receiver.
	 */
	public void registerMessageReceiver() {
		mMessageReceiver = new MessageReceiver();
		IntentFilter filter = new IntentFilter();
		filter.setPriority(1000);
		filter.addAction(MESSAGE_RECEIVED_ACTION);
		LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
	}

	private MessageReceiver mMessageReceiver;
}
