/*
 * Changes the logged-in user's password. The user name comes from the "userInfo" preferences and
 * the three password fields are checked locally in turn: all filled, the new one legal by
 * Tools.isPassWordLegal, and both new entries equal. Only then does ChangePasswordTask run
 * ChangePasswordService. A successful change clears the stored login and auto-login data and sends
 * the user back to LoginActivity.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.taldadex.sleepcare.service.ChangePasswordService;
import com.taldadex.sleepcare.util.StatusCode;
import com.taldadex.sleepcare.util.Tools;
import com.taldadex.sleepcare.vo.SimpleResultVoBean;
import com.taldadex.sleepcareIII.MyApplication;
import com.taldadex.sleepcareIII.http.AsyncHttpTask;

public class ChangePasswordActivity extends Activity {

	private Button confirmBtn;
	private ImageButton backBtn;
	private EditText oldPasswordEdit;
	private EditText newPasswordEdit;
	private EditText confirmEdit;
	private ActionBar actionBar;
	private TextView titleTextView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_password_layout);
		// The title and back button come from a custom action bar view, which onCreateOptionsMenu
		// then makes visible in place of the default title.
		actionBar = getActionBar();
		actionBar.setCustomView(R.layout.title_withback);
		titleTextView = (TextView) actionBar.getCustomView().findViewById(R.id.title_text);
		backBtn = (ImageButton) actionBar.getCustomView().findViewById(R.id.back_btn);
		
		oldPasswordEdit = (EditText)findViewById(R.id.old_password_edit);
		newPasswordEdit = (EditText)findViewById(R.id.new_password_edit);
		confirmEdit = (EditText)findViewById(R.id.new_password_confirm_edit);
		confirmBtn = (Button)findViewById(R.id.confirm_btn);
		init();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);
		return true;
	}
	
	private void init(){
		titleTextView.setText(getResources().getString(R.string.change_password));
		backBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		confirmBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// 向服务器发送请求
				SharedPreferences sp = ChangePasswordActivity.this
						.getSharedPreferences("userInfo", MODE_PRIVATE); // 获取存在本地的用户名
				
				// The name is taken from the same "userInfo" preferences that a successful change
				// clears below.
				String userName = sp.getString("USER_NAME", "");
				System.out.println("登陆用户名="+userName);
				
				String oldPassword = oldPasswordEdit.getText().toString();
				String newPassword = newPasswordEdit.getText().toString();
				String confirmPassword = confirmEdit.getText().toString();
				// 判断收集的信息是否完整
				if (null != oldPassword && (!oldPassword.equals(""))
						&& null != newPassword && !(newPassword.equals(""))
						&& null != confirmPassword
						&& !(confirmPassword.equals(""))) {
					// 判断密码格式是否合法
					if (Tools.isPassWordLegal(newPassword) && Tools.isPassWordLegal(confirmPassword)) {
						// 先判断两次输入的新密码是否一致
						if (newPassword.equals(confirmPassword)) {
							ChangePasswordService service = new ChangePasswordService(userName,oldPassword, newPassword,ChangePasswordActivity.this);
							new ChangePasswordTask(ChangePasswordActivity.this).execute(service);
						} else {
							// 提示用户修改两次输入密码不一样
							Toast.makeText(
									ChangePasswordActivity.this,
									"您两次输入的密码不一样，请确认后重新输入",
									Toast.LENGTH_LONG).show();
							// A mismatch clears all three fields, including the old password, so
							// the user re-enters everything.
							oldPasswordEdit.setText("");
							newPasswordEdit.setText("");
							confirmEdit.setText("");
						}
					} else {
						Toast.makeText(ChangePasswordActivity.this,
								"密码格式错误，请输入6位字符", Toast.LENGTH_SHORT)
								.show();
					}
				} else {
					Toast.makeText(ChangePasswordActivity.this, "请输入相关信息",
							Toast.LENGTH_SHORT).show();
				}

			}
		});
	}
	/**
	 * Maps the server's result code to a message; only CHANGE_PASSWORD_SUCCESS changes any state.
	 */
	class ChangePasswordTask extends AsyncHttpTask {
		private Context mContext;

		public ChangePasswordTask(Context context) {
			super(context);
			mContext = context;
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			if(result==null){
				Toast.makeText(mContext, "未连上服务器，请检查网络", Toast.LENGTH_SHORT).show();		
				return;
			}
			SimpleResultVoBean bean = (SimpleResultVoBean) result;
		
			if (bean.getErrorCode() == StatusCode.USER_NOT_EXISTS) {
				Toast
						.makeText(mContext, "用户名不存在", Toast.LENGTH_SHORT)
						.show();
			} else if (bean.getErrorCode() == StatusCode.WRONG_PASSWORD) {
				Toast.makeText(mContext, "密码错误", Toast.LENGTH_SHORT)
						.show();
			} else if(bean.getErrorCode() == StatusCode.CHANGE_PASSWORD_FAILED){
				Toast.makeText(mContext, "更改密码失败", Toast.LENGTH_SHORT)
				.show();
			}else if(bean.getErrorCode()==StatusCode.CHANGE_PASSWORD_SUCCESS){
				Toast.makeText(mContext, "更改密码成功，请重新登录",
						Toast.LENGTH_SHORT).show();
				
				// After success the cached login bean is dropped, auto-login is turned off and the
				// stored name and password are blanked, so the next start needs a manual login
				// with the new password.
				MyApplication.setLoginUserVoBean(null);
				SharedPreferences.Editor editor = ChangePasswordActivity.this.getSharedPreferences("userInfo",
						MODE_PRIVATE).edit();
				editor.putBoolean("IS_AUTO_LOGIN", false); // 修改自动登陆标记
				editor.putString("USER_NAME","");
				editor.putString("USER_PASSWORD","");
				// commit() writes the preferences synchronously, so they are saved before
				// LoginActivity starts.
				editor.commit();
				Intent intent = new Intent(mContext, LoginActivity.class);
				startActivity(intent);
				finish();
			}
		}
	}
}
