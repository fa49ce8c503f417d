package com.taldadex.sleepcare.view;

import android.content.Context;

import org.achartengine.GraphicalView;

/**
 * Implementations supply a name, a description and an achartengine view built for the given
 * context.
 */
public interface IDemoChart {
	String NAME = "name";
	String DESC = "desc";
	/**
	 * Returns the chart name.
	 * 
	 * @return the chart name
	 */
	String getName();

	/**
	 * Returns the chart description.
	 * 
	 * @return the chart description
	 */
	String getDesc();

	/**
	 * Builds the chart view.
	 * 
	 * @param context the context
	 * @return the chart view
	 */
	GraphicalView execute(Context context);
}
