/*
 * Shows the signed-in user's profile page: nickname, id, gender, age, weight, a portrait loaded
 * from a saved file path, and a badge counting reminders. onAttach stores the host activity as
 * mContext, onCreate registers three broadcast receivers on it, and onCreateView binds the views
 * and calls init. init sets up the image loader, opens the per-user alert store, starts a
 * reminder-list fetch and wires the buttons. Each fetch result recounts the badge and records new
 * reminder ids in the store, while afterLogin fetches basic user info and repaints the labels
 * through initData.
 */
package com.taldadex.sleepcareIII.newui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.taldadex.sleepcare.callback.LoginCallBack;
import com.taldadex.sleepcare.service.GetRemindListService;
import com.taldadex.sleepcare.service.GetUserBasicInfoService;
import com.taldadex.sleepcare.util.AlertDBManager;
import com.taldadex.sleepcare.view.CircleImageView;
import com.taldadex.sleepcare.vo.MainPageVoBean;
import com.taldadex.sleepcare.vo.UserBasicInformation;
import com.taldadex.sleepcare.vo.UserSleepRemindListVoBean;
import com.taldadex.sleepcare.vo.UserSleepRemindVoBean;
import com.taldadex.sleepcareIII.MyApplication;
import com.taldadex.sleepcareIII.http.AsyncHttpTask;
import com.taldadex.sleepcareIII.main.AlertsActivity;
import com.taldadex.sleepcareIII.main.ChangeNameActivity;
import com.taldadex.sleepcareIII.main.LoginActivity;
import com.taldadex.sleepcareIII.main.R;
import com.taldadex.sleepcareIII.main.SettingActivity;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.taldadex.sleepcare.util.StatusCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 我主页面Fragment
 *
 */
public class MeFragment extends Fragment implements LoginCallBack {

	/**
	 * Set in onAttach, which runs before onCreate, so it is ready when onCreate registers the
	 * receivers; onCreateView sets it again from the same activity.
	 */
	private Context mContext;
	private View view;
	private View nameView;
	private CircleImageView portraitImageView;
	private TextView nameBigTextView;
	private TextView idTextView;
	private ImageButton settingBtn;
	private ImageButton alertBtn;
	private TextView alertNumTextView;
	private TextView nameTextView;
	private TextView genderTextView;
	private TextView ageTextView;
	private TextView weightTextView;
	/**
	 * Last reminder-list response, replaced on every non-null fetch result even when its error
	 * code is not OBJECT_CORRECT; null until the first such result, and handed to AlertsActivity
	 * as is.
	 */
	private UserSleepRemindListVoBean listVoBean;
	private MainPageVoBean voBean;
	private UserBasicInformation userinfo;
	/**
	 * Local alert store created in init and shared by both network tasks for reading and recording
	 * reminders.
	 */
	private AlertDBManager manager;
	private Button logoutBtn;
	private Button logoutapp;
	/**
	 * Built in initImageLoader; the user_photo drawable is shown while loading, for an empty uri
	 * and on failure, and results are cached in memory and on disk.
	 */
	private DisplayImageOptions options;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
        mContext=getActivity();
	}

	/**
	 * Only touches the two name labels, so it relies on onCreateView having bound them before any
	 * relogin broadcast arrives.
	 */
	private BroadcastReceiver reloginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        	nameBigTextView.setText(MyApplication.getNickname());
        	nameTextView.setText(MyApplication.getNickname());
        }
    };

    /**
     * Adjusts the badge locally by the "n" extra, then refetches so the server list sets the final
     * count.
     */
    private BroadcastReceiver alertRecountReceiver = new BroadcastReceiver() {
		
		@Override
		public void onReceive(Context context, Intent intent) {			
			Bundle extras=intent.getExtras();
			int n=extras.getInt("n");
			// Example: badge text "5" and n = 2 gives x = 3, so "3" is shown; n = 5 gives x = 0
			// and the badge is hidden, while its text stays "5".
			int x=Integer.parseInt(alertNumTextView.getText().toString())-n;
			if(x==0){
				alertNumTextView.setVisibility(View.INVISIBLE);
			}else{
				alertNumTextView.setVisibility(View.VISIBLE);
				alertNumTextView.setText(""+(Integer.parseInt(alertNumTextView.getText().toString())-n));
			}
			new GetRemindListActivityTask(mContext).execute(new GetRemindListService(mContext,
					((MyApplication) MeFragment.this.getActivity().getApplication()).getMtrId()));
			Log.i("ffff", "11111");
		}
	};
	/**
	 * Unlike the recount receiver, it leaves the badge alone until the refetched list arrives.
	 */
	private BroadcastReceiver alertUpdateReceiver=new BroadcastReceiver() {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			new GetRemindListActivityTask(mContext).execute(new GetRemindListService(mContext,
					((MyApplication) MeFragment.this.getActivity().getApplication()).getMtrId()));
		}
	};
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered on the host activity; onDestroy unregisters the same three receivers.
		IntentFilter filter = new IntentFilter(MyApplication.BROADCAST_RE_LOGIN);
		mContext.registerReceiver(reloginReceiver, filter);	
		IntentFilter alertfilter = new IntentFilter(MyApplication.BROADCAST_ALERT_REREAD);
		mContext.registerReceiver(alertRecountReceiver, alertfilter);
		IntentFilter alertfilter1 = new IntentFilter(MyApplication.BROADCAST_ALERT_UPDATE);
		mContext.registerReceiver(alertUpdateReceiver, alertfilter1);
	}
		@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
			mContext=getActivity();
			view = inflater.inflate(R.layout.me_fragment, container, false);

			nameView = view.findViewById(R.id.name_view);
			portraitImageView = (CircleImageView) view.findViewById(R.id.portrait);
			nameBigTextView = (TextView) view.findViewById(R.id.name);
			idTextView = (TextView) view.findViewById(R.id.tel_id);
			settingBtn = (ImageButton) view.findViewById(R.id.setting_btn);
			alertBtn = (ImageButton) view.findViewById(R.id.alert_btn);
			alertNumTextView = (TextView) view.findViewById(R.id.alert_num_text);
			nameTextView = (TextView) view.findViewById(R.id.name_text);
			genderTextView = (TextView) view.findViewById(R.id.gender_text);
			ageTextView = (TextView) view.findViewById(R.id.age_text);
			weightTextView = (TextView) view.findViewById(R.id.weight_text);
			logoutBtn = (Button) view.findViewById(R.id.logout_btn);
			logoutapp=(Button) view.findViewById(R.id.logout_app);
			init();
		return view;
	}

	private void init() {
		initImageLoader(mContext);
		// The store name ends with the monitor id, so each account gets its own alert store.
		manager = new AlertDBManager(mContext,
				"alerts" + ((MyApplication) getActivity().getApplication()).getMtrId());
		new GetRemindListActivityTask(mContext).execute(new GetRemindListService(mContext,
				((MyApplication) getActivity().getApplication()).getMtrId()));
		// 修改名字
		nameView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View clickedView) {
				Intent intent = new Intent(mContext,
						ChangeNameActivity.class);
				// Sends the name currently on screen so ChangeNameActivity can start from it.
				intent.putExtra("name", nameTextView.getText().toString());
				mContext.startActivity(intent);
			}
		});

		// 修改设置
		settingBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext,
						SettingActivity.class);
				getActivity().startActivity(intent);
			}
		});
		
		logoutapp.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				getActivity().finish();
				// Finishes the host activity and then ends the whole process.
				System.exit(0);
			}
		});

		// 跳转到报警页面
		alertBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext,
						AlertsActivity.class);
				// Passes the last fetched reminder list, which may still be null if no fetch has
				// returned yet.
				intent.putExtra("listvo", listVoBean);
				intent.putExtra("flag", "2");
				getActivity().startActivity(intent);
			}
		});

		// 注销
		logoutBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
				builder.setMessage("确认注销吗?");
				builder.setTitle("提示");
				builder.setPositiveButton("确认",
						new android.content.DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								// Clears the in-memory login, turns off auto-login and blanks the
								// saved name and password; commit writes them synchronously before
								// LoginActivity starts and the host finishes.
								MyApplication.setLoginUserVoBean(null);
								SharedPreferences share = getActivity()
										.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
								SharedPreferences.Editor editor = share.edit();
								editor.putBoolean("IS_AUTO_LOGIN", false);
								editor.putString("USER_NAME", "");
								editor.putString("USER_PASSWORD", "");
								editor.commit();
								Intent intent = new Intent(
										mContext,
										LoginActivity.class);
								getActivity().startActivity(intent);
								getActivity().finish();
							}
						});
				builder.setNegativeButton(
						"取消",
						new android.content.DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						});
				builder.create().show();
			}
		});

		//修改头像
		portraitImageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View clickedView) {
				Intent intent1 = new Intent(Intent.ACTION_GET_CONTENT);
				intent1.setType("image/*");
				Intent wrapperIntent = Intent.createChooser(intent1, null);
				// Started from the host activity with request code 0, so the chosen image is
				// delivered to the activity's onActivityResult.
				getActivity().startActivityForResult(wrapperIntent,
						0);
			}
		});

		// Fills the labels last, after every view and listener is in place.
		initData();
	}
	/**
	 * 初始化ImageLoader
	 */
	private void initImageLoader(Context context) {
		// Thread priority 5, one decoded size per image kept in memory, MD5-named disk files, a
		// disk cache of 100 MiB and first-in, first-out task order.
		ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
		config.threadPriority(5);
		config.denyCacheImageMultipleSizesInMemory();
		config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
		config.diskCacheSize(100 * 1024 * 1024); // 100 MiB
		config.tasksProcessingOrder(QueueProcessingType.FIFO);

		// Initialize ImageLoader with configuration.
		ImageLoader.getInstance().init(config.build());
		
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.user_photo)
		.showImageForEmptyUri(R.drawable.user_photo)
		.showImageOnFail(R.drawable.user_photo)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.bitmapConfig(Bitmap.Config.RGB_565).build();
	}
	
	public static final int TAKE_PICTURE_FROM_ALBUM = 1;
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unregisters the same three receivers that onCreate registered.
		this.getActivity().unregisterReceiver(reloginReceiver);
		this.getActivity().unregisterReceiver(alertRecountReceiver);
		this.getActivity().unregisterReceiver(alertUpdateReceiver);
	}

	// 初始化页面数据
	private void initData() {
		nameBigTextView.setText(MyApplication.getNickname());
		idTextView.setText(MyApplication.getMtrId());
		nameTextView.setText(MyApplication.getNickname());
		genderTextView.setText(MyApplication.getSex());
		// Age gets the 岁 suffix and weight the kg suffix, appended to whatever the getters return.
		ageTextView.setText(MyApplication.getAge() + "岁");
		weightTextView.setText(MyApplication.getWeight() + "kg");
		// An empty path means no portrait was saved, so the layout's own image stays in place.
		String picPath=mContext.getSharedPreferences("com.taldadex.sleepcare", Context.MODE_PRIVATE).getString("picPath", "");
		if(!picPath.equals("")){
			ImageLoader.getInstance().displayImage("file://" + picPath, portraitImageView, options);
		}
	}

	/**
	 * Once its request completes, it sets the badge from the local store's unread count and hides
	 * the badge at zero.
	 */
	class WriteAlertsTask extends AsyncHttpTask{

		public WriteAlertsTask(Context context) {
			super(context);
		}

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			int count=manager.getUnReadCount();
            if(count==0){
                 //未读数量是0
         alertNumTextView.setVisibility(View.INVISIBLE);
            }else{
                alertNumTextView.setVisibility(View.VISIBLE);
                alertNumTextView.setText(""+count);
            }
		}
	}
	
	@Override
	public void afterLogin() {
		// Looks up basic info for the user id held in the main-page bean; the result is handled by
		// GetUserBasicInfoTask.
		new GetUserBasicInfoTask(mContext)
			.execute(new GetUserBasicInfoService(
					mContext,
					(MyApplication.getMainPageVoBean().getUserId())));	
	}
		/**
		 * Turns a reminder-list response into the badge count and records newly seen reminder ids
		 * in the local store.
		 */
		class GetRemindListActivityTask extends AsyncHttpTask {

		public GetRemindListActivityTask(Context context) {
			super(context);
		}

		@Override
		protected void onPreExecute() {
			
		}

		@Override
		protected void onPostExecute(Object result) {
			// A null result means the request failed. The toast is
			// shown, and listVoBean and the badge keep their previous values.
			if(result==null){
			super.onPostExecute(result);
				Toast.makeText(mContext, "连接失败，请检查网络", Toast.LENGTH_SHORT).show();
		        return;
		    }
			listVoBean=(UserSleepRemindListVoBean)result;
			Log.i("error codeasd",""+listVoBean.getErrorCode());
			// Any other error code leaves the badge and the store unchanged, though listVoBean has
			// already been replaced.
			if(listVoBean.getErrorCode()==StatusCode.OBJECT_CORRECT){
				ArrayList<UserSleepRemindVoBean> list=listVoBean.getRemainList();
					// Ids greater than this value are collected as new, so entries at or below it
					// are not passed to addAlerts again.
					int newest=manager.getNewest();
					List<String> listt=new ArrayList<>();
					int counts=0;
					System.out.println(list.size()+"数量");
					for(int i=0;i<list.size();i++){
						UserSleepRemindVoBean vo=list.get(i);
						if(vo.getRegId()>newest){
						listt.add(""+vo.getRegId());
						}
						// Entries with a flag of 1 are counted here so they can be left out of the
						// badge.
						if(vo.getRea_flg()==1){
							counts++;
						}
					}
					// Example: newest 10 and ids 9, 11 and 12 with flags 1, 0 and 0 give listt =
					// ["11","12"], counts = 1 and m = 2, so the badge shows "2".
					int m=list.size()-counts;
					if(m==0){
						//未读数量是0
						alertNumTextView.setVisibility(View.INVISIBLE);
					}else{
						alertNumTextView.setVisibility(View.VISIBLE);
					alertNumTextView.setText(""+m);
					}
					// The new ids are stored only after the badge is set, and as strings.
					manager.addAlerts(listt);
			}
		}
		
	}
	/**
	 * Stores fetched user info as the app-wide login bean, which the static getters read in
	 * initData.
	 */
	class GetUserBasicInfoTask extends AsyncHttpTask{

		public GetUserBasicInfoTask(Context context) {
			super(context);
		}

		@Override
		protected void onPreExecute() {
			
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			// On a null result a toast is shown and the labels keep their old values.
			if(result==null){
				Toast.makeText(MeFragment.this.getActivity(), "未连接服务器，请检查网络", Toast.LENGTH_SHORT).show();
				return;
			}
			MyApplication.setLoginUserVoBean((UserBasicInformation)result);
			initData();
		}
		
	}
}
