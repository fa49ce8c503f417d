/*
 * Shows the password passed in by FindPasswordFragment, reusing the alert-detail layout's text
 * view.
 */
package com.taldadex.sleepcareIII.newui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldadex.sleepcareIII.main.R;

public class GetPasswordFragment extends Fragment{

	/**整个布局*/
	private View view;
	/**密码*/
	private TextView passwordTextView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view=inflater.inflate(R.layout.alert_detail_activity, container,false);
		passwordTextView=(TextView) view.findViewById(R.id.alert_text);
		// The password is selectable so the user can copy it.
		passwordTextView.setTextIsSelectable(true);
		Bundle bundle=getArguments();
		// The key "password" must match the one FindPasswdTask writes into the bundle.
		String password=bundle.getString("password");
		passwordTextView.setText("您的密码是："+"\n"+password);
		return view;
	}
}
