/*
 * Backs the day grid. setMonth fills a list of 42 consecutive dates starting on the Sunday on or
 * before the 1st. getView draws each date as its day number: bold for today, grey outside the
 * month, with a background looked up in the map it shares with its owner. Until setMonth is called
 * the list is empty and the grid has no cells.
 */
package com.taldadex.caldroid;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taldadex.sleepcareIII.main.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

/**
 * Day cells of one month in six weeks, Sunday first, including the days of the neighbouring
 * months that fill the first and last weeks (shown grey). Backgrounds come from the fragment's
 * map, keyed yyyy-MM-dd.
 */
public class CaldroidGridAdapter extends BaseAdapter {

	/**
	 * One formatter is shared by all instances. Keys hold only year, month and day, so two Dates
	 * on the same day give the same key.
	 */
	private static final SimpleDateFormat KEY = new SimpleDateFormat("yyyy-MM-dd");

	private final Context context;
	private final Map<String, Integer> backgrounds;
	private final ArrayList<Date> dates = new ArrayList<Date>();
	/**
	 * 1-based as passed to setMonth; getView compares it with Calendar.MONTH + 1.
	 */
	private int month;

	public CaldroidGridAdapter(Context context, Map<String, Integer> backgrounds) {
		this.context = context;
		this.backgrounds = backgrounds;
	}

	/** month counts from 1 */
	void setMonth(int year, int month) {
		this.month = month;
		dates.clear();
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(year, month - 1, 1);
		// Steps back to Sunday. DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so a 1st falling
		// on a Wednesday (4) moves back 3 days, and a 1st on a Sunday does not move.
		c.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - c.get(Calendar.DAY_OF_WEEK));
		// Six weeks always covers a whole month, since at most 6 days come before the 1st and 6 +
		// 31 = 37 is within 42.
		for (int i = 0; i < 6 * 7; i++) {
			dates.add(c.getTime());
			c.add(Calendar.DAY_OF_MONTH, 1);
		}
		notifyDataSetChanged();
	}

	static String key(Date date) {
		return KEY.format(date);
	}

	@Override
	public int getCount() {
		return dates.size();
	}

	@Override
	public Date getItem(int position) {
		return dates.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView cell = (TextView) (convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.date_cell, parent, false));
		Date date = dates.get(position);
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		cell.setText(String.valueOf(c.get(Calendar.DAY_OF_MONTH)));
		// Compares date keys, so the time of day of either Date does not matter.
		boolean today = key(date).equals(key(new Date()));
		cell.setTypeface(null, today ? Typeface.BOLD : Typeface.NORMAL);
		if (c.get(Calendar.MONTH) != month - 1) {
			cell.setTextColor(Color.LTGRAY);
		} else {
			cell.setTextColor(today ? Color.BLUE : Color.BLACK);
		}
		Integer bg = backgrounds.get(key(date));
		// Resource 0 clears any background left on a recycled cell.
		cell.setBackgroundResource(bg == null ? 0 : bg);
		return cell;
	}
}
