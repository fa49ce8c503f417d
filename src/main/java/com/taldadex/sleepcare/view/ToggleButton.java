/*
 * Custom view that draws an on/off switch from one boolean. The click listener installed by the
 * constructor flips the state and informs the listener. Every state change calls invalidate, so
 * onDraw redraws from toggleOn.
 */
package com.taldadex.sleepcare.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A switch: a rounded track with a round spot at its left (off) or right (on) end. A click flips
 * it and tells the listener; toggleOn/toggleOff set it from code without telling.
 */
public class ToggleButton extends View {

	public interface OnToggleChanged {
		void onToggle(boolean on);
	}

	private static final int ON_COLOR = Color.parseColor("#4ebb7f");
	private static final int OFF_BORDER_COLOR = Color.parseColor("#dadbda");
	private static final float BORDER_WIDTH = 2;

	private boolean toggleOn = false;
	private OnToggleChanged listener;

	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private RectF rect = new RectF();

	public ToggleButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Installed in the constructor; a later setOnClickListener call would replace it, and
		// clicks would stop toggling.
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				toggleOn = !toggleOn;
				invalidate();
				if (listener != null) {
					listener.onToggle(toggleOn);
				}
			}
		});
	}

	public void toggleOn() {
		toggleOn = true;
		invalidate();
	}

	public void toggleOff() {
		toggleOn = false;
		invalidate();
	}

	public void setOnToggleChanged(OnToggleChanged listener) {
		this.listener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// r is half the height, so the track's ends are semicircles and the spot fits inside them.
		float w = getWidth(), h = getHeight(), r = h / 2;
		rect.set(0, 0, w, h);
		paint.setColor(toggleOn ? ON_COLOR : OFF_BORDER_COLOR);
		canvas.drawRoundRect(rect, r, r, paint);
		// When off, a white track inset by BORDER_WIDTH is drawn over the grey one, leaving a grey
		// outline. When on, the track stays filled.
		if (!toggleOn) {
			rect.inset(BORDER_WIDTH, BORDER_WIDTH);
			paint.setColor(Color.WHITE);
			canvas.drawRoundRect(rect, r - BORDER_WIDTH, r - BORDER_WIDTH, paint);
		}
		paint.setColor(Color.WHITE);
		// The spot's centre is r from the left or right edge and its radius is r - BORDER_WIDTH,
		// so it stays inside the track. With height 40 the radius is 18 and the centre is at x 20
		// or width - 20.
		canvas.drawCircle(toggleOn ? w - r : r, r, r - BORDER_WIDTH, paint);
	}
}
