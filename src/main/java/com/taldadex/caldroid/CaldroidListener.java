package com.taldadex.caldroid;

import android.view.View;

import java.util.Date;

/**
 * Callbacks of {@link CaldroidFragment}.
 */
public interface CaldroidListener {

	/** A day cell was tapped; date is that day at midnight. */
	void onSelectDate(Date date, View view);
}
