/*
 * Shows one day's sleep report. A GetReportServer request for the monitor id and the intent's date
 * runs through an AsyncHttpTask, and its ReportAllBean reply fills the text rows, a sleep-stage
 * bar chart and three hellocharts line charts for heart rate, breathing and body motion. The fill
 * steps run in a fixed order because later ones read fields that earlier ones set: the
 * breath-event figures, the variation indexes and the ten-sample abnormality flags all feed
 * refreshView, which writes the evaluation and advice text and then builds the charts. Every time
 * value is shifted by 720 minutes onto a 0 to 1440 axis before it is plotted. A share button
 * renders the whole scroll content to a PNG and sends it to WeChat chats or Moments through
 * ShareSDK.
 */
package com.taldadex.sleepcareIII.main;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.taldadex.sleepcare.service.GetReportServer;
import com.taldadex.sleepcare.service.IService;
import com.taldadex.sleepcare.util.StatusCode;
import com.taldadex.sleepcare.util.Tools;
import com.taldadex.sleepcare.util.Util;
import com.taldadex.sleepcare.view.SCFSleepPeriodLineChart;
import com.taldadex.sleepcare.vo.BodyMotionPictureDataBean;
import com.taldadex.sleepcare.vo.HeartPictureDataBean;
import com.taldadex.sleepcare.vo.HearttimeBean;
import com.taldadex.sleepcare.vo.ReportAllBean;
import com.taldadex.sleepcare.vo.ReportBreathInfoBean;
import com.taldadex.sleepcare.vo.ReportHeartInfoBean;
import com.taldadex.sleepcare.vo.StackBarEntity;
import com.taldadex.sleepcare.vo.UserSleepRangeVoBean;
import com.taldadex.sleepcareIII.MyApplication;
import com.taldadex.sleepcareIII.adapter.XRTextView;
import com.taldadex.sleepcareIII.http.AsyncHttpTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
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

import org.achartengine.GraphicalView;

public class ReportDetailActivityTwo extends Activity {
	/**
	 * Heart variation index text that refreshView parses as a double to choose the cardiovascular
	 * advice line. It must stay numeric, so the no-index case stores "0" rather than "--".
	 */
	String huixitishi = "0";
	/**
	 * Highest and lowest plotted breath rate seen in setRespRateService. The minimum starts at 100
	 * so that the first positive sample below it replaces it.
	 */
	int maxBreatheForAdvice = 0;
	int minBreatheForAdvice = 100;
	int maxHeartBeatForAdvice  = 0;
	int minHeartBeatForAdvice  = 0;
	int stopBreathForAdvice = 0;
	/**
	 * Window counters for the ten-sample heart scans (below 50 and above 100). Each is reset to 0
	 * before each scan starts.
	 */
	int count11 = 0;
	int count12 = 0;
	//睡眠效率
	String shuiminaPer = "- -";
	//入睡清醒次数
	int wakeNum = 0;
	private  ActionBar actionBar;
	private ImageButton backBtn;
	private ImageButton wechatShareBtn;
	/**
	 * scrollView anchors the share popup, and scrollContent is the view that is rendered into the
	 * shared image.
	 */
	private View scrollView;
	private View scrollContent;
	private String date;
	/**
	 * Report date re-formatted as yyyy-MM-dd for the sleep-period chart. It stays empty if the
	 * date extra fails to parse.
	 */
	private String todayStr2 = "";
	private LinearLayout layout_sleep_state_chart;

	/**
	 * Stacked-bar segments for the sleep-state day. setSleepRangeService rebuilds them, always
	 * with a full-day gray base bar first.
	 */
	private List<StackBarEntity> entities = new ArrayList<StackBarEntity>();
	/**
	 * Charts for heart rate (0), breathing (1) and body motion (2). initChart gives each one a
	 * fixed viewport.
	 */
	private LineChartView lineChartView0, lineChartView1, lineChartView2;
	/**
	 * Each MAX_VALUE is the top of a fixed y viewport and of its axis label list. refreshView
	 * builds one label per integer from 0 up to that value.
	 */
	private final int MAX_VALUE_0 = 105; // 心率图的最大值
	private final int MAX_VALUE_1 = 40; // 呼吸图的最大值
	private final int MAX_VALUE_2 = 65; // 体动的最大值
	private final int MAX_VALUE_3 = 105;
	/**
	 * Right end of the time axis. The viewports extend 80 units past it.
	 */
	private final int MAX_MINUTE = 1440; // 最大时间
	/**
	 * Fastest and slowest breath and heart rates as whole numbers. setDateFour overwrites them
	 * from the report, and they are quoted in the doctor evaluation text and the max and min
	 * labels.
	 */
	int maxherat =60,minherat = 50, maxbreath = 20,minbreath = 12;
	/**
	 * Light-sleep (N1 plus N2) percentage text from setDateThree, quoted as-is in the advice text.
	 */
	String  N1N2;
	/**
	 * Heart variation index for the evaluation text, or "- -" when the report has none.
	 */
	String xinlvChange;

	private TextView infoName;
	private TextView infoSex;
	private TextView infoAge;
	private TextView tizhong;
		private TextView bianhao;
	private TextView jianceriqi;
	private TextView rp_time_gobed,rp_leave_bed_time,rp_time_sleep,wochuangshijian,totaltime,rushuishijian,
	rpt_sleep_hide,qianfushijian,qingxingcishu,sleepxiaolv;
	private XRTextView doctorEvaluator,doctor_jianyi,doctor_beizhu;
	
	private TextView rpt_wake,rpt_rem,rpt_nrem1,rpt_nrem2,rpt_nrem3,rpt_BreathStop,rpt_AHI,pingjun,
	maxtime,rp_time_leavebed;
private XRTextView doctorAdvice;
	private TextView rpt_averB,rpt_minB,rpt_maxB,rpt_Bp,rpt_LYS,rpt_AZHM,rpt_averH,rpt_minH,rpt_maxH,rpt_Hp,rpt_rem_deviation,rpt_nrem1_deviation,
			rpt_nrem2_deviation,rpt_nrem3_deviation;
private TextView tx_hunhe_01,tx_hunhe_02,tx_hunhe_03,tx_hunhe_04,tx_zhongshu_01,tx_zhongshu_02,tx_zhongshu_03,tx_zhongshu_04;
	private TextView tx_zong,tx_zong_ahi,tx_per_huxi,tx_zuichang;
	/**
	 * Off-bed count as text. It is "0" when the go-to-bed time is empty, which selects the
	 * evaluation wording that has no off-bed count.
	 */
	private String liveBedNum = "-1";
	/**
	 * Fixed guide-line levels, drawn as dashed lines across the heart and breath charts.
	 */
	float maxHeart = 90;
	float minHeart = 50;
	float maxBreathe = 20;
	float minBreathe = 12;
	private static final int LINE_WIDTH = 1; // 线条的宽度
	private static final int POINT_WIDTH = 2; // 线上的点的宽度
	/**
	 * The plotted x value is the parsed minute value shifted by MIDDLETIME. Values above 720 lose
	 * 720 and values below gain 720, so 730 lands at 10 and 710 lands at 1430. An exact 720 maps
	 * to 0 only for the first item of a list; otherwise it maps to 1440.
	 */
	private static final int ADAYTIME = 1440; //全天1440 分钟
	private static final int MIDDLETIME = 720; //半天720 分钟

	/**
	 * Deep-sleep and REM percentage texts, which stay "- -" until setDateThree fills them.
	 */
	String N3Per = "- -";
	String RPer = "- -";

	/**
	 * Axis label lists. refreshView replaces them before initChart reads them.
	 */
	private ArrayList<AxisValue> axisX = new ArrayList<AxisValue>();
	private ArrayList<AxisValue> axisY0 = new ArrayList<AxisValue>();
	private ArrayList<AxisValue> axisY1 = new ArrayList<AxisValue>();
	private ArrayList<AxisValue> axisY2 = new ArrayList<AxisValue>();

	/**
	 * Line segments per chart, rebuilt by the three series methods. Each list holds one Line per
	 * unbroken run of samples.
	 */
	private List<Line> heartbeatsLines = new ArrayList<Line>();
	private List<Line> breatheLines = new ArrayList<Line>();
	private List<Line> breathestopLines = new ArrayList<Line>();
	private List<Line> bodyLines = new ArrayList<Line>();

	/**
	 * Points of the breath-stop marker being built. The list is replaced after each marker, so
	 * every marker is its own two-point Line.
	 */
	private List<PointValue> breatheStopValues = new ArrayList<PointValue>();
	/**
	 * Window counters for the ten-sample breath scans (below 10 and above 25).
	 */
	int count21 = 0;
	int count22 = 0;


	private String evaluatorState = "";


	// 评估状态 1:呼吸正常; 2:入睡困难; 3:疑似心律失常或呼吸功能不全; 5:变异指数偏高
	int state=0;// 默认为0
	/**
	 * AHI as an integer, or -1 while the report gives none. At -1 it matches no bucket in
	 * refreshView's OSAS grading.
	 */
	int lowBreathForAdvice = -1;
	/**
	 * Sleep latency in minutes from setDateTwo. It is 31 when the text is longer than five
	 * characters. refreshView treats 30 or more as difficulty falling asleep.
	 */
	int hide = 0;


	//浅睡比例 深睡比例 得分
	float lightpercent = 0;
	float deeppercent = 0;
	int score =0;
	/**
	 * Long breath-stop count parsed from the block count, or 0 when that text is empty.
	 */
	int alarm = 0;
	/**
	 * Heart and breath variation indexes, or -1 when the report gives none. refreshView falls back
	 * to the ten-sample flags only when both are -1.
	 */
	double hp = -1, bp =-1;

	boolean heartfastHp = false;
	// 异常标记：十个采样内有六个以上心率低于50/高于100、呼吸低于10/高于25
	int heartbeat_ten_num = 0;
	int heartbeat_ten_num1 = 0;
	int breathe_ten_num = 0;
	int breathe_ten_num1 = 0;
	//建议内容1 建议内容2 评价
	private  String adviceStr2 = "";
	private String evaluatorStr = "";
	private String adviceStr1 = "";


	/**
	 * The call order matters. init reads the date extra and finds the views, getData needs that
	 * date, and setLisenner attaches listeners to buttons that init found.
	 */
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.report_detail_activity);
		init();
		getData();
		setLisenner();
	} 

	/**
	 * Starts the report request for the current monitor id and the date from the intent. The reply
	 * is handled in GetSleepPeriodTask1.onPostExecute.
	 */
	private void getData() {
		IService service1 = new GetReportServer(this, MyApplication.getMtrId(), date);
		GetSleepPeriodTask1 task1 = new GetSleepPeriodTask1(this);
		task1.execute(service1);
	}

	/**
	 * Handles the reply. A null result shows a connection-failure toast, and a result whose error
	 * code is not StatusCode.OBJECT_CORRECT is dropped without a message. A good result is pushed
	 * through the fill methods.
	 */
	class GetSleepPeriodTask1 extends AsyncHttpTask {
		public GetSleepPeriodTask1(Context context) {
			super(context);
		}

		@Override
		protected void onPostExecute(Object object) {
			super.onPostExecute(object);
			if (object == null) {
				Toast.makeText(ReportDetailActivityTwo.this, "连接失败，请检查网络", Toast.LENGTH_SHORT).show();
				return;
			}
			ReportAllBean responseResult = (ReportAllBean) object;
			if (responseResult.getErrorCode() != StatusCode.OBJECT_CORRECT)
				return;

			// setDateFour must run before setRespRateService and setHeartBeatService, because
			// those rewrite the max and min rate labels from the values it parses. All three
			// series methods must finish before refreshView reads the flags they set.
			setDateOne(responseResult.getUserInfo().getName(),  responseResult.getUserInfo().getSex(),
					responseResult.getUserInfo().getAge(),responseResult.getUserInfo().getWeight());
			setDateTwo(responseResult);
			setDateThree(responseResult);
			setDateFour(responseResult);
			setRespRateService(responseResult.getBreathInfo());
			setHeartBeatService(responseResult.getHeartInfo());
			setBodyMotionService(responseResult);
			refreshView();
		}
	}
	// 初始化非图表控件
	private void init() {
		backBtn = (ImageButton) findViewById(R.id.back_btn);
		wechatShareBtn = (ImageButton) findViewById(R.id.wechat_share_btn);
		scrollView = findViewById(R.id.scroll_view);
		scrollContent = findViewById(R.id.scroll_content);


		// The intent must carry extras with a "date" entry; a missing extras bundle throws a
		// NullPointerException here.
		date = getIntent().getExtras().getString("date");
		infoName = (TextView) findViewById(R.id.info_name);
		infoSex = (TextView) findViewById(R.id.info_sex);
		infoAge = (TextView) findViewById(R.id.info_age);
		tizhong = (TextView) findViewById(R.id.tizhong);
		bianhao = (TextView) findViewById(R.id.bianhao);
		jianceriqi = (TextView) findViewById(R.id.jianceriqi);
		rp_time_gobed = (TextView) findViewById(R.id.rp_time_gobed);
		rp_time_leavebed= (TextView) findViewById(R.id.rp_time_leavebed);
		rp_time_sleep= (TextView) findViewById(R.id.rp_time_sleep);
		wochuangshijian= (TextView) findViewById(R.id.wochuangshijian);
		totaltime= (TextView) findViewById(R.id.totaltime);
		rushuishijian= (TextView) findViewById(R.id.rushuishijian);
		rpt_sleep_hide= (TextView) findViewById(R.id.rpt_sleep_hide);

		qianfushijian= (TextView) findViewById(R.id.qianfushijian);
		qingxingcishu= (TextView) findViewById(R.id.qingxingcishu);
		rp_leave_bed_time= (TextView) findViewById(R.id.rp_leave_bed_time);
		sleepxiaolv= (TextView) findViewById(R.id.sleepxiaolv);

		doctorEvaluator= (XRTextView) findViewById(R.id.doctor_evaluator);
		rpt_wake= (TextView) findViewById(R.id.rpt_wake);
		rpt_rem= (TextView) findViewById(R.id.rpt_rem);
		rpt_rem_deviation = (TextView) findViewById(R.id.rpt_rem_deviation);

		rpt_nrem1= (TextView) findViewById(R.id.rpt_nrem1);
		rpt_nrem1_deviation = (TextView) findViewById(R.id.rpt_nrem1_deviation);
		rpt_nrem2= (TextView) findViewById(R.id.rpt_nrem2);
		rpt_nrem2_deviation = (TextView) findViewById(R.id.rpt_nrem2_deviation);
		rpt_nrem3= (TextView) findViewById(R.id.rpt_nrem3);
		rpt_nrem3_deviation = (TextView) findViewById(R.id.rpt_nrem3_deviation);


		doctorAdvice = (XRTextView) findViewById(R.id.doctor_advice);
		doctor_jianyi = (XRTextView) findViewById(R.id.doctor_jianyi);
		doctor_beizhu = (XRTextView) findViewById(R.id.doctor_beizhu);

		rpt_BreathStop= (TextView) findViewById(R.id.rpt_BreathStop);
		rpt_AHI= (TextView) findViewById(R.id.rpt_AHI);
		pingjun= (TextView) findViewById(R.id.pingjun);
		maxtime= (TextView) findViewById(R.id.maxtime);

		tx_hunhe_01= (TextView) findViewById(R.id.tx_hunhe_01);
		tx_hunhe_02= (TextView) findViewById(R.id.tx_hunhe_02);
		tx_hunhe_03= (TextView) findViewById(R.id.tx_hunhe_03);
		tx_hunhe_04= (TextView) findViewById(R.id.tx_hunhe_04);

		tx_zhongshu_01 = (TextView) findViewById(R.id.tx_zhongshu_01);
		tx_zhongshu_02= (TextView) findViewById(R.id.tx_zhongshu_02);
		tx_zhongshu_03= (TextView) findViewById(R.id.tx_zhongshu_03);
		tx_zhongshu_04= (TextView) findViewById(R.id.tx_zhongshu_04);

		tx_zong = (TextView) findViewById(R.id.tx_zong);
		tx_zong_ahi = (TextView) findViewById(R.id.tx_zong_ahi);
		tx_per_huxi = (TextView) findViewById(R.id.tx_per_huxi);
		tx_zuichang = (TextView) findViewById(R.id.tx_zuichang);

		rpt_averB = (TextView) findViewById(R.id.rpt_averB);
		rpt_minB= (TextView) findViewById(R.id.rpt_minB);
		rpt_maxB= (TextView) findViewById(R.id.rpt_maxB);
		rpt_Bp= (TextView) findViewById(R.id.rpt_Bp);
		rpt_LYS= (TextView) findViewById(R.id.rpt_LYS);
		rpt_AZHM= (TextView) findViewById(R.id.rpt_AZHM);
		rpt_averH= (TextView) findViewById(R.id.rpt_averH);
		rpt_minH= (TextView) findViewById(R.id.rpt_minH);
		rpt_maxH= (TextView) findViewById(R.id.rpt_maxH);
		rpt_Hp= (TextView) findViewById(R.id.rpt_Hp);
		lineChartView0 = (LineChartView) findViewById(R.id.chart0);
		lineChartView1 = (LineChartView) findViewById(R.id.chart1);
		lineChartView2 = (LineChartView) findViewById(R.id.chart2);
		// Screen size sets the sleep-state chart container. Its height is a quarter of the screen
		// height, and its right padding is a 120th of the width, for example 9 px on a screen 1080
		// pixels wide.
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics outMetrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(outMetrics);
		int widthPixels = outMetrics.widthPixels;
		int heightPixels = outMetrics.heightPixels;

		layout_sleep_state_chart = (LinearLayout) findViewById(R.id.sleep_sts_chart);
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout_sleep_state_chart
				.getLayoutParams();
		layoutParams.height = heightPixels / 4;
		layout_sleep_state_chart.setLayoutParams(layoutParams);
		layout_sleep_state_chart.setPadding(0, 0, widthPixels / 120, 0);

		// The date is parsed and re-formatted as yyyy-MM-dd to get todayStr2 for the sleep-state
		// chart. On a parse failure the stack trace is printed and todayStr2 stays empty.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date date1;
		try {
			date1 = sdf.parse(date);

			long todayDateTime = date1.getTime();
			todayStr2 = sdf.format(new Date(todayDateTime));
		} catch (ParseException e) {
			e.printStackTrace();
		}


	}



	/**
	 * 设置第一部分数据
	 */
	private void setDateOne(String name,String sex,String age,String tizhongs) {

		// Each value follows its fixed label, joined by string concatenation, so a null value
		// prints as "null".
		infoName.setText("姓名:" + name);
		infoSex.setText("性别:" + sex);
		infoAge.setText("年龄:" + age);
		tizhong.setText("体重:" +tizhongs);

	}



	/**
	 * 设置第2部分数据
	 */
	private void setDateTwo(ReportAllBean reportAllBean) {


		// Each monitor field shows "--" when its text is empty. The getters are used without a
		// null check, so every field must be non-null.
		if(reportAllBean.getMonitorInfo().getReportNum().isEmpty()){
			bianhao.setText("--");
		}else{
			bianhao.setText(reportAllBean.getMonitorInfo().getReportNum());
		}

		if(reportAllBean.getMonitorInfo().getMonitorDate().isEmpty()){
			jianceriqi.setText("--");
		}else{
			jianceriqi.setText(reportAllBean.getMonitorInfo().getMonitorDate());
		}

		// An empty go-to-bed time forces liveBedNum to "0", whatever the off-bed count is.
		if(reportAllBean.getMonitorInfo().getGoBedTime().isEmpty()){
			liveBedNum = "0";
			rp_time_gobed.setText("--");
		}else{
			liveBedNum = String.valueOf(reportAllBean.getMonitorInfo().getOffBedCount());
			rp_time_gobed.setText(reportAllBean.getMonitorInfo().getGoBedTime());
		}
		if(reportAllBean.getMonitorInfo().getOffBedTime().isEmpty()){
			rp_time_leavebed.setText("--");
		}else{
			rp_time_leavebed.setText(reportAllBean.getMonitorInfo().getOffBedTime());
		}
		if(reportAllBean.getMonitorInfo().getTotalSleepTime().isEmpty()){
			rp_time_sleep.setText("--");
		}else{
			rp_time_sleep.setText(reportAllBean.getMonitorInfo().getTotalSleepTime());
		}
		if(reportAllBean.getMonitorInfo().getInBedTime().isEmpty()){
			wochuangshijian.setText("--");
		}else{
			wochuangshijian.setText(reportAllBean.getMonitorInfo().getInBedTime());
		}
		if(reportAllBean.getMonitorInfo().getTotalRecordTime().isEmpty()){
			totaltime.setText("--");
		}else{
			totaltime.setText(reportAllBean.getMonitorInfo().getTotalRecordTime());
		}
		if(reportAllBean.getMonitorInfo().getWakingTime().isEmpty()){
			rushuishijian.setText("--");
		}else{
			rushuishijian.setText(reportAllBean.getMonitorInfo().getWakingTime());
		}
		if(reportAllBean.getMonitorInfo().getSleepHideTime().isEmpty()){
			rpt_sleep_hide.setText("--");
		}else{
			rpt_sleep_hide.setText(reportAllBean.getMonitorInfo().getSleepHideTime());
		}
		// Latency text such as "25分钟" is split at the minutes suffix and parses to 25. Text longer
		// than five characters counts as 31 minutes, which passes the 30-minute test in
		// refreshView.
		if(reportAllBean.getMonitorInfo().getSleepHideTime()  != null   && !reportAllBean.getMonitorInfo().getSleepHideTime().isEmpty()   && !reportAllBean.getMonitorInfo().getSleepHideTime().equals("--")   ){
			if(reportAllBean.getMonitorInfo().getSleepHideTime().length() >  5){
				hide = 31 ;
			}else {
				hide = Integer.parseInt(reportAllBean.getMonitorInfo().getSleepHideTime().split("分钟")[0]);
			}
		}
		if(reportAllBean.getMonitorInfo().getrHideTime().isEmpty()){
			qianfushijian.setText("--");
		}else{
			qianfushijian.setText(reportAllBean.getMonitorInfo().getrHideTime());
			// The latency text is also kept for the advice text and replaces its "- -" default.
			qingxingNum = reportAllBean.getMonitorInfo().getrHideTime();
		}
		// The waking count is shown here and also kept in wakeNum for the advice text.
		qingxingcishu.setText(reportAllBean.getMonitorInfo().getWakingCount()+"");
		wakeNum =reportAllBean.getMonitorInfo().getWakingCount();
		rp_leave_bed_time.setText(reportAllBean.getMonitorInfo().getOffBedCount()+"");

		//睡眠效率
		if(reportAllBean.getMonitorInfo().getSleepEfficiency().isEmpty()){
			// An empty efficiency stores "0" for the advice text, while the label shows "--".
			shuiminaPer = "0";
			sleepxiaolv.setText("--");
		}else{
			shuiminaPer = reportAllBean.getMonitorInfo().getSleepEfficiency();
			sleepxiaolv.setText(reportAllBean.getMonitorInfo().getSleepEfficiency());
		}

	}

	// R期潜伏时间

	String qingxingNum = "- -";
	/**
	 * 设置第3部分数据
	 */
	private void setDateThree(ReportAllBean reportAllBean) {


			// Stage durations and percentages each show "--" when empty. Of these, only the REM
			// percentage is also stored, in RPer.
			if(reportAllBean.getSleepStagesInfo().getWakeupTime().isEmpty()){
				rpt_wake.setText("--");
			}else{
				rpt_wake.setText(reportAllBean.getSleepStagesInfo().getWakeupTime());
			}
		if(reportAllBean.getSleepStagesInfo().getrTime().isEmpty()){
			rpt_rem.setText("--");
		}else{
			rpt_rem.setText(reportAllBean.getSleepStagesInfo().getrTime());
		}
		if(reportAllBean.getSleepStagesInfo().getrPercent().isEmpty()){
			rpt_rem_deviation.setText("--");
		}else{
			rpt_rem_deviation.setText(reportAllBean.getSleepStagesInfo().getrPercent());
			RPer =   reportAllBean.getSleepStagesInfo().getrPercent();
		}


			if(reportAllBean.getSleepStagesInfo().getN1Time().isEmpty()){
				rpt_nrem1.setText("--");
			}else{
				rpt_nrem1.setText(reportAllBean.getSleepStagesInfo().getN1Time());
			}
		if(reportAllBean.getSleepStagesInfo().getN1Percent().isEmpty()){
			rpt_nrem1_deviation.setText("--");
		}else{
			rpt_nrem1_deviation.setText(reportAllBean.getSleepStagesInfo().getN1Percent());
		}

		if(reportAllBean.getSleepStagesInfo().getN2Time().isEmpty()){
			rpt_nrem2.setText("--");
		}else{
			rpt_nrem2.setText(reportAllBean.getSleepStagesInfo().getN2Time());
		}
		if(reportAllBean.getSleepStagesInfo().getN2Percent().isEmpty()){
			rpt_nrem2_deviation.setText("--");
		}else{
			rpt_nrem2_deviation.setText(reportAllBean.getSleepStagesInfo().getN2Percent());
		}
		if(reportAllBean.getSleepStagesInfo().getN3Time().isEmpty()){
			rpt_nrem3.setText("--");
		}else{
			rpt_nrem3.setText(reportAllBean.getSleepStagesInfo().getN3Time());
		}
		if(reportAllBean.getSleepStagesInfo().getN3Percent().isEmpty()){
			rpt_nrem3_deviation.setText("--");
		}else{
			rpt_nrem3_deviation.setText(reportAllBean.getSleepStagesInfo().getN3Percent());
		}


		//浅睡比例，深睡比例
		N1N2 = reportAllBean.getSleepStagesInfo().getN12Percent();
		// Both sleep-structure percentages are stored without the empty check used for the labels
		// above, so an empty N3 percentage reaches the advice text as an empty string.
		N3Per = reportAllBean.getSleepStagesInfo().getN3Percent();

	}

	/**
	 * 设置第4部分数据
	 */
	private void setDateFour(ReportAllBean reportAllBean) {


		// The block count is shown as-is and parsed into alarm, or alarm is set to 0 when the text
		// is empty.
		rpt_BreathStop.setText(reportAllBean.getBreathEvent().getBlockCount());
		if(!reportAllBean.getBreathEvent().getBlockCount().isEmpty()) {
			alarm = Integer.parseInt(reportAllBean.getBreathEvent().getBlockCount());
		}else {
			alarm = 0;
		}
		Log.i("fffse1",""+alarm);
		rpt_AHI.setText(reportAllBean.getBreathEvent().getBlockAHI());
		// AHI is parsed only when it is present and not "--". Otherwise lowBreathForAdvice keeps
		// its earlier value, which is -1 on the first load.
		if( !(reportAllBean.getBreathEvent().getBlockAHI() == null) &&   !"--".equals(reportAllBean.getBreathEvent().getBlockAHI())) {
			lowBreathForAdvice = Integer.parseInt(reportAllBean.getBreathEvent().getBlockAHI());
		}
		Log.i("fffse1",""+lowBreathForAdvice);

		pingjun.setText(reportAllBean.getBreathEvent().getBlockAvgTime());
		maxtime.setText(reportAllBean.getBreathEvent().getBlockMaxTime());

		tx_hunhe_01.setText(reportAllBean.getBreathEvent().getMixCount());
		tx_hunhe_02.setText(reportAllBean.getBreathEvent().getMixAHI());
		tx_hunhe_03.setText(reportAllBean.getBreathEvent().getMixAvgTime());
		tx_hunhe_04.setText(reportAllBean.getBreathEvent().getMixMaxTime());

		tx_zhongshu_01.setText(reportAllBean.getBreathEvent().getMidCount());
		tx_zhongshu_02.setText(reportAllBean.getBreathEvent().getMidAHI());
		tx_zhongshu_03.setText(reportAllBean.getBreathEvent().getMidAvgTime());
		tx_zhongshu_04.setText(reportAllBean.getBreathEvent().getMidMaxTime());

		tx_zong.setText(reportAllBean.getBreathEvent().getTotalCount());
		tx_zong_ahi.setText(reportAllBean.getBreathEvent().getTotalAHI());
		tx_per_huxi.setText(reportAllBean.getBreathEvent().getTotalAvgTime());
		tx_zuichang.setText(reportAllBean.getBreathEvent().getTotalMaxTime());

		rpt_averB.setText(reportAllBean.getBreathInfo().getAvgBreathCount()  + "bpm");
		rpt_minB.setText(reportAllBean.getBreathInfo().getMinBreathCount());
		rpt_maxB.setText(reportAllBean.getBreathInfo().getMaxBreathCount());

		// Max and min breath and heart counts must be integer text. They replace the field
		// defaults that the evaluation text quotes.
		maxbreath=Integer.parseInt(reportAllBean.getBreathInfo().getMaxBreathCount());
		minbreath=Integer.parseInt(reportAllBean.getBreathInfo().getMinBreathCount());

		rpt_Bp.setText(reportAllBean.getBreathInfo().getBreathVariationIndex());
		rpt_LYS.setText(reportAllBean.getDementia().getlDementia());
		rpt_AZHM.setText(reportAllBean.getDementia().getaDementia());
		rpt_averH.setText(reportAllBean.getHeartInfo().getAvgHeartCount()  + "bpm");
		rpt_minH.setText(reportAllBean.getHeartInfo().getMinHeartCount());
		rpt_maxH.setText(reportAllBean.getHeartInfo().getMaxHeartCount());

		maxherat=Integer.parseInt(reportAllBean.getHeartInfo().getMaxHeartCount());
		minherat=Integer.parseInt(reportAllBean.getHeartInfo().getMinHeartCount());

		rpt_Hp.setText(reportAllBean.getHeartInfo().getHeartVariationIndex());

		//获取心率变化指数
		if( !(reportAllBean.getHeartInfo().getHeartVariationIndex().equals("--"))  &&   (Double.parseDouble(reportAllBean.getHeartInfo().getHeartVariationIndex())+ Double.parseDouble(reportAllBean.getBreathInfo().getBreathVariationIndex()) )!= 0){
			hp  = Double.parseDouble(reportAllBean.getHeartInfo().getHeartVariationIndex());
			bp  = Double.parseDouble(reportAllBean.getBreathInfo().getBreathVariationIndex());

			xinlvChange =  reportAllBean.getHeartInfo().getHeartVariationIndex();
			huixitishi = reportAllBean.getHeartInfo().getHeartVariationIndex();



			Log.i("frgt",""+huixitishi);
		}else{
			// Without indexes, the advice text compares "0" against 10, and the evaluation text
			// shows "- -".
			huixitishi = "0";
			xinlvChange = "- -";
		}


		backBtn = (ImageButton) findViewById(R.id.back_btn);
		wechatShareBtn = (ImageButton) findViewById(R.id.wechat_share_btn);
		scrollView = findViewById(R.id.scroll_view);
		scrollContent = findViewById(R.id.scroll_content);

		// Builds the stacked-bar entity list, then the achartengine sleep-period view from the raw
		// ranges and todayStr2. removeAllViews runs first so that a reload replaces the old chart
		// instead of stacking a second one.
		setSleepRangeService(reportAllBean);



		GraphicalView chartView = new SCFSleepPeriodLineChart(reportAllBean.getSleepRanges(), todayStr2).execute(this);

		layout_sleep_state_chart.removeAllViews();
		layout_sleep_state_chart.addView(chartView);

	}


	/**
	 * Back closes the activity. Share opens the popup anchored at the bottom of the scroll view.
	 */
	private void setLisenner() {
		backBtn.setOnClickListener(new View.OnClickListener() {// 返回

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		wechatShareBtn.setOnClickListener(new View.OnClickListener() {// 微信分享
			@Override
			public void onClick(View v) {
				SharePopupWindow window = new SharePopupWindow();
				window.showAtLocation(scrollView, Gravity.BOTTOM, 0, 0);
			}
		});
	}

	/**
	 * Bottom sheet with two buttons, each of which exports the report as a PNG and shares it, one
	 * to a chat and one to Moments.
	 */
	class SharePopupWindow extends PopupWindow {
		private View view;
		private ImageButton wechat;
		private ImageButton movements;

		public SharePopupWindow() {
			init();
		}

		/**
		 * The popup is focusable and outside-touchable and has a background drawable, so a touch
		 * outside it closes it. Its width fills the screen and its height wraps the buttons.
		 */
		@SuppressLint("InflateParams")
		private void init() {
			// 获取LayoutInflater对象
			LayoutInflater mLayoutInflater = LayoutInflater.from(ReportDetailActivityTwo.this);
			view = mLayoutInflater.inflate(R.layout.share_layout, null);
			setContentView(view);

			// 设置弹出窗体可获取焦点
			this.setFocusable(true);
			// 设置弹出窗体外部可点击

			this.setOutsideTouchable(true);

			// 设置背景

			this.setBackgroundDrawable(new BitmapDrawable());
			// 设置弹出窗体的宽高
			this.setWindowLayoutMode(WindowManager.LayoutParams.MATCH_PARENT,
					WindowManager.LayoutParams.WRAP_CONTENT);

			wechat = (ImageButton) view.findViewById(R.id.wechat);
			movements = (ImageButton) view.findViewById(R.id.wechat_movements);
			wechat.setOnClickListener(new View.OnClickListener() {// 微信对话分享
				@Override
				public void onClick(View v) {
					// The image is drawn from scrollContent at its laid-out size, so the whole
					// scrolled report is captured, not just the visible part. Width and height
					// must both be above zero for Bitmap.createBitmap.
					ShareSDK.initSDK(ReportDetailActivityTwo.this);
					File image = null;
					try {
						File iconFlie = Environment
								.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
						// Both share buttons write the same file name in Downloads, the date plus
						// "sleepcare.png", so each share overwrites the previous file.
						image = new File(iconFlie, date + "sleepcare.png");
						// 获取scrollview高和宽
						int width = scrollContent.getWidth();
						int height = scrollContent.getHeight();
						// 将scrollview里面所有内容画到bitmap上
						Bitmap b = convertViewToBitmap(scrollContent, width, height);

						// try-with-resources closes the stream even if compress throws. PNG is
						// lossless, so the quality value of 100 has no effect.
						try (FileOutputStream foutput = new FileOutputStream(image)) {
							// 将图片转换成流
							b.compress(Bitmap.CompressFormat.PNG, 100, foutput);

							foutput.flush();
						}

					} catch (IOException e) {
						e.printStackTrace();
						Toast.makeText(ReportDetailActivityTwo.this, "分享失败",
								Toast.LENGTH_SHORT).show();
						return;
					}
					// Shares as an image from the saved path, titled with the report date.
					Wechat.ShareParams sp = new Wechat.ShareParams();
					sp.setImagePath(image.getPath());
					sp.setTitle("睡眠卫士" + date + "");
					sp.setText("睡眠卫士为您护航");
					sp.setShareType(Platform.SHARE_IMAGE);
					Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
					weixin.setPlatformActionListener(new PlatformActionListener() {

						@Override
						public void onError(Platform platform, int action, Throwable throwable) {
							Toast.makeText(ReportDetailActivityTwo.this, "分享失败",
									Toast.LENGTH_SHORT).show();
						}

						@Override
						public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
							Toast.makeText(ReportDetailActivityTwo.this, "分享成功",
									Toast.LENGTH_SHORT).show();
						}

						@Override
						public void onCancel(Platform platform, int action) {
							Toast.makeText(ReportDetailActivityTwo.this, "分享已取消",
									Toast.LENGTH_SHORT).show();
						}
					});

					// The popup closes as soon as share is called, before the listener reports the
					// outcome through a toast.
					weixin.share(sp);

					SharePopupWindow.this.dismiss();
				}
			});

			movements.setOnClickListener(new View.OnClickListener() {// 微信朋友圈分享
				@Override
				public void onClick(View v) {
					ShareSDK.initSDK(ReportDetailActivityTwo.this);
					File image = null;
					try {
						File iconFlie = Environment
								.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
						image = new File(iconFlie, date + "sleepcare.png");
						// 获取scrollview高和宽
						int width = scrollContent.getWidth();
						int height = scrollContent.getHeight();
						// 将scrollview里面所有内容画到bitmap上
						Bitmap b = convertViewToBitmap(scrollContent, width, height);
						// Moments gets the image scaled to 40 percent, so 1080 by 6000 pixels
						// becomes 432 by 2400.
						b = scaleBitmap(b, (float) 0.4);

						try (FileOutputStream foutput = new FileOutputStream(image)) {
							// 将图片转换成流
							b.compress(Bitmap.CompressFormat.PNG, 100, foutput);

							foutput.flush();
						}

					} catch (IOException e) {
						e.printStackTrace();
						Toast.makeText(ReportDetailActivityTwo.this, "分享失败",
								Toast.LENGTH_SHORT).show();
						return;
					}
					Wechat.ShareParams sp = new Wechat.ShareParams();
					sp.setImagePath(image.getPath());
					sp.setTitle("睡眠卫士" + date + "");
					sp.setText("睡眠卫士为您护航");
					sp.setShareType(Platform.SHARE_IMAGE);
					Platform circle = ShareSDK.getPlatform(WechatMoments.NAME);
					circle.setPlatformActionListener(new PlatformActionListener() {

						@Override
						public void onError(Platform platform, int action, Throwable throwable) {
							Toast.makeText(ReportDetailActivityTwo.this, "分享失败",
									Toast.LENGTH_SHORT).show();
						}

						@Override
						public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
							// Unlike the chat listener, this success toast includes the platform
							// name.
							Toast.makeText(ReportDetailActivityTwo.this, platform.getName() + "分享成功",
									Toast.LENGTH_SHORT).show();
						}

						@Override
						public void onCancel(Platform platform, int action) {
							Toast.makeText(ReportDetailActivityTwo.this, "分享已取消",
									Toast.LENGTH_SHORT).show();
						}
					});
					circle.share(sp);

					SharePopupWindow.this.dismiss();
				}
			});
		}
	}

	/**
	 * Rebuilds entities: first a gray base bar covering all 1440 minutes, then one bar per sleep
	 * range. Both ends of each range are shifted by 720 the same way as the series points, so a
	 * range from 1380 to 90 becomes 660 to 810.
	 */
	private void setSleepRangeService(ReportAllBean data) {
		entities = new ArrayList<StackBarEntity>();


		// setTotal is called on the StackBarEntity class, not on an instance.
		StackBarEntity.setTotal(ADAYTIME);
		entities.add(new StackBarEntity(0, ADAYTIME, getSleepColor(7))); // 添加浅灰色为底，防止缺数据部分空缺
		ArrayList<UserSleepRangeVoBean> userSleepRanges = data.getSleepRanges();
		for (int i = 0; i < userSleepRanges.size(); i++) {
			UserSleepRangeVoBean bean = userSleepRanges.get(i);
			int start = Tools.parseMinuteTime(bean.getStartTime());
			int end = Tools.parseMinuteTime(bean.getEndTime());
			// An exact 720 maps to 0 only for the first range. Later ranges map it to 1440, and
			// the same rule applies to the end value below.
			if(i == 0 && start  == MIDDLETIME ) {
				start = 0;
			}else if(start > MIDDLETIME) {
				start = start - MIDDLETIME;
			}else if(start < MIDDLETIME) {
				start = start + MIDDLETIME;
			}else {
				start = ADAYTIME;
			}

			if(i == 0 && end == MIDDLETIME ) {
				end = 0;
			}else if(end > MIDDLETIME) {
				end = end - MIDDLETIME;
			}else if(end < MIDDLETIME) {
				end = end + MIDDLETIME;
			}else {
				end = ADAYTIME;
			}



			// Ranges whose shifted start and end are equal are skipped, so they add no bar.
			if (start != end) {

				if(-1 == getSleepColor(bean.getSleepStatus())) {
					start = -1;
				}
				entities.add(new StackBarEntity(start, end, getSleepColor(bean.getSleepStatus())));


				getSleepColor(bean.getSleepStatus());



			}
		}

	}

	/**
	 * Statuses 1 to 3 map to green, 4 and 5 to orange and 6 to blue. Status 7 and any other value
	 * fall back to light gray.
	 */
	private int getSleepColor(int status) {
		Resources r = this.getResources();
		int color = r.getColor(R.color.lightgray);
		switch (status) {
			case 1:
			case 2:
			case 3:
				color = r.getColor(R.color.chart_green);
				break;
			case 4:
			case 5:
				color = r.getColor(R.color.chart_orange);
				break;
			case 6:
				color = r.getColor(R.color.chart_blue);
				break;
			case 7: // 底部
				color = r.getColor(R.color.lightgray);
				break;
			default:
				color = r.getColor(R.color.lightgray);
				break;
		}
		return color;
	}



	/**
	 * Copies each series' segments into new per-chart lists, adds the shared guide lines and
	 * installs fixed viewports. It reads the axis lists that refreshView rebuilds just before
	 * calling it.
	 */
	private void initChart() {
		// 各图表的曲线

		List<Line> heartChartLines = new ArrayList<Line>();
		List<Line> breatheChartLines = new ArrayList<Line>();
		List<Line> bodyChartLines = new ArrayList<Line>();

		heartChartLines.addAll(heartbeatsLines);
		breatheChartLines.addAll(breatheLines);
		breatheChartLines.addAll(breathestopLines);
		bodyChartLines.addAll(bodyLines);




		// 透明的呼吸暂停点
		Line breathestopChartLine = new Line(breatheStopValues);
		// One transparent, point-only Line built from breatheStopValues is added to all three
		// charts. setRespRateService leaves that list empty after its last marker.
		breathestopChartLine.setColor(0x00FFFFFF); // 透明色
		breathestopChartLine.setCubic(false);
		breathestopChartLine.setFilled(false);
		breathestopChartLine.setHasLabelsOnlyForSelected(true);
		breathestopChartLine.setHasLines(false);
		breathestopChartLine.setHasPoints(true);
		breathestopChartLine.setShape(ValueShape.SQUARE);
		breathestopChartLine.setStrokeWidth(LINE_WIDTH);
		breathestopChartLine.setPointRadius(POINT_WIDTH);

		heartChartLines.add(breathestopChartLine);
		bodyChartLines.add(breathestopChartLine);
		breatheChartLines.add(breathestopChartLine);

		// Dashes are 5 dp long with 10 dp gaps, converted to pixels by Util.fromDpToPx. All four
		// guide lines share this one effect.
		float dashLength = Util.fromDpToPx(5);//虚线和间距大小
		float dashGap = Util.fromDpToPx(10);
		DashPathEffect effects = new DashPathEffect(new float[]{dashLength , dashGap}, 1); // 虚线效果




		// 心率高限

		List<PointValue> maxHeartValues = new ArrayList<PointValue>();
		// Each guide line is a flat run of points every 240 minutes, at 0, 240 and so on up to
		// 1440, which gives seven points.
		for(int i = 0;i<= ADAYTIME ;i=i + 240) {
			maxHeartValues.add(new PointValue(i, maxHeart));
		}
		Line maxHeartChartLine = new Line(maxHeartValues);
		maxHeartChartLine.setColor(getResources().getColor(R.color.chart_red));
		maxHeartChartLine.setCubic(true);
		maxHeartChartLine.setFilled(false);
		maxHeartChartLine.setHasLabelsOnlyForSelected(true);
		maxHeartChartLine.setHasLines(true);
		maxHeartChartLine.setHasPoints(false);
		maxHeartChartLine.setStrokeWidth(LINE_WIDTH);
		maxHeartChartLine.setPointRadius(POINT_WIDTH);

		//设置线的注释文字
		if(maxHeart > 0) {
			LineTag lineTagtt = new LineTag("睡眠心率高限", LineTag.Location.TOP);
			maxHeartChartLine.setTag(lineTagtt);
		}
		// The path effect is set after the line is added to the list. It still takes effect
		// because the list holds the same Line object.
		heartChartLines.add(maxHeartChartLine);
		maxHeartChartLine.setPathEffect(effects);

		//minHeart

		List<PointValue> minHeartValues = new ArrayList<PointValue>();
		for(int i = 0;i<= ADAYTIME ;i=i + 240) {
			minHeartValues.add(new PointValue(i, minHeart));
		}
		Line minHeartChartLine = new Line(minHeartValues);
		minHeartChartLine.setColor(getResources().getColor(R.color.chart_red));
		minHeartChartLine.setCubic(true);
		minHeartChartLine.setFilled(false);
		minHeartChartLine.setHasLabelsOnlyForSelected(true);
		minHeartChartLine.setHasLines(true);
		minHeartChartLine.setHasPoints(false);
		minHeartChartLine.setPathEffect(effects);
		minHeartChartLine.setStrokeWidth(LINE_WIDTH);
		minHeartChartLine.setPointRadius(POINT_WIDTH);
		if(minHeart > 0) {
			LineTag lineTagtt = new LineTag("睡眠心率低限", LineTag.Location.BOTTOM);
			minHeartChartLine.setTag(lineTagtt);
		}
		heartChartLines.add(minHeartChartLine);


		List<PointValue> maxBreatheValues = new ArrayList<PointValue>();
		for(int i = 0;i<= ADAYTIME ;i=i + 240) {
			maxBreatheValues.add(new PointValue(i, maxBreathe));
		}
		Line maxBreatheChartLine = new Line(maxBreatheValues);
		maxBreatheChartLine.setColor(getResources().getColor(R.color.chart_green));
		maxBreatheChartLine.setCubic(true);
		maxBreatheChartLine.setFilled(false);
		maxBreatheChartLine.setHasLabelsOnlyForSelected(true);
		maxBreatheChartLine.setHasLines(true);
		maxBreatheChartLine.setHasPoints(false);
		maxBreatheChartLine.setPathEffect(effects);
		maxBreatheChartLine.setStrokeWidth(LINE_WIDTH);
		maxBreatheChartLine.setPointRadius(POINT_WIDTH);

		if(maxBreathe > 0) {
			LineTag lineTagtt = new LineTag("睡眠呼吸高限", LineTag.Location.TOP);
			maxBreatheChartLine.setTag(lineTagtt);
		}
		breatheChartLines.add(maxBreatheChartLine);



		List<PointValue> minbreatheValues = new ArrayList<PointValue>();
		for(int i = 0;i<= ADAYTIME ;i=i + 240) {
			minbreatheValues.add(new PointValue(i, minBreathe));
		}
		Line minbreatheChartLine = new Line(minbreatheValues);
		minbreatheChartLine.setColor(getResources().getColor(R.color.chart_green));
		minbreatheChartLine.setCubic(true);
		minbreatheChartLine.setFilled(false);
		minbreatheChartLine.setHasLabelsOnlyForSelected(true);
		minbreatheChartLine.setHasLines(true);
		minbreatheChartLine.setHasPoints(false);
		minbreatheChartLine.setPathEffect(effects);
		minbreatheChartLine.setStrokeWidth(LINE_WIDTH);
		minbreatheChartLine.setPointRadius(POINT_WIDTH);

		if(minBreathe > 0) {
			LineTag lineTagtt = new LineTag("睡眠呼吸低限", LineTag.Location.BOTTOM);
			minbreatheChartLine.setTag(lineTagtt);
		}
		breatheChartLines.add(minbreatheChartLine);



		// 心跳数据
		LineChartData heartChartData = new LineChartData(heartChartLines);

		// 设置X軸的刻度
		Axis axisX = new Axis(this.axisX).setHasLines(true)
				.setMaxLabelChars(4);
		heartChartData.setAxisXBottom(axisX);

		Axis axisY0 = new Axis(this.axisY0).setHasLines(true)
				.setMaxLabelChars(3);

		heartChartData.setAxisYLeft(axisY0); // 设置y轴

		// 呼吸
		LineChartData breatheChartData = new LineChartData(breatheChartLines);

		// 设置X軸的刻度
		Axis breateAxisX = new Axis(this.axisX).setHasLines(true)
				.setMaxLabelChars(4);
		breatheChartData.setAxisXBottom(breateAxisX);

		Axis breateAxisY = new Axis(this.axisY1).setHasLines(true)
				.setMaxLabelChars(3);

		breatheChartData.setAxisYLeft(breateAxisY); // 设置y轴

		// bodyChartData
		LineChartData bodyChartData = new LineChartData(bodyChartLines);

		// 设置X軸的刻度
		Axis bodyAxisX = new Axis(this.axisX).setHasLines(true)
				.setMaxLabelChars(4);
		bodyChartData.setAxisXBottom(bodyAxisX);

		Axis bodyAxisY = new Axis(this.axisY2).setHasLines(true)
				.setMaxLabelChars(3);

		bodyChartData.setAxisYLeft(bodyAxisY); // 设置y轴

		lineChartView0.setLineChartData(heartChartData);
		lineChartView0.setZoomEnabled(true);
		// Automatic viewport fitting is off, so each chart stays on its fixed range: x from 0 to
		// 1520 (MAX_MINUTE plus 80) and y from 0 to that chart's MAX_VALUE, for example 0 to 105
		// for heart rate.
		lineChartView0.setViewportCalculationEnabled(false);

		Viewport heartViewport = new Viewport(0, MAX_VALUE_0, MAX_MINUTE + 80,
				0);
		lineChartView0.setMaximumViewport(heartViewport);
		lineChartView0.setCurrentViewport(heartViewport);
		lineChartView0.setZoomEnabled(true);

		lineChartView1.setLineChartData(breatheChartData);
		lineChartView1.setViewportCalculationEnabled(false);
		Viewport breatheViewport = new Viewport(0, MAX_VALUE_1,
				MAX_MINUTE + 80, 0);
		lineChartView1.setMaximumViewport(breatheViewport);
		lineChartView1.setCurrentViewport(breatheViewport);
		lineChartView1.setZoomEnabled(true);

		lineChartView2.setLineChartData(bodyChartData);
		lineChartView2.setViewportCalculationEnabled(false);
		Viewport bodyViewport = new Viewport(0, MAX_VALUE_2, MAX_MINUTE + 80,
				0);
		lineChartView2.setMaximumViewport(bodyViewport);
		lineChartView2.setCurrentViewport(bodyViewport);
		lineChartView2.setZoomEnabled(true);

	}


	/**
	 * 生成评估与建议文字并绘制图表
	 */
	private void refreshView() {


		// These are reset so a repeated refresh rebuilds the evaluation from scratch. The
		// ten-sample flags, hp and bp are not reset here.
		evaluatorStr="";
		evaluatorState = "";
		state = 0;

		Log.i("lowBreathForAdvice:","" + lowBreathForAdvice);
		String osasText = "";
		// OSAS grading by AHI: 0 to 4 is normal and sets state 1, 5 to 14 is mild, 15 to 29 is
		// moderate, and 30 and up is severe. The default -1 matches no bucket and leaves osasText
		// empty.
		if (lowBreathForAdvice >=0 && lowBreathForAdvice<5) {
			osasText  = "正常范围 。";
			state = 1;
			evaluatorStr = "您在睡眠过程中，呼吸暂停低通气指数(AHI)为" + lowBreathForAdvice
					+ "，长程呼吸暂停(18秒)" +alarm
					+ "次，属于正常范围。\n请您继续保持良好的生活习惯：减轻体重、侧卧位睡姿、戒烟限酒、规律睡眠等，这将有助于您预防睡眠呼吸暂停综合征。\n";
		} else if (lowBreathForAdvice >= 5 && lowBreathForAdvice< 15) {
			osasText  = "属于轻度睡眠呼吸暂停综合征 。";
			evaluatorStr = "您在睡眠过程中，呼吸暂停低通气指数(AHI)为" + lowBreathForAdvice
					+ "，长程呼吸暂停(18秒)" + alarm
					+ "次，属于轻度睡眠呼吸暂停综合征。\n请您调整睡眠习惯：加强锻炼减轻体重、侧卧位睡姿、戒烟限酒、规律睡眠等，这将有助于您减轻睡眠呼吸暂停综合征。\n";
		} else if (lowBreathForAdvice >= 15 && lowBreathForAdvice< 30) {
			osasText  = "属于中度睡眠呼吸暂停综合征 。";
			evaluatorStr = "您在睡眠过程中，呼吸暂停低通气指数(AHI)为" + lowBreathForAdvice
					+ "，长程呼吸暂停(18秒)" +alarm
					+ "次，属于中度睡眠呼吸暂停综合征。\n如若气管周围脂肪太厚，则睡眠时容易挤压气管，会出现打鼾或呼吸暂停现象。通过减轻体重，同时保持侧卧位睡眠、戒烟限酒能够有效改善呼吸暂停症状。\n";
		} else if (lowBreathForAdvice >= 30) {
			osasText  = "属于重度睡眠呼吸暂停综合征 。";
			evaluatorStr = "您在睡眠过程中，呼吸暂停低通气指数(AHI)为" + lowBreathForAdvice
					+ "，长程呼吸暂停(18秒)" +alarm
					+ "次，属于睡眠呼吸暂停综合征重度危险群。\n" + "睡眠呼吸暂停造成器官慢性缺氧，易并发心律失常、心梗、中风等疾病。如您多次监测后出现，建议您前往医院完善检查，明确诊断，积极接受医生的治疗。如有不适请及时就诊。\n";
		}

		// 心率变异指数偏大
		if (hp >10) {
			// A heart variation index above 10 and a breath index above 6 each append a warning
			// and set state 5. Either one also cancels the stable-rhythm line added later for
			// state 1.
			state = 5;
			evaluatorStr += "\n您在睡眠过程中，心率变异指数为" + hp
					+ "，疑是心脑血管疾病。运动、饮酒等生理性因素和发热、传导阻滞、房颤、心衰等病理性因素都会引起心脑血管疾病。请排除生理性因素，注意观察，关注自己的身体健康。\n";
		}
		// 呼吸变异指数偏大
		if (bp > 6) {
			state = 5;
			evaluatorStr += "\n您在睡眠过程中，呼吸变异指数为" + bp
					+ "，疑是呼吸系统疾病。如支气管哮喘、慢性阻塞性肺病、呼吸窘迫综合征等疾病，严重时会引起呼吸衰竭，表现为呼吸困难、呼吸急促，低氧血症，影响人体的正常代谢。请排除生理性因素，注意观察，关注自己的身体健康。\n";
		}
		// 没有变异指数时按异常标记判断
		if (hp == -1 && bp == -1) {
			// The ten-sample flags count only when neither index was given. Either flag sets state
			// 3.
			if ((breathe_ten_num1 == 1 || breathe_ten_num == 1)) {
				evaluatorStr += "\n疑似呼吸功能不全。\n支气管哮喘、慢性阻塞性肺病、呼吸窘迫综合征等都会导致呼吸功能不全，严重时会引起呼吸衰竭，表现为呼吸困难、呼吸急促，低氧血症，影响人体的正常代谢。请排除生理性因素，注意观察，如有不适，建议前往医院进一步确诊。\n";
				state = 3;
			}
			if ((heartbeat_ten_num1 == 1 || heartbeat_ten_num == 1)) {
				evaluatorStr += "\n疑似心律失常。\n运动、饮酒等生理性因素和发热、传导阻滞、房颤、心衰等病理性因素都会引起心律失常。请排除生理性因素，注意观察，如有不适，四肢发麻乏力，建议前往医院进一步确诊。\n";
				state = 3;
			}
		}

		// Only a normal AHI with no later warning keeps state 1 and adds the stable heart and
		// breath line.
		if (state == 1) {
			evaluatorStr += "\n心率、呼吸平稳。\n请继续保持良好的生活习惯，有助于睡眠状态下保持心率、呼吸的平稳。同时继续加强睡眠监测，有助于提早发现疾病发生的风险。\n";
		}

		// A latency of 30 minutes or more overrides the state with 2.
		if (hide >= 30) {
			adviceStr2 =  "您入睡困难。建议睡前一小时洗个热水澡，放松心情，保持良好的睡眠环境。\n\n";
			state = 2;
		}

		// liveBedNum "0" selects the wording with no night-time off-bed trips. Any other value is
		// quoted as the off-bed count.
		if (liveBedNum.equals("0")) {
			doctorEvaluator
					.setText("1、呼吸事件：最快呼吸：" + maxbreath + "；呼吸暂停低通气指数AHI：" + lowBreathForAdvice + " 。\n" + "2、心率事件：最快心率：" + maxherat + "；最慢心率：" + minherat
							+ "；心率变异指数：" + xinlvChange
							+ " 。\n3、血氧情况：睡眠中平均血氧饱和度：- -；最低血氧饱和度：- - 。\n" + "4、夜尿情况：无 。");
		} else {
			doctorEvaluator
					.setText("1、呼吸事件：最快呼吸：" + maxbreath + "；呼吸暂停低通气指数AHI：" + lowBreathForAdvice + " 。\n" + "2、心率事件：最快心率：" + maxherat + "；最慢心率：" + minherat
							+ "；心率变异指数：" + xinlvChange
							+ " 。\n3、血氧情况：睡眠中平均血氧饱和度：- -；最低血氧饱和度：- - 。\n" + "4、夜尿情况：有 ，离床" + liveBedNum + "次 。");
		}


		// huixitishi holds the heart variation index text or "0". A value below 10 reports a
		// steady heart rate, while "12.3", for example, selects the warning line that quotes 12.3.
		if (Double.parseDouble(huixitishi )<10) {
			doctorAdvice.setText("1、睡眠效率" + shuiminaPer + "%，入睡后清醒" + wakeNum + "次，R期潜伏时间" + qingxingNum + " 。\n"
					+ "2、睡眠结构：N1、N2占睡眠时间" + N1N2 +"，N3占睡眠时间" + N3Per + "，R期占睡眠时间" + RPer + " 。\n"
					+ "3、心血管健康：心率平稳。\n"
					+ "4、OSAS：" + osasText
			);

		} else {
			doctorAdvice.setText("1、睡眠效率" + shuiminaPer + "%，入睡后清醒" + wakeNum + "次，R期潜伏时间" + qingxingNum + " 。\n"
					+ "2、睡眠结构：N1、N2占睡眠时间" + N1N2 +"，N3占睡眠时间" + N3Per + "，R期占睡眠时间" + RPer + " 。\n"
					+ "3、心血管健康：您在睡眠过程中，心率变异指数为" + huixitishi + "，疑是心脑血管疾病 。\n"
					+ "4、OSAS：" + osasText
			);
		}







		doctor_jianyi.setText("请结合临床。");
		doctor_beizhu.setText("备注：此结果仅限于本次睡眠监测。");

		Log.i("defer", "" + this.doctorAdvice.getText().toString());

		// The label lists must be rebuilt before initChart reads them. There are 1441 x labels,
		// one per minute from 0 to 1440, formatted by Tools.parseMinuteToTime, and one y label per
		// integer up to each chart's maximum, for example 106 for heart rate.
		axisX = new ArrayList<AxisValue>();
		for (int i = 0; i <= MAX_MINUTE; i++) {
			axisX.add(new AxisValue(i).setLabel(Tools.parseMinuteToTime(i)));
		}

		// 设置y轴
		axisY0 = new ArrayList<AxisValue>();
		for (int i = 0; i <= MAX_VALUE_0; i++) {
			axisY0.add(new AxisValue(i).setLabel("" + i));
		}

		axisY1 = new ArrayList<AxisValue>();
		for (int i = 0; i <= (MAX_VALUE_1); i++) {
			axisY1.add(new AxisValue(i).setLabel("" + i));
		}

		axisY2 = new ArrayList<AxisValue>();
		for (int i = 0; i <= (MAX_VALUE_2); i++) {
			axisY2.add(new AxisValue(i).setLabel("" + i));
		}
		// 绘制图形
		initChart();
	}


	/**
	 * Turns the breath info into chart lines. Each stop time becomes a short vertical marker. Rate
	 * samples are split into separate curves at every gap or non-positive value, and the
	 * ten-sample low and high checks run along the way.
	 */
	private void setRespRateService(ReportBreathInfoBean breathBean) {

		Log.i("sysout", "成功获取呼吸数据......");
		int i = 0;

		// 呼吸暂停标记线
		breathestopLines = new ArrayList<Line>();
		breatheStopValues = new ArrayList<PointValue>();
		// When the stop-time list is null, no markers and no breath curve are built, and
		// breatheLines keeps its earlier content.
		ArrayList<String> lowBreathWarnList =breathBean.getNoBreathingTimeList();

		if (lowBreathWarnList != null) {

			for (i = 0; i < lowBreathWarnList.size(); i++) {
				double xTime = Tools.parseMinuteTime(lowBreathWarnList.get(i));
				if(i == 0 && xTime  == MIDDLETIME ) {
					xTime = 0;
				}else if(xTime > MIDDLETIME) {
					xTime = xTime - MIDDLETIME;
				}else if(xTime < MIDDLETIME) {
					xTime = xTime + MIDDLETIME;
				}else {
					xTime = ADAYTIME;
				}
				// Each marker is a two-point vertical stroke from y 0 to y 2 at the stop time.
				breatheStopValues.add(new PointValue((float) xTime, 0));
				breatheStopValues.add(new PointValue((float) xTime, 2));
				Line tempLine = new Line(breatheStopValues);
				tempLine.setColor(getResources().getColor(R.color.chart_dark_green));
				tempLine.setCubic(true);
				tempLine.setFilled(false);
				tempLine.setHasLabelsOnlyForSelected(true);
				tempLine.setHasLines(true);
				tempLine.setHasPoints(false);
				tempLine.setStrokeWidth(LINE_WIDTH);
				tempLine.setPointRadius(1);
				breathestopLines.add(tempLine);

				breatheStopValues = new ArrayList<PointValue>();
			}
			// 呼吸曲线
			ArrayList<HearttimeBean> breathPictureDataList = breathBean.getBreathPictureDataList();

			breatheLines = new ArrayList<Line>();

			List<PointValue> breatheValues = new ArrayList<PointValue>();
			float preX = -1;
			// With no rate samples, breatheLines stays empty, since it was just replaced.
			if (breathPictureDataList == null || breathPictureDataList.size() == 0) {
				return;
			}
			for (int j = 0; j < breathPictureDataList.size(); j++) {
				HearttimeBean bpdb = breathPictureDataList.get(j);
				ArrayList<String> breatheTimeList = bpdb.getBreathTimeList();
				ArrayList<Integer> breathCountList = bpdb.getBreathCountList();

				for (i = 0; i < breatheTimeList.size(); i++) {
					double xTime = Tools.parseMinuteTime(breatheTimeList.get(i));
					if(i ==0 && xTime == MIDDLETIME ) {
						xTime = 0;
					}else if(xTime > MIDDLETIME) {
						xTime = xTime - MIDDLETIME;
					}else if(xTime < MIDDLETIME) {
						xTime = xTime + MIDDLETIME;
					}else {
						xTime = ADAYTIME;
					}
					// Times and counts are paired by index, so each count list must be at least as
					// long as its time list.
					int y = breathCountList.get(i);


					boolean isJump = false;
					// A gap of more than 5 from the previous sample's x marks a jump. preX starts
					// at -1, so the first sample never counts as a jump.
					if (preX > 0 && xTime - preX > 5) {
						isJump = true;
					}
					boolean shouldShowPoints = false;
					if (y > 0 && !isJump) {
						// 如果规则数据有10个以上，统计10个采样内呼吸异常的数量

						if(breathe_ten_num==0 && y < 10 && i < (breatheTimeList.size()-10) && breatheTimeList.size() >=10) {//呼吸少于10
							count21 = 0;
							for(int k =0;k<10;k++) {
								int ten = breathCountList.get(i +k);
								if(ten < 10) {
									count21++;
								}
								if( count21 >= 6) {
									breathe_ten_num = 1;
								}
							}
						}
						// Same scan for rates above 25, which sets breathe_ten_num1.
						if(breathe_ten_num1==0 && y >25 && i < (breatheTimeList.size()-10) && breatheTimeList.size() >=10) {//呼吸大于25
							count22 = 0;
							for(int k =0;k<10;k++) {
								int ten = breathCountList.get(i +k);
								if(ten >25) {
									count22++;
								}
								if( count22 >= 6) {
									breathe_ten_num1 =1;
								}
							}
						}

						// These labels are rewritten from the parsed report values, not from the
						// samples.
						rpt_maxB.setText(maxbreath +"bpm");
						rpt_minB.setText(minbreath +"bpm");

						if(maxBreatheForAdvice < y) {
							maxBreatheForAdvice = y;
						}
						if(minBreatheForAdvice < 0 || minBreatheForAdvice > y ) {
							minBreatheForAdvice = y;
						}

						breatheValues.add(new PointValue((float) xTime, y));
						shouldShowPoints = false;
					} else {
						shouldShowPoints = true;
					}
					preX = (float) xTime;
					// The last sample of the last list forces the open run to close.
					if(j == (breathPictureDataList.size() - 1) && i == (breatheTimeList.size()-1)){
						shouldShowPoints = true;
					}
					if (shouldShowPoints) {

						// 如果实测数据超过两个点，则添加入左边的曲线中
						if (breatheValues.size() < 2) {
							breatheValues.clear();

							continue;
						}
						Line tempLine = new Line(breatheValues);
						tempLine.setColor(getResources().getColor(R.color.chart_green));
						tempLine.setCubic(true);
						tempLine.setFilled(false);
						tempLine.setHasLabelsOnlyForSelected(true);
						tempLine.setHasLines(true);
						tempLine.setHasPoints(false);
						tempLine.setStrokeWidth(LINE_WIDTH);
						tempLine.setPointRadius(1);
						breatheLines.add(tempLine);

						breatheValues = new ArrayList<PointValue>();
					}
					// A jump closes the current run and steps i back. The same sample is then read
					// again with preX equal to its own x, so it is no longer a jump and starts the
					// next run. At i 0 the sample is not read again.
					if (isJump && i > 0) {
						// 这个数据点要单独再扫描一遍，避免第一个心跳数据不显示
						i--;
					}
				}
			}
		}
	}

	/**
	 * Uses the same run splitting as setRespRateService for heart rate, with red curves and
	 * ten-sample checks for below 50 and above 100. A null picture list leaves heartbeatsLines
	 * unchanged.
	 */
	private void setHeartBeatService(ReportHeartInfoBean heartBean){
		Log.d("heart", "成功获取心跳数据");

		int i = 0;

		List<HeartPictureDataBean> heartPictureDataList = heartBean.getHeartPictureDataList();
		if (heartPictureDataList != null) {
			heartbeatsLines = new ArrayList<Line>();
			List<PointValue> heartbeatsValues = new ArrayList<PointValue>();
			if (heartPictureDataList.size() == 0 || heartPictureDataList == null) {
				return;
			}
			float preX = -1;
			for (int j = 0; j < heartPictureDataList.size(); j++) {
				HeartPictureDataBean bpdb = heartPictureDataList.get(j);
				ArrayList<String> heartTimeList = bpdb.getHeartTimeList();
				ArrayList<Integer> heartCountList = bpdb.getHeartCountList();

				for (i = 0; i < heartTimeList.size(); i++) {
					double xTime = Tools.parseMinuteTime(heartTimeList.get(i));
					if(i ==0 && xTime == MIDDLETIME ) {
						xTime = 0;
					}else if(xTime > MIDDLETIME) {
						xTime = xTime - MIDDLETIME;
					}else if(xTime < MIDDLETIME) {
						xTime = xTime + MIDDLETIME;
					}else {
						xTime = ADAYTIME;
					}
					int y = heartCountList.get(i);

					boolean isJump = false;
					if (preX > 0 && xTime - preX > 5) {
						isJump = true;
					}
					boolean shouldShowPoints = false;
					if (y > 0 && !isJump) {

						// 如果规则数据有10个以上，统计10个采样内心率异常的数量
						if(heartbeat_ten_num==0 && y < 50 && i < (heartTimeList.size()-10) && heartTimeList.size() >=10) {//心率少于50
							// Six or more of the ten samples from i under 50 sets
							// heartbeat_ten_num. The above-100 scan below works the same way and
							// sets heartbeat_ten_num1.
							count11 = 0;
							for(int k =0;k<10;k++) {
								int ten = heartCountList.get(i +k);
								if(ten < 50) {
									count11 ++;
								}
								if( count11 >= 6) {
									heartbeat_ten_num = 1;
								}
							}
						}
						if(heartbeat_ten_num1==0 && y >100 && i < (heartTimeList.size()-10) && heartTimeList.size() >=10) {//心率大于100
							count12 = 0;
							for(int k =0;k<10;k++) {
								int ten = heartCountList.get(i +k);
								if(ten >100) {
									count12 ++;
								}
								if( count12 >= 6) {
									heartbeat_ten_num1 =1;
								}
							}
						}


						// As with breathing, the labels show the parsed report values, not values
						// taken from the samples.
						rpt_maxH.setText(maxherat +"bpm");
						rpt_minH.setText(minherat +"bpm");

						heartbeatsValues.add(new PointValue((float) xTime, y));
						shouldShowPoints = false;
					} else {
						shouldShowPoints = true;
					}
					preX = (float) xTime;
					if(j == (heartPictureDataList.size() - 1) && i == (heartTimeList.size()-1)){
						shouldShowPoints = true;
					}

					if (shouldShowPoints) {

						// 如果实测数据超过两个点，则添加入左边的曲线中
						if (heartbeatsValues.size() < 2) {
							heartbeatsValues.clear();
							continue;
						}
						Line tempLine = new Line(heartbeatsValues);
						tempLine.setColor(getResources().getColor(R.color.chart_red));
						tempLine.setCubic(true);
						tempLine.setFilled(false);
						tempLine.setHasLabelsOnlyForSelected(true);
						tempLine.setHasLines(true);
						tempLine.setHasPoints(false);
						tempLine.setStrokeWidth(LINE_WIDTH);
						tempLine.setPointRadius(1);
						heartbeatsLines.add(tempLine);

						heartbeatsValues = new ArrayList<PointValue>();
					}
					if (isJump && i > 0) {
						// 这个数据点要单独再扫描一遍，避免第一个心跳数据不显示
						i--;
					}
				}
			}


		}
	}

	/**
	 * Builds blue body-motion curves with the same 720 shift and 5-minute gap split, but without
	 * any abnormality checks.
	 */
	private void setBodyMotionService(ReportAllBean bodyMotionBean) {
		Log.d("heart", "成功获取体动数据");
		int i = 0;

		List<BodyMotionPictureDataBean> bodyMotionPictureDataList = bodyMotionBean.getBodyMotionPictureDataList();
		if (bodyMotionPictureDataList != null) {
			bodyLines = new ArrayList<Line>();
			List<PointValue> bodyMotionValues = new ArrayList<PointValue>();
			float preX = -1;
			for (int j = 0; j < bodyMotionPictureDataList.size(); j++) {
				BodyMotionPictureDataBean bpdb = bodyMotionPictureDataList.get(j);
				ArrayList<String> bodyMotionTimeList = bpdb.getBodyMotionTimeList();
				ArrayList<Integer> bodyMotionCountList = bpdb.getBodyMotionCountList();

				for (i = 0; i < bodyMotionTimeList.size(); i++) {
					double xTime = Tools.parseMinuteTime(bodyMotionTimeList.get(i));
					if(i ==0 && xTime == MIDDLETIME ) {
						xTime = 0;
					}else if(xTime > MIDDLETIME) {
						xTime = xTime - MIDDLETIME;
					}else if(xTime < MIDDLETIME) {
						xTime = xTime + MIDDLETIME;
					}else {
						xTime = ADAYTIME;
					}
					int y = bodyMotionCountList.get(i);

					boolean isJump = false;

					if (preX > 0 && xTime - preX > 5) {
						isJump = true;
					}
					boolean shouldShowPoints = false;
					if (y > 0 && !isJump) {
						bodyMotionValues.add(new PointValue((float) xTime, y));
						shouldShowPoints = false;
					} else {
						shouldShowPoints = true;
					}
					preX = (float) xTime;
					if(j == (bodyMotionPictureDataList.size() - 1) && i == (bodyMotionTimeList.size()-1)){
						shouldShowPoints = true;
					}
					if (shouldShowPoints) {

						// 数据点不足两个时补点后继续
						if (bodyMotionValues.size() < 2) {
							// Unlike the heart and breath curves, a short run is padded here
							// rather than dropped. Two points are added at the current x, one at y
							// and one at y minus 1, and the run stays open, so these points carry
							// into the next segment.
							bodyMotionValues.add(new PointValue(preX, y));
							bodyMotionValues.add(new PointValue(preX, --y));
							continue;
						}
						Line tempLine = new Line(bodyMotionValues);
						tempLine.setColor(getResources().getColor(R.color.chart_blue));
						tempLine.setCubic(true);
						tempLine.setFilled(false);
						tempLine.setHasLabelsOnlyForSelected(true);
						tempLine.setHasLines(true);
						tempLine.setHasPoints(false);
						tempLine.setStrokeWidth(LINE_WIDTH);
						tempLine.setPointRadius(1);
						bodyLines.add(tempLine);

						bodyMotionValues = new ArrayList<PointValue>();
					}
					if (isJump && i > 0) {
						// 这个数据点要单独再扫描一遍，避免第一个心跳数据不显示
						i--;
					}
				}
			}
		}
	}


	/**
	 * 将view转化为bitmap形式的方法
	 */
	public Bitmap convertViewToBitmap(View view, int width, int height) {
		// Forces drawing caching on, sets a transparent cache background and full opacity, and
		// restores all three after drawing, so the live view is left as it was.
		boolean willNotCache = view.willNotCacheDrawing();
		view.setWillNotCacheDrawing(false);

		int color = view.getDrawingCacheBackgroundColor();
		view.setDrawingCacheBackgroundColor(0);

		float alpha = view.getAlpha();
		view.setAlpha(1.0f);

		Bitmap bitmap = Bitmap.createBitmap(width, height,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// The canvas is filled white first, so transparent parts of the layout come out white in
		// the PNG.
		canvas.drawColor(Color.WHITE);
		view.draw(canvas);

		view.setAlpha(alpha);
		view.setWillNotCacheDrawing(willNotCache);
		view.setDrawingCacheBackgroundColor(color);

		return bitmap;
	}

	private static Bitmap scaleBitmap(Bitmap origin, float ratio) {
		int width = origin.getWidth();
		int height = origin.getHeight();
		// Scales both sides by ratio with filtering into a new bitmap; the source bitmap is not
		// modified.
		Matrix matrix = new Matrix();
		matrix.postScale(ratio, ratio);
		Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
		return newBM;
	}

}
