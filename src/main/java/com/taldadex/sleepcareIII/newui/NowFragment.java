/*
 * Shows the monitored user's current sleep state (in or out of bed, breathing rate and heart rate,
 * each with a normal, slow or fast verdict) and refreshes it on a repeating handler loop while the
 * fragment is resumed. onResume stores the activity in mContext, updates the launcher badge
 * through dotimer and starts setTimer, whose REFRESH_ALL messages call init; init runs
 * CurrentStateTask, which stores its result in resultVoBean for initData to draw. An
 * "action.change" broadcast also triggers init. Tapping the state label while it shows the in-bed
 * text dims the window and opens a popup whose list LastStatusTask fills, started from refreshView
 * whenever the fragment becomes visible. Most methods cast or dereference mContext, so they depend
 * on onResume having run first.
 */
package com.taldadex.sleepcareIII.newui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.taldadex.sleepcare.marknumber.BadgeUtil;
import com.taldadex.sleepcare.marknumber.ScreenBroadcastListener;
import com.taldadex.sleepcare.marknumber.ScreenManager;
import com.taldadex.sleepcare.service.GetCurrentSleepStatusService;
import com.taldadex.sleepcare.service.GetLast20MinSleepStatusDetailService;
import com.taldadex.sleepcare.util.AccessCheckUtil;
import com.taldadex.sleepcare.util.StatusCode;
import com.taldadex.sleepcare.vo.UserSleepStatusDetailListVoBean;
import com.taldadex.sleepcare.vo.UserSleepStatusDetailVoBean;
import com.taldadex.sleepcare.vo.UserSleepStatusInfoVoBeanII;
import com.taldadex.sleepcareIII.MyApplication;
import com.taldadex.sleepcareIII.adapter.Last10UserInfoAdapter;
import com.taldadex.sleepcareIII.http.AsyncHttpTask;
import com.taldadex.sleepcareIII.main.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class NowFragment extends Fragment {

/**
 * Message code for the periodic refresh; its arg1 carries the delay in milliseconds before the
 * next repost.
 */
private static final int REFRESH_ALL = 0;

private TextView stateTextView;
private TextView breatheTimesTextView;
private TextView heartbeatsRateTextView;
private ImageView breatheStatImageView;
private TextView breatheStatTextView;
private ImageView heartbeatsStatImageView;
private TextView heartbeatsStatTextView;
private UserSleepStatusInfoVoBeanII resultVoBean;
private View view;
private Context mContext;
private MyApplication application;
/**
 * Inclusive bounds of the normal ranges used by initData: a positive value below the lower bound
 * is slow and one above the upper bound is fast.
 */
private static final int BREATHE_SLOW = 12;
private static final int BREATHE_FAST = 20;
private static final int HEART_SLOW = 50;
private static final int HEART_FAST = 90;

private PowerManager.WakeLock wakeLock = null;

/**
 * Created without a Looper argument, so it binds to the looper of the thread that constructs the
 * fragment, and init runs on that thread.
 */
private Handler m_handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
    switch (msg.what) {
    case REFRESH_ALL:
        // re-post itself so the status refreshes periodically
        Message msg1 = super.obtainMessage();
        // copyFrom keeps what and arg1, so the repost uses the same delay; a fresh message is
        // needed because the one being handled is recycled after dispatch.
        msg1.copyFrom(msg);
        // The next tick is queued before init runs, so the interval counts from the start of this
        // refresh and not from when the reply arrives.
        this.sendMessageDelayed(msg1, msg.arg1);
        Log.i("draw", "draw:");
        init();
        break;
    }
    }
};


/**
 * Any "action.change" broadcast triggers an extra immediate fetch without resetting the timer
 * loop.
 */
private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {

    @Override
    public void onReceive(Context context, Intent intent) {
    init();
    }
};
@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container,
    Bundle savedInstanceState) {
    view = inflater.inflate(R.layout.now_fragment, container, false);
    IntentFilter filter = new IntentFilter();
    filter.addAction("action.change");
    getActivity().registerReceiver(mRefreshBroadcastReceiver, filter);
    stateTextView = (TextView) view.findViewById(R.id.state);
    breatheTimesTextView = (TextView) view.findViewById(R.id.breathe_rate);
    heartbeatsRateTextView = (TextView) view.findViewById(R.id.heartbeats_rate);
    breatheStatImageView = (ImageView) view.findViewById(R.id.breathe_stat_image);
    breatheStatTextView = (TextView) view.findViewById(R.id.breathe_stat_text);
    heartbeatsStatImageView = (ImageView) view.findViewById(R.id.heartbeats_stat_image);
    heartbeatsStatTextView = (TextView) view.findViewById(R.id.heartbeats_stat_text);
    stateTextView.setOnClickListener(new View.OnClickListener() {

    @Override
    public void onClick(View arg0) {
        // The popup opens only when the label holds exactly this text; any other state text makes
        // the tap do nothing.
        if(stateTextView.getText().toString().equals("在床")){
             backgroundAlpha(0.4f);
                getPopupWindowInstance();
                mPopupWindow.showAtLocation(arg0, Gravity.RIGHT, 0, 0);
                 // This runs refreshView now that the popup, and with it list_now, exists, so the
                 // list gets filled.
                 setUserVisibleHint(true);
        }
    }
        
    });   

    return view;
}

@Override
public void setUserVisibleHint(boolean isVisibleToUser) {
super.setUserVisibleHint(isVisibleToUser);

if (isVisibleToUser) {

    Log.i("CurrentStateTabTwo", "onresume");
    refreshView();

}

}
   public void refreshView() {  	
	// mContext is assigned only in onResume, so calls before the first resume do nothing.
	if(mContext!=null){

    application= (MyApplication) ((Activity) mContext).getApplication();
    
			new LastStatusTask(getActivity()).execute(new GetLast20MinSleepStatusDetailService(getActivity(),((MyApplication) getActivity()
					.getApplication()).getMtrId()));
     } 
    }
	 
private PopupWindow mPopupWindow;
private int mScreenWidth;
private int mScreenHeight;
private int mPopupWindowWidth;
private int mPopupWindowHeight;
  /**
   * Creates the popup lazily, once; later calls only dismiss the existing window, which fires
   * poponDismissListener. mPopupWindow is never cleared, so the same window and list are reused on
   * every later tap.
   */
  private void getPopupWindowInstance() {
      if (null != mPopupWindow) {
         mPopupWindow.dismiss();
         return;
      } else {
          initPopuptWindow();
      }
  }
  public void backgroundAlpha(float bgAlpha)
  {
      // Alpha 0.4 dims the whole activity window behind the popup, and 1.0 restores it; attributes
      // are read through mContext and written through getActivity, which refer to the same
      // activity after onResume.
      WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
      lp.alpha = bgAlpha; 
      getActivity().getWindow().setAttributes(lp);
  }
  @Override
  public void onDestroy() {
  	super.onDestroy();
  	// Pairs with the registration in onCreateView, which also uses the activity.
  	getActivity().unregisterReceiver(mRefreshBroadcastReceiver);
  }
  private ListView list_now;
  private void initPopuptWindow() {
  	
  	Context context = mContext;
  
      View popupWindow = LayoutInflater.from(context).inflate(R.layout.pop_window_now, null);
      Button closeButton=(Button)popupWindow.findViewById(R.id.bt_now);
      list_now=(ListView)popupWindow.findViewById(R.id.list_now);
      closeButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				mPopupWindow.dismiss();
			}
		});

      // Display sizes are in pixels; the popup is 40 percent of screen width, for example 432 px
      // on a 1080 px screen, with height wrapping the list.
      mScreenWidth = ((Activity) mContext).getWindowManager().getDefaultDisplay().getWidth();
      mScreenHeight = ((Activity) mContext).getWindowManager().getDefaultDisplay().getHeight();
      mPopupWindow = new PopupWindow(popupWindow, mScreenWidth*4/10, ViewGroup.LayoutParams.WRAP_CONTENT);
      mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
      mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
      mPopupWindow.setFocusable(true);
      // A non-null background together with setFocusable(true) lets an outside touch or the back
      // key dismiss the popup.
      mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
      mPopupWindow.setOnDismissListener(new poponDismissListener());

      mPopupWindowWidth = mPopupWindow.getWidth();
      mPopupWindowHeight = mPopupWindow.getHeight();
  }

  /**
   * Restores full opacity however the popup closes: by the close button, an outside touch or a
   * repeated tap on the state label.
   */
  class poponDismissListener implements PopupWindow.OnDismissListener {

      @Override
      public void onDismiss() {
      	backgroundAlpha(1.0f);
      	mPopupWindow.dismiss();

      }

  }

/**
 * Receives the UserSleepStatusDetailListVoBean produced for the
 * GetLast20MinSleepStatusDetailService passed to execute, or null, which is reported as a
 * connection failure.
 */
class LastStatusTask extends AsyncHttpTask {
    public LastStatusTask(Context c) {
    super(c);
    }

    @Override
    protected void onPostExecute(Object result) {
   
	super.onPostExecute(result);
	if (result == null) {
	    Toast.makeText(mContext, "连接失败，请检查网络", Toast.LENGTH_SHORT).show();
	} else {
	    // list_now is assigned only in initPopuptWindow, so this adapter goes into the popup's
	    // list, and nothing is filled before the popup has been opened.
	    UserSleepStatusDetailListVoBean resultVoBean = (UserSleepStatusDetailListVoBean) result;
	    Log.i("error code", "" + resultVoBean.getErrorCode());
	    int errorCode = resultVoBean.getErrorCode();
	    // Every error code is passed to AccessCheckUtil before the success check, so its handling
	    // also applies to failures.
	    AccessCheckUtil.checkAccess(errorCode, mContext);
	    if (errorCode == StatusCode.OBJECT_CORRECT) {
	    	ArrayList<UserSleepStatusDetailVoBean> last10Details = resultVoBean.getDetails();

	        // Before the first tap, list_now is still null, so the fetched details are dropped
	        // here.
	        if(mContext==null||list_now==null){
	        	return;
	        }
	    	Last10UserInfoAdapter adapter = new Last10UserInfoAdapter(mContext,last10Details);
	    	list_now.setAdapter(adapter);

	    }
	}

    }
}

/**
 * Fetches the current status for the monitor id held by MyApplication; it needs an attached
 * activity, since getActivity is dereferenced.
 */
private void init() {
    new CurrentStateTask(mContext).execute(new GetCurrentSleepStatusService(mContext, ((MyApplication) getActivity().getApplication()).getMtrId()));
}
/**
 * time is carried as arg1 and becomes the repost delay in handleMessage.
 */
public void setTimer(int time) {
    // The first message is sent with no delay, so one fetch happens at once and then every time
    // milliseconds, for example immediately and then every 30 s from onResume. A refresh still
    // pending from before a pause is dropped, so only one loop runs.
    m_handler.removeMessages(REFRESH_ALL);
    m_handler.sendMessage(m_handler.obtainMessage(REFRESH_ALL, time, 0));
}
@Override
public void onResume() {
    super.onResume();
    // mContext must be set before dotimer and the timer, because the tasks, toasts and initData
    // all use it.
    mContext = getActivity();
    // Passes a badge count of zero to the launcher each time the fragment resumes.
    dotimer(0);
    setTimer(30000);
}
@Override
public void onStop() {
    super.onStop();
    // Removes any pending refresh, so no new fetch starts while the fragment is stopped; onResume
    // starts the loop again.
    m_handler.removeMessages(REFRESH_ALL);
}
/**
 * Requires resultVoBean to have been set by CurrentStateTask with a success code.
 */
private void initData() {
    Resources res = mContext.getResources();
    // 0 means out of bed: the verdicts are hidden and both readings show "00". Any other value is
    // treated as in bed.
    if (resultVoBean.getIsInBed() == 0) {
    breatheStatImageView.setVisibility(View.INVISIBLE);
    breatheStatTextView.setVisibility(View.INVISIBLE);
    heartbeatsStatImageView.setVisibility(View.INVISIBLE);
    heartbeatsStatTextView.setVisibility(View.INVISIBLE);
    stateTextView.setText(res.getString(R.string.current_state_off_bed));
    breatheTimesTextView.setText("00");
    heartbeatsRateTextView.setText("00");
    } else {
    breatheStatImageView.setVisibility(View.VISIBLE);
    breatheStatTextView.setVisibility(View.VISIBLE);
    heartbeatsStatImageView.setVisibility(View.VISIBLE);
    heartbeatsStatTextView.setVisibility(View.VISIBLE);
    stateTextView.setText(res.getString(R.string.current_state_in_bed));
    // Pads to at least two digits: 8 shows as "08", while 115 stays "115".
    DecimalFormat df = new DecimalFormat("00");
    // Negative readings are clamped to 0; 0 shows "--" and falls through to the branch that sets
    // the verdict views to GONE.
    int breatheTimes = resultVoBean.getBreath() < 0 ? 0 : resultVoBean.getBreath();
    if (breatheTimes == 0) {
        breatheTimesTextView.setText("--");
    } else {
        breatheTimesTextView.setText(df.format(breatheTimes));
    }
    // Example: 16 is normal, 12 and 20 are normal too, 10 is slow, 24 is fast, and -3 becomes 0
    // and hides the verdict.
    if (breatheTimes >= BREATHE_SLOW && breatheTimes <= BREATHE_FAST) {
        breatheStatImageView.setVisibility(View.VISIBLE);
        breatheStatTextView.setVisibility(View.VISIBLE);
        breatheStatImageView.setImageResource(R.drawable.stat_normal);
        breatheStatTextView.setText("正常");
        breatheStatTextView.setTextColor(res.getColor(R.color.stat_normal));
    } else if (breatheTimes > 0) {
        if (breatheTimes < BREATHE_SLOW) {
        breatheStatTextView.setText("偏慢");
        } else {
        breatheStatTextView.setText("偏快");
        }
        breatheStatImageView.setVisibility(View.VISIBLE);
        breatheStatTextView.setVisibility(View.VISIBLE);
        breatheStatImageView.setImageResource(R.drawable.stat_unnormal);
        breatheStatTextView.setTextColor(res.getColor(R.color.stat_unnormal));
    } else {
        breatheStatImageView.setVisibility(View.GONE);
        breatheStatTextView.setVisibility(View.GONE);
    }

    // Heart rate follows the same rules: 72 is normal, 45 slow, 95 fast, and 50 or 90 count as
    // normal.
    int heartbeatsRate = resultVoBean.getHeartbeat() < 0 ? 0 : resultVoBean.getHeartbeat();
    if (heartbeatsRate == 0) {
        heartbeatsRateTextView.setText("--");
    } else {
        heartbeatsRateTextView.setText(df.format(heartbeatsRate));
    }
    if (heartbeatsRate >= HEART_SLOW && heartbeatsRate <= HEART_FAST) {
        heartbeatsStatImageView.setVisibility(View.VISIBLE);
        heartbeatsStatTextView.setVisibility(View.VISIBLE);
        heartbeatsStatImageView.setImageResource(R.drawable.stat_normal);
        heartbeatsStatTextView.setText("正常");
        heartbeatsStatTextView.setTextColor(res.getColor(R.color.stat_normal));
    } else if (heartbeatsRate > 0) {
        if (heartbeatsRate < HEART_SLOW) {
        heartbeatsStatTextView.setText("偏慢");
        } else {
        heartbeatsStatTextView.setText("偏快");
        }
        heartbeatsStatImageView.setVisibility(View.VISIBLE);
        heartbeatsStatTextView.setVisibility(View.VISIBLE);
        heartbeatsStatImageView.setImageResource(R.drawable.stat_unnormal);
        heartbeatsStatTextView.setTextColor(res.getColor(R.color.stat_unnormal));
    } else {
        heartbeatsStatImageView.setVisibility(View.GONE);
        heartbeatsStatTextView.setVisibility(View.GONE);
    }
    }
}
class CurrentStateTask extends AsyncHttpTask {
    public CurrentStateTask(Context c) {
    super(c);
    }

    /**
     * Overridden without a super call, so AsyncHttpTask's own pre-request step is skipped for
     * these periodic fetches.
     */
    @Override
    protected void onPreExecute() {
    }

    @Override
    protected void onPostExecute(Object result) {
    super.onPostExecute(result);
    if (result == null) {
        Toast.makeText(mContext, "连接失败，请检查网络", Toast.LENGTH_SHORT).show();
        return;
    }
    // Kept in the field because initData reads the result from there and not from a parameter.
    resultVoBean = (UserSleepStatusInfoVoBeanII) result;

    Log.i("error code", "" + resultVoBean.getErrorCode());
    int errorCode = resultVoBean.getErrorCode();
    AccessCheckUtil.checkAccess(errorCode, mContext);
    if (errorCode == StatusCode.OBJECT_CORRECT) {
        initData();
    }
    }
}

 @SuppressWarnings("deprecation")
public void dotimer(int app_badge_count){
	 ScreenManager screenManager = ScreenManager.getInstance(getActivity());
		    ScreenBroadcastListener listener = new ScreenBroadcastListener(getActivity());
		    listener.registerListener(new ScreenBroadcastListener.ScreenStateListener() {
		        @Override
		        public void onScreenOn() {
		            screenManager.finishActivity();
		        }
		        @Override
		        public void onScreenOff() {
		            screenManager.startActivity();
		        }
		    });
	 if (android.os.Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
		 BadgeUtil.setBadgeCount(getActivity(), app_badge_count, BadgeUtil.Platform.mi);
		 } else if (android.os.Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
		 BadgeUtil.setBadgeCount(getActivity(), app_badge_count, BadgeUtil.Platform.samsung);
		 } else if (android.os.Build.MANUFACTURER.equalsIgnoreCase("htc")) {
			 BadgeUtil.setBadgeCount(getActivity(), app_badge_count, BadgeUtil.Platform.htc);
		 } else if (android.os.Build.MANUFACTURER.equalsIgnoreCase("lg")) {
			 BadgeUtil.setBadgeCount(getActivity(), app_badge_count, BadgeUtil.Platform.lg);
		 } else if (android.os.Build.MANUFACTURER.equalsIgnoreCase("sony")) {
			 BadgeUtil.setBadgeCount(getActivity(), app_badge_count, BadgeUtil.Platform.sony);
		 } else if (android.os.Build.MANUFACTURER.equalsIgnoreCase("vivo")) {
			 BadgeUtil.setBadgeCount(getActivity(), app_badge_count, BadgeUtil.Platform.vivo);
		 } else if(android.os.Build.MANUFACTURER.equalsIgnoreCase("huawei")){
			 
			 // This branch sends the count directly through the launcher's content provider and
			 // then again through handleBadge; checkIsSupportedByVersion must run first because it
			 // sets the flag that handleBadge reads.
			 setHuaweiBadge(getActivity() ,app_badge_count);
		         checkIsSupportedByVersion();
		         handleBadge(app_badge_count); 
		   }  
	}
  /**
   * Static, so it takes the context explicitly; no exception is caught here, so a failing provider
   * call propagates to dotimer.
   */
  private static void setHuaweiBadge(Context context, int num) {
      Bundle bundle = new Bundle();

      bundle.putString("package", context.getPackageName());
      bundle.putString("class", "com.taldadex.sleepcareIII.newui.NowFragment");
      bundle.putInt("badgenumber", num);
      context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bundle);


  }
  /**
   * Null until checkIsSupportedByVersion finds a new enough launcher; it is only ever set to true
   * and never reset.
   */
  private Boolean isSupportedBade;
  public void checkIsSupportedByVersion() {
      PackageManager pm = getActivity().getPackageManager();
      String launcherPackage = "com.huawei.android.launcher";
      String shortsupport = "63029";
      try {
          PackageInfo pi = pm.getPackageInfo(launcherPackage, 0);
          // A launcher whose versionCode is below the threshold, or a missing package, which makes
          // getPackageInfo throw and gets caught below, leaves the flag unchanged.
          if (pi.versionCode >= Integer.valueOf(shortsupport)) {
              isSupportedBade = true;
              Log.e("支不支持", "支持");
          }

      } catch (Exception e) {
          e.printStackTrace();
      }
  }
  private void handleBadge(int num){
            // Null and false both count as unsupported: the method logs and sends nothing.
            if (isSupportedBade == null || !isSupportedBade) {
                Log.i("badgedemo", "not supported badge!");
                return;
            }
            // Any failure of the provider call is caught and printed, so this second badge update
            // never interrupts dotimer.
            try {

                Bundle bunder = new Bundle();
                bunder.putString("package", "com.taldadex.sleepcareIII.newui");
                bunder.putString("class", "com.taldadex.sleepcareIII.newui.NowFragment");
                bunder.putInt("badgenumber", num);

                getActivity().getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bunder);

            } catch (Exception e) {
                e.printStackTrace();
            }

       }
}
