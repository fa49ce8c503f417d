/*
 * Runs the login flow as a chain of three asynchronous HTTP tasks that share one progress dialog
 * and context. The outer task shows the dialog and checks the login result. On success it fetches
 * the allocated user ids, and a single id leads to fetching that user's info, which is stored in
 * MyApplication before the optional callback fires. Every branch that ends the chain dismisses the
 * dialog.
 */
package com.taldadex.sleepcare.util;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import com.taldadex.sleepcare.callback.LoginCallBack;
import com.taldadex.sleepcare.service.GetAllUserAllocateService;
import com.taldadex.sleepcare.service.GetAllUserInfoService;
import com.taldadex.sleepcare.vo.AllUserInfoListVoBeanII;
import com.taldadex.sleepcare.vo.AllocateIdsVoBean;
import com.taldadex.sleepcare.vo.SimpleResultVoBean;
import com.taldadex.sleepcareIII.MyApplication;
import com.taldadex.sleepcareIII.http.AsyncHttpTask;
import com.taldadex.sleepcareIII.main.R;

public class LoginTask extends AsyncHttpTask{

	private Dialog dialog;
	private Context mContext;
	private LoginCallBack callBack = null;
	/**
	 * Text shown in the loading dialog; nothing in this class changes it.
	 */
	private String message = "加载中...";

	public LoginTask(Context context, LoginCallBack callBack) {
		super(context);
		mContext = context;
		this.callBack = callBack;
	}

	public LoginTask(Context context) {
		super(context);
		mContext = context;
	}

	@Override
	protected void onPreExecute() {
		// 设置自定义弹出框
		dialog = new Dialog(mContext, R.style.progress_dialog);
		dialog.setContentView(R.layout.dialog);
		dialog.setCancelable(false);
		// A transparent window background leaves only the custom dialog layout visible.
		dialog.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);
		// 获取显示提示文本的布局，并设置文本
		TextView tv = (TextView) dialog.findViewById(R.id.id_tv_loadingmsg);
		tv.setText(message);
		dialog.show();// 显示 dialog
	}

	@Override
	protected void onPostExecute(Object resultBean) {
		super.onPostExecute(resultBean);
		// A null result is treated as a connection failure and ends the chain.
		if (resultBean == null) {
			Toast.makeText(mContext, "连接失败，请检查网络", Toast.LENGTH_SHORT)
					.show();
			if (dialog != null)
				dialog.dismiss();
			return;
		}
		SimpleResultVoBean result = (SimpleResultVoBean) resultBean;
		if (result.getErrorCode() == StatusCode.LOGIN_SUCCESS) {
			// 通过ID获得当前登录用户信息
			new GetAllUserAllocateTask(mContext)
					.execute(new GetAllUserAllocateService(mContext));
		} else {
			if (result.getErrorCode() == StatusCode.USER_NOT_EXISTS) {
				Toast.makeText(mContext, "用户名不存在",
						Toast.LENGTH_SHORT).show();
				if (dialog != null)
					dialog.dismiss();
			} else if (result.getErrorCode() == StatusCode.WRONG_PASSWORD) {
				Toast.makeText(mContext, "密码错误",
						Toast.LENGTH_SHORT).show();
				if (dialog != null)
					dialog.dismiss();
			} else if (dialog != null) {
				// Any other login code only closes the dialog, with no message.
				dialog.dismiss();
			}
		}
	}

	class GetAllUserAllocateTask extends AsyncHttpTask {

		public GetAllUserAllocateTask(Context context) {
			super(context);
		}

		/**
		 * Left empty so the follow-up tasks reuse the dialog that the outer task already shows.
		 */
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected void onPostExecute(Object resultBean) {
			super.onPostExecute(resultBean);
			if (resultBean == null) {
				Toast.makeText(mContext, "连接失败，请检查网络",
						Toast.LENGTH_SHORT).show();
				if (dialog != null)
					dialog.dismiss();
				return;
			}
			AllocateIdsVoBean bean = (AllocateIdsVoBean) resultBean;
			if (bean.getErrorCode() == StatusCode.OBJECT_CORRECT) {
				String[] ids = bean.getIds();
				// Exactly one allocated id is required; zero ids or several ids end the flow with
				// a not-supported toast.
				if (ids.length == 1) {
					new GetUserInfoTask(mContext)
							.execute(new GetAllUserInfoService(mContext,
									ids[0]));
				} else {
					Toast.makeText(mContext, "不支持多用户登录",
							Toast.LENGTH_SHORT).show();
					if (dialog != null)
						dialog.dismiss();
				}
			} else if (dialog != null) {
				// Any code other than OBJECT_CORRECT closes the dialog silently.
				dialog.dismiss();
			}
		}
	}

	class GetUserInfoTask extends AsyncHttpTask {

		public GetUserInfoTask(Context context) {
			super(context);
		}

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected void onPostExecute(Object resultBean) {
			super.onPostExecute(resultBean);
			// The dialog is closed first here because this is the last task in the chain, whatever
			// its result.
			if (dialog != null)
				dialog.dismiss();
			if (resultBean == null) {
				Toast.makeText(mContext, "连接失败，请检查网络",
						Toast.LENGTH_SHORT).show();
				return;
			}
			AllUserInfoListVoBeanII result = (AllUserInfoListVoBeanII) resultBean;
			if (result.getErrorCode() == StatusCode.OBJECT_CORRECT) {
				// 获得用户信息
				MyApplication.setMainPageVoBean(result
						.getAllUserInfoList().get(0));
				// Only the first entry of the user info list is stored. The callback is null when
				// the one-argument constructor was used, and then login ends without notifying
				// anyone.
				if(callBack != null) {
					callBack.afterLogin();
				}
			} else if (result.getErrorCode() == StatusCode.SERVER_SESSION_TIMEOUT || result.getErrorCode() == StatusCode.ACCESS_VIOLATION) {
				// Unlike AccessCheckUtil, an expired session here only shows a toast and does not
				// open the login screen.
				Toast.makeText(mContext, "您长时间未作任何操作，请重新登录",
						Toast.LENGTH_SHORT).show();
			}
		}
	}
}
