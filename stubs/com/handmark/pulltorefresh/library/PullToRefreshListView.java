// Replacement of Android-PullToRefresh's PullToRefreshListView: only the members this app calls.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/** A {@link ListView} that can be pulled down at its top and up at its bottom. */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdapter(ListAdapter adapter) {
		refreshableView.setAdapter(adapter);
	}

	@Override
	protected ListView createRefreshableView(Context context, AttributeSet attrs) {
		// The list takes the layout's list attributes (divider and so on) but not this view's id
		// or padding.
		ListView list = new ListView(context, attrs);
		list.setId(android.R.id.list);
		list.setPadding(0, 0, 0, 0);
		return list;
	}

	@Override
	protected boolean isReadyForPullStart() {
		ListView list = refreshableView;
		return list.getChildCount() == 0 || (list.getFirstVisiblePosition() == 0
				&& list.getChildAt(0).getTop() >= list.getPaddingTop());
	}

	@Override
	protected boolean isReadyForPullEnd() {
		ListView list = refreshableView;
		if (list.getChildCount() == 0) {
			return true;
		}
		View last = list.getChildAt(list.getChildCount() - 1);
		return list.getLastVisiblePosition() == list.getCount() - 1
				&& last.getBottom() <= list.getHeight() - list.getPaddingBottom();
	}
}
