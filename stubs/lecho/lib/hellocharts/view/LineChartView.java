// Replacement of hellocharts' LineChartView: only the members this app calls.
package lecho.lib.hellocharts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.LineTag;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;

/**
 * Draws a {@link LineChartData} in its current viewport: the left and bottom axes' labels and
 * grid lines, then each line, its points and its tag, clipped to the plot area. With zoom on, a
 * pinch zooms and a drag pans, both kept inside the maximum viewport.
 */
public class LineChartView extends View {
	/** Label steps, in axis values, tried in turn until the labels no longer overlap. */
	private static final int[] STEPS = { 1, 2, 5, 10, 15, 30, 60, 120, 180, 240, 360, 720 };
	/** How far a cubic line's control points reach towards the neighbouring points. */
	private static final float SMOOTHNESS = 0.16f;

	private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint gridPaint = new Paint();
	private final RectF content = new RectF();
	private final Path path = new Path();
	private final float density;
	private final float pad;
	private final ScaleGestureDetector scaleDetector;
	private final GestureDetector panDetector;
	private LineChartData data;
	private Viewport maximumViewport;
	private Viewport currentViewport;
	/**
	 * Off until setZoomEnabled(true) is called, unlike hellocharts, where zoom is on by default.
	 */
	private boolean zoomEnabled;
	private boolean viewportCalculationEnabled = true;

	public LineChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
		density = getResources().getDisplayMetrics().density;
		pad = 4 * density;
		textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
		textPaint.setColor(Color.DKGRAY);
		gridPaint.setColor(Color.LTGRAY);
		scaleDetector = new ScaleGestureDetector(context,
				new ScaleGestureDetector.SimpleOnScaleGestureListener() {
					@Override
					public boolean onScale(ScaleGestureDetector detector) {
						Viewport v = currentViewport;
						float f = detector.getScaleFactor();
						float x = toDataX(detector.getFocusX());
						float y = toDataY(detector.getFocusY());
						setCurrentViewport(new Viewport(x - (x - v.left) / f, y + (v.top - y) / f,
								x + (v.right - x) / f, y - (y - v.bottom) / f));
						return true;
					}
				});
		panDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
				Viewport v = currentViewport;
				float sx = dx * (v.right - v.left) / content.width();
				float sy = -dy * (v.top - v.bottom) / content.height();
				setCurrentViewport(new Viewport(v.left + sx, v.top + sy, v.right + sx, v.bottom + sy));
				boolean moved = currentViewport.left != v.left || currentViewport.bottom != v.bottom;
				// Only a chart that really pans keeps the drag from its scrolling parent.
				if (moved && getParent() != null) {
					getParent().requestDisallowInterceptTouchEvent(true);
				}
				return moved;
			}
		});
	}

	/** With viewport calculation on, the data's bounds become both viewports. */
	public void setLineChartData(LineChartData data) {
		// Data must not be null here, while hellocharts puts placeholder data in place of null.
		this.data = data;
		if (viewportCalculationEnabled) {
			Viewport v = null;
			for (Line line : data.getLines()) {
				for (PointValue p : line.getValues()) {
					if (v == null) {
						v = new Viewport(p.getX(), p.getY(), p.getX(), p.getY());
					}
					v.left = Math.min(v.left, p.getX());
					v.right = Math.max(v.right, p.getX());
					v.bottom = Math.min(v.bottom, p.getY());
					v.top = Math.max(v.top, p.getY());
				}
			}
			if (v != null) {
				maximumViewport = v;
				setCurrentViewport(v);
			}
		}
		invalidate();
	}

	public void setZoomEnabled(boolean zoomEnabled) {
		this.zoomEnabled = zoomEnabled;
	}

	public void setViewportCalculationEnabled(boolean viewportCalculationEnabled) {
		this.viewportCalculationEnabled = viewportCalculationEnabled;
	}

	/** The current viewport is then kept inside it. */
	public void setMaximumViewport(Viewport viewport) {
		maximumViewport = new Viewport(viewport.left, viewport.top, viewport.right, viewport.bottom);
		setCurrentViewport(currentViewport == null ? viewport : currentViewport);
	}

	/** The part of the data shown, moved and cut to fit inside the maximum viewport. */
	public void setCurrentViewport(Viewport viewport) {
		Viewport c = new Viewport(viewport.left, viewport.top, viewport.right, viewport.bottom);
		Viewport m = maximumViewport;
		if (m != null) {
			float w = Math.min(c.right - c.left, m.right - m.left);
			float h = Math.min(c.top - c.bottom, m.top - m.bottom);
			c.left = Math.max(m.left, Math.min(c.left, m.right - w));
			c.right = c.left + w;
			c.bottom = Math.max(m.bottom, Math.min(c.bottom, m.top - h));
			c.top = c.bottom + h;
		}
		currentViewport = c;
		invalidate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!zoomEnabled || currentViewport == null) {
			return super.onTouchEvent(event);
		}
		scaleDetector.onTouchEvent(event);
		panDetector.onTouchEvent(event);
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Viewport v = currentViewport;
		if (data == null || v == null || v.right <= v.left || v.top <= v.bottom) {
			return;
		}
		Axis axisX = data.getAxisXBottom();
		Axis axisY = data.getAxisYLeft();
		Paint.FontMetrics fm = textPaint.getFontMetrics();
		content.set(getPaddingLeft() + pad, getPaddingTop() + pad,
				getWidth() - getPaddingRight() - pad, getHeight() - getPaddingBottom() - pad);
		if (axisY != null) {
			content.left += textPaint.measureText("0") * axisY.getMaxLabelChars() + pad;
		}
		if (axisX != null) {
			content.bottom -= fm.descent - fm.ascent + pad;
			drawAxis(canvas, axisX, true, fm);
		}
		if (axisY != null) {
			drawAxis(canvas, axisY, false, fm);
		}
		canvas.save();
		canvas.clipRect(content);
		for (Line line : data.getLines()) {
			drawLine(canvas, line);
		}
		canvas.restore();
	}

	/** Draws every step-th label (and grid line) inside the viewport, step keeping them apart. */
	private void drawAxis(Canvas canvas, Axis axis, boolean horizontal, Paint.FontMetrics fm) {
		List<AxisValue> values = axis.getValues();
		Viewport v = currentViewport;
		float room = fm.descent - fm.ascent;
		if (horizontal) {
			room = 0;
			for (AxisValue value : values) {
				room = Math.max(room, textPaint.measureText(value.getLabel()));
			}
			room += 2 * pad;
		}
		float perValue = values.size() < 2 ? room
				: Math.abs(values.get(1).getValue() - values.get(0).getValue()) * (horizontal
						? content.width() / (v.right - v.left) : content.height() / (v.top - v.bottom));
		int step = 1;
		for (int i = 0; step * perValue < room; i++) {
			step = i < STEPS.length ? STEPS[i] : step * 2;
		}
		textPaint.setTextAlign(horizontal ? Paint.Align.CENTER : Paint.Align.RIGHT);
		for (int i = 0; i < values.size(); i += step) {
			AxisValue value = values.get(i);
			if (horizontal) {
				float x = toX(value.getValue());
				if (x < content.left - 0.5f || x > content.right + 0.5f) {
					continue;
				}
				if (axis.hasLines()) {
					canvas.drawLine(x, content.top, x, content.bottom, gridPaint);
				}
				canvas.drawText(value.getLabel(), x, content.bottom + pad - fm.ascent, textPaint);
			} else {
				float y = toY(value.getValue());
				if (y < content.top - 0.5f || y > content.bottom + 0.5f) {
					continue;
				}
				if (axis.hasLines()) {
					canvas.drawLine(content.left, y, content.right, y, gridPaint);
				}
				canvas.drawText(value.getLabel(), content.left - pad, y - (fm.ascent + fm.descent) / 2,
						textPaint);
			}
		}
	}

	private void drawLine(Canvas canvas, Line line) {
		List<PointValue> values = line.getValues();
		linePaint.setColor(line.getColor());
		linePaint.setStrokeWidth(line.getStrokeWidth() * density);
		if (line.hasLines() && values.size() > 1) {
			path.reset();
			path.moveTo(toX(values.get(0).getX()), toY(values.get(0).getY()));
			for (int i = 1; i < values.size(); i++) {
				float x = toX(values.get(i).getX());
				float y = toY(values.get(i).getY());
				if (line.isCubic()) {
					// Each control point follows the slope through the neighbours of its end.
					PointValue before = values.get(Math.max(i - 2, 0));
					PointValue from = values.get(i - 1);
					PointValue after = values.get(Math.min(i + 1, values.size() - 1));
					float fromX = toX(from.getX());
					float fromY = toY(from.getY());
					path.cubicTo(fromX + (x - toX(before.getX())) * SMOOTHNESS,
							fromY + (y - toY(before.getY())) * SMOOTHNESS,
							x - (toX(after.getX()) - fromX) * SMOOTHNESS,
							y - (toY(after.getY()) - fromY) * SMOOTHNESS, x, y);
				} else {
					path.lineTo(x, y);
				}
			}
			linePaint.setStyle(Paint.Style.STROKE);
			linePaint.setPathEffect(line.getPathEffect());
			canvas.drawPath(path, linePaint);
		}
		linePaint.setStyle(Paint.Style.FILL);
		linePaint.setPathEffect(null);
		if (line.hasPoints()) {
			float r = line.getPointRadius() * density;
			for (PointValue p : values) {
				float x = toX(p.getX());
				float y = toY(p.getY());
				if (line.getShape() == ValueShape.SQUARE) {
					canvas.drawRect(x - r, y - r, x + r, y + r, linePaint);
				} else {
					canvas.drawCircle(x, y, r, linePaint);
				}
			}
		}
		LineTag tag = line.getTag();
		if (tag != null) {
			Paint.FontMetrics fm = textPaint.getFontMetrics();
			float y = toY(values.get(0).getY());
			textPaint.setColor(line.getColor());
			textPaint.setTextAlign(Paint.Align.LEFT);
			canvas.drawText(tag.getText(), content.left + pad,
					tag.getLocation() == LineTag.Location.TOP ? y - pad - fm.descent : y + pad - fm.ascent,
					textPaint);
			textPaint.setColor(Color.DKGRAY);
		}
	}

	private float toX(float x) {
		Viewport v = currentViewport;
		return content.left + (x - v.left) * content.width() / (v.right - v.left);
	}

	private float toY(float y) {
		Viewport v = currentViewport;
		return content.bottom - (y - v.bottom) * content.height() / (v.top - v.bottom);
	}

	private float toDataX(float x) {
		Viewport v = currentViewport;
		return v.left + (x - content.left) * (v.right - v.left) / content.width();
	}

	private float toDataY(float y) {
		Viewport v = currentViewport;
		return v.bottom + (content.bottom - y) * (v.top - v.bottom) / content.height();
	}
}
