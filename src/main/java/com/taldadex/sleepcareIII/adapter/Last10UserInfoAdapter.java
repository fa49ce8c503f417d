/*
 * Shows up to ten recent sleep status readings as list rows, each sized from the screen dimensions
 * measured once in the constructor. getView inflates a fresh row on every call, fills time,
 * heartbeat, breath and no-breathing time, and shows "-" for a value unless both heartbeat and
 * breath are present and not "0". The adapter keeps the caller's list reference, so rows reflect
 * the list's contents whenever the view asks again.
 */
package com.taldadex.sleepcareIII.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldadex.sleepcare.vo.UserSleepStatusDetailVoBean;
import com.taldadex.sleepcareIII.main.R;

import java.util.ArrayList;

/**
 * 显示当前最近数据列表Adapter
 */
public class Last10UserInfoAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	/**
	 * The constructor replaces this empty list with the caller's list reference.
	 */
	private ArrayList<UserSleepStatusDetailVoBean> userInfoList = new ArrayList<UserSleepStatusDetailVoBean>();
	private int itemHeight = 0;
	private int itemWith = 0;

	private class ViewHolder {
		public LinearLayout bgLayout;
		public TextView timeText;
		public TextView heartBeatText;
		public TextView breathText;
		public TextView breathStopText;
	}

	public Last10UserInfoAdapter(Context context,
			ArrayList<UserSleepStatusDetailVoBean> userInfoList) {
		this.context = context;
		this.userInfoList = userInfoList;
		// Integer division: a 1920 px tall display gives rows of 1920 / 25 = 76 px.
		itemHeight = ((WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
				.getHeight() / 25;
		// Multiplying before dividing keeps precision: width 1085 gives 4340 / 10 = 434, where
		// 1085 / 10 * 4 would give 432.
		itemWith = ((WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
				.getWidth() * 4 / 10;

		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// Caps the row count at 10: a list of 25 shows only its first 10 entries, a list of 3
		// shows 3.
		if (userInfoList.size() <= 10)
			return userInfoList.size();
		else
			return 10;
	}

	@Override
	public Object getItem(int position) {
		return userInfoList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored and the holder is never attached as a tag, so each call inflates
		// and looks up views anew.
		ViewHolder holder = new ViewHolder();
		View v = inflater.inflate(R.layout.list_iteam_now, null);
		holder.bgLayout = (LinearLayout) v.findViewById(R.id.current_bg_layout);
		holder.timeText = (TextView) v.findViewById(R.id.current_tab_two_time);
		holder.heartBeatText = (TextView) v
				.findViewById(R.id.current_tab_two_heart_beat);
		holder.breathText = (TextView) v
				.findViewById(R.id.current_tab_two_breath);
		holder.breathStopText = (TextView) v
				.findViewById(R.id.current_tab_two_breath_stop);
		// Always true while getCount bounds position by the list size.
		if (position < userInfoList.size()) {
			UserSleepStatusDetailVoBean detailVoBean = userInfoList
					.get(position);
			// When time is null the row keeps whatever text the layout defines.
			if (detailVoBean.getTime() != null) {

				holder.timeText.setText(detailVoBean.getTime());

			}
			// Heartbeat needs both readings valid: heartbeat "65" with breath "0" still shows "-".
			if (detailVoBean.getHeartbeat() != null
					&& !detailVoBean.getHeartbeat().equals("0")
					&& detailVoBean.getBreath() != null
					&& !detailVoBean.getBreath().equals("0")) {
				holder.heartBeatText.setText(detailVoBean.getHeartbeat());
			} else {
				holder.heartBeatText.setText("-");
			}
			if (detailVoBean.getBreath() != null
					&& !detailVoBean.getBreath().equals("0")
					&& detailVoBean.getHeartbeat() != null
					&& !detailVoBean.getHeartbeat().equals("0")) {
				holder.breathText.setText(""+detailVoBean.getBreath());
			} else {
				holder.breathText.setText("-");
			}
			// A null no-breathing time shows "-"; otherwise the same heartbeat-and-breath test
			// decides.
			if (detailVoBean.getNoBreathingTime() != null) {
				if (detailVoBean.getBreath() != null
						&& !detailVoBean.getBreath().equals("0")
						&& detailVoBean.getHeartbeat() != null
						&& !detailVoBean.getHeartbeat().equals("0")) {
					holder.breathStopText.setText(detailVoBean
							.getNoBreathingTime());
				} else {
					holder.breathStopText.setText("-");
				}
			} else {
				holder.breathStopText.setText("-");
			}

		}
		// Writes the sizes into the existing layout params, so every row is forced to the sizes
		// worked out in the constructor.
		holder.bgLayout.getLayoutParams().height = itemHeight;
		holder.bgLayout.getLayoutParams().width = itemWith;
		return v;
	}

}
