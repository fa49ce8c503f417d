/*
 * Replaces ImageView's drawing with a circle filled from the drawable's bitmap through a shader.
 * The circle is centred in the padded area, with the shorter side as its diameter. Non-bitmap
 * drawables and zero-size areas draw nothing.
 */
package com.taldadex.sleepcare.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view drawing its picture cropped to a circle (centre crop).
 */
public class CircleImageView extends ImageView {

	private Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Matrix matrix = new Matrix();

	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float w = getWidth() - getPaddingLeft() - getPaddingRight();
		float h = getHeight() - getPaddingTop() - getPaddingBottom();
		float cx = getPaddingLeft() + w / 2, cy = getPaddingTop() + h / 2;
		float radius = Math.min(w, h) / 2;
		if (!(getDrawable() instanceof BitmapDrawable) || radius <= 0) {
			return;
		}
		Bitmap bitmap = ((BitmapDrawable) getDrawable()).getBitmap();
		// Scales the bitmap's shorter side to the diameter so the bitmap covers the circle. A
		// 200x100 bitmap with a 50 px radius gets scale 1.0, and the extra width falls outside the
		// circle.
		float scale = 2 * radius / Math.min(bitmap.getWidth(), bitmap.getHeight());
		matrix.setScale(scale, scale);
		// Translates after scaling so the scaled bitmap's centre lands on the circle's centre. In
		// the example above, with centre (50, 50), the offset is (-50, 0).
		matrix.postTranslate(cx - bitmap.getWidth() * scale / 2, cy - bitmap.getHeight() * scale / 2);
		// A new shader is built on every draw from the current bitmap. CLAMP extends the edge
		// pixels beyond the bitmap's bounds.
		BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		shader.setLocalMatrix(matrix);
		bitmapPaint.setShader(shader);
		canvas.drawCircle(cx, cy, radius, bitmapPaint);
	}
}
