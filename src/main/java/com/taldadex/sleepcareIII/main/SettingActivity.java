/*
 * Runs the settings screen: a custom action-bar title with a back button, two toggles whose states
 * are stored per user, and rows that open the password, download-description and about pages. Both
 * toggle states live in the private "notify" preferences, under keys made from the member id plus
 * a suffix. The push toggle is the one tied to the server: its state is sent in an AlarmTask
 * through AlarmService when the screen opens and again on every flip, as "1" for on and "0" for
 * off. The alert toggle only shows its stored value here. AlarmTask reports a failed request with
 * a toast.
 */
package com.taldadex.sleepcareIII.main;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.taldadex.sleepcare.service.AlarmService;
import com.taldadex.sleepcare.view.ToggleButton;
import com.taldadex.sleepcareIII.MyApplication;
import com.taldadex.sleepcareIII.http.AsyncHttpTask;

public class SettingActivity extends Activity {
	
	private ActionBar actionBar;
	private TextView titleTextView;
	private ImageButton backBtn;
	private ToggleButton alertSwitch;
	private ToggleButton pushSwitch;
	private View changePasswordView;
	private View aboutUsView;
	private View describe_downloadView;
	private LinearLayout ll_sheng;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById lookups below, or they return null.
		setContentView(R.layout.setting_activity);
		
		actionBar = getActionBar();
		// The custom view is attached first so that title_text and back_btn can be found inside
		// it; it only becomes visible once onCreateOptionsMenu enables custom display.
		actionBar.setCustomView(R.layout.title_withback);
		titleTextView = (TextView) actionBar.getCustomView().findViewById(R.id.title_text);
		backBtn = (ImageButton) actionBar.getCustomView().findViewById(R.id.back_btn);
		changePasswordView = findViewById(R.id.change_passwd_view);
		describe_downloadView = findViewById(R.id.describe_download_view);
		alertSwitch = (ToggleButton)findViewById(R.id.alert_switch);
		pushSwitch = (ToggleButton) findViewById(R.id.push_switch);
		aboutUsView = findViewById(R.id.about_us_view);
		ll_sheng=(LinearLayout)findViewById(R.id.ll_sheng);
		
		// init runs last because it dereferences every view bound above.
		init();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		
		// The home icon and default title are hidden so that only the custom title layout set in
		// onCreate shows.
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);
	    return true;
	}
	
	private void init() {
		titleTextView.setText(getResources().getString(R.string.setting));
		backBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				SettingActivity.this.finish();
			}
		});
		
		// Keys are the member id followed by a suffix. For example, id "42" gives
		// "42isNotifyTurnOn", so users sharing a device keep separate switch states in one file.
		SharedPreferences notifyPrefs = getSharedPreferences("notify", Context.MODE_PRIVATE);
		
		// Alerts default to off when no value has been stored for this user.
		if(notifyPrefs.getBoolean(MyApplication.getMtrId()
				+ "isNotifyTurnOn", false)) {
			alertSwitch.toggleOn();
		} else {
			alertSwitch.toggleOff();
		}
		
		//接口参数
		String isOK;
		
		// Push defaults to on, so a user who has never flipped the switch sends "1".
		if(notifyPrefs.getBoolean(MyApplication.getMtrId() 
				+ "isPushTurnOn", true)) {
			pushSwitch.toggleOn();
			isOK = "1";
		} else {
			pushSwitch.toggleOff();
			isOK = "0";
		}
		
		// The stored push state is sent to the server each time this screen is created, even if it
		// has not changed.
		AlarmService alarmService = new AlarmService(MyApplication.getMtrId(), isOK, this);
		new AlarmTask(this).execute(alarmService);
		
		ll_sheng.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// This row has no setting of its own; it only tells the user to change sound in
				// the system settings.
				Toast.makeText(SettingActivity.this, "请到设置中开启/关闭系统声音", Toast.LENGTH_SHORT).show();
			}
		});
		pushSwitch.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
			
			@Override
			public void onToggle(boolean on) {
				// commit writes synchronously, so the new state is saved before the request below
				// is started.
				SharedPreferences.Editor editor = getSharedPreferences("notify", Context.MODE_PRIVATE).edit();
			    editor.putBoolean(MyApplication.getMtrId() 
			    		+ "isPushTurnOn", on);
			    editor.commit();
			    
			    Toast.makeText(SettingActivity.this, "消息推送处于" +  (on == true ? "开启" : "关闭") + "状态", Toast.LENGTH_SHORT).show();
			    
			    String isOK;
			    if(on == true) {
			    	isOK = "1";
			    }else {
			    	isOK = "0";
			    }
			    
				AlarmService alarmService = new AlarmService(MyApplication.getMtrId(), isOK, 
						SettingActivity.this);
				// Each flip starts a new task, so fast toggling can leave several requests in
				// flight at once.
				new AlarmTask(SettingActivity.this).execute(alarmService);
			}
		});
		
		changePasswordView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SettingActivity.this, ChangePasswordActivity.class);
				startActivity(intent);		
			}
		});
		
		describe_downloadView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SettingActivity.this, DescribeDownloadActivity.class);
				startActivity(intent);		
			}
		});
		
		aboutUsView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SettingActivity.this, AboutUsActivity.class);
				startActivity(intent);		
			}
		});
	}
	
/**
 * An inner, non-static class, so it can use SettingActivity.this for its toast. Only a null result
 * is acted on, as no connection to the server; a non-null result is not checked.
 */
class AlarmTask extends AsyncHttpTask{
		
		public AlarmTask(Context context) {
			super(context);
		}

		@Override
		protected void onPostExecute(Object result) {
			// The base class's post-execute handling runs before the null check.
			super.onPostExecute(result);
			System.out.printf("result" + result);
			
			if(result == null) {
				Toast.makeText(SettingActivity.this, "未连接上服务器，请检查网络", Toast.LENGTH_SHORT).show();
				return;
			}
		}
	}

}
