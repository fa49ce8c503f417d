/*
 * Shows one reminder, with its title in the action bar and its content in the page body. The
 * reminder arrives as the serializable "vobean" extra, which AlertsActivity puts on the Intent
 * when a row is tapped. The back button closes the screen.
 */
package com.taldadex.sleepcareIII.main;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.taldadex.sleepcare.vo.UserSleepRemindVoBean;

/**
 * 提醒详情
 */
public class AlertDetailActivity extends Activity {
    private ImageButton backBtn;
    private TextView titleTextView;
    private TextView alertText;
    private ActionBar actionBar;
    private UserSleepRemindVoBean voBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_detail_activity);
        actionBar = getActionBar();
        actionBar.setCustomView(R.layout.title_withback);
        titleTextView = (TextView) actionBar.getCustomView().findViewById(R.id.title_text);
        backBtn = (ImageButton) actionBar.getCustomView().findViewById(R.id.back_btn);
        alertText = (TextView) this.findViewById(R.id.alert_text);
        init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        // As in the other screens, the custom title bar replaces the default one only once the
        // options menu is created.
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        return true;
    }

    private void init() {
        // Requires the "vobean" extra to hold a UserSleepRemindVoBean; that bean supplies the
        // title here and the body text below.
        voBean = (UserSleepRemindVoBean) this.getIntent().getExtras().getSerializable("vobean");
        titleTextView.setText(voBean.getTitle());
        backBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        alertText.setText(voBean.getContent());
    }

}
