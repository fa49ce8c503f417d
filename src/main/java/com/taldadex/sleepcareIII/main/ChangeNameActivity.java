/*
 * Lets the user edit their own name, starting from the "name" extra of the launching intent. A
 * clear button is shown only while the field holds text. Confirming a non-empty name sends
 * UsernameModifyService, with the application's mtr id, the new name and "1", through
 * UsernameModifyTask. On success the task stores the nickname in MyApplication, sends
 * BROADCAST_RE_LOGIN and closes the screen.
 */
package com.taldadex.sleepcareIII.main;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.taldadex.sleepcare.service.UsernameModifyService;
import com.taldadex.sleepcare.util.StatusCode;
import com.taldadex.sleepcare.vo.SimpleResultVoBean;
import com.taldadex.sleepcareIII.MyApplication;
import com.taldadex.sleepcareIII.http.AsyncHttpTask;

public class ChangeNameActivity extends Activity {

	private ActionBar actionBar;
	private ImageButton backBtn;
	private ImageButton confirmBtn;
	private EditText nameEditText;
	private ImageButton clearEditBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_name_activity);
		
		init();
	}

	/**
	 * The custom title view is attached in init during onCreate; this callback only switches the
	 * action bar to show that custom view without the home icon or title.
	 */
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
		actionBar=getActionBar();
		// The back and confirm buttons live in the action bar's custom view, so it must be set
		// before they are looked up.
		actionBar.setCustomView(R.layout.title_change_info);
		backBtn = (ImageButton)actionBar.getCustomView().findViewById(R.id.back_btn);
		confirmBtn = (ImageButton)actionBar.getCustomView().findViewById(R.id.confirm_btn);
		nameEditText = (EditText)findViewById(R.id.name_edittext);
		clearEditBtn = (ImageButton)findViewById(R.id.clear_edit);
		clearEditBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				nameEditText.setText("");
				clearEditBtn.setVisibility(View.INVISIBLE);
			}
		});
		// The prefill happens before the text watcher is added, so it does not change the clear
		// button's visibility; that starts as the layout defines it.
		Bundle b = getIntent().getExtras();
		if(b != null){
			nameEditText.setText(b.getCharSequence("name"));
		}
		
		nameEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if(s.length() > 0){
					clearEditBtn.setVisibility(View.VISIBLE);
				}else{
					clearEditBtn.setVisibility(View.INVISIBLE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		
		backBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		confirmBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// isEmpty only rejects zero-length text, so a name made only of spaces is still
				// sent.
				if(nameEditText.getText().toString().isEmpty()){
					Toast.makeText(ChangeNameActivity.this, "姓名不能为空", Toast.LENGTH_SHORT).show();		
				}else{
					UsernameModifyTask task = new UsernameModifyTask(ChangeNameActivity.this);
					UsernameModifyService service = new UsernameModifyService(MyApplication.getMtrId(),
							nameEditText.getText().toString(),"1",ChangeNameActivity.this);
					task.execute(service);
				}
			}
		});
	}
	
	/**
	 * Turns the server's answer into a message; codes other than the two modify results show
	 * nothing and leave the screen open.
	 */
	class UsernameModifyTask extends AsyncHttpTask{
		private Context mContext;
		
		public UsernameModifyTask(Context context) {
			super(context);
			mContext = context;
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			if(result==null){
				Toast.makeText(mContext, "未连接上服务器，请检查网络", Toast.LENGTH_SHORT).show();		
				return;
			}
			SimpleResultVoBean bean = (SimpleResultVoBean) result;	
			
			if(bean.getErrorCode()==StatusCode.NAME_MODIFY_FAILED){
				Toast.makeText(mContext, "更改姓名失败", Toast.LENGTH_SHORT).show();
			}
			else if(bean.getErrorCode()==StatusCode.NAME_MODIFY_SUCCESS){
				Toast.makeText(mContext,  "更改用户成功", Toast.LENGTH_SHORT).show();	
				// finish() only asks for the activity to close, so the EditText can still be read
				// on the next lines to store the new nickname.
				finish();
				
				MyApplication app = (MyApplication) getApplication();
				app.setNickname(nameEditText.getText().toString());
				
				//广播用户名已修改
				Intent intent = new Intent (MyApplication.BROADCAST_RE_LOGIN);
				sendBroadcast(intent);
			}
		}
		
	}
}
