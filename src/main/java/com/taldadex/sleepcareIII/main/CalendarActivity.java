/*
 * Shows a month calendar in which days with recorded data, alarms and advice get coloured markers,
 * and lets the user pick one day to view. Marker data comes from GetMonthActivityDaysService, run
 * through DatePickTask once for the current month in onCreate and again on every month change,
 * with the result painted by setData. Choosing a day writes the date into the shared MyApplication
 * fields, resets the clicktime flags of two history fragments, broadcasts the date and closes the
 * screen. A session timeout or access violation reported by the server sends the user to the login
 * screen instead.
 */
package com.taldadex.sleepcareIII.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.taldadex.caldroid.CaldroidFragment;
import com.taldadex.caldroid.CaldroidGridAdapter;
import com.taldadex.caldroid.CaldroidListener;
import com.taldadex.sleepcare.service.GetMonthActivityDaysService;
import com.taldadex.sleepcare.util.StatusCode;
import com.taldadex.sleepcare.vo.MonthActiveDaysVoBean;
import com.taldadex.sleepcareIII.MyApplication;
import com.taldadex.sleepcareIII.http.AsyncHttpTask;
import com.taldadex.sleepcareIII.newui.History24hoursFragment;
import com.taldadex.sleepcareIII.newui.SleepStsFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class CalendarActivity extends FragmentActivity {

	/**
	 * Formats the chosen day as four-digit year, two-digit month and two-digit day joined by
	 * hyphens before it is stored in application.date.
	 */
	private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
	private MyApplication application;
	/**
	 * The calendar widget; its current getYear() and getMonth() decide both which month is
	 * requested and which dates setData marks.
	 */
	private CaldroidFragment fragment;
	private LinearLayout totalLayout;

	@SuppressLint("SimpleDateFormat")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calendar_activity);
		totalLayout = (LinearLayout)findViewById(R.id.total_id);
		
		fragment = new CaldroidFragment();

		// A recreated activity restores the calendar's saved state; a fresh one opens on today's
		// month, adding 1 because Calendar.MONTH counts from 0 (the fourth month, MONTH 3, is
		// passed as 4).
		if (savedInstanceState != null) {
			fragment.restoreStatesFromKey(savedInstanceState,
					"CALDROID_SAVED_STATE");
		}else{
			Bundle args = new Bundle();
	        Calendar cal = Calendar.getInstance();
	        args.putInt("month", cal.get(Calendar.MONTH) + 1);
	        args.putInt("year", cal.get(Calendar.YEAR));
	        args.putBoolean("enableSwipe", true);
	        args.putBoolean("sixWeeksInCalendar", true);
	        fragment.setArguments(args);
		}
		
		FragmentTransaction t = this.getSupportFragmentManager()
				.beginTransaction();
		t.replace(R.id.calendar, fragment);
		t.commit();


		// Each change of the shown month starts a new request for that month's first day, built
		// without zero padding, so month 3 yields a string ending in "-3-1".
		fragment.setOnMonthChangeListener(new CaldroidFragment.OnMonthChangeListener(){

			@Override
			public void onMonthChange() {		
				DatePickTask task = new DatePickTask(CalendarActivity.this);	
				MyApplication application = (MyApplication)getApplication();
				GetMonthActivityDaysService dayservice = new GetMonthActivityDaysService(CalendarActivity.this,
						application.getMtrId(),fragment.getYear()+"-"+fragment.getMonth()+"-"+1);
				task.execute(dayservice);
			}			
		});
		
		// Runs when the user taps a day cell.
		final CaldroidListener listener = new CaldroidListener() {

			@Override
			public void onSelectDate(Date date, View view) {
				fragment.setCalendarDate(date);
				Intent dateIntent = new Intent(
						MyApplication.BROADCAST_DATE_CHANGED);
				dateIntent.putExtra("date", date);
				// The shared state and date are set before the broadcast goes out, and finish()
				// then returns to the screen below.
				application.state = 1;
				application.date = format.format(date);
				History24hoursFragment.clicktime = false;
				SleepStsFragment.clicktime = false;
				sendBroadcast(dateIntent);
				finish();
			}
		};
		fragment.setCaldroidListener(listener);
		Date d = new Date();
		
		
		// The initial request pads the month to two digits ("yyyy-MM" plus "-1"), unlike the
		// month-change path above.
		SimpleDateFormat format_date = new SimpleDateFormat("yyyy-MM");		
		DatePickTask task = new DatePickTask(CalendarActivity.this);
		MyApplication application = (MyApplication)getApplication();
		GetMonthActivityDaysService dayservice = new GetMonthActivityDaysService(CalendarActivity.this,
				application.getMtrId(),format_date.format(d)+"-"+1);
		task.execute(dayservice);
			
		// A tap on the outer layout outside the calendar closes the screen without choosing a
		// date.
		totalLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				 finish();
			}
		});
	}
	
	/**
	 *有数据的日期显示为蓝色，
	 *有警报的日期显示为黄色，
	 *有处理的日期显示为红色。
	 */
	private void setData(MonthActiveDaysVoBean bean) {
		int day;
		Date d = new Date();
		int end = 0;
		// Each list holds day-of-month numbers counted from 1, so day 15 becomes an offset of 14
		// days from the first of the shown month.
		ArrayList<Integer> dayList = bean.getActiveDaysList();
		ArrayList<Integer> alarmList = bean.getAlarmDaysList();
		ArrayList<Integer> adviceList = bean.getAdviceDaysList();

		for(int i=0;i < dayList.size();i++) {
			day = dayList.get(i);
			day = day - 1;

			Calendar cc = Calendar.getInstance();
			// Calendar months count from 0 here, hence getMonth()-1; the time of day stays at the
			// current time, and the today check divides epoch milliseconds by DAY_IN_MILLIS, which
			// compares UTC day numbers.
			cc.set(fragment.getYear(), fragment.getMonth()-1, 1);
			cc.add(Calendar.DAY_OF_MONTH, day);
			Date date = cc.getTime();
			
			// 与今天同一天时使用今日样式
			if(date.getTime()/DateUtils.DAY_IN_MILLIS == d.getTime()/DateUtils.DAY_IN_MILLIS){
				fragment.setBackgroundResourceForDate(R.drawable.point_blue_today, date);
			}else{
				fragment.setBackgroundResourceForDate(R.drawable.point_blue, date);
			}
		}
		// Alarm days are marked after data days, so for a date in both lists the alarm resource is
		// the last one set; adviceList is read at the same index, so it needs at least as many
		// entries as alarmList.
		for(int i=0;i<alarmList.size();i++){
			day = alarmList.get(i);
			day = day - 1;
			end = adviceList.get(i);
			
			Calendar cc = Calendar.getInstance();
			cc.set(fragment.getYear(), fragment.getMonth()-1, 1);
			cc.add(Calendar.DAY_OF_MONTH, day);
			Date date = cc.getTime();
			
			// An advice value above 3 gives a red marker, and 3 or less gives yellow: a value of 4
			// is red, a value of 3 is yellow.
			if(end > 3){
				if(date.getTime()/DateUtils.DAY_IN_MILLIS == d.getTime()/DateUtils.DAY_IN_MILLIS){
					fragment.setBackgroundResourceForDate(R.drawable.point_red_today, date);	
				}else{
					fragment.setBackgroundResourceForDate(R.drawable.point_red, date);
				}
			}else{
				if(date.getTime()/DateUtils.DAY_IN_MILLIS == d.getTime()/DateUtils.DAY_IN_MILLIS){
					fragment.setBackgroundResourceForDate(R.drawable.point_yellow_today, date);
				}else{
					fragment.setBackgroundResourceForDate(R.drawable.point_yellow, date);
				}						
			}	
		}
		// Every page adapter is refreshed so the new backgrounds appear in each grid.
		for(CaldroidGridAdapter ca : fragment.getDatePagerAdapters()){
			ca.notifyDataSetChanged();
		}
	}
	
	/**
	 * Only the two session codes act here: they show a message, open LoginActivity and close this
	 * screen, while any other code returns without doing anything.
	 */
	public void checkAccess(int code){
		if(code == StatusCode.ACCESS_VIOLATION || code == StatusCode.SERVER_SESSION_TIMEOUT){
			Toast.makeText(CalendarActivity.this, "您长时间未作任何操作，请重新登录", Toast.LENGTH_SHORT).show();			
			Intent intent = new Intent(CalendarActivity.this,LoginActivity.class);
			startActivity(intent);
			finish();
		}
	}

	/**
	 * Receives the month's activity days; a null result means the request failed and only a
	 * network message is shown.
	 */
	class DatePickTask extends AsyncHttpTask {

		public DatePickTask(Context context) {
			super(context);
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			if(result == null){
				Toast.makeText(CalendarActivity.this, "连接失败，请检查网络", Toast.LENGTH_SHORT).show();			
				return;
			}
			MonthActiveDaysVoBean bean = (MonthActiveDaysVoBean)result;
			// The session check runs before the success check, so an expired session is handled
			// even though setData is skipped.
			checkAccess(bean.getErrorCode());
			if(bean.getErrorCode() == StatusCode.OBJECT_CORRECT)//正常
				setData(bean);
		}
	}
}
