/*
 * Each time its view is created, asks the server for the weekly report of the current monitor id
 * up to today and shows it as text. The request runs through AsyncHttpTask; GetWeekTask's
 * onPostExecute, on the UI thread, shows a toast when the result is null, a no-report message when
 * the error code isn't the success status, and otherwise one "label：value" line per available
 * field.
 */
package com.taldadex.sleepcareIII.newui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.taldadex.sleepcare.service.GetWeekServer;
import com.taldadex.sleepcare.util.StatusCode;
import com.taldadex.sleepcare.util.Tools;
import com.taldadex.sleepcare.vo.ReportAllBean;
import com.taldadex.sleepcareIII.MyApplication;
import com.taldadex.sleepcareIII.http.AsyncHttpTask;
import com.taldadex.sleepcareIII.main.R;

import java.util.Date;

/**
 * 周报告：截至今天的7天报告
 */
public class WeekFragment extends Fragment {
	/**
	 * The hosting activity, used both for the request and for the toast.
	 */
	private Context mContext;
	private TextView weekText;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mContext = getActivity();
		View view = inflater.inflate(R.layout.layout_week, container, false);
		weekText = (TextView) view.findViewById(R.id.week_text);
		// Today's date, formatted by Tools.ymdFormat, is the day the report period ends on.
		String today = Tools.ymdFormat.format(new Date());
		// A new request starts on every view creation; whichever one finishes writes into the
		// weekText of the latest view.
		new GetWeekTask(mContext).execute(new GetWeekServer(mContext, MyApplication.getMtrId(), today));
		return view;
	}

	/**
	 * Appends "label：value" and a newline; null or an empty string shows as "--", anything else
	 * goes through its toString, so a numeric 0 still prints as 0.
	 */
	private static void line(StringBuilder sb, String label, Object value) {
		sb.append(label).append("：").append(value == null || "".equals(value) ? "--" : value).append("\n");
	}

	class GetWeekTask extends AsyncHttpTask {
		public GetWeekTask(Context context) {
			super(context);
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			// Null stands for a failed connection and for a failed or rejected request alike.
			if (result == null) {
				Toast.makeText(mContext, "连接失败，请检查网络", Toast.LENGTH_SHORT).show();
				return;
			}
			// The cast relies on GetWeekServer producing a ReportAllBean.
			ReportAllBean bean = (ReportAllBean) result;
			if (bean.getErrorCode() != StatusCode.OBJECT_CORRECT) {
				weekText.setText("暂无近7天的报告");
				return;
			}
			StringBuilder sb = new StringBuilder();
			// Each section is optional; a missing section drops all of its lines rather than
			// printing "--" for them.
			if (bean.getMonitorInfo() != null) {
				line(sb, "监测日期", bean.getMonitorInfo().getMonitorDate());
				line(sb, "总睡眠时长", bean.getMonitorInfo().getTotalSleepTime());
				line(sb, "睡眠效率", bean.getMonitorInfo().getSleepEfficiency());
				line(sb, "离床次数", bean.getMonitorInfo().getOffBedCount());
				line(sb, "清醒次数", bean.getMonitorInfo().getWakingCount());
			}
			if (bean.getSleepStagesInfo() != null) {
				line(sb, "深睡时长", bean.getSleepStagesInfo().getN3Time());
				line(sb, "快速眼动睡眠时长", bean.getSleepStagesInfo().getrTime());
			}
			if (bean.getHeartInfo() != null) {
				line(sb, "平均心率", bean.getHeartInfo().getAvgHeartCount());
			}
			if (bean.getBreathInfo() != null) {
				line(sb, "平均呼吸", bean.getBreathInfo().getAvgBreathCount());
			}
			if (bean.getBreathEvent() != null) {
				line(sb, "呼吸暂停指数", bean.getBreathEvent().getTotalAHI());
			}
			// trim removes the final newline; when every section is missing, the text ends up
			// empty.
			weekText.setText(sb.toString().trim());
		}
	}
}
