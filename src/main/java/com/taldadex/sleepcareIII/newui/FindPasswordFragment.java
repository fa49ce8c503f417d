/*
 * Password-recovery screen that takes account, phone number and name, checks them locally, then
 * runs a FindPasswordService request in a FindPasswdTask. When the result comes back, the task
 * either reports an error by toast or replaces the host activity's fragment_content container with
 * a GetPasswordFragment that carries the returned password as an argument.
 */
package com.taldadex.sleepcareIII.newui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.taldadex.sleepcare.service.FindPasswordService;
import com.taldadex.sleepcare.util.StatusCode;
import com.taldadex.sleepcare.vo.FindPasswordVoBean;
import com.taldadex.sleepcareIII.http.AsyncHttpTask;
import com.taldadex.sleepcareIII.main.R;

public class FindPasswordFragment extends Fragment {

	/**整个布局*/
	private View view;
	/**账户输入框*/
	private EditText userEdit;
	/**手机输入框*/
	private EditText phoneEdit;
	/**姓名输入框*/
	private EditText userNameEdit;
	/**确认*/
	private Button confirmBtn;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view is not attached here because the fragment manager attaches the returned view
		// itself.
		view = inflater.inflate(R.layout.find_password_fragment, container,false);
		userEdit= (EditText) view.findViewById(R.id.user_account);
		phoneEdit= (EditText) view.findViewById(R.id.phone);
		userNameEdit= (EditText) view.findViewById(R.id.user_name);
		confirmBtn= (Button) view.findViewById(R.id.confirm_btn);
		init();
		return view;
	}

	/**初始化界面事件*/
	private void init(){
		confirmBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String userAccount = userEdit.getText().toString();
				String phoneNum = phoneEdit.getText().toString();
				String userName = userNameEdit.getText().toString();
				// All three fields must be non-empty before any format check or network call runs.
				if (userAccount == null|| "".equals(userAccount) || "".equals(userName)|| userName == null
						|| "".equals(phoneNum) || phoneNum == null){
					Toast.makeText(getActivity(), "请输入相关信息！", Toast.LENGTH_SHORT).show();
				}else{
					// The phone number must be exactly 11 digits: "1380013800" (10 digits) or
					// "+8613800138000" (contains '+') is rejected before any request is sent.
					if(TextUtils.isDigitsOnly(phoneNum) && phoneNum.length() == 11){
						// The service holds the three inputs and is handed to the task; its result
						// arrives later in onPostExecute on the UI thread.
						FindPasswordService findPasswordService = new FindPasswordService(getActivity(),userAccount,phoneNum,userName);
						FindPasswdTask findPasswdTask = new FindPasswdTask(getActivity());
						findPasswdTask.execute(findPasswordService);
					}else{
						Toast.makeText(getActivity(), "手机号码输入错误", Toast.LENGTH_SHORT).show();
					}
				}
			}
		});
	}
	/**
	 *寻找密码后台业务
	 */
	class FindPasswdTask extends AsyncHttpTask {

		public FindPasswdTask(final Context context) {
			super(context);
		}

		@Override
		protected void onPostExecute(final Object object) {
			super.onPostExecute(object);
			// The request can finish after the fragment has been detached, when getActivity() is
			// null and no toast or transaction can be made.
			if (getActivity() == null) {
				return;
			}
			// A null result is treated as a connection failure.
			if (object == null) {
				Toast.makeText(getActivity(), "连接失败，请检查网络", Toast.LENGTH_SHORT).show();
				return;
			}
			// The task result is cast directly, so the service must return a FindPasswordVoBean.
			FindPasswordVoBean password = (FindPasswordVoBean) object;
			Log.i("errorCode", password.getErrorCode() + "");

			// Error codes other than these two produce no message.
			if (password.getErrorCode() == StatusCode.FIND_PASSWORD_FAILED) {
				Toast.makeText(getActivity(), "输入信息不存在", Toast.LENGTH_SHORT).show();
			} else if (password.getErrorCode() == StatusCode.FIND_PASSWORD_SUCCESS) {
				String passwordString = password.getPassword();
				Bundle bundle=new Bundle();
				bundle.putString("password", passwordString);
				GetPasswordFragment getPasswordFragment = new GetPasswordFragment();
				getPasswordFragment.setArguments(bundle);
				// The host activity must have a fragment_content container;
				// commitAllowingStateLoss lets the swap go through even if the activity has
				// already saved its state.
				getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content,getPasswordFragment).commitAllowingStateLoss();
			}
		}
	}
}
