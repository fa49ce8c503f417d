/*
 * Shows a static about-us page under a custom action-bar title whose back button closes the
 * activity.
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
 * 关于我们
 */
public class AboutUsActivity extends Activity {
    private ImageButton backBtn;
    private TextView titleTextView;
    private ActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_us_layout);
        actionBar = getActionBar();
        // The custom view's widgets are looked up right after it is set, so init can fill the
        // title text and wire the back button.
        actionBar.setCustomView(R.layout.title_withback);
        titleTextView = (TextView) actionBar.getCustomView().findViewById(R.id.title_text);
        backBtn = (ImageButton) actionBar.getCustomView().findViewById(R.id.back_btn);

        init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // The action bar switches to the custom title bar only here, when the options menu is
        // created: the home icon and the default title are hidden and the custom view is shown.
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        return true;
    }

    private void init() {
        titleTextView.setText(getResources().getString(R.string.about_us));
        backBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();

            }
        });
    }

}
