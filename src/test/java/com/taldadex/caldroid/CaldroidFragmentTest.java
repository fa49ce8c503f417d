/*
 * Robolectric tests that host CaldroidFragment in a bare FragmentActivity and check month
 * navigation by the right arrow and by a swipe, plus a day click reaching the CaldroidListener.
 * The @Before shows the year's last month with swiping and a six-week grid enabled, and records
 * month-change calls and picked dates in fields that each test reads afterwards.
 */
package com.taldadex.caldroid;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.taldadex.sleepcareIII.main.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * A plain Application keeps the app's own application class from starting during these tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CaldroidFragmentTest {

	private CaldroidFragment fragment;
	private int monthChanges;
	private final ArrayList<Date> picked = new ArrayList<Date>();

	@Before
	public void showDecember2024() {
		FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		fragment = new CaldroidFragment();
		Bundle args = new Bundle();
		// Months are 1-based, both in these arguments and in getMonth.
		args.putInt("month", 12);
		args.putInt("year", 2024);
		args.putBoolean("enableSwipe", true);
		// A six-week grid always has 42 cells, which the arrow test checks.
		args.putBoolean("sixWeeksInCalendar", true);
		fragment.setArguments(args);
		fragment.setOnMonthChangeListener(new CaldroidFragment.OnMonthChangeListener() {
			@Override
			public void onMonthChange() {
				monthChanges++;
			}
		});
		fragment.setCaldroidListener(new CaldroidListener() {
			@Override
			public void onSelectDate(Date date, View view) {
				picked.add(date);
			}
		});
		// commitNow attaches the fragment at once, so getView is ready when each test starts.
		activity.getSupportFragmentManager().beginTransaction()
				.add(android.R.id.content, fragment).commitNow();
	}

	@Test
	public void rightArrowShowsNextYearsJanuaryAndPickedDayReachesListener() {
		View view = fragment.getView();
		// From the year's last month, the arrow must roll over to the next year's first month and
		// call the listener exactly once.
		view.findViewById(R.id.calendar_right_arrow).performClick();

		assertEquals(2025, fragment.getYear());
		assertEquals(1, fragment.getMonth());
		assertEquals(1, monthChanges);
		// Title format: the year, 年, the month without zero padding, then 月.
		assertEquals("2025年1月",
				((TextView) view.findViewById(R.id.calendar_month_year_textview)).getText().toString());

		// 2025-01-01 is a Wednesday: fourth cell of a Sunday-first grid
		GridView days = (GridView) view.findViewById(R.id.calendar_gridview);
		assertEquals(42, days.getAdapter().getCount());
		// Item click on position 3 with a null view; counting from the grid's first Sunday cell,
		// this lands on the first of the month.
		days.performItemClick(null, 3, 3);
		assertEquals(1, picked.size());
		assertEquals("2025-01-01", new SimpleDateFormat("yyyy-MM-dd").format(picked.get(0)));
	}

	@Test
	public void swipeRightShowsPreviousMonth() {
		View days = fragment.getView().findViewById(R.id.calendar_gridview);
		long t = SystemClock.uptimeMillis();
		// A drag from x 20 to 400 within 20 ms, with only 4 px of vertical drift, reads as a
		// horizontal swipe; moving right goes back one month.
		days.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 50, 0));
		days.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200, 52, 0));
		days.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 400, 54, 0));

		assertEquals(2024, fragment.getYear());
		// The previous month of the same year, reached with a single month-change call.
		assertEquals(11, fragment.getMonth());
		assertEquals(1, monthChanges);
	}
}
