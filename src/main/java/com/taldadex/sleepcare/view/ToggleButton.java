package com.taldadex.sleepcare.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.taldadex.sleepcareIII.main.R;

/**
 * A switch: a rounded track with a round spot at its left (off) or right (on) end. A click flips
 * it and tells the listener; toggleOn/toggleOff set it from code without telling.
 */
public class ToggleButton extends View {

	public interface OnToggleChanged {
		void onToggle(boolean on);
	}

	private boolean toggleOn = false;
	private OnToggleChanged listener;

	private int onColor = Color.parseColor("#4ebb7f");
	private int offColor = Color.WHITE;
	private int offBorderColor = Color.parseColor("#dadbda");
	private int spotColor = Color.WHITE;
	private float borderWidth = 2;

	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private RectF rect = new RectF();

	public ToggleButton(Context context) {
		this(context, null);
	}

	public ToggleButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ToggleButton);
		onColor = a.getColor(R.styleable.ToggleButton_onColor, onColor);
		offColor = a.getColor(R.styleable.ToggleButton_offColor, offColor);
		offBorderColor = a.getColor(R.styleable.ToggleButton_offBorderColor, offBorderColor);
		spotColor = a.getColor(R.styleable.ToggleButton_spotColor, spotColor);
		borderWidth = a.getDimension(R.styleable.ToggleButton_borderWidth, borderWidth);
		a.recycle();
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				toggle();
			}
		});
	}

	public void toggle() {
		toggleOn = !toggleOn;
		invalidate();
		if (listener != null) {
			listener.onToggle(toggleOn);
		}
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
		float w = getWidth(), h = getHeight(), r = h / 2;
		rect.set(0, 0, w, h);
		paint.setColor(toggleOn ? onColor : offBorderColor);
		canvas.drawRoundRect(rect, r, r, paint);
		if (!toggleOn) {
			rect.inset(borderWidth, borderWidth);
			paint.setColor(offColor);
			canvas.drawRoundRect(rect, r - borderWidth, r - borderWidth, paint);
		}
		paint.setColor(spotColor);
		float spotR = r - borderWidth;
		canvas.drawCircle(toggleOn ? w - r : r, r, spotR, paint);
	}
}
