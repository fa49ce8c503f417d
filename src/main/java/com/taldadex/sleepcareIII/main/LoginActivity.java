/*
 * Runs the sign-in screen. On creation it binds the views, installs click listeners and a
 * keyboard-aware scroller, hooks screen on/off events and clears the launcher badge, then starts
 * UpdateAsyncTask, which shows the shared progressDialog. That task reads a one-line version
 * string from the configured server and compares it with the installed versionName. If no update
 * is found, or the offered update is declined, checkAutoLogin runs and may start a LoginTask with
 * the stored credentials. A successful LoginTask fills the MyApplication user fields, opens
 * MainActivity, saves credentials to the "userInfo" preferences and finishes this screen.
 */
package com.taldadex.sleepcareIII.main;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.taldadex.sleepcare.callback.LoginCallBack;
import com.taldadex.sleepcare.marknumber.BadgeUtil;
import com.taldadex.sleepcare.marknumber.ScreenBroadcastListener;
import com.taldadex.sleepcare.marknumber.ScreenManager;
import com.taldadex.sleepcare.service.LoginService;
import com.taldadex.sleepcare.util.ConfigUtil;
import com.taldadex.sleepcare.util.StatusCode;
import com.taldadex.sleepcare.view.SoftKeyBoardSatusView;
import com.taldadex.sleepcare.vo.SimpleResultVoBean;
import com.taldadex.sleepcareIII.MyApplication;
import com.taldadex.sleepcareIII.http.AsyncHttpTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Set;

public class LoginActivity extends Activity implements LoginCallBack {

	private ActionBar actionBar;
	private EditText usernameText;
	private EditText passwordText;
	private Button loginButton;
	private CheckBox loginCheck;
	private TextView tv_wifiset;
	
	private ProgressDialog progressDialog;
	private SharedPreferences preferences;
	/**
	 * Comes from the saved preference in checkAutoLogin or from the checkbox on a manual login. It
	 * decides whether the password is saved on success.
	 */
	private boolean isAutoLogin = false;

	private String username;
	private String password;
	
	/**
	 * Time of the last unconsumed back press. Because it starts at 0, the first press always shows
	 * the warning toast instead of exiting.
	 */
	private long exitTime=0;  
	/**
	 * Set only by the part-by-part version comparison in UpdateAsyncTask.onPostExecute.
	 */
	boolean isUpdate=false;
	Button button_register;
	LinearLayout login_layout;
	private TextView forgetPasswd;
	
	int screenHeight,scroll_dx;
	SoftKeyBoardSatusView satusView;
	int  markpass =0;
	RelativeLayout as;
	/**
	 * Running scroll offset applied to the login layout. It is accumulated by the layout listener
	 * and reset to 0 once the covered height drops back to 720 or less.
	 */
	private int scrollToPosition = 0;
	/**
	 * Last login result, kept in a field because the alias callback in addAlains reads its mtrId
	 * after LoginTask has set it.
	 */
	SimpleResultVoBean bean ;
	MyApplication application;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_layout);
		// initial must run before setListener, because the listeners attach to views that initial
		// looks up.
		initial();
		setListener();
		dotimer(0);
		
		
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// actionBar was assigned in initial during onCreate, and the custom title view set there
		// only shows once custom display is enabled here.
		actionBar.setDisplayShowHomeEnabled(false);//使logo不可触摸
		actionBar.setDisplayShowCustomEnabled(true);//显示用户自定义布局
		actionBar.setDisplayShowTitleEnabled(false);
		return true;
	}

	
	private void initial()
	{
		actionBar = getActionBar();
		actionBar.setCustomView(R.layout.title_main);
		((TextView)actionBar.getCustomView().findViewById(R.id.title_text)).setText(getResources().getString(R.string.lg_login));
		loginButton = (Button)findViewById(R.id.login_btn);
		usernameText = (EditText)findViewById(R.id.user_edittext);
		passwordText = (EditText)findViewById(R.id.password_edittext);
		loginCheck = (CheckBox)findViewById(R.id.auto_login_checkbox);
		tv_wifiset = (TextView)findViewById(R.id.tv_setwifi);
		forgetPasswd = (TextView)findViewById(R.id.forget_passwd);
		// All reads and writes of the login settings use this one private file, so these key names
		// must stay in step with checkAutoLogin and the success paths.
		preferences = this.getSharedPreferences("userInfo", Context.MODE_PRIVATE);//获取SharePreferences
	 
		
		// Looked up by the same login_btn id as loginButton, so the scroll target passed to
		// autoScrollView is the login button itself.
		button_register = (Button)findViewById(R.id.login_btn);
		 login_layout=(LinearLayout)findViewById(R.id.login_layout);
		 as=(RelativeLayout)findViewById(R.id.as);
		 screenHeight=this.getWindowManager().getDefaultDisplay().getHeight();//获取屏幕的高
		    
	        autoScrollView(login_layout, button_register);

		//检测软件是否需要升级
			new UpdateAsyncTask().execute();
	}
	
	/**
	 * Re-measures on every global layout pass. The covered height is the root view's height minus
	 * the bottom of the visible window frame. When it exceeds 720, root is scrolled so the bottom
	 * edge of scrollToView sits at the visible bottom; otherwise the scroll is reset to 0.
	 */
	private void autoScrollView(final View root, final View scrollToView) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                //获取root在窗体的可视区域
                root.getWindowVisibleDisplayFrame(rect);
                //获取root在窗体的不可视区域高度(被其他View遮挡的区域高度)
                int rootInvisibleHeight = root.getRootView().getHeight() - rect.bottom;
                //若不可视区域高度大于720，则键盘显示
                if (rootInvisibleHeight > 720) {
                    // Example: visible bottom 1200 and button bottom at 1350 in window coordinates
                    // give srollHeight 150. On the next pass the button already sits at 1200, so
                    // it adds about 0.
                    int[] location = new int[2];
                    //获取scrollToView在窗体的坐标
                    scrollToView.getLocationInWindow(location);
                    //计算root滚动高度，使scrollToView在可见区域
                    int srollHeight = (location[1] + scrollToView.getHeight()) - rect.bottom;
                    // The window location already includes the earlier scroll, so the measured gap
                    // is added to the stored offset rather than replacing it.
                    scrollToPosition+=srollHeight;
                } else {
                    //键盘隐藏
                    scrollToPosition = 0;
                }
                root.scrollTo(0, scrollToPosition);
            }
        });
    }
	/**
	 * 检查是否自动登录
	 */
	private void checkAutoLogin()
	{
		// The first launch has none of these keys, so the defaults give no auto login and empty
		// credentials.
		isAutoLogin = preferences.getBoolean("IS_AUTO_LOGIN", false);//第1次默认是不自动登录
		username = preferences.getString("USER_NAME", "");
		password = preferences.getString("USER_PASSWORD", "");
		// When the flag is false, nothing is sent. The loaded username and password are replaced
		// by the field contents on the next button press.
		if(isAutoLogin)
		{
			
			Toast.makeText(this,"自动登录", Toast.LENGTH_SHORT).show();
			
			usernameText.setText(username);
			passwordText.setText(password);
			
			// Uses the same LoginService and LoginTask path as a manual press, so the result
			// handling is identical.
			LoginService service = new LoginService(username, password,this);
			new LoginTask(this).execute(service);
		}
	}


	private void setListener()
	{
		loginButton.setOnClickListener(new View.OnClickListener() {

			@Override

			public void onClick(View arg0) {
				// Input is trimmed, so a field holding only spaces counts as empty and the request
				// is never sent.
				username = usernameText.getText().toString().trim();
				password = passwordText.getText().toString().trim();
				isAutoLogin = loginCheck.isChecked();
				if(username == null || password == null || username.equals("") || password.equals(""))
				{
					Toast.makeText(LoginActivity.this,"请输入相关信息"+actionBar.getHeight(), Toast.LENGTH_SHORT).show();
					return ;
				}
				InputMethodManager inputMethodManager= (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);        
				inputMethodManager.hideSoftInputFromWindow(usernameText.getWindowToken(),0);
				inputMethodManager.hideSoftInputFromWindow(passwordText.getWindowToken(),0);
				LoginService service = new LoginService(username, password,LoginActivity.this);
				new LoginTask(LoginActivity.this).execute(service);
			}
		});
		tv_wifiset.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(LoginActivity.this, WifiMainActivity.class);
				startActivity(intent);		
			}
		});
		forgetPasswd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(LoginActivity.this, FindPasswordActivity.class));
			}
		});
	}
	 //双击退出程序  
	public boolean onKeyDown(int keyCode, KeyEvent event) {  
	      // Two back presses within 1000 ms exit. Example: a press at 5000 ms toasts and records
	      // 5000; a press at 5600 ms (600 ms later) exits; a press at 6200 ms (1200 ms later)
	      // would toast again instead.
	      if (keyCode == KeyEvent.KEYCODE_BACK  
	              && event.getAction() == KeyEvent.ACTION_DOWN) {  
	          if ((System.currentTimeMillis() - exitTime) > 1000) {  
	              Toast.makeText(LoginActivity.this, "再按一次退出程序",  
	                      Toast.LENGTH_SHORT).show();  
	              exitTime = System.currentTimeMillis();;  
	          } else {  
	        	  progressDialog.dismiss();  
	              finish();  
	              // Ends the whole process, not just this activity.
	              System.exit(0);  
	          }  
	         return true; 
	      }  
	      return super.onKeyDown(keyCode, event);  
	  }  
	

    /**
     * Wires screen events to ScreenManager: screen-off starts its activity and screen-on finishes
     * it. The badge count is then reset to 0 only for the listed manufacturers. The comparison
     * ignores case, and any other manufacturer gets no badge call.
     */
    public void dotimer(int second) {
       ScreenManager	screenManager = ScreenManager.getInstance(LoginActivity.this);

        ScreenBroadcastListener	listener = new ScreenBroadcastListener(LoginActivity.this);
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
        if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")){
            BadgeUtil.setBadgeCount(LoginActivity.this, 0, BadgeUtil.Platform.mi);//设置mi的桌面角标

        } else if (Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
            BadgeUtil.setBadgeCount(LoginActivity.this, 0, BadgeUtil.Platform.samsung);//三星角标

        }else if (Build.MANUFACTURER.equalsIgnoreCase("htc")) {
            BadgeUtil.setBadgeCount(LoginActivity.this, 0, BadgeUtil.Platform.htc);

        }else if (Build.MANUFACTURER.equalsIgnoreCase("lg")) {
            BadgeUtil.setBadgeCount(LoginActivity.this, 0, BadgeUtil.Platform.lg);

        }else if (Build.MANUFACTURER.equalsIgnoreCase("sony")) {
            BadgeUtil.setBadgeCount(LoginActivity.this, 0, BadgeUtil.Platform.sony);

        }else if (Build.MANUFACTURER.equalsIgnoreCase("vivo")) {
            BadgeUtil.setBadgeCount(LoginActivity.this, 0, BadgeUtil.Platform.vivo);

        }
		
	
    }
    
    /**
     * Sets the push alias. Result code 0 repeats LoginTask's success path using the bean field,
     * and any other code only shows a toast and stays on this screen.
     */
    private void addAlains(String str){
    	JPushInterface.setAlias(LoginActivity.this, String.valueOf(str), new TagAliasCallback() {

            @Override
            public void gotResult(int arg0, String arg1, Set<String> arg2) {

                switch (arg0) {
                case 0:

                    // 极光推送别名设置成功,进入应用
                    MyApplication.setName(username);

                    MyApplication.setMtrId(bean.getMtrId()); 
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
					startActivity(intent);
					progressDialog.dismiss();
					finish();
					SharedPreferences.Editor editor = preferences.edit();
					// Saved exactly as typed, unlike LoginTask, which saves the username
					// upper-cased.
					editor.putString("USER_NAME", username);
					editor.putString("USER_PASSWORD", isAutoLogin ? password : ""); // kept only for auto login
					editor.putBoolean("IS_AUTO_LOGIN", isAutoLogin);
					editor.commit();
	                break;

                default:
                    Toast.makeText(LoginActivity.this, "服务器异常，请重新登录", Toast.LENGTH_LONG).show();
                    break;
            }
           

            }
        });


    }

	/**
	 * Runs the LoginService passed to execute. A null result is treated as no connection, and any
	 * other result is read as a SimpleResultVoBean.
	 */
	class LoginTask extends AsyncHttpTask
	{




		public LoginTask(Context context) {
			super(context);
		}

		@Override
                       
		protected void onPostExecute(Object result) {

			
			super.onPostExecute(result);
			if(result == null)
			{
				Toast.makeText(LoginActivity.this, "连接失败，请检查网络", Toast.LENGTH_SHORT).show();
				return;
			}
		 bean = (SimpleResultVoBean)result;
			// Only three status codes are handled. Any other code shows nothing and leaves the
			// user on this screen.
			if(bean.getErrorCode() == StatusCode.LOGIN_SUCCESS)
			{
				
			
				Log.i("ffff", username.toUpperCase()+"");
		
			
				MyApplication.setName(username);
                MyApplication.setMtrId(bean.getMtrId());
                
                MyApplication.setAge(bean.getAge());
                ((MyApplication)getApplication()).setNickname(bean.getNickname());
                ((MyApplication)getApplication()).setSex(bean.getSex());
                ((MyApplication)getApplication()).setWeight(bean.getWeight());
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
				startActivity(intent);
				progressDialog.dismiss();
				finish();
				SharedPreferences.Editor editor = preferences.edit();
				// The upper-cased, trimmed name is what checkAutoLogin later fills in and sends.
				// The password is saved only when auto login was chosen, otherwise as an empty
				// string.
				editor.putString("USER_NAME", username.toUpperCase().trim());
				editor.putString("USER_PASSWORD", isAutoLogin ? password : ""); // kept only for auto login
				editor.putBoolean("IS_AUTO_LOGIN", isAutoLogin);
				// commit writes synchronously, so the values are stored even though finish was
				// already requested above.
				editor.commit();
			}
			else if(bean.getErrorCode() == StatusCode.USER_NOT_EXISTS)
			{
				Toast.makeText(LoginActivity.this, "用户名不存在", Toast.LENGTH_SHORT).show();
				
			}
			else if(bean.getErrorCode() == StatusCode.WRONG_PASSWORD)
			{
				Toast.makeText(LoginActivity.this, "密码错误", Toast.LENGTH_SHORT).show();
				
			}
			
		}


	}


	/**
	 * Required by LoginCallBack. Login results are handled in LoginTask.onPostExecute instead.
	 */
	@Override
	public void afterLogin() {
		
		
	}



	@SuppressLint("NewApi")
	class UpdateAsyncTask extends AsyncTask<Void, Void, String>{

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Stays open until onPostExecute or one of its paths dismisses it. LoginTask's success
			// path and the double back press also dismiss this same field.
			progressDialog = ProgressDialog.show(LoginActivity.this, "Loading...", "正在获取更新信息，请稍后...");
		}

		protected String doInBackground(Void... values) {
			try {
				// The version file sits at the root of the configured server address.
				URL url = new URL(ConfigUtil.getIpAddress()+"version.txt");
				HttpURLConnection conn = (HttpURLConnection) url.openConnection();
				// Each limit is 20 seconds, so an unreachable server can delay auto login by up to
				// about 40 seconds.
				conn.setConnectTimeout(20000);
				conn.setReadTimeout(20000);
				conn.connect();
				int code = conn.getResponseCode();
				if(code == HttpURLConnection.HTTP_OK)
				{
					InputStream is = conn.getInputStream();
					BufferedReader reader = new BufferedReader(new InputStreamReader(is));
					// Only the first line is used as the version string.
					String string = reader.readLine();
					if(string != null)
					{
						System.out.println("line"+"*******"+string);
						return string;
					}
				}

			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Reached on a non-200 status, an empty body or any IO failure. The caller then skips
			// the update prompt.
			return null;
		}

		@Override
		protected void onPostExecute(final String result) {
			String oldversion;
			String newversion;
			
			System.out.println("resultresultresultresultresult"+result);
			// Without a server version there is nothing to compare, so the flow goes straight to
			// auto login.
			if(result == null)
			{
				progressDialog.dismiss();
				checkAutoLogin();
				return;
			}
			try {
				PackageInfo  packgeInfo= getPackageManager().getPackageInfo(getPackageName(), 0);
				
				oldversion=packgeInfo.versionName.toString();
			System.out.println("oldversion:"+oldversion); 
				newversion=result.trim();
				System.out.println("newversion:"+newversion); 
					
					// The dot is escaped because split takes a regular expression, where an
					// unescaped dot would match every character.
					String []oldv=oldversion.split("\\.");
					String []newv=newversion.split("\\.");
                    System.out.println("length"+oldv.length);
					
					// 按主、次、修订号逐级比较版本
			        	if(Integer.parseInt(oldv[0])==Integer.parseInt(newv[0])){
			        		if(Integer.parseInt(oldv[1])==Integer.parseInt(newv[1])){
			        			if(Integer.parseInt(oldv[2])==Integer.parseInt(newv[2])){
			        				isUpdate=false;
			        			}else{
			        				if(Integer.parseInt(oldv[2])>Integer.parseInt(newv[2])){
			        					isUpdate=false;
			        				}else{
			        					isUpdate=true;
			        				}
			
			        			}
			        		}else{
			        			if(Integer.parseInt(oldv[1])>Integer.parseInt(newv[1])){
			        				isUpdate=false;
			        					
			        			}else{
			        				isUpdate=true;
			        			}
			        		}
			        	}else{
			        		if(Integer.parseInt(oldv[0])>Integer.parseInt(newv[0])){
	        				isUpdate=false;
	        					
	        			}else{
	        				isUpdate=true;
	        			}
			        	}
				// Auto login waits until no update is needed. It is not run while the update
				// dialog is pending.
				if(!isUpdate)
				{
					progressDialog.dismiss();
					checkAutoLogin();
					return;
				}
				else
				{

					// Confirm only opens the download page in a browser and never calls
					// checkAutoLogin. Cancel continues to auto login.
					AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this); 
					builder.setMessage("有新版本"+newversion+",要更新吗？"); 
					builder.setTitle("更新"); 
					builder.setPositiveButton("确认", new android.content.DialogInterface.OnClickListener() { 
						@Override
						public void onClick(DialogInterface dialog, int which) { 
							dialog.dismiss(); 
							Intent intent =new Intent();
							intent.setAction(Intent.ACTION_VIEW);        
							Uri content_url = Uri.parse("http://app.example/update.php");
							System.out.println("下载网址："+content_url);
							intent.setData(content_url);    
							startActivity(intent);

						} 
					}); 
					builder.setNegativeButton("取消", 
							new android.content.DialogInterface.OnClickListener() { 
						@Override
						public void onClick(DialogInterface dialog, int which) { 
							dialog.dismiss(); 
							checkAutoLogin();
						} 
					}); 
					builder.create().show();
				
				}
					
			
				
			
			} catch (PackageManager.NameNotFoundException e) {
				// A missing package info leaves the flow without auto login. Only the dialog is
				// dismissed below.
				e.printStackTrace();
			} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
				// a version that is not three numbers offers no update
				e.printStackTrace();
				// A version with fewer than three parts, or parts that are not whole numbers,
				// lands here and goes on to auto login.
				checkAutoLogin();
			}
			// Runs on every path that did not return early, including after the update dialog is
			// shown. The progress dialog closes while the choice dialog stays up.
			progressDialog.dismiss();
			super.onPostExecute(result);
		}
		

	}
	
	


}
