/*
 * Draws a one-day sleep timeline from 12:00 on day1 to 12:00 on day2, with a time axis labelled
 * underneath. onDraw takes its margins and text size from the current width, then draws in layers:
 * the frame, a gray band with the in-bed intervals over it, the colored sleep-stage ranges, and
 * thin first-sleep markers. Each later layer paints over the ones before it. Every time string
 * goes through Tools.parseMinuteTime and is shifted so that 12:00 is the left edge, 00:00 the
 * middle and the next 12:00 the right edge, then scaled to the space between the margins. The data
 * is fixed when the view is constructed, and the two constructors that take only dates leave every
 * list empty.
 */
package com.taldadex.sleepcare.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.taldadex.sleepcare.util.Tools;
import com.taldadex.sleepcare.vo.UserSleepRangeVoBean;
import com.taldadex.sleepcareIII.main.R;

import java.util.ArrayList;

public class SCFStateBarView extends View {

	/**
	 * onDraw sets this to width / 14 before anything is drawn, so the default of 52 is not used by
	 * the drawing in onDraw.
	 */
	private int marginLeft = 52;

	private int marginRight = 52;

	private int lineStroke = 2;

	private int textSize = 15;

	private Paint mPaint;

	private int inBedColor;

	private int outBedColor;

	private int lightSleepColor;

	private int darkGreen;

	private int dreamColor;

	private int firTimeToSleepColor;

	private Context context;

	/**
	 * These paints are reused on every frame, and drawInBedRect sets their colors again each time.
	 */
	private Paint inBedPaint = new Paint();

	private Paint outBedPaint = new Paint();

	/**
	 * 每天总的分钟数
	 */
	private static final int ADAYTIME = 24 * 60;

	/**
	 * 半天分钟数
	 */
	private static final int MIDDLETIME = 12 * 60;

	/**
	 * 画板宽度
	 */
	private int width = 0;

	/**
	 * 画板高度
	 */
	private int height = 0;

	private int blueColor = 0xffffff;

	/**
	 * 字体大小
	 */
	private float textHeight;

	private float margin;

	/**
	 * 用户在床的yyyy-MM-dd
	 */
	private String day1 = "2014-4-21";

	/**
	 * 用户在床的yyyy-MM-dd
	 */
	private String day2 = "2014-4-22";

	/**
	 * 左右边距
	 */
	private float paddingLR;

	/**
	 * 用户在床时间集合
	 */
	private  ArrayList<String> inBedTimeList=new ArrayList<String>();
	
	/**
	 * 用户离床时间集合
	 */
	private  ArrayList<String> outBedTimeList=new ArrayList<String>();
	
	/**
	 * 用户在床状态(格式是userSleepRange)
	 */
	private  ArrayList<UserSleepRangeVoBean> inBedStatusList=new ArrayList<UserSleepRangeVoBean>();

	/**
	 * 用户在床第一次睡觉时间集合
	 */
	private  ArrayList<String> sleepTimeList=new ArrayList<String>();

	/**
	 * Shared by the date headers and the axis labels; onDraw and the drawing methods change its
	 * size, alignment and style, and the changes carry over into later frames.
	 */
	private Paint textPaint;
	
	public SCFStateBarView(Context context, AttributeSet attrs,
			String day1, String day2) {
		super(context, attrs);
		this.context = context;
		this.day1 = day1;
		this.day2 = day2;
		// The in-bed, status and sleep lists stay empty here, so only the frame, the gray band and
		// the labels are drawn.
		init(context);
	}

	public SCFStateBarView(Context context,String day1,String day2) {
		super(context);
		this.context = context;
		this.day1 = day1;
		this.day2 = day2;
		init(context);
	}
	
	
	
	/**
	 * 
	 * @param context
	 * @param day1 : 第一天日期
	 * @param day2 : 第二天日期
	 * @param inBedTimeList : 在床信息 
	 * @param inBedStatusList： 状态
	 * @param sleepTimeList ：入睡信息
	 */
	@SuppressWarnings("unchecked")
	public SCFStateBarView(Context context,String day1,String day2,ArrayList<String> inBedTimeList,ArrayList<UserSleepRangeVoBean> inBedStatusList,ArrayList<String> sleepTimeList) {
		super(context);
		// The lists are kept by reference, so a change the caller makes later shows on the next
		// redraw. A null inBedTimeList fails at the clone below.
		this.inBedStatusList=inBedStatusList;
		this.inBedTimeList=inBedTimeList;
		this.sleepTimeList=sleepTimeList;
		this.context = context;
		this.day1 = day1;
		this.day2 = day2;
		// The clone is a separate list, so the two 12:00:00 entries do not change the caller's
		// list. With in-bed times [a, b, c, d] it becomes [12:00, a, b, c, d, 12:00], whose pairs
		// (12:00, a), (b, c), (d, 12:00) are the gaps between in-bed intervals.
		outBedTimeList=(ArrayList<String>) inBedTimeList.clone();
		outBedTimeList.add("12:00:00");
		outBedTimeList.add(0, "12:00:00");
		init(context);
	}

	/**
	 * Reads colors and pixel sizes from resources once. onDraw replaces the text size set here
	 * with one based on the width.
	 */
	private void init(Context context) {
		blueColor = context.getResources().getColor(R.color.chart_blue);
		inBedColor = context.getResources().getColor(R.color.chart_blue);
		lightSleepColor = context.getResources().getColor(R.color.chart_orange);
		darkGreen = context.getResources().getColor(R.color.chart_green);
		dreamColor = context.getResources().getColor(R.color.light_orange);
		outBedColor=context.getResources().getColor(R.color.lightgray);
		firTimeToSleepColor=context.getResources().getColor(R.color.first_sleep_color);
		lineStroke = context.getResources().getDimensionPixelSize(
				R.dimen.line_stroke);
		textSize = context.getResources().getDimensionPixelSize(
				R.dimen.scf_chart_title);

		mPaint = new Paint();
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setAntiAlias(true);
		mPaint.setColor(Color.DKGRAY);
		mPaint.setStrokeWidth(lineStroke);

		textPaint = new Paint();
		textPaint.setAntiAlias(true);
		textPaint.setStyle(Paint.Style.STROKE);
		textPaint.setColor(Color.GRAY);
		textPaint.setTextSize(textSize);

	}

	
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// 得到画板的宽和高
		width = getWidth();
		height = getHeight();
		// Sizes come from the width alone, so width 700 gives paddingLR 50 and textHeight about
		// 23.3.
		paddingLR = width / 14f;
		// 得到字体高度
		textHeight = width / 30f;
		// With width 700, paddingLR is 50 and interval is (700 - 100) / 6 = 100, so the labels sit
		// at x = 50, 150, ..., 650, over the ticks.
		float interval = (width - paddingLR * 2) / 6;
		// 根据字体大小设置文本框高度
		textPaint.setTextSize(textHeight - 2);
		// These integer margins set the x-scale for the frame and the bars, while the labels use
		// the float paddingLR; the two match apart from rounding.
		marginLeft = width/ 14;
		marginRight = width / 14;
		// 画基准线及基准线上的文字
		drawBaseLines(canvas);
		drawInBedRect(canvas);
		drawSleepState(canvas);
		drawSleepLine(canvas);
		// 画底部时间横坐标
		textPaint.setTextSize( textHeight - 2 );
		Paint.FontMetrics fm = textPaint.getFontMetrics();
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setColor( Color.GRAY );
		// Centers the baseline in the bottom strip, which is textHeight tall. Ascent is negative,
		// so subtracting (descent + ascent) / 2 moves the baseline down by half the glyph height.
		float textY = height - textHeight / 2 - fm.descent/2 - fm.ascent/2;
		String[] str = new String[] {"12:00", "16:00", "20:00" , "00:00","04:00", "08:00", "12:00" };
		for(int i = 0;i < str.length;i++){
		   canvas.drawText(str[i], paddingLR+interval*i, textY, textPaint );
		}
	}

	/**
	 * 作用：画基准线及基准线上的文字
	 * 
	 * @param canvas
	 *            画布 参数：
	 */
	private void drawBaseLines(Canvas canvas) {

		// 画日历底部四个数据基准线
		canvas.drawLine(marginLeft - 1, 0, marginLeft, height - textHeight,
				mPaint);
		// The full-height middle line marks 00:00. Integer division truncates, so a span of 601
		// puts it at marginLeft + 300.
		canvas.drawLine((width-marginLeft-marginRight)/2 + marginLeft, 0, (width-marginLeft-marginRight)/2 + marginLeft, height - textHeight, mPaint);
		canvas.drawLine(width - marginRight, 0,
				width - marginRight, height - textHeight, mPaint);

		//更改底部四个数字为时间，以每天的12:00为0点，12:00为24点，按等比画刻度线
		canvas.drawLine((width-marginLeft-marginRight)/ 6 + marginLeft, 2 * height/3 - textHeight ,
				(width-marginLeft-marginRight)/ 6 + marginLeft,
				height - textHeight, mPaint);
		canvas.drawLine((width-marginLeft-marginRight)* 2/ 6 + marginLeft, 2 * height/3 - textHeight ,
				(width-marginLeft-marginRight) * 2/ 6 + marginLeft,
				height - textHeight, mPaint);
		canvas.drawLine((width-marginLeft-marginRight)* 4/ 6 + marginLeft, 2 * height/3 - textHeight ,
				(width-marginLeft-marginRight)* 4/ 6 + marginLeft,
				height - textHeight, mPaint);
		canvas.drawLine(
				(width-marginLeft-marginRight)* 5/ 6 + marginLeft,
				2 * height/3 - textHeight ,
				5 * (width-marginLeft-marginRight)/ 6 + marginLeft, height
						- textHeight, mPaint);
		canvas.drawRect(new Rect(marginLeft, (int) (height / 3 + textHeight), width
				- marginRight, (int) (2 * height / 3 - textHeight)), mPaint);

		// The dates are drawn at x = 3/14 and 9/14 of the width. Their alignment and fill style
		// are whatever onDraw and drawInBedRect left on textPaint, which means CENTER and FILL
		// after the first frame.
		canvas.drawText(day1, width*3/14, height / 3 - 10 - textHeight, textPaint);
		System.err.print(day1+" "+day2);
		canvas.drawText(day2, 9*width/14, height / 3 - 10 - textHeight, textPaint);
	}

	
	public void drawOutBedState(Canvas canvas) {
		Paint p3 = new Paint();
		p3.setColor(outBedColor);
		textPaint.setStyle(Paint.Style.FILL);
		Log.i("fff1", ""+outBedTimeList.size());
		Log.i("fff1", ""+outBedTimeList);
		// Takes the list two entries at a time, as the start and end of each out-of-bed gap.
		for(int i=0;i<outBedTimeList.size();i=i+2){
			Log.i("out bed time1:", "time:"+outBedTimeList.get(i));
			// 获取分钟数,以12:00为坐标起点,00:00为中点,次日12:00为终点
			int startMinuteTime = Tools.parseMinuteTime(outBedTimeList.get(i));
			// 当i=0时若startTime为12:00,则作为坐标起点
			if(i==0&&(startMinuteTime==MIDDLETIME)){
				startMinuteTime=0;
			}else if (startMinuteTime > MIDDLETIME) {
				startMinuteTime = startMinuteTime - MIDDLETIME;
			} else if (startMinuteTime <= MIDDLETIME) {
				startMinuteTime = startMinuteTime - MIDDLETIME + ADAYTIME;
			}
			int left = (int) (((double) startMinuteTime / ADAYTIME)
					* (width - marginLeft - marginRight));
			
			// 没有结束时间时沿用换算后的开始时间
			int endMinuteTime = startMinuteTime;
			if(i+1<outBedTimeList.size()||i==0){
				endMinuteTime = Tools.parseMinuteTime(outBedTimeList.get(i+1));
				if(i==0&&(endMinuteTime==MIDDLETIME)){
					endMinuteTime=0;
				}else if (endMinuteTime > MIDDLETIME) {
					endMinuteTime = endMinuteTime - MIDDLETIME;
				} else if (endMinuteTime <= MIDDLETIME) {
					endMinuteTime = endMinuteTime - MIDDLETIME + ADAYTIME;
				}
			}
			int right = (int) (((double) endMinuteTime / ADAYTIME)
					* (width - marginLeft - marginRight));
			Log.i("out bed left:", "time:"+left);
			Log.i("out bed right:", "time:"+right);
			canvas.drawRect(new Rect(left+marginLeft, (int) (height / 3  - textHeight), (int) (right
					+ marginLeft),( int) (2 * height / 3  - textHeight)), p3);
		}
	}
	
	
	public void drawInBedRect(Canvas canvas) {
		// 画长方形
		inBedPaint.setColor(inBedColor);
		outBedPaint.setColor(outBedColor);
		textPaint.setStyle(Paint.Style.FILL);
		
			System.out.println("第一次在床时间：");
			// Paints the whole band in the out-of-bed color first, so any time that no in-bed pair
			// covers stays gray.
			canvas.drawRect(new Rect(marginLeft, (int) (height / 3 - textHeight), width- marginRight, (int) (2 * height / 3  - textHeight)), outBedPaint);
			Log.i("ffff", ""+inBedTimeList.size());
			Log.i("ffff", ""+inBedTimeList);
			// Entries are read as start/end pairs. An odd last entry gets end = start and draws a
			// rectangle of zero width.
			for(int i=0;i<inBedTimeList.size();i=i+2){
				Log.i("time:", "time:"+inBedTimeList.get(i));
				// 获取分钟数,以12:00为坐标起点,00:00为中点,次日12:00为终点
				int startMinuteTime = Tools.parseMinuteTime(inBedTimeList.get(i));
				// 当i=0时若startTime为12:00,则作为坐标起点
				if(i==0&&(startMinuteTime==MIDDLETIME)){
					startMinuteTime=0;
				}else if (startMinuteTime > MIDDLETIME) {
					startMinuteTime = startMinuteTime - MIDDLETIME;
				} else if (startMinuteTime <= MIDDLETIME) {
					startMinuteTime = startMinuteTime + MIDDLETIME;
				}
				Log.i("time:：：：：：", ""+startMinuteTime);
				// After the shift, 22:00 (1320) becomes 600 and 06:00 (360) becomes 1080. 12:00
				// becomes 1440, the right edge, except as the very first start, where it is 0.
				// With a span of 600 px, 22:00 lands 600 / 1440 × 600 = 250 px right of
				// marginLeft.
				int left = (int) (((double) startMinuteTime / ADAYTIME)
						* (width - marginLeft - marginRight));
				
				// 没有结束时间时沿用换算后的开始时间
				int endMinuteTime = startMinuteTime;
				if(i+1<inBedTimeList.size()){
					endMinuteTime = Tools.parseMinuteTime(inBedTimeList.get(i+1));
					// An end at 12:00 is 12:00 on day2, the right edge.
					if(i==0&&(endMinuteTime==MIDDLETIME)){
						endMinuteTime=ADAYTIME;
					}else if (endMinuteTime > MIDDLETIME) {
						endMinuteTime = endMinuteTime - MIDDLETIME;
					} else if (endMinuteTime <= MIDDLETIME) {
						endMinuteTime = endMinuteTime + MIDDLETIME;
					}
				}
				int right = (int) (((double) endMinuteTime / ADAYTIME)
						* (width - marginLeft - marginRight));
				canvas.drawRect(new Rect(left+marginLeft, (int) (height / 3  - textHeight), (int) (right
						+ marginLeft),( int) (2 * height / 3  - textHeight)), inBedPaint);
			}
		
		
	}
	
	public void drawSleepState(Canvas canvas) {
		Paint p2 = new Paint();
		p2.setColor(inBedColor);
		textPaint.setStyle(Paint.Style.FILL);

		int left = 0;

		int right = 0;

		for (int i = 0; i < inBedStatusList.size(); i++) {
			UserSleepRangeVoBean sleepRange = inBedStatusList.get(i);
			// Ranges with status 4 are skipped, so the in-bed band drawn earlier shows through
			// there.
			if (sleepRange.getSleepStatus() != 4) {
					Log.i("drawSleepState:", "time:"+sleepRange.getStartTime());
					Log.i("drawSleepState:", "time:"+sleepRange.getEndTime());
					// 获取分钟数,以12:00为坐标起点,00:00为中点,次日12:00为终点
					int startMinuteTime = Tools.parseMinuteTime(sleepRange
							.getStartTime());

					// 当i=0时若startTime为12:00,则作为坐标起点
					if(i==0&&(startMinuteTime==MIDDLETIME))
					{
						startMinuteTime=0;
					}
					else if (startMinuteTime > MIDDLETIME) {
						startMinuteTime = startMinuteTime - MIDDLETIME;
					} else if (startMinuteTime <= MIDDLETIME) {
						startMinuteTime = startMinuteTime + MIDDLETIME;
					}

					left = (int) (((double) startMinuteTime / ADAYTIME)
							* (width - marginLeft - marginRight));

					int endMinuteTime = Tools.parseMinuteTime(sleepRange
							.getEndTime());
					if(i==0&&(endMinuteTime==MIDDLETIME))
					{
						endMinuteTime=ADAYTIME;
					}
					else if (endMinuteTime > MIDDLETIME) {
						endMinuteTime = endMinuteTime - MIDDLETIME;
					} else if (endMinuteTime <= MIDDLETIME) {
						endMinuteTime = endMinuteTime + MIDDLETIME;
					}

					right = (int) (((double) endMinuteTime / ADAYTIME)
							* (width - marginLeft - marginRight));
					
				// Statuses 1, 2, 3 and 5 choose a color. Any other status keeps p2's current
				// color, which is inBedColor before the first match and otherwise the color of the
				// range drawn just before.
				switch (sleepRange.getSleepStatus()) {
				case 1:
					p2.setColor(inBedColor);
					break;

				case 2:
					p2.setColor(lightSleepColor);
					break;

				case 3:
					p2.setColor(darkGreen);
					break;

				case 5:
					p2.setColor(dreamColor);
					break;
				default:
					break;
				}
				// 画长方形
				canvas.drawRect(new Rect(left+marginLeft, (int) (height / 3  - textHeight), (int) (right
						+ marginLeft),( int) (2 * height / 3  - textHeight)), p2);
			}
		}
		
		
		
		
	}
	
	public void drawSleepLine(Canvas canvas){
		Paint p2 = new Paint();
		p2.setColor(firTimeToSleepColor);
		// sleepTimeList can be null only through the constructor that takes lists; the other
		// constructors keep the empty list.
		if(sleepTimeList!=null){
		for(int i=0;i<sleepTimeList.size();i++){
			System.out.println("初入睡时间：");
			System.out.println(sleepTimeList.get(i));
			// 获取分钟数,以12:00为坐标起点,00:00为中点,次日12:00为终点
			int startMinuteTime = Tools.parseMinuteTime(sleepTimeList.get(i));

			// 当i=0时若startTime为12:00,则作为坐标起点
			if(i==0&&(startMinuteTime==MIDDLETIME))
			{
				startMinuteTime=0;
			}
			else if (startMinuteTime > MIDDLETIME) {
				startMinuteTime = startMinuteTime - MIDDLETIME;
			} else if (startMinuteTime <= MIDDLETIME) {
				startMinuteTime = startMinuteTime + MIDDLETIME;
			}

			int left = (int) (((double) startMinuteTime / ADAYTIME)
					* (width - marginLeft - marginRight));
			int right=(int) (((double) (startMinuteTime+3) / ADAYTIME)
					* (width - marginLeft - marginRight));

			// 画长方形
			canvas.drawRect(new Rect(left+marginLeft, (int) (height / 3  - textHeight), (int) (right
					+ marginLeft),( int) (2 * height / 3  - textHeight)), p2);
		}
		}
		
	}

}
