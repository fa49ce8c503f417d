/*
 * Draws a 12:00-to-12:00 timeline covering the day before a given date and that date, with colored
 * bar segments from StackBarEntity items laid along it. onLayout reads the view size and derives
 * the padding and text height from the width. setData stores the date and the entity list, then
 * asks for a redraw. onDraw paints the background, the axis lines, the date headers, the time
 * labels, each entity's bar, and finally the left and right boundary lines.
 */
package com.taldadex.sleepcare.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.taldadex.sleepcare.vo.StackBarEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 双柱状图
 * 
 * 
 */
public class StackBarChartView extends View {

    /**
     * 画板宽度
     */
    private int width;

    /**
     * 画板高度
     */
    private int height;

    /**
     * 字体大小
     */
    private float textHeight;

    /**
     * 左右边距
     */
    private float paddingLR;

    private Date today = new Date();
    /**
     * setData replaces this list, and onDraw reads it on every draw.
     */
    private List<StackBarEntity> entities = new ArrayList<StackBarEntity>();

    private Context mContext;

    public StackBarChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    public StackBarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public StackBarChartView(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Runs on each layout pass because getWidth and getHeight return zero before the view is laid
     * out. Width 800 gives paddingLR 40 and textHeight about 26.7.
     */
    private void init() {
        width = getWidth();
        height = getHeight();
        // 左右边距
        paddingLR = width / 20f;
        // 得到字体高度
        textHeight = width / 30f;
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        init();
    }

    public void setData(Date date, List<StackBarEntity> entities) {
        today = date;
        this.entities = entities;
        invalidate();
    }

    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        try {

            canvas.drawColor(Color.WHITE);
            Paint paint = new Paint();
            paint.setColor(Color.DKGRAY);
            /** 中间垂直基准线 */
            canvas.drawLine(width / 2, 0, width / 2, height - textHeight, paint);
            /** 画取点的分界线 */
            // 计算时间坐标间的间隔
            float interval = (width - paddingLR * 2) / 6;
            // i runs from 0 to 5, so there is no tick at the right end, and the tick at i = 0 lies
            // under the left boundary line drawn last.
            for (int i = 0; i < 6; i++) {
                if (i != 3) {// 00:00处已有中间基准线，不画刻度线
                    canvas.drawLine(paddingLR + interval * i,
                            (height - textHeight) / 2, paddingLR + interval * i,
                            height - textHeight, paint);
                }
            }
            // 画底部时间横坐标
            paint.setTextSize(textHeight - 2);
            Paint.FontMetrics fm = paint.getFontMetrics();
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setColor(Color.GRAY);
            float textY = height - textHeight / 2 - fm.descent / 2 - fm.ascent
                    / 2;
            // 上面日期横坐标
            float textYHead = textHeight / 2 - fm.descent / 2 - fm.ascent / 2;
            SimpleDateFormat s = new SimpleDateFormat("yyyy.MM.dd");
            // Subtracts a fixed 86,400,000 ms to get the previous day's date for the left header.
            Date yesterday = new Date(today.getTime() - 24 * 60 * 60 * 1000);
            String day1 = s.format(yesterday);
            String day2 = s.format(today);
            // The headers sit at one quarter and three quarters of the padded span, the centers of
            // its two halves.
            canvas.drawText(day1, paddingLR + (width - paddingLR * 2) / 4,
                    textYHead, paint);
            canvas.drawText(day2, paddingLR + (width - paddingLR * 2) / 4 * 3,
                    textYHead, paint);
            // 12:00-12:00
            String[] str = new String[] { "12:00", "16:00", "20:00", "00:00",
                    "04:00", "08:00", "12:00" };
            for (int i = 0; i < str.length; i++) {
                canvas.drawText(str[i], paddingLR + interval * i, textY, paint);
            }
            // 双棒状图
            float startY = (height - textHeight) / 3;
            float endY = startY * 2;
            for (int i = 0; i < entities.size(); i++) {
                StackBarEntity entity = entities.get(i);
                paint.setColor(entity.getColor());

                // Each entity's start and end are placed across the padded span as their share of
                // StackBarEntity.getTotal(). Entities are drawn in list order, so a later one
                // covers any overlap with an earlier one.
                float startX = paddingLR + (width - paddingLR * 2)
                        * (entity.getStart() / StackBarEntity.getTotal());
                float endX = paddingLR + (width - paddingLR * 2)
                        * (entity.getEnd() / StackBarEntity.getTotal());
                canvas.drawRect(startX, startY, endX, endY, paint);
            }

            paint.setColor(Color.DKGRAY);
            /** 左右分界线 */
            canvas.drawLine(paddingLR, 0, paddingLR, height - textHeight, paint);
            canvas.drawLine(width - paddingLR, 0, width - paddingLR, height
                    - textHeight, paint);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
