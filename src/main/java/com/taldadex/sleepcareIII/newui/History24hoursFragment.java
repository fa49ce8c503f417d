/*
 * Shows one day of heart rate, breathing rate and body motion as three zoomable line charts on a
 * 1440-minute axis, with max, min and average text for heart and breathing. lazyLoad picks the
 * date (one day before today when MyApplication.state is -1, otherwise MyApplication.date) and
 * runs GetHistoryDataTask with a GetReportServer. That task's onPostExecute turns the
 * ReportAllBean into line segments, stat text and per-chart x ranges, then calls refreshView,
 * which builds the axes and hands everything to initChart. The line lists and start and end times
 * are the state shared between these steps, so parsing must finish before refreshView runs.
 * GetSleepPeriodTask1, through setRespRateService, setHeartBeatService and setBodyMotionService,
 * and setHistoryData fill the same fields from other result shapes. A date-change broadcast,
 * registered in onCreate and removed in onDestroy, reloads the charts.
 */
package com.taldadex.sleepcareIII.newui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.taldadex.sleepcare.service.GetHistoryDataService;
import com.taldadex.sleepcare.service.GetReportServer;
import com.taldadex.sleepcare.util.BaseFragment;
import com.taldadex.sleepcare.util.StatusCode;
import com.taldadex.sleepcare.util.Tools;
import com.taldadex.sleepcare.util.Util;
import com.taldadex.sleepcare.vo.BodyMotionPictureDataBean;
import com.taldadex.sleepcare.vo.BodyMotionVoBean;
import com.taldadex.sleepcare.vo.HeartBeatVoBean;
import com.taldadex.sleepcare.vo.HeartPictureDataBean;
import com.taldadex.sleepcare.vo.HearttimeBean;
import com.taldadex.sleepcare.vo.HistoryDataVoBean;
import com.taldadex.sleepcare.vo.ReportAllBean;
import com.taldadex.sleepcare.vo.ReportBreathInfoBean;
import com.taldadex.sleepcare.vo.ReportHeartInfoBean;
import com.taldadex.sleepcare.vo.RespRateVoBean;
import com.taldadex.sleepcareIII.MyApplication;
import com.taldadex.sleepcareIII.http.AsyncHttpTask;
import com.taldadex.sleepcareIII.main.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.LineTag;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * 24小时趋势
 */
public class History24hoursFragment extends BaseFragment {
	
	/**
	 * Passed to setStrokeWidth and setPointRadius of the limit lines and stop lines; data segments
	 * use a point radius of 1 instead of POINT_WIDTH.
	 */
	private static final int LINE_WIDTH = 1;
	private static final int POINT_WIDTH = 2;
	/**
	 * Pivot for the time shift that every parser applies to each parsed sample time. Values above
	 * 720 lose 720 and values below gain 720, so 1320 becomes 600 and 60 becomes 780. ADAYTIME is
	 * where a value of exactly 720 lands unless it is the first entry of its list.
	 */
	private static final int MIDDLETIME = 720;
	private static final int ADAYTIME = 24 * 60;
	MyApplication application;
	
	private LineChartView heartChartView;
	private LineChartView breatheChartView;
	private LineChartView bodyChartView;
	private TextView maxHearT;
	/**
	 * Running extremes while a heart or breath list is parsed; they are reseeded from the first
	 * plotted sample of each parse, so values from an earlier load do not carry over.
	 */
	int maxHeartRate;
	private TextView minHearT;
	int minHeartRate;
	private TextView averHearT;
	private TextView maxBreatH;
	int maxBreathRate;
	private TextView minBreatH;
	int minBreathRate;
	private TextView averBreatH;
	private boolean isPrepared;
	private boolean mHasLoadedOnce;
	private Context mContext;
	private TextView dateTextView;
	private View view;
	String today;
	private BroadcastReceiver receiver;
	/**
	 * Static, so all instances of this fragment share it. In the non -1 mode, lazyLoad starts a
	 * request only while it is false and then sets it to true; this class never sets it back to
	 * false.
	 */
	public static boolean clicktime = false;
	/**
	 * Used only for the date text written by the broadcast receiver: a four-digit year, month and
	 * day separated by dots.
	 */
	private SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");   
	
	/**
	 * Each list is replaced by the parsers and read by initChart, which copies it into fresh
	 * per-chart lists. It holds one Line per continuous run of samples.
	 */
	private List<Line> heartLines = new ArrayList<Line>();
	private List<Line> breatheLines = new ArrayList<Line>();
	/**
	 * One two-point vertical line per no-breath time; initChart adds these to the breathing chart
	 * only.
	 */
	private List<Line> breatheStopLines = new ArrayList<Line>();
	private List<Line> bodyLines = new ArrayList<Line>();
	/**
	 * Scratch list for stop lines. Every parser replaces it with a new empty list after each stop
	 * line, so it has no points when initChart wraps it in the shared filler line.
	 */
	private List<PointValue> breatheStopValues = new ArrayList<PointValue>();
	/**
	 * Made visible only at the end of initChart, after all three charts have their data and
	 * viewports.
	 */
	LinearLayout ll_ss;
	
	/***曲线的纵坐标最大值*/
	private final int HEART_MAX_Y = 105;
	/**
	 * Top of the breathing viewport and last breathing y-axis value; BODY_MAX_Y plays the same
	 * role for the body chart.
	 */
	private final int BREATHE_MAX_Y = 40;
	private final int BODY_MAX_Y = 65;
	private final int SPARE_MAX_Y = 105;
	/**曲线的横坐标最大刻度*/
	private final int MAX_MINUTE = 1440;
	/**不正常心率计次*/
	int heartLowCount=0;
	/**
	 * Counts out-of-range samples inside one 10-sample window. It is reset to 0 before each window
	 * is checked.
	 */
	int heartHighCount=0;
	/**不正常呼吸计次*/
	int breatheLowCount=0;
	int breatheHighCount=0;
	/**不正常心率、呼吸判定*/
	int heartLowDetected=0;
	/**
	 * Set to 1 once a 10-sample window holds at least 6 out-of-range samples. Each check requires
	 * the flag to be 0 and nothing here clears it, so once set it stays 1 for the fragment's life.
	 */
	int heartHighDetected=0;
	int breatheLowDetected=0;
	int breatheHighDetected=0;
	/**
	 * Starts at 0, and the minimum starts at 100, so the first plotted breath count raises the
	 * maximum and any count below 100 lowers the minimum. Only setRespRateService updates these
	 * two.
	 */
	int maxBreatheForAdvice=0;
	int minBreatheForAdvice=100;
	/**
	 * Y values of the dashed limit lines in initChart. Each limit line gets its tag only while its
	 * value is above 0, which holds for the defaults 90, 50, 20 and 12.
	 */
	float maxHeart=90;
	float minHeart=50;
	float maxBreathe=20;
	float minBreathe=12;
	/**曲线横坐标开始刻度*/
	private int heartStartTime = 0;
	/**
	 * Start and end times are the x bounds of each chart's viewport. They start at 0 and 1440 and
	 * are overwritten only when a parse produces at least one line, so an empty load keeps the
	 * previous range.
	 */
	private int heartEndTime = MAX_MINUTE;
	private int breatheStartTime = 0;
	private int breatheEndTime = MAX_MINUTE;
	private int bodyStartTime = 0;
	private int bodyEndTime = MAX_MINUTE;
	private int unusedStartTime = 0;
	private int unusedEndTime = MAX_MINUTE;
	/**
	 * Axis values are rebuilt by refreshView on every draw, one entry per integer x or y value.
	 */
	private ArrayList<AxisValue> heartAxisX = new ArrayList<AxisValue>();
	private ArrayList<AxisValue> breatheAxisX = new ArrayList<AxisValue>();
	private ArrayList<AxisValue> bodyAxisX = new ArrayList<AxisValue>();
	private ArrayList<AxisValue> heartAxisY = new ArrayList<AxisValue>();
	private ArrayList<AxisValue> breatheAxisY = new ArrayList<AxisValue>();
	private ArrayList<AxisValue> bodyAxisY = new ArrayList<AxisValue>();
	
	/** 划线的lable宽度*/
	private static final float LINECHART1_LABEL = 5f;
	/**
	 * Dash and gap lengths in dp for the limit lines; initChart converts both to pixels with
	 * Util.fromDpToPx.
	 */
	private static final float LINECHART2_LABEL = 5f;
	
	
	/**
	 * Registers for MyApplication.BROADCAST_DATE_CHANGED. The receiver acts only after
	 * onCreateView has set isPrepared and while isVisible holds; it reads a Serializable Date from
	 * the "date" extra. Before the reload, it writes that date to the text view and to today.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = getActivity();
		receiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				if(isPrepared && isVisible){
					Bundle bundle = intent.getExtras();
					Date date = (Date) bundle.getSerializable("date");
					dateTextView.setText(format.format(date));
					today = Tools.formateDate(date);
					// lazyLoad assigns today and the date text again in both branches before it
					// requests anything. The values set above therefore remain only when lazyLoad
					// returns early.
					lazyLoad();
				}
				
			}
			
		};
		IntentFilter filter = new IntentFilter(MyApplication.BROADCAST_DATE_CHANGED);
		// Registration is paired with unregisterReceiver in onDestroy on the same mContext field.
		// A second registration without unregistering would deliver each broadcast twice.
		mContext.registerReceiver(receiver, filter);
	}

	/**
	 * onDestroy nulls mContext, and the parsing code checks it for null before touching resources.
	 * Reassigning it here keeps it set while the fragment is shown.
	 */
	@Override
	public void onResume() {
		super.onResume();
		mContext = getActivity();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unregistering must come before mContext is nulled. The null then makes
		// GetHistoryDataTask and setHistoryData stop before they use getResources on a destroyed
		// fragment.
		mContext.unregisterReceiver(receiver);
		mContext = null;
	}

	/**
	 * Finds the stat text views, the three charts, the ll_ss container and the date text. It sets
	 * isPrepared only after they exist, because lazyLoad and the receiver write to them.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.history_24hours_fragment, container, false);
		maxHearT =(TextView) view.findViewById(R.id.maxH);
		minHearT =(TextView) view.findViewById(R.id.minH);
		averHearT =(TextView) view.findViewById(R.id.averH);
		maxBreatH =(TextView) view.findViewById(R.id.maxB);
		minBreatH =(TextView) view.findViewById(R.id.minB);
		averBreatH =(TextView) view.findViewById(R.id.averB);
		heartChartView = (LineChartView) view.findViewById(R.id.chart);
		breatheChartView = (LineChartView) view.findViewById(R.id.chart1);
		bodyChartView = (LineChartView) view.findViewById(R.id.chart2);
		ll_ss=(LinearLayout)view.findViewById(R.id.ll_ss);
		dateTextView = (TextView) view.findViewById(R.id.date_text);
		isPrepared=true;
		lazyLoad();
		return view;
	}

	/**
	 * Requests data for today through GetHistoryDataService. GetHistoryDataTask handles the result
	 * and casts it to ReportAllBean.
	 */
	private void task(){
		GetHistoryDataService service = new GetHistoryDataService(MyApplication.getMtrId(), today, mContext);
		new GetHistoryDataTask(mContext).execute(service);
	}
	
	/**
	 * Rebuilds all six axis value lists before drawing. Each x list has 1441 entries, 0 through
	 * 1440 inclusive, labelled by Tools.parseMinuteToTime. Each y list has one entry per integer
	 * from 0 to its chart's max, for example 106 entries for heart. It must run after the parsers
	 * have filled the line lists and ranges, since initChart reads them directly.
	 */
	private void refreshView(){
		heartAxisX = new ArrayList<AxisValue>();
		/**x轴*/
		for(int i=0;i<=MAX_MINUTE;i++){
			AxisValue axisValue = new AxisValue(i);
			axisValue.setLabel(Tools.parseMinuteToTime(i));
			heartAxisX.add(axisValue);
		}
		
		breatheAxisX = new ArrayList<AxisValue>();
		/**x轴*/
		for(int i=0;i<=MAX_MINUTE;i++){
			AxisValue axisValue = new AxisValue(i);
			axisValue.setLabel(Tools.parseMinuteToTime(i));
			breatheAxisX.add(axisValue);
		}
		bodyAxisX = new ArrayList<AxisValue>();
		/**x轴*/
		for(int i=0;i<=MAX_MINUTE;i++){
			AxisValue axisValue = new AxisValue(i);
			axisValue.setLabel(Tools.parseMinuteToTime(i));
			bodyAxisX.add(axisValue);
		}
		
		heartAxisY = new ArrayList<AxisValue>();
		// Y labels are the plain integer as text, so the heart axis reads 0 to 105, breathing 0 to
		// 40 and body 0 to 65.
		for(int i=0;i<=HEART_MAX_Y;i++){
			AxisValue axisValue = new AxisValue(i);
			axisValue.setLabel(i+"");
			heartAxisY.add(axisValue);
		}
		
		breatheAxisY = new ArrayList<AxisValue>();
		for(int i=0;i<=BREATHE_MAX_Y;i++){
			AxisValue axisValue = new AxisValue(i);
			axisValue.setLabel(i+"");
			breatheAxisY.add(axisValue);
		}
		bodyAxisY = new ArrayList<AxisValue>();
		for(int i=0;i<=BODY_MAX_Y;i++){
			AxisValue axisValue = new AxisValue(i);
			axisValue.setLabel(i+"");
			bodyAxisY.add(axisValue);
		}
		initChart();
	}
	
	/**
	 * Assembles the line list for each chart and adds a transparent filler line and four dashed
	 * limit lines. It then binds each chart to its data with a fixed viewport taken from the start
	 * and end fields. It relies on refreshView having rebuilt the axis lists first.
	 */
	private void initChart(){
		
		// New lists on each call, so lines from a previous draw do not pile up in the chart data.
		List<Line> lines1 = new ArrayList<Line>();
		List<Line> lines2 = new ArrayList<Line>();
		List<Line> lines3 = new ArrayList<Line>();
		
		/**heart chart*/
		lines1.addAll(this.heartLines);
		/**breath chart*/
		lines2.addAll(this.breatheLines);
		// No-breath markers are drawn only on the breathing chart, on top of its segments.
		lines2.addAll(breatheStopLines);
		/**body chart*/
		lines3.addAll(this.bodyLines);
		
		/**补充数据长度*/
		Line line1 = new Line(breatheStopValues);
		// 0xFFFFFF has a zero alpha byte, so this line draws fully transparent. One Line object is
		// shared by all three charts. Its points are the breatheStopValues list, which the parsers
		// leave empty after their loops.
		line1.setColor(0xFFFFFF);
		line1.setCubic(false);
		line1.setFilled(false);
		line1.setHasLabelsOnlyForSelected(true);
		line1.setHasLines(false);
		line1.setHasPoints(true);
		line1.setShape(ValueShape.SQUARE);
		line1.setStrokeWidth(LINE_WIDTH);
		line1.setPointRadius(POINT_WIDTH);
		lines1.add(line1);
		lines2.add(line1);
		lines3.add(line1);
		LineTag tag;
		
		/**获取画虚线的宽度*/
		float lable1 = Util.fromDpToPx(LINECHART1_LABEL);
		float lable2 = Util.fromDpToPx(LINECHART2_LABEL);
		// The interval array is dash length then gap length, both 5dp in pixels; the phase of 1
		// shifts where the pattern begins. The same effect object is shared by all four limit
		// lines.
		DashPathEffect pathEffect = new DashPathEffect(new float[]{lable1,lable2}, 1);
		
		/**设置心率高限*/
		List<PointValue> highHeartValues = new ArrayList<PointValue>();
		/**横坐标跨度*/
		int skip = 240;
		// Each limit line gets points at 0, 240, 480, 720, 960, 1200 and 1440, seven points at one
		// y value. The cubic setting therefore still draws a flat horizontal line across the whole
		// day.
		for(int i=0;i<=MAX_MINUTE;i+=skip){
			highHeartValues.add(new PointValue(i, maxHeart));
		}
		Line highHeartLine = new Line(highHeartValues);
		highHeartLine.setColor(getResources().getColor(R.color.chart_red));
		highHeartLine.setCubic(true);
		highHeartLine.setFilled(false);
		highHeartLine.setHasLabelsOnlyForSelected(true);
		highHeartLine.setHasLines(true);
		highHeartLine.setHasPoints(false);
		highHeartLine.setStrokeWidth(LINE_WIDTH);
		highHeartLine.setPointRadius(POINT_WIDTH);
		// The tag is attached only for a positive limit, so a limit of 0 draws the dashed line
		// without its label. The heart limits are TOP and BOTTOM tags, as are the breathing limits
		// below.
		if(maxHeart>0){
			tag = new LineTag("睡眠心率高限",LineTag.Location.TOP);
			highHeartLine.setTag(tag);
		}
		lines1.add(highHeartLine);
		
		/**设置虚线*/
		highHeartLine.setPathEffect(pathEffect);
		
		/**设置心率低限*/
		List<PointValue> lowHeartValues = new ArrayList<PointValue>();
		for(int i=0;i<=MAX_MINUTE;i+=skip){
			lowHeartValues.add(new PointValue(i, minHeart));
		}
		Line lowHeartLine = new Line(lowHeartValues);
		lowHeartLine.setColor(getResources().getColor(R.color.chart_red));
		lowHeartLine.setCubic(true);
		lowHeartLine.setFilled(false);
		lowHeartLine.setHasLabelsOnlyForSelected(true);
		lowHeartLine.setHasLines(true);
		lowHeartLine.setHasPoints(false);
		lowHeartLine.setPathEffect(pathEffect);
		lowHeartLine.setStrokeWidth(LINE_WIDTH);
		lowHeartLine.setPointRadius(POINT_WIDTH);
		if(minHeart>0){
			tag = new LineTag("睡眠心率低限",LineTag.Location.BOTTOM);
			lowHeartLine.setTag(tag);
		}
		lines1.add(lowHeartLine);
		
		/**设置呼吸高限*/
		List<PointValue> highBreatheValues = new ArrayList<PointValue>();
		for(int i=0;i<=MAX_MINUTE;i+=skip){
			highBreatheValues.add(new PointValue(i, maxBreathe));
		}
		Line highBreatheLine = new Line(highBreatheValues);
		highBreatheLine.setColor(getResources().getColor(R.color.chart_green));
		highBreatheLine.setCubic(true);
		highBreatheLine.setFilled(false);
		highBreatheLine.setHasLabelsOnlyForSelected(true);
		highBreatheLine.setHasLines(true);
		highBreatheLine.setHasPoints(false);
		highBreatheLine.setPathEffect(pathEffect);
		highBreatheLine.setStrokeWidth(LINE_WIDTH);
		highBreatheLine.setPointRadius(POINT_WIDTH);
		if(maxBreathe>0){
			tag = new LineTag("睡眠呼吸高限",LineTag.Location.TOP);
			highBreatheLine.setTag(tag);
		}
		lines2.add(highBreatheLine);
		
		/**设置呼吸低限*/
		List<PointValue> lowBreatheValues = new ArrayList<PointValue>();
		for(int i=0;i<=MAX_MINUTE;i+=skip){
			lowBreatheValues.add(new PointValue(i, minBreathe));
		}
		Line lowBreatheLine = new Line(lowBreatheValues);
		lowBreatheLine.setColor(getResources().getColor(R.color.chart_green));
		lowBreatheLine.setCubic(true);
		lowBreatheLine.setFilled(false);
		lowBreatheLine.setHasLabelsOnlyForSelected(true);
		lowBreatheLine.setHasLines(true);
		lowBreatheLine.setHasPoints(false);
		lowBreatheLine.setPathEffect(pathEffect);
		lowBreatheLine.setStrokeWidth(LINE_WIDTH);
		lowBreatheLine.setPointRadius(POINT_WIDTH);
		if(minBreathe>0){
			tag = new LineTag("睡眠呼吸低限",LineTag.Location.BOTTOM);
			lowBreatheLine.setTag(tag);
		}
		lines2.add(lowBreatheLine);
		
		
		/**创建第一个图线（心率）*/
		LineChartData chartData = new LineChartData(lines1);
		// X labels are capped at 4 characters and y labels at 3, which sets the space each axis
		// reserves for text.
		chartData.setAxisXBottom(new Axis(heartAxisX).setHasLines(true).setMaxLabelChars(4));
		chartData.setAxisYLeft(new Axis(heartAxisY).setHasLines(true).setMaxLabelChars(3));
		
		/**创建第二个图线（呼吸）*/
		LineChartData chartData1 = new LineChartData(lines2);
		chartData1.setAxisXBottom(new Axis(breatheAxisX).setHasLines(true).setMaxLabelChars(4));
		chartData1.setAxisYLeft(new Axis(breatheAxisY).setHasLines(true).setMaxLabelChars(3));
		
		/**创建第三个图线（体动）*/
		LineChartData chartData2 = new LineChartData(lines3);
		chartData2.setAxisXBottom(new Axis(bodyAxisX).setHasLines(true).setMaxLabelChars(4));
		chartData2.setAxisYLeft(new Axis(bodyAxisY).setHasLines(true).setMaxLabelChars(3));
		
		/**显示曲线*/
		heartChartView.setLineChartData(chartData);
		// With automatic viewport calculation off, the chart keeps the viewport given here instead
		// of fitting it to the data. Viewport takes left, top, right and bottom, so this is x from
		// heartStartTime to heartEndTime and y from 105 down to 0. Because the maximum and current
		// viewports are the same, the user can zoom in but cannot pan beyond the parsed range.
		heartChartView.setViewportCalculationEnabled(false);
		Viewport viewport = new Viewport(heartStartTime, HEART_MAX_Y, heartEndTime, 0);
		heartChartView.setMaximumViewport(viewport);
		heartChartView.setCurrentViewport(viewport);
		heartChartView.setZoomEnabled(true);
	
		breatheChartView.setLineChartData(chartData1);
		breatheChartView.setViewportCalculationEnabled(false);
		viewport = new Viewport(breatheStartTime, BREATHE_MAX_Y,
				breatheEndTime, 0);
		breatheChartView.setMaximumViewport(viewport);
		breatheChartView.setCurrentViewport(viewport);
		breatheChartView.setZoomEnabled(true);
		
		bodyChartView.setLineChartData(chartData2);
		bodyChartView.setViewportCalculationEnabled(false);
		// bodyStartTime is copied from heartStartTime by the parsers, so the body chart starts at
		// the hour where the heart data starts.
		viewport = new Viewport(bodyStartTime,BODY_MAX_Y,bodyEndTime, 0);
		bodyChartView.setMaximumViewport(viewport);
		bodyChartView.setCurrentViewport(viewport);
		bodyChartView.setZoomEnabled(true);
		
		ll_ss.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Starts one report request. When MyApplication.state is -1, it runs only once the view is
	 * prepared, visible and not yet loaded, and it shows the day before today. Otherwise, it runs
	 * only while the static clicktime is false and shows MyApplication.date.
	 */
	@Override
	protected void lazyLoad() {
		if(MyApplication.state==-1){ 
			// Once mHasLoadedOnce is true, this branch returns before any request, including when
			// the date broadcast calls in.
			if(!isPrepared || !isVisible || mHasLoadedOnce){
				return;
			}
			today = Tools.formateDate(new Date());
			// Tools.beforeNDayFull with 1 gives the string for one day earlier. That string goes
			// both to the text view and to the request.
			today = Tools.beforeNDayFull(today, 1);
			dateTextView.setText(today);
		}else{
			if(clicktime){
				return;
			}
			// MyApplication.date is used as given, with no formatting, for both the text and the
			// request.
			today = MyApplication.date;
			dateTextView.setText(today);
			clicktime = true;
		}
		
		// The request and the task use getContext() rather than mContext.
		GetReportServer server=new GetReportServer(getContext(),  MyApplication.getMtrId(), today);
		new GetHistoryDataTask(getContext()).execute(server);
		// The flag is set as soon as the request has started, not when its result arrives. A
		// failed request still blocks a retry through the -1 branch.
		mHasLoadedOnce=true;
	}
	
	/**
	 * Handles the same ReportAllBean as GetHistoryDataTask but passes each part to
	 * setRespRateService, setHeartBeatService and setBodyMotionService. Unlike GetHistoryDataTask,
	 * it shows a toast when the result is null. Those helpers do not update the start and end
	 * times, so the charts keep the ranges from the last parse that set them.
	 */
	class GetSleepPeriodTask1 extends AsyncHttpTask {
		
		public GetSleepPeriodTask1(Context context){
			super(context);
		}
		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			if(result == null){
				Toast.makeText(getActivity(), "连接失败，请检查网络", Toast.LENGTH_SHORT).show();
				return;
			}
			ReportAllBean reportAll = (ReportAllBean) result;
			int errorCode = reportAll.getErrorCode();
			// Any error code other than StatusCode.OBJECT_CORRECT leaves the charts and text
			// unchanged, with no message.
			if(errorCode == StatusCode.OBJECT_CORRECT){
				/**设置呼吸服务*/
				ReportBreathInfoBean breatheBean = reportAll.getBreathInfo();
				// Order here is breathing, heart, body, then refreshView. Each helper replaces its
				// own line list, and refreshView must come last to draw all of them.
				setRespRateService(breatheBean);
				/**设置心率服务*/
				ReportHeartInfoBean heartBean = reportAll.getHeartInfo();
				setHeartBeatService(heartBean);
				/**设置体动服务*/
				setBodyMotionService(reportAll);
				refreshView();
			}
		}
		
	}

	
	
	
	/**
	 * Writes the three breathing stat strings from the bean. It then turns each no-breath time
	 * into a short vertical marker and splits the breath samples into continuous segments. It also
	 * updates the advice extremes and the low and high detection flags on the way. The whole
	 * segment step sits inside the no-breath null check, so a null no-breath list leaves
	 * breatheLines as it was.
	 */
	private void setRespRateService(ReportBreathInfoBean bean) {
		Log.i("sysout", "成功获取呼吸数据......");
		// Both lists are replaced before parsing, so markers from an earlier load are dropped even
		// if this bean has none.
		breatheStopLines = new ArrayList<Line>();
		breatheStopValues = new ArrayList<PointValue>();
		
		maxBreatH.setText(bean.getMaxBreathCount());
		minBreatH.setText(bean.getMinBreathCount());
		averBreatH.setText(bean.getAvgBreathCount());

		ArrayList<String> timeList;
		/** 体动无呼吸时间 */
		if (bean.getNoBreathingTimeList() != null) {
			timeList = bean.getNoBreathingTimeList();
			Log.i("fgghhh", "" + timeList);
			for (int j = 0; j < timeList.size(); j++) {
				double totalTime = Tools.parseMinuteTime(timeList.get(j));
				// Here j indexes the no-breath list, so only its first entry can map 720 to 0. Any
				// later entry at 720 maps to 1440.
				if (j==0&&totalTime==MIDDLETIME) {
					totalTime=0;
				} else {
					if (totalTime > MIDDLETIME) {
						totalTime = totalTime - MIDDLETIME;
					} else if (totalTime < MIDDLETIME) {
						totalTime = totalTime + MIDDLETIME;
					} else {
						totalTime = ADAYTIME;
					}
				}
				// Each marker spans y 0 to 2 at one x, drawn as a short vertical stroke at the
				// foot of the breathing chart.
				breatheStopValues.add(new PointValue((float) totalTime, 0));
				breatheStopValues.add(new PointValue((float) totalTime, 2));

				Line breatheStopLine = new Line(breatheStopValues);
				breatheStopLine.setColor(getResources().getColor(R.color.chart_dark_green));
				breatheStopLine.setCubic(true);
				breatheStopLine.setFilled(false);
				breatheStopLine.setHasLabelsOnlyForSelected(true);
				breatheStopLine.setHasLines(true);
				breatheStopLine.setHasPoints(false);
				breatheStopLine.setStrokeWidth(LINE_WIDTH);
				breatheStopLine.setPointRadius(1);

				breatheStopLines.add(breatheStopLine);
				// A fresh list for the next marker, so no two markers share their points.
				breatheStopValues = new ArrayList<PointValue>();
			}

			/** 创建呼吸图线 */
			/** 获取呼吸时间数据 */
			ArrayList<HearttimeBean> heartTimeBeanList = bean.getBreathPictureDataList();
			// breatheLines is replaced before the empty check below, so a null or empty breath
			// list leaves the chart with no breathing segments.
			breatheLines = new ArrayList<Line>();
			List<PointValue> values = new ArrayList<PointValue>();
			float preTime = -1;
			/** 图上是否有这一分钟呼吸的数据 */
			boolean isHaveTemperature = false;
			boolean isJump = false;
			// This returns from the whole method, but the markers above are already stored and the
			// stat text is already set.
			if(heartTimeBeanList == null || heartTimeBeanList.size() == 0){
				return;
			}
			for (int i = 0; i < heartTimeBeanList.size(); i++) {
				HearttimeBean beanTemp = heartTimeBeanList.get(i);
				ArrayList<String> timeListTemp = beanTemp.getBreathTimeList();
				ArrayList<Integer> countList = beanTemp.getBreathCountList();
				// Time and count lists of one bean are read in step by index, so the count list
				// must be at least as long as the time list.
				for (int j = 0; j < timeListTemp.size(); j++) {
					// 获取时间点
					double totalTime = Tools.parseMinuteTime(timeListTemp.get(j));
					// The j == 0 test is per bean, so each bean's first sample at 720 maps to 0,
					// while a later sample at 720 maps to 1440.
					if (j==0&&totalTime==MIDDLETIME) {
						totalTime=0;
					} else if (totalTime > MIDDLETIME) {
						totalTime = totalTime - MIDDLETIME;
					} else if (totalTime < MIDDLETIME) {
						totalTime = totalTime + MIDDLETIME;
					} else {
						totalTime = ADAYTIME;
					}

					// isJump below is true when the previous time is above 0 and this sample is
					// more than 5 minutes later. For example, 100 then 107 is a jump, but 100 then
					// 105 is not. The starting preTime of -1, and a previous time of exactly 0,
					// skip the test.
					int count = countList.get(j);
					/** 中断 */
					isJump = preTime > 0 && (totalTime - preTime) > 5;
					/** 如果点存在 */
					if (count > 0 && !isJump) {
						
						//不正常呼吸记录（6次10分钟查房）
						if(breatheLowDetected==0&&count<10&&j<timeListTemp.size()-10&&timeListTemp.size()>=10){
							// This check runs only at a sample under 10, and only while j < size -
							// 10. For 15 samples, that allows j from 0 to 4, and for exactly 10
							// samples it allows none. The window is samples j to j+9 of this bean;
							// 6 or more under 10 sets breatheLowDetected. The high check below
							// works the same way with counts over 25.
							breatheLowCount=0;
							for (int k = 0; k < 10; k++) {
								if(countList.get(j+k)<10){
									breatheLowCount++;
								}
								if(breatheLowCount>=6){
									breatheLowDetected=1;
								};
							}
						}
						if(breatheHighDetected==0&&count>25&&j<timeListTemp.size()-10&&timeListTemp.size()>=10){
							breatheHighCount=0;
							for (int k = 0; k < 10; k++) {
								if(countList.get(j+k)>25){
									breatheHighCount++;
								}
								if(breatheHighCount>=6){
									breatheHighDetected=1;
								};
							}
						}
						//呼吸最大值统计
						if(maxBreatheForAdvice<count){
							// These extremes cover only plotted samples, meaning positive counts
							// that are not at a jump.
							maxBreatheForAdvice=count;
						}
						
						//呼吸最小值统计
						if(minBreatheForAdvice<0 || minBreatheForAdvice>count){
							minBreatheForAdvice=count;
						}
						
						// X is the shifted minute and y is the raw count, so a count above
						// BREATHE_MAX_Y (40) lies outside the fixed viewport.
						PointValue point = new PointValue((float) totalTime,
								count);
						values.add(point);
						isHaveTemperature = true;
					} else {
						isHaveTemperature =false;
					}
					// preTime is updated even for a zero count or a jump. A retried sample
					// therefore sees a gap of 0 and is not treated as a jump again.
					preTime = (float) totalTime;
					
					/** 如果到了数据尽头 */
					if ((i == heartTimeBeanList.size() - 1)
							&& j == (timeListTemp.size() - 1)) {
						// The last sample of the last bean forces the open run to close, so the
						// trailing segment is emitted.
						isHaveTemperature =false;
					}


					/**如果没有数据了*/
					if (!isHaveTemperature) {
						// A run of fewer than 2 points is discarded. The continue also skips the
						// retry below, so a jump that closes such a short run drops the sample
						// after the gap.
						if (values.size() < 2) {
							values.clear();
							continue;
						}
						Line line = new Line(values);
						line.setColor(getResources().getColor(R.color.chart_green));
						line.setCubic(true);
						line.setFilled(false);
						line.setHasLabelsOnlyForSelected(true);
						line.setHasLines(true);
						line.setHasPoints(false);
						line.setStrokeWidth(LINE_WIDTH);
						line.setPointRadius(1);

						breatheLines.add(line);
						values = new ArrayList<PointValue>();
					}
					/** 中断后重新处理该点 */
					if (isJump) {
						// Stepping j back makes the loop revisit this sample, which now starts a
						// new run. For example, with times 100, 101 and 108, the run from 100 to
						// 101 closes at 108, and 108 then opens the next run. A jump on a bean's
						// first sample (j == 0) is not retried, so that sample is lost.
						if(j>0){
						j--;
						}
					}
				}
			}
		}
	}
	
	
	
	/**
	 * Writes the three heart stat strings from the bean and rebuilds heartLines with the same
	 * segment rules as the breathing parser. A null picture list leaves heartLines empty. This
	 * method also sets the heart low and high detection flags, using thresholds of under 50 and
	 * over 100.
	 */
	private void setHeartBeatService(ReportHeartInfoBean heartInfo) {
		Log.d("heart", "成功获取心跳数据");
		List<HeartPictureDataBean> heartPictureDataList = heartInfo.getHeartPictureDataList();
		maxHearT.setText(heartInfo.getMaxHeartCount());
		minHearT.setText(heartInfo.getMinHeartCount());
		averHearT.setText(heartInfo.getAvgHeartCount());

		/** 创建心率图线 */

		/** 获取心率时间数据 */
		heartLines = new ArrayList<Line>();
		List<PointValue> values = new ArrayList<PointValue>();

		if (heartPictureDataList != null) {

			// preTime and the run state carry across beans, so a gap over 5 minutes between the
			// end of one bean and the start of the next also splits the line.
			float preTime = -1;
			/** 图上是否有这一分钟心率的数据 */
			boolean isHaveTemperature = false;
			boolean isJump = false;
			for (int i = 0; i < heartPictureDataList.size(); i++) {

				HeartPictureDataBean beanTemp = heartPictureDataList.get(i);
				ArrayList<String> timeList = beanTemp.getHeartTimeList();
				ArrayList<Integer> countList = beanTemp.getHeartCountList();
				for (int j = 0; j < timeList.size(); j++) {
					// 获取时间点
					double totalTime = Tools
							.parseMinuteTime(timeList.get(j));
					// The same 12-hour shift as the other parsers. For example, 900 becomes 180,
					// and 300 becomes 1020.
					if (j==0&&totalTime==MIDDLETIME) {
						totalTime=0;
					} else if (totalTime > MIDDLETIME) {
						totalTime = totalTime - MIDDLETIME;
					} else if (totalTime < MIDDLETIME) {
						totalTime = totalTime + MIDDLETIME;
					} else {
						totalTime = ADAYTIME;
					}

					// The count at the same index as the time; a count of 0 or less closes the
					// current run without adding a point.
					int count = countList.get(j);

					/** 中断 */
					isJump = preTime > 0 && (totalTime - preTime) > 5;

					/** 如果点存在 */
					if (count > 0 && !isJump) {
						
						//不正常心率记录（6次10分钟查房）
						if(heartLowDetected==0&&count<50&&j<timeList.size()-10&&timeList.size()>=10){
							// This fires only at a sample under 50 with more than 10 samples left
							// in the bean. It counts how many of samples j to j+9 are under 50,
							// and 6 or more sets heartLowDetected.
							heartLowCount=0;
							for (int k = 0; k < 10; k++) {
								if(countList.get(j+k)<50){
									heartLowCount++;
								}
								if(heartLowCount>=6){
									heartLowDetected=1;
								};
							}
						}
						if(heartHighDetected==0&&count>100&&j<timeList.size()-10&&timeList.size()>=10){
							// The same window rule for counts over 100 sets heartHighDetected.
							heartHighCount=0;
							for (int k = 0; k < 10; k++) {
								if(countList.get(j+k)>100){
									heartHighCount++;
								}
								if(heartHighCount>=6){
									heartHighDetected=1;
								};
							}
						}
						
						PointValue point = new PointValue((float) totalTime,
								count);
						values.add(point);
						isHaveTemperature = true;
					} else {
						isHaveTemperature = false;
					}
					// preTime is updated before the close and retry steps, which the retry below
					// depends on.
					preTime = (float) totalTime;

					/** 如果到了数据尽头 */
					if (i == (heartPictureDataList.size() - 1)
							&& j == (timeList.size() - 1)) {
						isHaveTemperature = false;
					}

					/** 如果没有数据了 */
					if (!isHaveTemperature) {
						// As in the breathing parser, a run of fewer than 2 points is dropped and
						// the retry is skipped.
						if (values.size() < 2) {
							values.clear();
							continue;
						}
						Line line = new Line(values);
						line.setColor(getResources().getColor(R.color.chart_red));
						line.setCubic(true);
						line.setFilled(false);
						line.setHasLabelsOnlyForSelected(true);
						line.setHasLines(true);
						line.setHasPoints(false);
						line.setStrokeWidth(LINE_WIDTH);
						line.setPointRadius(1);
						heartLines.add(line);
						values = new ArrayList<PointValue>();
					}
					/** 中断后重新处理该点 */
					if (isJump) {
						// The retry restarts the run at the sample after the gap; a jump at j == 0
						// drops that sample.
						if(j>0){
						j--;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Rebuilds bodyLines from the report's body-motion picture list, with no stats and no
	 * detection flags. It runs only when the list is non-null; otherwise bodyLines keeps its
	 * previous lines.
	 */
	private void setBodyMotionService(ReportAllBean bean) {
		Log.d("heart", "成功获取体动数据");
		List<BodyMotionPictureDataBean> bodyMotionPictureDataList = bean.getBodyMotionPictureDataList();
		if (bodyMotionPictureDataList != null) {
			/** 创建体动图线 */
			/** 获取体动时间数据 */
			bodyLines = new ArrayList<Line>();
			// bodyLines is replaced inside the null check, unlike heartLines, which
			// setHeartBeatService replaces first.
			List<PointValue> values = new ArrayList<PointValue>();
			float preTime = -1;

			/** 图上是否有这一分钟体动的数据 */
			boolean isHaveBodyMotion = false;
			boolean isJump = false;
			for (int i = 0; i < bodyMotionPictureDataList.size(); i++) {
				BodyMotionPictureDataBean beanTemp = bodyMotionPictureDataList.get(i);
				ArrayList<String> timeList = beanTemp.getBodyMotionTimeList();
				ArrayList<Integer> countList = beanTemp.getBodyMotionCountList();
				// Body samples use the same time shift, the same 5-minute gap rule and the same
				// retry as heart and breathing.
				for (int j = 0; j < timeList.size(); j++) {
					// 获取时间点
					double totalTime = Tools.parseMinuteTime(timeList.get(j));
					if (j==0&&totalTime==MIDDLETIME) {
						totalTime=0;
					} else if (totalTime > MIDDLETIME) {
						totalTime = totalTime - MIDDLETIME;
					} else if (totalTime < MIDDLETIME) {
						totalTime = totalTime + MIDDLETIME;
					} else {
						totalTime = ADAYTIME;
					}

					int count = countList.get(j);

					/** 中断 */
					isJump = preTime > 0 && (totalTime - preTime) > 5;
					/** 如果点存在 */
					if (count > 0 && !isJump) {
						// Only positive counts are plotted, so minutes with no motion split the
						// line into separate runs.
						PointValue point = new PointValue((float) totalTime, count);
						values.add(point);
						isHaveBodyMotion = true;
					} else {
						isHaveBodyMotion = false;
					}
					preTime = (float) totalTime;
					/** 如果到了数据尽头 */
					if (i == (bodyMotionPictureDataList.size() - 1)&& j == (timeList.size() - 1)) {
						isHaveBodyMotion = false;
					}

					/** 如果没有数据了 */
					if (!isHaveBodyMotion) {
						// Short runs are padded rather than dropped. The list gets two points at
						// the last time: one at count and one at count minus 1. For example, a
						// zero count at minute 300 adds (300, 0) and (300, -1). The padded points
						// stay in the list and become the start of the next run. The continue also
						// skips the retry below.
						if (values.size() < 2) {
							values.add(new PointValue(preTime, count));
							count--;
							values.add(new PointValue(preTime, count));
							continue;
						}
						Line line = new Line(values);
						line.setColor(getResources().getColor(R.color.chart_blue));
						line.setCubic(true);
						line.setFilled(false);
						line.setHasLabelsOnlyForSelected(true);
						line.setHasLines(true);
						line.setHasPoints(false);
						line.setStrokeWidth(LINE_WIDTH);
						line.setPointRadius(1);
						bodyLines.add(line);
						values = new ArrayList<PointValue>();
					}
					/** 中断后重新处理该点 */
					if (isJump) {
						// The retry makes the sample after the gap start a new run when the closed
						// run had at least 2 points.
						if(j>0){
						j--;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Parses a HistoryDataVoBean into heart, no-breath, breathing and body lines. Unlike the
	 * helper methods, it computes the average, max and min text from the plotted samples itself.
	 * It also sets each chart's start and end time before calling refreshView. It stops early when
	 * mContext has been nulled by onDestroy.
	 */
	private void setHistoryData(Object result) {
		HistoryDataVoBean historyData = (HistoryDataVoBean) result;
		List<HeartBeatVoBean> details = historyData.getHeartBeatDetailListVoBean().getDetails();
		
		/**创建心率图线*/
		heartLines = new ArrayList<Line>();
		List<PointValue> values = new ArrayList<PointValue>();
		// A null or empty heart list writes "--" to all three heart stats and leaves heartLines
		// empty.
		if(details != null && details.size() != 0){
			float preTime=-1;
			/**图上是否有这一分钟心率的数据*/
			boolean isHaveTemperature=false;
			boolean isJump=false;
			//心率平均值计算
			int count1=0;
			// count1 and sum1 cover only plotted samples: positive counts that are not at a gap.
			int sum1=0;
			for (int i = 0; i < details.size(); i++) {
				HeartBeatVoBean beanTemp = details.get(i);
				ArrayList<String> timeList = beanTemp.getTimeList();
				ArrayList<Integer> countList = beanTemp.getHeartBeatList();
				beanTemp.getnum();
				for (int j = 0; j < timeList.size(); j++) {
					//获取时间点
					double totalTime=Tools.parseMinuteTime(timeList.get(j));
					// The same 12-hour shift as the other parsers, applied per sample.
					if (j==0&&totalTime==MIDDLETIME) {
						totalTime=0;
					} else if (totalTime > MIDDLETIME) {
						totalTime = totalTime - MIDDLETIME;
					} else if (totalTime < MIDDLETIME) {
						totalTime = totalTime + MIDDLETIME;
					} else {
						totalTime = ADAYTIME;
					}
					int count=countList.get(j);
					
					/**中断*/
					isJump = preTime>0 && (totalTime-preTime)>5;
					
					/**如果点存在*/
					if (count > 0 && !isJump) {
						//心率平均值计算
						count1++;
						sum1 += count;
						// Half-up rounding of the running mean. For example, a sum of 7 over 2
						// samples gives 7 % 2 = 1, which is at least (2+1)/2 = 1, so 4 is shown
						// for 3.5.
						if (sum1 % count1 >= (count1 + 1) / 2) {
							averHearT.setText("" + (sum1 / count1 + 1));
						} else {
							averHearT.setText("" + sum1 / count1);
						}
						
						//心率最大值最小值计算
						if (count1 == 1) {
							// The first plotted sample seeds both extremes, replacing any value
							// left from an earlier parse.
							maxHeartRate = count;
							minHeartRate = count;
						} else {
							if (maxHeartRate < count) {
								maxHeartRate = count;
							}
							if (minHeartRate < 0||minHeartRate > count) {
								minHeartRate = count;
							}
						}
						// Max and min text are rewritten on every plotted sample, so the last
						// write reflects the whole list.
						maxHearT.setText(""+ maxHeartRate);
						minHearT.setText("" + minHeartRate);
						
						PointValue point = new PointValue((float) totalTime,count);
						values.add(point);
						isHaveTemperature =true;
					}else{
						isHaveTemperature =false;
					}
					preTime=(float) totalTime;
					
					/**如果到了数据尽头*/
					if((i == (details.size()-1)) && j==(timeList.size()-1)){
						isHaveTemperature =false;
					}
					
					/**如果没有数据了*/
					if(!isHaveTemperature){
						// A run of fewer than 2 points is discarded here, and the retry for a jump
						// is skipped.
						if (values.size() < 2) {
							values.clear();
							continue;
						}
						Line line = new Line(values);
						line.setColor(getResources().getColor(R.color.chart_red));
						line.setCubic(true);
						line.setFilled(false);
						line.setHasLabelsOnlyForSelected(true);
						line.setHasLines(true);
						line.setHasPoints(false);
						line.setStrokeWidth(LINE_WIDTH);
						line.setPointRadius(1);
						heartLines.add(line);
						values = new ArrayList<PointValue>();
					}
					/**中断后重新处理该点*/
					if(isJump && j>0){
						j--;
					}
				}
			}
		}else{
			maxHearT.setText("--");
			minHearT.setText("--");
			averHearT.setText("--");
		}
		
		// The start is floored to a whole hour and the end raised to the next hour. For example, a
		// first x of 125 starts at 120, and a last x of 125 ends at 180, while 120 stays 120. Both
		// come from the first point of the first line and the last point of the last line.
		if(heartLines.size()>0){
			int tempHeartStart = (int) heartLines.get(0).getValues().get(0).getX();
			if(tempHeartStart%60 == 0){
				heartStartTime = tempHeartStart;
			}else{
				heartStartTime = (tempHeartStart/60)*60;
			}
			int tempHeartEnd = (int) heartLines.get(heartLines.size()-1).getValues()
					.get(heartLines.get(heartLines.size()-1).getValues().size()-1).getX();
			if(tempHeartEnd%60 == 0){
				heartEndTime = tempHeartEnd;
			}else{
				heartEndTime = (tempHeartEnd/60+1)*60;
			}
		}
		
		Log.i("sysout", "成功获取呼吸数据......");
		breatheStopLines = new ArrayList<Line>();
		breatheStopValues = new ArrayList<PointValue>();
		/**无呼吸时间*/
		ArrayList<String> noBreathingTimeList = historyData.getRespRateListVoBean().getNoBreathingTimeList();
		// Each no-breath time becomes a straight vertical marker from y 0 to 2. Unlike the cubic
		// markers in setRespRateService, these have labels not limited to selected values.
		for (int j = 0; j < noBreathingTimeList.size(); j++) {
			double totalTime=Tools.parseMinuteTime(noBreathingTimeList.get(j));
			if (j==0&&totalTime==MIDDLETIME) {
				totalTime=0;
			} else if (totalTime > MIDDLETIME) {
				totalTime = totalTime - MIDDLETIME;
			} else if (totalTime < MIDDLETIME) {
				totalTime = totalTime + MIDDLETIME;
			} else {
				totalTime = ADAYTIME;
			}
			breatheStopValues.add(new PointValue((float)totalTime,0));
			breatheStopValues.add(new PointValue((float)totalTime,2));
			
			Line breatheStopLine = new Line(breatheStopValues);
			breatheStopLine.setColor(getResources().getColor(R.color.chart_dark_green));
			breatheStopLine.setCubic(false);
			breatheStopLine.setFilled(false);
			breatheStopLine.setHasLabelsOnlyForSelected(false);
			breatheStopLine.setHasLines(true);
			breatheStopLine.setHasPoints(false);
			breatheStopLine.setStrokeWidth(LINE_WIDTH);
			breatheStopLine.setPointRadius(POINT_WIDTH);
			
			breatheStopLines.add(breatheStopLine);
			breatheStopValues = new ArrayList<PointValue>();
		}
		
		/**创建呼吸图线*/
		ArrayList<RespRateVoBean> respRateVoBeanList = historyData.getRespRateListVoBean().getRespRateVoBeanList();
		// Returns if the fragment was destroyed. The heart lines and markers built above stay in
		// the fields, but nothing is drawn.
		if(mContext == null){return;}
		breatheLines = new ArrayList<Line>();
		List<PointValue> values2 = new ArrayList<PointValue>();
		// A null or empty breathing list writes "--" to the breathing stats and leaves
		// breatheLines empty.
		if(respRateVoBeanList != null && respRateVoBeanList.size() != 0){
			float preTime=-1;
			/**图上是否有这一分钟呼吸的数据*/
			boolean isHaveTemperature=false;
			boolean isJump=false;
			//呼吸平均值计算
			int count2=0;
			int sum2=0;
			for (int i = 0; i < respRateVoBeanList.size(); i++) {
				RespRateVoBean beanTemp = respRateVoBeanList.get(i);
				ArrayList<String> timeList = beanTemp.getTimeList();
				ArrayList<Integer> countList = beanTemp.getRespRateList();
				for (int j = 0; j < timeList.size(); j++) {
					//获取时间点
					double totalTime=Tools.parseMinuteTime(timeList.get(j));
					if (j==0&&totalTime==MIDDLETIME) {
						totalTime=0;
					} else if (totalTime > MIDDLETIME) {
						totalTime = totalTime - MIDDLETIME;
					} else if (totalTime < MIDDLETIME) {
						totalTime = totalTime + MIDDLETIME;
					} else {
						totalTime = ADAYTIME;
					}
					
					int count = countList.get(j);
					/**中断*/
					isJump = preTime>0 && (totalTime-preTime)>5;
					/**如果点存在*/
					if (count > 0 && !isJump) {
						//呼吸平均值计算
						count2++;
						sum2 += count;
						// The same half-up rounding as the heart average, applied to the breathing
						// counts.
						if (sum2 % count2 >= (count2 + 1) / 2) {
							averBreatH.setText(""+ (sum2 / count2 + 1));
						} else {
							averBreatH.setText("" + sum2 / count2);
						}
						
						//呼吸最大值最小值计算
						if (count2 == 1) {
							maxBreathRate = count;
							minBreathRate = count;
						} else {
							if (maxBreathRate < count) {
								maxBreathRate = count;
							}
							if (minBreathRate < 0 || minBreathRate > count) {
								minBreathRate = count;
							}
						}
						maxBreatH.setText("" + maxBreathRate);
						minBreatH.setText("" + minBreathRate);
						
						PointValue point = new PointValue((float) totalTime,count);
						values2.add(point);
						isHaveTemperature =true;
					}else{
						isHaveTemperature =false;
					}
					preTime=(float) totalTime;
					
					/**如果到了数据尽头*/
					if((i == (respRateVoBeanList.size()-1)) && j==(timeList.size()-1)){
						isHaveTemperature =false;
					}
					/**如果没有数据了*/
					if(!isHaveTemperature){
						// Runs under 2 points are dropped, matching the heart parser.
						if (values2.size() < 2) {
							values2.clear();
							continue;
						}
						Line line = new Line(values2);
						line.setColor(getResources().getColor(R.color.chart_green));
						line.setCubic(true);
						line.setFilled(false);
						line.setHasLabelsOnlyForSelected(true);
						line.setHasLines(true);
						line.setHasPoints(false);
						line.setStrokeWidth(LINE_WIDTH);
						line.setPointRadius(1);
						
						breatheLines.add(line);
						values2 = new ArrayList<PointValue>();
					}
					/**中断后重新处理该点*/
					if(isJump && j>0){
						j--;
					}
				}
			}
		}else{
			maxBreatH.setText("--");
			minBreatH.setText("--");
			averBreatH.setText("--");
		}
		// Breathing range uses the same floor-to-hour and raise-to-hour rule, from its own first
		// and last points.
		if(breatheLines.size()>0){
			int tempBreatheStart = (int) breatheLines.get(0).getValues().get(0).getX();
			if(tempBreatheStart%60 == 0){
				breatheStartTime = tempBreatheStart;
			}else{
				breatheStartTime = (tempBreatheStart/60)*60;
			}
			int tempBreatheEnd = (int) breatheLines.get(breatheLines.size()-1).getValues()
					.get(breatheLines.get(breatheLines.size()-1).getValues().size()-1).getX();
			if(tempBreatheEnd%60 == 0){
				breatheEndTime = tempBreatheEnd;
			}else{
				breatheEndTime = (tempBreatheEnd/60+1)*60;
			}
		}
		
		/**获取体动数据*/
		Log.d("heart", "成功获取体动数据");
		// A second destruction check before body parsing, since the breathing step can be slow on
		// long lists.
		if(mContext == null){return;}
		List<BodyMotionVoBean> bodyDetails = historyData.getBodyMotionListVoBean().getDetails();
		bodyLines = new ArrayList<Line>();
		List<PointValue> values3 = new ArrayList<PointValue>();
		// A null or empty body list leaves bodyLines empty and the body range unchanged.
		if(bodyDetails != null && bodyDetails.size() != 0){
			float preTime=-1;
			/**图上是否有这一分钟体动的数据*/
			boolean isHaveBodyMotion=false;
			boolean isJump=false;
			for (int i = 0; i < bodyDetails.size(); i++) {
				BodyMotionVoBean beanTemp = bodyDetails.get(i);
				ArrayList<String> timeList = beanTemp.getTimeList();
				ArrayList<Integer> countList = beanTemp.getBodyMotionList();
				for (int j = 0; j < timeList.size(); j++) {
					//获取时间点
					double totalTime=Tools.parseMinuteTime(timeList.get(j));
					if (j==0&&totalTime==MIDDLETIME) {
						totalTime=0;
					} else if (totalTime > MIDDLETIME) {
						totalTime = totalTime - MIDDLETIME;
					} else if (totalTime < MIDDLETIME) {
						totalTime = totalTime + MIDDLETIME;
					} else {
						totalTime = ADAYTIME;
					}
					int count=countList.get(j);
					/**中断*/
					isJump = preTime>0 && (totalTime-preTime)>5;
					/**如果点存在*/
					if (count > 0 && !isJump) {
						PointValue point = new PointValue((float) totalTime,count);
						values3.add(point);
						isHaveBodyMotion =true;
					}else{
						isHaveBodyMotion =false;
					}
					preTime=(float) totalTime;
					/**如果到了数据尽头*/
					if((i == (bodyDetails.size()-1)) && j==(timeList.size()-1)){
						isHaveBodyMotion =false;
					}
					/**如果没有数据了*/
					if(!isHaveBodyMotion){
						if (values3.size() < 2) {
							// Short body runs are padded with two points at preTime, one at count
							// and one at count minus 1. The points are kept, so they lead into the
							// next run.
							values3.add(new PointValue(preTime, count));
							count--;
							values3.add(new PointValue(preTime, count));
							continue;
						}
						Line line = new Line(values3);
						line.setColor(getResources().getColor(R.color.chart_blue));
						line.setCubic(true);
						line.setFilled(false);
						line.setHasLabelsOnlyForSelected(true);
						line.setHasLines(true);
						line.setHasPoints(false);
						line.setStrokeWidth(LINE_WIDTH);
						line.setPointRadius(1);
						bodyLines.add(line);
						values3 = new ArrayList<PointValue>();
					}
					/**中断后重新处理该点*/
					if(isJump && j>0){
						j--;
					}
				}
			}
		}
		if(bodyLines.size()>0){
			// The body chart reuses heartStartTime as its left edge. Only its end comes from its
			// own last point, raised to the next full hour.
			bodyStartTime = heartStartTime;
			int tempBodyEnd = (int) bodyLines.get(bodyLines.size()-1).getValues()
					.get(bodyLines.get(bodyLines.size()-1).getValues().size()-1).getX();
			if(tempBodyEnd%60 == 0){
				bodyEndTime = tempBodyEnd;
			}else{
				bodyEndTime = (tempBodyEnd/60+1)*60;
			}
		}
		// Draws all three charts once every field has been rebuilt.
		refreshView();
	}
	
	/**
	 * Receives the ReportAllBean for the chosen date and rebuilds all chart fields inline: heart,
	 * then no-breath markers, breathing and body. It then calls refreshView. It repeats the
	 * segment, stats and range rules of setHistoryData, except for how short body runs are
	 * handled.
	 */
	class GetHistoryDataTask extends AsyncHttpTask {

		public GetHistoryDataTask(Context context) {
			super(context);
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			// A null result returns quietly, with no toast, and the previous charts remain.
			if(result == null){
				return;
			}
			
			ReportAllBean reportAll = (ReportAllBean) result;
			int errorCode = reportAll.getErrorCode();
			if(errorCode == StatusCode.OBJECT_CORRECT){
				Log.d("heart", "成功获取历史趋势页面数据");
				// Stops when onDestroy has nulled mContext, before any getResources call that
				// would need an attached fragment.
				if(mContext == null){return;}
				
				List<HeartPictureDataBean> heartPictureDataList = reportAll.getHeartInfo().getHeartPictureDataList();
				
				/**创建心率图线*/
				/**获取心率时间数据*/
				heartLines = new ArrayList<Line>();
				// heartLines is replaced before parsing, so an empty heart list clears the heart
				// chart.
				List<PointValue> values = new ArrayList<PointValue>();
				// A null list shows "--". An empty list builds no lines and leaves the stat text
				// as it was.
				if(heartPictureDataList==null){
					maxHearT.setText("--");
					minHearT.setText("--");
					averHearT.setText("--");
				}else{
					
					// The run state and preTime span all beans, so a gap of more than 5 minutes
					// across beans also splits the line.
					float preTime=-1;
					/**图上是否有这一分钟心率的数据*/
					boolean isHaveTemperature=false;
					boolean isJump=false;
					//心率平均值计算
					int count1=0;
					int sum1=0;
					for (int i = 0; i < heartPictureDataList.size(); i++) {
						
						HeartPictureDataBean beanTemp = heartPictureDataList.get(i);
						ArrayList<String> timeList = beanTemp.getHeartTimeList();
						ArrayList<Integer> countList = beanTemp.getHeartCountList();
						for (int j = 0; j < timeList.size(); j++) {
							//获取时间点
							double totalTime=Tools.parseMinuteTime(timeList.get(j));
							// The same 12-hour shift as the other parsers; only a bean's first
							// sample at 720 maps to 0.
							if (j==0&&totalTime==MIDDLETIME) {
								totalTime=0;
							} else if (totalTime > MIDDLETIME) {
								totalTime = totalTime - MIDDLETIME;
							} else if (totalTime < MIDDLETIME) {
								totalTime = totalTime + MIDDLETIME;
							} else {
								totalTime = ADAYTIME;
							}
							// The count at the same index as the time; 0 or less closes the
							// current run.
							int count=countList.get(j);
							
							/**中断*/
							isJump = preTime>0 && (totalTime-preTime)>5;
							
							/**如果点存在*/
							
							if (count > 0 && !isJump) {
								//心率平均值计算
								count1++;
								sum1 += count;
								// The running average is rounded up when the remainder is at least
								// half the count, rounded up. For example, sum 150 over 4 samples
								// gives 150%4=2, which is at least (4+1)/2=2, so 38 is shown for 37.5. The
								// text is rewritten on every plotted sample, so the last write
								// covers all of them.
								if (sum1 % count1 >= (count1 + 1) / 2) {
									averHearT.setText(""
											+ (sum1 / count1 + 1));
								} else {
									averHearT.setText("" + sum1	/ count1);
								}
								
								//心率最大值最小值计算
								if (count1 == 1) {
									// The first plotted sample seeds both heart extremes for this
									// load.
									maxHeartRate = count;
									minHeartRate = count;
								} else {
									if (maxHeartRate < count) {
										maxHeartRate = count;
									}
									if (minHeartRate < 0||minHeartRate > count) {
										minHeartRate = count;
									}
								}
								maxHearT.setText(""+ maxHeartRate);
								minHearT.setText("" + minHeartRate);
									
								PointValue point = new PointValue((float) totalTime,count);
								values.add(point);
								isHaveTemperature =true;
							}else{
								isHaveTemperature =false;
							}
							preTime=(float) totalTime;
							
							/**如果到了数据尽头*/
							if((i == (heartPictureDataList.size()-1)) && j==(timeList.size()-1)){
								isHaveTemperature =false;
							}
							
							/**如果没有数据了*/
							if(!isHaveTemperature){
								// Runs of fewer than 2 points are dropped, and the continue skips
								// the jump retry.
								if (values.size() < 2) {
									values.clear();
									continue;
								}
								Line line = new Line(values);
								line.setColor(getResources().getColor(R.color.chart_red));
								line.setCubic(true);
								line.setFilled(false);
								line.setHasLabelsOnlyForSelected(true);
								line.setHasLines(true);
								line.setHasPoints(false);
								line.setStrokeWidth(LINE_WIDTH);
								line.setPointRadius(1);
								heartLines.add(line);
								values = new ArrayList<PointValue>();
							}
							/**中断后重新处理该点*/
							if(isJump && j>0){
							j--;
							}
						}
					}
				}
		
				
				if(heartLines.size()>0){
				// The heart range is floored and raised to whole hours, as in setHistoryData. With
				// no lines, the previous range stays.
				int tempHeartStart = (int) heartLines.get(0).getValues().get(0).getX();
					if(tempHeartStart%60 == 0){
						heartStartTime = tempHeartStart;
					}else{
						heartStartTime = (tempHeartStart/60)*60;
					}
					int tempHeartEnd = (int) heartLines.get(heartLines.size()-1).getValues()
							.get(heartLines.get(heartLines.size()-1).getValues().size()-1).getX();
					if(tempHeartEnd%60 == 0){
						heartEndTime = tempHeartEnd;
					}else{
						heartEndTime = (tempHeartEnd/60+1)*60;
					}
				}
				
				/**获取呼吸服务*/
				ReportBreathInfoBean breatheBean = reportAll.getBreathInfo();
				// The markers below are read from breatheBean before any null check on it.
				Log.i("sysout", "成功获取呼吸数据......");
				breatheStopLines = new ArrayList<Line>();
				breatheStopValues = new ArrayList<PointValue>();
				ArrayList<String> timeList;
				/**体动无呼吸时间*/
				if(breatheBean.getNoBreathingTimeList()!=null){
					// Only the first no-breath entry can map 720 to 0; a later entry at 720 maps
					// to 1440.
					timeList = breatheBean.getNoBreathingTimeList();
					for (int j = 0; j < timeList.size(); j++) {
						
						double totalTime=Tools.parseMinuteTime(timeList.get(j));
						if (j==0&&totalTime==MIDDLETIME) {
							totalTime=0;
						} else {
							if (totalTime > MIDDLETIME) {
								totalTime = totalTime - MIDDLETIME;
							} else if (totalTime < MIDDLETIME) {
								totalTime = totalTime + MIDDLETIME;
							} else {
								totalTime = ADAYTIME;
							}
						}
						// One straight marker from y 0 to 2 per no-breath time, with a fresh point
						// list each time.
						breatheStopValues.add(new PointValue((float)totalTime,0));
						breatheStopValues.add(new PointValue((float)totalTime,2));
			
						Line breatheStopLine = new Line(breatheStopValues);
						breatheStopLine.setColor(getResources().getColor(R.color.chart_dark_green));
						breatheStopLine.setCubic(false);
						breatheStopLine.setFilled(false);
						breatheStopLine.setHasLabelsOnlyForSelected(false);
						breatheStopLine.setHasLines(true);
						breatheStopLine.setHasPoints(false);
						breatheStopLine.setStrokeWidth(LINE_WIDTH);
						breatheStopLine.setPointRadius(POINT_WIDTH);
						
						breatheStopLines.add(breatheStopLine);
						breatheStopValues = new ArrayList<PointValue>();
					}	
				}
			
			
					/**创建呼吸图线*/
					/**获取呼吸时间数据*/
					List<HearttimeBean> heartTimeBeanList = breatheBean.getBreathPictureDataList();
					// Returns if destroyed. The heart lines and markers are already stored but are
					// not drawn.
					if(mContext == null){return;}
					breatheLines = new ArrayList<Line>();
					List<PointValue> values2 = new ArrayList<PointValue>();
					// A null or empty breathing list shows "--" and leaves breatheLines empty.
					if(heartTimeBeanList == null || heartTimeBeanList.size()==0){
						maxBreatH.setText("--");
						minBreatH.setText("--");
						averBreatH.setText("--");
					}else{
					float preTime=-1;
					/**图上是否有这一分钟呼吸的数据*/
					boolean isHaveTemperature=false;
					boolean isJump=false;
					//呼吸平均值计算
					int count2=0;
					int sum2=0;
					for (int i = 0; i < heartTimeBeanList.size(); i++) {
						HearttimeBean beanTemp = heartTimeBeanList.get(i);
						ArrayList<String> timeListTemp = beanTemp.getBreathTimeList();
						ArrayList<Integer> countList = beanTemp.getBreathCountList();
						for (int j = 0; j < timeListTemp.size(); j++) {
							//获取时间点
							double totalTime=Tools.parseMinuteTime(timeListTemp.get(j));
							if (j==0&&totalTime==MIDDLETIME) {
								totalTime=0;
							} else if (totalTime > MIDDLETIME) {
								totalTime = totalTime - MIDDLETIME;
							} else if (totalTime < MIDDLETIME) {
								totalTime = totalTime + MIDDLETIME;
							} else {
								totalTime = ADAYTIME;
							}
							
							int count = countList.get(j);
							/**中断*/
							isJump = preTime>0 && (totalTime-preTime)>5;
							/**如果点存在*/
							if (count > 0 && !isJump) {
								//呼吸平均值计算
								count2++;
								sum2 += count;
								// The same half-up rounding as the heart average above.
								if (sum2 % count2 >= (count2 + 1) / 2) {
									averBreatH.setText(""+ (sum2 / count2 + 1));
								} else {
									averBreatH.setText("" + sum2	/ count2);
								}
								
								//呼吸最大值最小值计算
								if (count2 == 1) {
									maxBreathRate = count;
									minBreathRate = count;
								} else {
									if (maxBreathRate < count) {
										maxBreathRate = count;
									}
									if (minBreathRate < 0	|| minBreathRate > count) {
										minBreathRate = count;
									}
								}
								maxBreatH.setText("" + maxBreathRate);
								minBreatH.setText("" + minBreathRate);
								
								
								PointValue point = new PointValue((float) totalTime,count);
								values2.add(point);
								isHaveTemperature =true;
							}else{
								isHaveTemperature =false;
							}
							preTime=(float) totalTime;
							
							/**如果到了数据尽头*/
							if((i == (heartTimeBeanList.size()-1)) && j==(timeListTemp.size()-1)){
								isHaveTemperature =false;
							}
							/**如果没有数据了*/
							if(!isHaveTemperature){
								// Short breathing runs are dropped, and the jump retry is skipped.
								if (values2.size() < 2) {
									values2.clear();
									continue;
								}
								Line line = new Line(values2);
								line.setColor(getResources().getColor(R.color.chart_green));
								line.setCubic(true);
								line.setFilled(false);
								line.setHasLabelsOnlyForSelected(true);
								line.setHasLines(true);
								line.setHasPoints(false);
								line.setStrokeWidth(LINE_WIDTH);
								line.setPointRadius(1);
								
								breatheLines.add(line);
								values2 = new ArrayList<PointValue>();
							}
							/**中断后重新处理该点*/
							if(isJump && j>0){
								j--;
							}
						}
					}
					}
					// The breathing range follows the same whole-hour floor and ceiling rule.
					if(breatheLines.size()>0){
					int tempBreatheStart = (int) breatheLines.get(0).getValues().get(0).getX();
						if(tempBreatheStart%60 == 0){
							breatheStartTime = tempBreatheStart;
						}else{
							breatheStartTime = (tempBreatheStart/60)*60;
						}
						int tempBreatheEnd = (int) breatheLines.get(breatheLines.size()-1).getValues()
								.get(breatheLines.get(breatheLines.size()-1).getValues().size()-1).getX();
						if(tempBreatheEnd%60 == 0){
							breatheEndTime = tempBreatheEnd;
						}else{
							breatheEndTime = (tempBreatheEnd/60+1)*60;
						}
					}
					
				/**获取体动服务*/
				if(mContext == null){return;}
				// The last destruction check before the body lines and refreshView.
				List<BodyMotionPictureDataBean> bodyMotionPictureDataList = reportAll.getBodyMotionPictureDataList();
				
				/**创建体动图线*/
					/**获取体动时间数据*/
					bodyLines = new ArrayList<Line>();
					List<PointValue> values3 = new ArrayList<PointValue>();
					// A null or empty body list leaves bodyLines as the new empty list, so the
					// body chart shows no lines.
					if(bodyMotionPictureDataList == null || bodyMotionPictureDataList.size()==0){
					}else{
					// The body parse uses the same gap, end-of-data and retry rules as heart and
					// breathing.
					float preTime=-1;
					/**图上是否有这一分钟体动的数据*/
					boolean isHaveBodyMotion=false;
					boolean isJump=false;
					for (int i = 0; i < bodyMotionPictureDataList.size(); i++) {
						BodyMotionPictureDataBean beanTemp = bodyMotionPictureDataList.get(i);
						ArrayList<String> bodyTimeList = beanTemp.getBodyMotionTimeList();
						ArrayList<Integer> countList = beanTemp.getBodyMotionCountList();
						for (int j = 0; j < bodyTimeList.size(); j++) {
							//获取时间点
							double totalTime=Tools.parseMinuteTime(bodyTimeList.get(j));
							if (j==0&&totalTime==MIDDLETIME) {
								totalTime=0;
							} else if (totalTime > MIDDLETIME) {
								totalTime = totalTime - MIDDLETIME;
							} else if (totalTime < MIDDLETIME) {
								totalTime = totalTime + MIDDLETIME;
							} else {
								totalTime = ADAYTIME;
							}
							int count=countList.get(j);
							/**中断*/
							isJump = preTime>0 && (totalTime-preTime)>5;
							/**如果点存在*/
							if (count > 0 && !isJump) {
								PointValue point = new PointValue((float) totalTime,count);
								values3.add(point);
								isHaveBodyMotion =true;
							}else{
								isHaveBodyMotion =false;
							}
							preTime=(float) totalTime;
							/**如果到了数据尽头*/
							if((i == (bodyMotionPictureDataList.size()-1)) && j==(bodyTimeList.size()-1)){
								isHaveBodyMotion =false;
							}
							/**如果没有数据了*/
							if(!isHaveBodyMotion){
								// This path drops body segments shorter than two points. It does
								// not pad them as setHistoryData and setBodyMotionService do.
								if (values3.size() < 2) {
									values3.clear();
									continue;
								}
								Line line = new Line(values3);
								line.setColor(getResources().getColor(R.color.chart_blue));
								line.setCubic(true);
								line.setFilled(false);
								line.setHasLabelsOnlyForSelected(true);
								line.setHasLines(true);
								line.setHasPoints(false);
								line.setStrokeWidth(LINE_WIDTH);
								line.setPointRadius(1);
								bodyLines.add(line);
								values3 = new ArrayList<PointValue>();
							}
							/**中断后重新处理该点*/
							if(isJump && j>0){
								j--;
							}
						}
					}
						
					}
				// With at least one body line, the body range starts at the heart start and ends
				// at the last body x, raised to the next full hour.
				if(bodyLines.size()>0){
					bodyStartTime = heartStartTime;
					int tempBodyEnd = (int) bodyLines.get(bodyLines.size()-1).getValues()
							.get(bodyLines.get(bodyLines.size()-1).getValues().size()-1).getX();
					if(tempBodyEnd%60 == 0){
						bodyEndTime = tempBodyEnd;
					}else{
						bodyEndTime = (tempBodyEnd/60+1)*60;
					}
				}
				
				// Draws the charts only after heart, breathing and body fields are all rebuilt,
				// and only for OBJECT_CORRECT results.
				refreshView();
			}
		}
		
	}

}
