package com.taldadex.sleepcare.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A layout filling the window's height: when the soft keyboard shows, the window shrinks and so
 * does this view, which tells its listener how far; when it grows back, the keyboard is hidden.
 */
public class SoftKeyBoardSatusView extends LinearLayout {

	/** Height changes smaller than this are not the keyboard. */
	private static final int CHANGE_SIZE = 100;

	public interface SoftKeyBoardListener {
		void keyBoardShown(int move);

		void keyBoardHidden(int move);
	}

	private SoftKeyBoardListener listener;

	public SoftKeyBoardSatusView(Context context) {
		super(context);
	}

	public SoftKeyBoardSatusView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setSoftKeyBoardListener(SoftKeyBoardListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (listener == null || oldw != w || oldh == 0) {
			return;
		}
		if (oldh - h > CHANGE_SIZE) {
			listener.keyBoardShown(oldh - h);
		} else if (h - oldh > CHANGE_SIZE) {
			listener.keyBoardHidden(h - oldh);
		}
	}
}
