/*
 * Hosts FindPasswordFragment, which does the password-recovery work, under a custom title bar with
 * a back button that closes the screen.
 */
package com.taldadex.sleepcareIII.main;

import android.app.ActionBar;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.taldadex.sleepcareIII.newui.FindPasswordFragment;

public class FindPasswordActivity extends FragmentActivity {
	private ImageButton backBtn;
	private TextView titleTextView;
	private ActionBar actionBar;
	/**
	 * The custom title view must be set before its title text and back button can be looked up,
	 * and init needs both.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.find_password_activity);
		actionBar = getActionBar();
		actionBar.setCustomView(R.layout.title_withback);
		titleTextView = (TextView) actionBar.getCustomView().findViewById(R.id.title_text);
		backBtn = (ImageButton) actionBar.getCustomView().findViewById(R.id.back_btn);
		init();		
	}
	/**
	 * This shows the custom title set in onCreate and hides the default home icon and title.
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
	/**
	 * Sets the screen title and wires the back button before the fragment is placed.
	 */
	private void init(){
		titleTextView.setText(getResources().getString(R.string.title_forget_password));
		backBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// A recreated screen keeps the fragment restored with its input; only a fresh one adds it.
		if (getSupportFragmentManager().findFragmentById(R.id.fragment_content) == null)
			getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, new FindPasswordFragment()).commit();
		
	}
}
