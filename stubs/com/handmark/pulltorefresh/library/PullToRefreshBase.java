// Replacement of Android-PullToRefresh's PullToRefreshBase: only the members this app calls.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Wraps a scrolling view. Dragging down while it shows its start, or up while it shows its end,
 * slides the content; letting go after a long enough pull starts a refresh: a "loading" line
 * shows at that edge and the listener is told, until {@link #onRefreshComplete()}.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
	public enum Mode {
		BOTH
	}

	public interface OnRefreshListener2<V extends View> {
		void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

		void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}

	protected final T refreshableView;
	private final TextView header;
	private final TextView footer;
	private final int touchSlop;
	/** The slide, in pixels, a pull must reach to refresh. */
	private final int threshold;
	private OnRefreshListener2<T> listener;
	private float downY;
	/** 1 while pulling down from the start, -1 while pulling up from the end, else 0. */
	private int pull;
	private boolean refreshing;

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		// A fixed 32dp, whereas the real library refreshes once the pull reaches the height of its
		// header.
		threshold = (int) (32 * getResources().getDisplayMetrics().density);
		header = addLabel("正在刷新…");
		refreshableView = createRefreshableView(context, attrs);
		addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
		footer = addLabel("正在加载…");
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	protected abstract boolean isReadyForPullStart();

	protected abstract boolean isReadyForPullEnd();

	/** Pulls work at both ends, the one mode the app asks for. */
	public void setMode(Mode mode) {
	}

	public void setOnRefreshListener(OnRefreshListener2<T> listener) {
		this.listener = listener;
	}

	/** Ends the refresh: hides the loading line so the view can be pulled again. */
	public void onRefreshComplete() {
		// The loading line hides at once here, while the real library scrolls its header back out
		// with an animation.
		refreshing = false;
		header.setVisibility(GONE);
		footer.setVisibility(GONE);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		track(event);
		return pull != 0;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		track(event);
		int action = event.getActionMasked();
		if (pull != 0 && action == MotionEvent.ACTION_MOVE) {
			float offset = (downY - event.getY()) / 2;
			// Only the content slides here, while the real library shows its own pull-to-refresh
			// header text during the drag.
			scrollTo(0, (int) (pull > 0 ? Math.min(offset, 0) : Math.max(offset, 0)));
		} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			boolean far = action == MotionEvent.ACTION_UP && Math.abs(getScrollY()) >= threshold;
			scrollTo(0, 0);
			if (pull != 0 && far) {
				refresh(pull > 0);
			}
			pull = 0;
		}
		return true;
	}

	/** Notes where a touch starts and whether it has become a pull. */
	private void track(MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downY = event.getY();
			pull = 0;
		} else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && pull == 0 && !refreshing) {
			float dy = event.getY() - downY;
			if (dy > touchSlop && isReadyForPullStart()) {
				pull = 1;
			} else if (dy < -touchSlop && isReadyForPullEnd()) {
				pull = -1;
			}
		}
	}

	private void refresh(boolean fromStart) {
		refreshing = true;
		(fromStart ? header : footer).setVisibility(VISIBLE);
		if (listener == null) {
			return;
		}
		if (fromStart) {
			listener.onPullDownToRefresh(this);
		} else {
			listener.onPullUpToRefresh(this);
		}
	}

	private TextView addLabel(String text) {
		TextView label = new TextView(getContext());
		label.setText(text);
		label.setGravity(Gravity.CENTER);
		int padding = threshold / 3;
		label.setPadding(0, padding, 0, padding);
		label.setVisibility(GONE);
		addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		return label;
	}
}
