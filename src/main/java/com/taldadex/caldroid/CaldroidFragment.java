/*
 * Shows one month as a day grid under a weekday header and a title. All month changes go through
 * moveMonth and then showMonth, whether they come from onCreateView, the arrows, a fling or
 * setCalendarDate. showMonth is the single place that updates the title, rebuilds the adapter's
 * dates and fires the month-change callback. Month and year start at the current date, and the
 * fragment arguments may replace them in onCreate. Per-date backgrounds live in a map that the
 * adapter reads while drawing, so they can be set before or after the view exists. Day taps go to
 * the CaldroidListener with the tapped cell's date.
 */
package com.taldadex.caldroid;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.taldadex.sleepcareIII.main.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * Month calendar in six rows. Arguments: "month" (1 to 12), "year". A horizontal fling on the
 * days or the arrows change month; every change of the shown month calls the
 * {@link OnMonthChangeListener}.
 */
public class CaldroidFragment extends Fragment {

	public interface OnMonthChangeListener {
		void onMonthChange();
	}

	/**
	 * Kept 1-based, unlike Calendar.MONTH, so 1 is added here and subtracted wherever the value
	 * goes back into a Calendar.
	 */
	private int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
	private int year = Calendar.getInstance().get(Calendar.YEAR);
	/**
	 * The adapter holds this same map, so entries added after onCreateView appear when the grid
	 * next redraws. Keys come from CaldroidGridAdapter.key, so a date's time of day does not
	 * matter.
	 */
	private final HashMap<String, Integer> backgrounds = new HashMap<String, Integer>();
	/**
	 * Null until onCreateView runs; showMonth and getDatePagerAdapters both check for that.
	 */
	private CaldroidGridAdapter adapter;
	private TextView monthTitle;
	private CaldroidListener caldroidListener;
	private OnMonthChangeListener monthChangeListener;

	public void setCaldroidListener(CaldroidListener caldroidListener) {
		this.caldroidListener = caldroidListener;
	}

	public void setOnMonthChangeListener(OnMonthChangeListener monthChangeListener) {
		this.monthChangeListener = monthChangeListener;
	}

	/** Nothing is ever saved under key, so there is nothing to take back. */
	public void restoreStatesFromKey(Bundle savedInstanceState, String key) {
	}

	public int getYear() {
		return year;
	}

	/** Shown month, 1 to 12. */
	public int getMonth() {
		return month;
	}

	public void setBackgroundResourceForDate(int backgroundRes, Date date) {
		backgrounds.put(CaldroidGridAdapter.key(date), backgroundRes);
	}

	/**
	 * Returns a new list holding the single grid adapter, or an empty list before the view is
	 * created.
	 */
	public ArrayList<CaldroidGridAdapter> getDatePagerAdapters() {
		ArrayList<CaldroidGridAdapter> adapters = new ArrayList<CaldroidGridAdapter>();
		if (adapter != null) {
			adapters.add(adapter);
		}
		return adapters;
	}

	/** Shows the month of date. */
	public void setCalendarDate(Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		showMonth(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (args != null) {
			// A missing key keeps the current-date default.
			month = args.getInt("month", month);
			year = args.getInt("year", year);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.calendar_view, container, false);
		monthTitle = (TextView) view.findViewById(R.id.calendar_month_year_textview);
		GridView weekdays = (GridView) view.findViewById(R.id.weekday_gridview);
		weekdays.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.date_cell,
				new String[] { "日", "一", "二", "三", "四", "五", "六" }));

		adapter = new CaldroidGridAdapter(getActivity(), backgrounds);
		GridView days = (GridView) view.findViewById(R.id.calendar_gridview);
		days.setAdapter(adapter);
		days.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				if (caldroidListener != null) {
					// position indexes the adapter's 42 dates, so the tapped cell's date comes
					// straight from getItem.
					caldroidListener.onSelectDate(adapter.getItem(position), v);
				}
			}
		});
		final GestureDetector swipe = new GestureDetector(getActivity(),
				new GestureDetector.SimpleOnGestureListener() {
					@Override
					public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
						// Flings that are more vertical than horizontal are ignored and left to
						// the grid.
						if (Math.abs(vx) <= Math.abs(vy)) {
							return false;
						}
						// A leftward fling (negative x velocity) goes to the next month; a
						// rightward one goes to the previous month.
						moveMonth(vx < 0 ? 1 : -1);
						return true;
					}
				});
		days.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				swipe.onTouchEvent(event);
				// Returning false lets the grid still handle the touch, so item clicks keep
				// working while the detector watches for flings.
				return false;
			}
		});

		view.findViewById(R.id.calendar_left_arrow).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				moveMonth(-1);
			}
		});
		view.findViewById(R.id.calendar_right_arrow).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				moveMonth(1);
			}
		});
		// Fills the title and grid with the month chosen in onCreate. The values equal the fields,
		// so the listener does not fire here.
		showMonth(year, month);
		return view;
	}

	private void moveMonth(int step) {
		Calendar c = Calendar.getInstance();
		// clear() drops the current time, so only the year, month and day set next remain.
		c.clear();
		// The month index may fall outside 0..11 and the lenient Calendar rolls it into the year.
		// Month 12 with step 1 gives index 12, read back as January of the next year. Month 1 with
		// step -1 gives index -1, read back as December of the year before.
		c.set(year, month - 1 + step, 1);
		showMonth(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
	}

	private void showMonth(int newYear, int newMonth) {
		// Computed before the fields are overwritten. A call with the month already shown changes
		// nothing visible and does not fire the listener.
		boolean changed = newYear != year || newMonth != month;
		year = newYear;
		month = newMonth;
		// Before onCreateView only the fields change; onCreateView later shows them through its
		// own showMonth call.
		if (adapter != null) {
			monthTitle.setText(year + "年" + month + "月");
			adapter.setMonth(year, month);
		}
		if (changed && monthChangeListener != null) {
			monthChangeListener.onMonthChange();
		}
	}
}
