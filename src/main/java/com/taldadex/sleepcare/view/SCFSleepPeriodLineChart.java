/*
 * Draws one sleep record as a line chart. The X axis runs from noon to the next noon in 12
 * two-hour units, and the Y axis shows the sleep status. execute turns the bean list into
 * alternating series: each bean becomes a flat segment at its status. Between each pair of
 * consecutive beans, a connector series joins the first period's end to the next period's start.
 * Stage series get a thick line colored by status, and connectors are thin and gray. The
 * renderer's axis ranges and text labels are then set, and the dataset and renderer go to
 * ChartFactory to build the view.
 */
package com.taldadex.sleepcare.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.WindowManager;

import com.taldadex.sleepcare.util.Tools;
import com.taldadex.sleepcare.vo.UserSleepRangeVoBean;
import com.taldadex.sleepcareIII.main.R;

import java.util.ArrayList;
import java.util.List;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class SCFSleepPeriodLineChart extends AbstractDemoChart{
	/** 单天的数据范围(以分钟为单位) */
	private final static int ADAYTIME = 1440;
	/** 中点-12:00对应的分钟数 */
	private final static int MIDDLETIME = 720;
	/** X轴刻度总数 */
	private static int X_TICK_COUNT = 12;

	/**
	 * Scratch values rewritten on every pass of execute's loop; nothing in them carries over
	 * between series.
	 */
	private String startTime = "",endTime= "";
	private int states1=0,states2=0;
	/**
	 * Set in execute from the screen width and used only to size the left margin.
	 */
	private float textHeight;
	private int width = 0;

	private ArrayList<UserSleepRangeVoBean> infoVoBean;
	private String date;

	/**
	 * The beans are read in list order, and each connector joins one bean's end to the next bean's
	 * start, so the list should already be in time order.
	 */
	public SCFSleepPeriodLineChart(ArrayList<UserSleepRangeVoBean> infoVoBean, String date){
		this.infoVoBean = infoVoBean;
		this.date = date;
	}

	@Override
	public String getName() {
		return " ";
	}

	@Override
	public String getDesc() {
		return " ";
	}

	@Override
	public GraphicalView execute(Context context) {
		String[] titles;// 标题

		// n beans give n stage series plus n-1 connectors, so 3 beans give 5 series. An empty list
		// gives none.
		if (infoVoBean.size()*2-1>0) {
			titles=new String[infoVoBean.size()*2-1];
		}else{
			titles=new String[0];
		}
		for(int i=0;i<titles.length;i++){
			titles[i]="";
		}

		List<double[]> stateX = new ArrayList<double[]>();// 当前状态X
		List<double[]> stateY = new ArrayList<double[]>();// 当前状态Y

		for(int i=0;i<titles.length;i++){
			double[] x = new double[2];
			double[] y = new double[2];
			// Odd i is the connector between bean i/2 and bean i/2+1, so i=3 joins beans 1 and 2.
			// Even i is the period of bean i/2 alone, flat at its status.
			if (i%2!=0) {
				startTime=infoVoBean.get(i/2).getEndTime();
				endTime=infoVoBean.get(i/2+1).getStartTime();
				states1= infoVoBean.get(i/2).getSleepStatus();
				states2= infoVoBean.get(i/2+1).getSleepStatus();

			}else{
				startTime=infoVoBean.get(i/2).getStartTime();
				endTime=infoVoBean.get(i/2).getEndTime();
				states1= infoVoBean.get(i/2).getSleepStatus();
				states2=infoVoBean.get(i/2).getSleepStatus();
			}
			double left = 0;
			// Minutes are re-based to start at noon: 23:00 (1380) becomes 660, or X 5.5, and 02:00
			// (120) becomes 840, or X 7.0. Exactly 12:00 becomes 1440, the right edge. The first
			// series is the exception: there 12:00 maps to 0, so a record that starts at noon
			// begins at the left edge.
			left = Tools.parseMinuteTime(startTime);

			if (i==0&&left==MIDDLETIME) {
				left=0;
			}else if (left>MIDDLETIME) {
				left=left-MIDDLETIME;
			}
			else if(left<=MIDDLETIME){
				left=left+MIDDLETIME;
			}
			double leftX = left * 1.0 / ADAYTIME * X_TICK_COUNT;
			double right = 0;
			right = Tools.parseMinuteTime(endTime);

			if (i==0&&right==MIDDLETIME) {
				right=0;
			}else if (right>MIDDLETIME) {
				right=right-MIDDLETIME;
			}
			else if(right<=MIDDLETIME){
				right=right+MIDDLETIME;
			}
			double rightX = right * 1.0 / ADAYTIME * X_TICK_COUNT;
			// 跨度超过2分钟的连接线收缩为一点
			if (right-left>2&&stateX.size()%2!=0) {
				x[0]=leftX;
				x[1]=leftX;
				states2=states1;
			}
			else{
				x[0] = leftX;
				x[1] = rightX;
			}
			// Status 1 is drawn on row 2, the N3 row, so both statuses share one level.
			if (states1==1) {
				states1=2;
			}
			if (states2==1) {
				states2=2;
			}
			y[0] = states1;
			y[1] = states2;
			Log.i("startTime", startTime+"");
			Log.i("endTime", endTime+"");
			Log.i("left&right", leftX+"-"+rightX);
			stateX.add(x);
			stateY.add(y);
		}

		// Placeholder red. The loop below recolors even series by status and turns odd series
		// gray; a stage whose status is outside 1 to 7 stays red.
		int[] colors = new int[titles.length];// 各条线的颜色
		for (int i = 0; i < titles.length; i++) {
			colors[i] = Color.rgb(233, 0, 0);
		}
		PointStyle[] styles = new PointStyle[titles.length];// 设置显示点的样式
		for (int i = 0; i < titles.length; i++) {
			styles[i] = PointStyle.CIRCLE;
		}

		XYMultipleSeriesRenderer renderer = buildRenderer(colors, styles);// 用来描绘各条线的点样式和颜色
		renderer.setShowLegend(false);
		// 描绘线的尺寸和颜色
		int length = renderer.getSeriesRendererCount();
		for (int i = 0; i < length; i++) {
			Log.i("renderer", "renderer");
			XYSeriesRenderer r = (XYSeriesRenderer) renderer.getSeriesRendererAt(i);
			Log.i("renderer", "renderer");
			r.setFillPoints(true);
			//描绘睡眠阶段线
			if (i%2==0) {
				((XYSeriesRenderer) renderer.getSeriesRendererAt(i)).setLineWidth(6f);
				//描绘状态色彩
				int state = infoVoBean.get(i/2).getSleepStatus();
				// The status is read from bean i/2, the same bean that set this series' Y values.
				if (state==7) {
					r.setColor(context.getResources().getColor(R.color.lightgray));
				}
				else if (state==6) {
					r.setColor(context.getResources().getColor(R.color.chart_blue));
				}
				else if (state==5) {
					r.setColor(context.getResources().getColor(R.color.light_orange));
				}
				else if (state==4||state==3) {
					r.setColor(context.getResources().getColor(R.color.chart_orange));
				}
				else if (state==2||state==1) {
					r.setColor(context.getResources().getColor(R.color.chart_green));
				}
			}
			else{
				((XYSeriesRenderer) renderer.getSeriesRendererAt(i)).setLineWidth(1f);
				((XYSeriesRenderer) renderer.getSeriesRendererAt(i)).setColor(Color.GRAY);
			}
			((XYSeriesRenderer) renderer.getSeriesRendererAt(i)).setChartValuesTextSize(15);
		}
		// textHeight is width/30, so a 1080 px screen gives 36 and a left margin of 36*2+5 = 77.
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		width = wm.getDefaultDisplay().getWidth();
		textHeight = width/30f;
		renderer.setLabelsTextSize(18f);// 设置坐标轴上字体的大小
		renderer.setChartTitleTextSize(24);// 设置图表标题字体大小
		renderer.setLegendTextSize(18f);
		renderer.setPointSize(1);// 设置描绘点的尺寸大小
		renderer.setFitLegend(true);
		// The X range 0 to X_TICK_COUNT and the Y range 1 to 7.2 match the label positions added
		// below. The Y top sits just above the row-7 label.
		this.setChartSettings(renderer, "【浅睡眠： N1,N2;  深睡眠： N3 】",
				"", "", 0,
				X_TICK_COUNT, 1, 7.2, Color.GRAY, Color.GRAY);
		// Overrides the 24 set above, so the title draws at 22.
		renderer.setChartTitleTextSize(22);// 设置图表标题字体大小
		renderer.setApplyBackgroundColor(true);
		renderer.setMarginsColor(Color.WHITE);
		renderer.setYLabelsPadding(4);
		renderer.setMargins(new int[] { 50, (int)(textHeight*2)+5, 20, 60});
		// Zero numeric X labels leaves only the text labels added below.
		renderer.setXLabels(0);// 设置X轴显示的刻度标签的个数
		renderer.setYLabels(4);// 设置Y轴显示的刻度标签的个数
		renderer.setShowGrid(true);
		renderer.setBackgroundColor(Color.WHITE);// 设置整个背景颜色
		renderer.setYLabelsAlign(Paint.Align.RIGHT);
		renderer.setZoomButtonsVisible(false);// 设置是否可以放大缩小
		renderer.setPanEnabled(false);
		renderer.setXLabelsColor(context.getResources().getColor(R.color.gainsboro));
		renderer.setYLabelsColor(0, context.getResources().getColor(R.color.gainsboro));
		renderer.setXTitle("(时刻)");
		renderer.setAxisTitleTextSize(18);
		renderer.setYLabelsVerticalPadding(-15);

		// Each X unit is 1440/12 = 120 minutes, so label k reads (12 + 2k) mod 24 hours, matching
		// the noon-based mapping in the loop.
		renderer.addXTextLabel(0, "12");
		renderer.addXTextLabel(1, "14");
		renderer.addXTextLabel(2, "16");
		renderer.addXTextLabel(3, "18");
		renderer.addXTextLabel(4, "20");
		renderer.addXTextLabel(5, "22");
		renderer.addXTextLabel(6, "00");
		renderer.addXTextLabel(7, "02");
		renderer.addXTextLabel(8, "04");
		renderer.addXTextLabel(9, "06");
		renderer.addXTextLabel(10, "08");
		renderer.addXTextLabel(11, "10");
		renderer.addXTextLabel(12, "12");

		// Y rows are: 7 out of bed, 6 awake, 5 R, 4 N1, 3 N2 and 2 N3. Row 1 gets a blank label
		// because status 1 is drawn on row 2.
		renderer.addYTextLabel(1, " ");
		renderer.addYTextLabel(7, "离床期 ");
		renderer.addYTextLabel(6, "清醒期 ");
		renderer.addYTextLabel(5, "R期  ");
		renderer.addYTextLabel(4, "N1期 ");
		renderer.addYTextLabel(3, "N2期 ");
		renderer.addYTextLabel(2, "N3期 ");

		// titles, stateX and stateY share the renderer's series order, so index i in each refers
		// to the same segment or connector.
		return ChartFactory.getLineChartView(context, buildDataset(titles, stateX, stateY), renderer);
	}
}
