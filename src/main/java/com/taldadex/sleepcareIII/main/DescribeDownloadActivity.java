/*
 * Shows a fixed layout under a custom action-bar title whose back button just finishes the screen.
 * onCreate installs the custom view and its text, and onCreateOptionsMenu, which runs after
 * onCreate, switches the bar to show only that custom view.
 */
package com.taldadex.sleepcareIII.main;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * 说明书下载
 */
public class DescribeDownloadActivity extends Activity {
	/**
	 * Kept so onCreateOptionsMenu changes the same bar; the theme must provide an action bar,
	 * since getActionBar returns null otherwise.
	 */
	private ActionBar actionBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.describedownload_activity);
		actionBar = getActionBar();
		actionBar.setCustomView(R.layout.title_withback);
		TextView titleTextView = (TextView) actionBar.getCustomView().findViewById(R.id.title_text);
		ImageButton backBtn = (ImageButton) actionBar.getCustomView().findViewById(R.id.back_btn);

		titleTextView.setText(getResources().getString(R.string.describe_download));
		backBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		// Turning off the icon and default title and turning on custom display here leaves the
		// title view from onCreate as the only thing in the bar.
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);
		return true;
	}
}
