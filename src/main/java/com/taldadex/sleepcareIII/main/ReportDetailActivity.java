/*
 * Builds a one-night sleep report screen from a single health-report response and can share a
 * screenshot of it to WeChat. onCreate binds the views and starts a sleep-range request whose
 * handler draws the period chart, and init() starts the health-report request. That response is
 * split into sub-beans, each passed to a set…Service method that fills text views and builds chart
 * Line lists held in fields. setSleepMoreColor and then the task itself call refreshView, which
 * turns the gathered fields (AHI, variability, abnormal-run flags, latency, score) into diagnosis
 * and advice text and passes the Line lists to initChart. Heart, breath, body and stage times are
 * all shifted around MIDDLETIME so that one day spans 0 to 1440 on the x axis.
 */
package com.taldadex.sleepcareIII.main;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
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

import com.taldadex.sleepcare.service.GetHealthReportService;
import com.taldadex.sleepcare.service.GetSleepRangeService;
import com.taldadex.sleepcare.util.AccessCheckUtil;
import com.taldadex.sleepcare.util.Tools;
import com.taldadex.sleepcare.util.Util;
import com.taldadex.sleepcare.view.SCFSleepPeriodLineChart;
import com.taldadex.sleepcare.view.SCFStateBarView;
import com.taldadex.sleepcare.vo.BasicSleepInfoVoBean;
import com.taldadex.sleepcare.vo.BodyMotionListVoBean;
import com.taldadex.sleepcare.vo.BodyMotionVoBean;
import com.taldadex.sleepcare.vo.HealthReportVoBean;
import com.taldadex.sleepcare.vo.HeartBeatDetailListVoBean;
import com.taldadex.sleepcare.vo.HeartBeatVoBean;
import com.taldadex.sleepcare.vo.PhysiologyAnalysisVoBean;
import com.taldadex.sleepcare.vo.RespRateListVoBean;
import com.taldadex.sleepcare.vo.RespRateVoBean;
import com.taldadex.sleepcare.vo.SleepEvaluateVoBean;
import com.taldadex.sleepcare.vo.StackBarEntity;
import com.taldadex.sleepcare.vo.UserSleepActivityInfoVoBeanII;
import com.taldadex.sleepcare.vo.UserSleepRangeListVoBean;
import com.taldadex.sleepcare.vo.UserSleepRangeVoBean;
import com.taldadex.sleepcareIII.MyApplication;
import com.taldadex.sleepcareIII.adapter.XRTextView;
import com.taldadex.sleepcareIII.http.AsyncHttpTask;
import com.taldadex.sleepcare.util.StatusCode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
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

/**
 * 整个报告界面
 *
 */
public class ReportDetailActivity extends Activity {
	/**
	 * Horizontal extent of every line chart and of the stage entities; x values are minutes from 0
	 * to 1440 after the remap described at MIDDLETIME.
	 */
	private static final int ADAYTIME = 1440;
	/**
	 * Pivot of the time remap each set…Service method uses: a parsed minute above 720 loses 720
	 * and one below gains 720, so 800 becomes 80 and 100 becomes 820. Exactly 720 becomes 0 only
	 * for the first item of a list and 1440 otherwise.
	 */
	private static final int MIDDLETIME = ADAYTIME / 2;
	/**
	 * Top of the vertical axis for the heart, breath and body-motion charts in that order;
	 * refreshView makes labels from 0 up to each cap and initChart fixes each viewport to it.
	 */
	private final int MAX_VALUE_0 = 105;
	private final int MAX_VALUE_1 = 40;
	private final int MAX_VALUE_2 = 65;
	private final int MAX_VALUE_3 = 105;
	private final int MAX_MINUTE = ADAYTIME;

	// 系统的ActionBar
	private ActionBar actionBar;

	// LineChartView的线
	private List<Line> heartbeatsLines = new ArrayList<Line>();
	private List<Line> breatheLines = new ArrayList<Line>();
	private List<Line> breathestopLines = new ArrayList<Line>();
	private List<Line> bodyLines = new ArrayList<Line>();
	/**
	 * Points of the apnea tick being built. After setRespRateService it is left as an empty list,
	 * and initChart wraps whatever it holds in the transparent line added to all three charts.
	 */
	private List<PointValue> breatheStopValues = new ArrayList<PointValue>();
	// StackBarView的柱状值
	private List<StackBarEntity> entities = new ArrayList<StackBarEntity>();
	/**
	 * Also used as the height of each apnea tick, so every apnea shows as a vertical stroke from 0
	 * to 2 on the breath chart.
	 */
	private static final int POINT_WIDTH = 2;
	private static final int LINE_WIDTH = 1;
	/**
	 * 最快心率
	 */
	int maxherat = 60;
	/**
	 * 最慢心率
	 */
	int minherat = 50;
	/**
	 * 最快呼吸
	 */
	int maxbreath = 20;
	/**
	 * 最慢呼吸
	 */
	int minbreath = 12;
	// 趋势界线
	float maxHeart = 90;
	float minHeart = 50;
	float maxBreathe = 20;
	float minBreathe = 12;
	// 横坐标轴
	private ArrayList<AxisValue> axisX = new ArrayList<AxisValue>();
	// 纵坐标轴1--心率
	private ArrayList<AxisValue> axisY0 = new ArrayList<AxisValue>();
	// 纵坐标轴2--呼吸
	private ArrayList<AxisValue> axisY1 = new ArrayList<AxisValue>();
	// 纵坐标轴3--体动
	private ArrayList<AxisValue> axisY2 = new ArrayList<AxisValue>();
	// 睡眠效率
	String shuiminaPer = "- -";
	private String condition = "";
	// 睡眠时间
	private String sleepTime = "";
	// 呼吸暂停时间
	private String breatheStop = "";
	// 离床次数
	private String outBedTimes = "";
	// 离床时间
	private String outBedTime = "";
	// 心率变异指数
	String huixitishi = "0";
	// 觉醒次数
	int wakeNum = 0;
	// R期潜伏时间
	String qingxingNum = "- -";
	// 睡眠得分建议
	private String adviceStr1 = "";
	// 是否容易入睡
	private String adviceStr2 = "";
	// 诊断评价结果
	private String evaluatorStr = "";
	private String evaluatorState = "";
	// 离床次数
	private String liveBedNum = "-1";
	/**
	 * Parses the incoming date extra and formats dates. A string in another form throws
	 * ParseException, which onCreate and init only print, leaving todayStr or todayStr2 empty.
	 */
	SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

	// 医生建议：以下信息是为了生成诊断，医生建议而存在的
	// 最快呼吸
	int maxBreatheForAdvice = 0;
	// 最慢呼吸
	int minBreatheForAdvice = 100;
	// 最快心率
	int maxHeartBeatForAdvice = 0;
	// 最慢心率
	int minHeartBeatForAdvice = 0;
	// 最大窒息时间
	int stopBreathForAdvice = 0;
	// 呼吸暂停低通气指数AHI
	int lowBreathForAdvice = -1;

	private TextView infoName;
	private TextView infoSex;
	private TextView infoAge;
	private TextView itemTime;
	private TextView tizhong;

	// 诊断评价
	private XRTextView doctorEvaluator;
	// 医生建议
	private XRTextView doctorAdvice;
	// 主持建议
	private XRTextView doctor_jianyi;
	// 备注
	private XRTextView doctor_beizhu;
	float LYS_num = 0;
	float AZHM_num = 0;
	// 10个点中心率低于50的个数
	int count11 = 0;
	// 10个点中心率高于100的个数
	int count12 = 0;
	// 10个点中呼吸低于10的个数
	int count21 = 0;
	// 10个点中呼吸高于25的个数
	int count22 = 0;
	/**
	 * Latched flags for runs of abnormal values: low heart, high heart, low breath and high
	 * breath. The ten-point scans in setHeartBeatService and setRespRateService set them to 1 and
	 * never clear them. refreshView reads them only when neither variability index was stored.
	 */
	int heartbeat_ten_num = 0;
	int heartbeat_ten_num1 = 0;
	int breathe_ten_num = 0;
	int breathe_ten_num1 = 0;
	// State=1;呼吸暂停低通气指数在正常范围
	// State=2;入睡困难提示
	// State=3;疑似呼吸功能不全或心律失常提示
	// State=5;心脑血管或呼吸系统疾病提示
	int state = 0;
	// 入睡时长
	int hide = 0;
	// 浅睡眠状况
	float lightpercent = 0;
	// 深睡眠状况
	float deeppercent = 0;
	// 睡眠得分
	int score = 0;
	// 睡眠开始时间
	String Sstarttime = "--";
	// 睡眠结束时间
	String Sendtime = "--";
	int num1 = 0;
	int num2 = 0;
	// 长程呼吸暂停次数
	int alarm = 0;
	// 心率变异
	double hp = -1;
	// 呼吸变异
	double bp = -1;
	// 五分钟内心率大于100的次数达到3次
	boolean heartfastHp = false;

	/**
	 * Percent strings for the sleep-structure sentence in refreshView. N1N2 is assigned every time
	 * and may be null there, while N3Per and RPer keep '- -' unless their stage time is present.
	 */
	String N1N2;
	String TxAHI;
	Float aa;
	Float bb;
	String N3Per = "- -";
	String RPer = "- -";
	private ImageButton backBtn;
	private ImageButton wechatShareBtn;
	private View scrollView;
	private View scrollContent;
	private MyApplication application;
	private GridView gridView;
	// 睡眠状态图形
	private LinearLayout layout_sleep_state_chart;
	private TextView deepsleepTextView;
	private TextView lowsleepTextView;
	private TextView remTextView;

	private TextView rem;
	private TextView wake;
	private TextView tx_zong;
	private TextView tx_zong_ahi;
	private TextView tx_per_huxi;
	private TextView tx_zuichang;

	// 报告界面
	private TextView rp_AHI;
	private TextView rp_BreathStop;
	private TextView rp_time_gobed;
	private TextView rp_time_leavebed;
	private TextView rp_time_sleep;
	private TextView rp_dreamtime;
	private TextView rpt_remtime;
	private TextView rp_leave_bed_time;
	private TextView rp_sleep_hide;
	private TextView bianhao;
	private TextView jianceriqi;
	private TextView wochuangshijian;
	private TextView totaltime;
	private TextView rushuishijian;
	private TextView qianfushijian;
	private TextView qingxingcishu;
	private TextView sleepxiaolv;
	private TextView pingjun;
	private TextView maxtime;

	// 结构报告情况
	private TextView rp_light_sleep;
	private TextView rp_nrem3;
	private TextView rp_nrem4;
	private TextView rp_deep_sleep;
	private TextView rp_nrem2;
	// 图表
	private LineChartView lineChartView0;
	private LineChartView lineChartView1;
	private LineChartView lineChartView2;
	private LinearLayout stackBarView;

	// 心率、呼吸变异
	private TextView rpt_Hp;
	private TextView rpt_Bp;

	/**
	 * Rem时间
	 */
	private TextView rp_rem;
	private TextView rp_sleeptotaltime;
	/**
	 * 心率上限
	 */
	private TextView maxH;
	/**
	 * 心率下限
	 */
	private TextView minH;
	/**
	 * 心率平均
	 */
	private TextView averH;
	/**
	 * 呼吸上限
	 */
	private TextView maxB;
	/**
	 * 呼吸下限
	 */
	private TextView minB;
	/**
	 * 呼吸平均
	 */
	private TextView averB;
	/**
	 * 心率上限 底部水平
	 */
	private TextView rpt_maxH;
	/**
	 * 心率下限 底部水平
	 */
	private TextView rpt_minH;
	/**
	 * 心率平均 底部水平
	 */
	private TextView rpt_averH;
	/**
	 * 呼吸上限 底部水平
	 */
	private TextView rpt_maxB;
	/**
	 * 呼吸下限 底部水平
	 */
	private TextView rpt_minB;
	/**
	 * 呼吸平均 底部水平
	 */
	private TextView rpt_averB;
	private TextView rpt_BreathStop;
	/**
	 * 清醒时间
	 */
	private TextView rp_wake;

	private TextView txt_NR1_DEVIATION;
	private TextView txt_NR2_DEVIATION;
	private TextView txt_NR3_DEVIATION;
	private TextView txt_REM_DEVIATION;
	private TextView txt_WAKE_DEVIATION;

	private TextView rp_LYS;
	private TextView rp_AZHM;
	private LinearLayout lineone;
	private LinearLayout linetwo;
	private LinearLayout linethree;
	private LinearLayout linefour;
	/**
	 * todayStr holds the day after the extra date, found by adding 24 hours of milliseconds in
	 * onCreate. todayStr2 holds the date itself after init reformats it, and bounds the state bar
	 * and the sleep-period chart.
	 */
	private String todayStr = "";
	private String todayStr2 = "";

	// 心率变异指数
	String xinlvChange;

	// 上个页面传过来的数据
	private String date;
	/**
	 * userid
	 */
	private String userId = "";
	private TextView rp_nrem1;

	private SCFStateBarView stateBarView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature must be requested before setContentView; requesting it afterwards
		// raises an exception because the window decor already exists.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.report_detail_activity);

		backBtn = (ImageButton) findViewById(R.id.back_btn);
		wechatShareBtn = (ImageButton) findViewById(R.id.wechat_share_btn);
		scrollView = findViewById(R.id.scroll_view);
		scrollContent = findViewById(R.id.scroll_content);
		application = (MyApplication) getApplication();

		// 报告界面
		rem = ((TextView) findViewById(R.id.remsleep));
		wake = ((TextView) findViewById(R.id.wakesleep));
		tx_zong = ((TextView) findViewById(R.id.tx_zong));
		tx_zong_ahi = ((TextView) findViewById(R.id.tx_zong_ahi));
		tx_per_huxi = ((TextView) findViewById(R.id.tx_per_huxi));
		tx_zuichang = ((TextView) findViewById(R.id.tx_zuichang));

		// 得到屏幕宽高
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		// 宽高
		int width = dm.widthPixels;
		int height = dm.heightPixels;
		// 睡眠状态图
		layout_sleep_state_chart = (LinearLayout) findViewById(R.id.sleep_sts_chart);
		// 文字提示
		deepsleepTextView = (TextView) findViewById(R.id.deep_sleep_rate_sts);
		lowsleepTextView = (TextView) findViewById(R.id.low_sleep_rate_sts);
		remTextView = (TextView) findViewById(R.id.rem_rate_sts);
		// 得到睡眠状态总览视图的布局参数
		LinearLayout.LayoutParams tvlp = (LinearLayout.LayoutParams) layout_sleep_state_chart
				.getLayoutParams();
		// 高度计算
		tvlp.height = height / 4;
		layout_sleep_state_chart.setLayoutParams(tvlp);
		layout_sleep_state_chart.setPadding(0, 0, width / 120, 0);

		rp_sleep_hide = (TextView) findViewById(R.id.rpt_sleep_hide);
		rp_light_sleep = (TextView) findViewById(R.id.rpt_light_sleep);
		// 深睡眠
		rp_deep_sleep = (TextView) findViewById(R.id.rpt_deep_sleep);
		rp_sleeptotaltime = (TextView) findViewById(R.id.rpt_sleeptotaltime);
		rp_dreamtime = (TextView) findViewById(R.id.rpt_dreamtime);
		rp_LYS = (TextView) findViewById(R.id.rpt_LYS);
		rp_AZHM = (TextView) findViewById(R.id.rpt_AZHM);

		rp_AHI = (TextView) findViewById(R.id.rpt_AHI);
		rpt_remtime = (TextView) findViewById(R.id.rpt_remtime);

		// 就寝时间入睡时间
		rp_time_gobed = (TextView) findViewById(R.id.rp_time_gobed);
		rp_time_leavebed = (TextView) findViewById(R.id.rp_time_leavebed);
		rp_time_sleep = (TextView) findViewById(R.id.rp_time_sleep);
		// 离床次数
		rp_leave_bed_time = (TextView) findViewById(R.id.rp_leave_bed_time);
		bianhao = (TextView) findViewById(R.id.bianhao);
		jianceriqi = (TextView) findViewById(R.id.jianceriqi);
		wochuangshijian = (TextView) findViewById(R.id.wochuangshijian);
		totaltime = (TextView) findViewById(R.id.totaltime);
		rushuishijian = (TextView) findViewById(R.id.rushuishijian);
		qianfushijian = (TextView) findViewById(R.id.qianfushijian);
		qingxingcishu = (TextView) findViewById(R.id.qingxingcishu);
		sleepxiaolv = (TextView) findViewById(R.id.sleepxiaolv);
		pingjun = (TextView) findViewById(R.id.pingjun);
		maxtime = (TextView) findViewById(R.id.maxtime);
		// 结构报告
		rp_wake = (TextView) findViewById(R.id.rpt_wake);
		rp_rem = (TextView) findViewById(R.id.rpt_rem);
		rp_nrem1 = (TextView) findViewById(R.id.rpt_nrem1);
		rp_nrem2 = (TextView) findViewById(R.id.rpt_nrem2);
		rp_nrem3 = (TextView) findViewById(R.id.rpt_nrem3);
		// 睡眠结构后%
		txt_NR1_DEVIATION = (TextView) findViewById(R.id.rpt_nrem1_deviation);
		txt_NR2_DEVIATION = (TextView) findViewById(R.id.rpt_nrem2_deviation);
		txt_NR3_DEVIATION = (TextView) findViewById(R.id.rpt_nrem3_deviation);
		txt_REM_DEVIATION = (TextView) findViewById(R.id.rpt_rem_deviation);
		txt_WAKE_DEVIATION = (TextView) findViewById(R.id.rpt_wake_deviation);

		this.maxH = (TextView) findViewById(R.id.rp_maxH);
		this.minH = (TextView) findViewById(R.id.rp_minH);
		this.averH = (TextView) findViewById(R.id.rp_averH);
		this.maxB = (TextView) findViewById(R.id.rp_maxB);
		this.minB = (TextView) findViewById(R.id.rp_minB);
		this.averB = (TextView) findViewById(R.id.rp_averB);

		// 生理参数及趋势图横竖坐标的文字
		rpt_maxH = (TextView) findViewById(R.id.rpt_maxH);
		rpt_minH = (TextView) findViewById(R.id.rpt_minH);
		rpt_averH = (TextView) findViewById(R.id.rpt_averH);
		rpt_maxB = (TextView) findViewById(R.id.rpt_maxB);
		rpt_minB = (TextView) findViewById(R.id.rpt_minB);
		rpt_averB = (TextView) findViewById(R.id.rpt_averB);

		rp_BreathStop = (TextView) findViewById(R.id.rpt_BreathStop);
		itemTime = (TextView) findViewById(R.id.item_time);
		infoName = (TextView) findViewById(R.id.info_name);
		infoSex = (TextView) findViewById(R.id.info_sex);
		infoAge = (TextView) findViewById(R.id.info_age);
		tizhong = (TextView) findViewById(R.id.tizhong);
		linetwo = (LinearLayout) findViewById(R.id.linetwo);
		linethree = (LinearLayout) findViewById(R.id.linethree);
		linefour = (LinearLayout) findViewById(R.id.four);
		rpt_Hp = (TextView) findViewById(R.id.rpt_Hp);
		rpt_Bp = (TextView) findViewById(R.id.rpt_Bp);

		// 诊断评价
		doctorEvaluator = (XRTextView) findViewById(R.id.doctor_evaluator);
		// 医生建议
		doctorAdvice = (XRTextView) findViewById(R.id.doctor_advice);
		doctor_jianyi = (XRTextView) findViewById(R.id.doctor_jianyi);
		doctor_beizhu = (XRTextView) findViewById(R.id.doctor_beizhu);

		// 图表
		lineChartView0 = (LineChartView) findViewById(R.id.chart0);
		lineChartView1 = (LineChartView) findViewById(R.id.chart1);
		lineChartView2 = (LineChartView) findViewById(R.id.chart2);

		stackBarView = (LinearLayout) findViewById(R.id.stack_bar_view);

		// 睡眠总览的变化值
		Intent intent = getIntent();
		// A bundle without extras makes getExtras() return null and the next line throw; a missing
		// 'date' key yields null, which reaches the service and format.parse.
		Bundle bundle = intent.getExtras();
		date = bundle.getString("date");
		GetSleepRangeService getSleepRangeService = new GetSleepRangeService(
				this, application.getMtrId(), date);
		// This sleep-range request runs alongside the health-report request started in init(). Its
		// handler rebuilds the stage entities and is the only place that draws the sleep-period
		// chart.
		new GetSleepPeriodTask1(this).execute(getSleepRangeService);
		try {
			Date todate = format.parse(date);

			long dateTime = todate.getTime();
			// The next day is taken as exactly 86,400,000 ms later.
			long nextDayTime = dateTime + 1000 * 60 * 60 * 24;
			Date nextDate = new Date(nextDayTime);

			todayStr = format.format(nextDate);

		} catch (ParseException e) {
			e.printStackTrace();
		}
		init();
	}

	/**
	 * 初始化所有的控件
	 */
	private void init() {
		backBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});

		// Each tap builds a new share popup anchored to the bottom of the scroll view.
		wechatShareBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				SharePopupWindow window = new SharePopupWindow();
				window.showAtLocation(scrollView, Gravity.BOTTOM, 0, 0);
			}
		});

		// 拿到userId
		this.userId = application.getUserId_2();
		System.out.print("userId:" + userId);

		MyApplication app = (MyApplication) getApplication();

		// The single health-report response carries every section of the report. Its handler
		// passes each section to the set…Service methods and then redraws text and charts.
		GetHealthReportService getDailyReportService = new GetHealthReportService(
				app.getMtrId(), date, this);
		new GetHealthReportTask(this).execute(getDailyReportService);

		// 拿日期
		// 将字符串转为时间格式再格式化为当天
		try {
			Date todate = format.parse(date);

			// Passes the date through the formatter both ways so todayStr2 is in yyyy-MM-dd form,
			// which the state bar and period chart are given.
			todayStr2 = format.format(todate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 呼吸时间的刷新
	 */
	private void refreshText() {
		// 拼接呼吸暂停与离床描述
		String text = "在" + this.sleepTime + "的睡眠中呼吸暂停达" + this.breatheStop
				+ "。\n";
		text += "夜间睡眠离床次数达" + this.outBedTimes;
		// Joins the sleep time, apnea duration and out-of-bed count into one sentence; the
		// total-duration clause is added only when outBedTime is not '无'.
		if (!this.outBedTime.equals("无")) {
			text += "，" + "共计" + this.outBedTime;
		}

	}

	/**
	 * 初始化 生理分析数据
	 * 
	 * @param bean
	 */

	private void setPhyAnalysisServiceNew(PhysiologyAnalysisVoBean bean) {
		// Variability values are taken only when the breath index is not '--' and the two indexes
		// do not sum to zero; then the three extra rows are shown and hp and bp get real values.
		// Otherwise hp and bp keep their earlier values (initially -1), which refreshView reads as
		// no index, and the display strings fall back to '0' and '- -'.
		if (!bean.getBreathP().equals("--")) {
			if (Double.parseDouble(bean.getHeartP())
					+ Double.parseDouble(bean.getBreathP()) != 0) {
				rpt_Hp.setText(bean.getHeartP());
				xinlvChange = bean.getHeartP();
				rpt_Bp.setText(bean.getBreathP());

				linetwo.setVisibility(View.VISIBLE);
				linethree.setVisibility(View.VISIBLE);
				linefour.setVisibility(View.VISIBLE);

				hp = Double.parseDouble(bean.getHeartP());
				bp = Double.parseDouble(bean.getBreathP());

				heartfastHp = bean.isHeartfastHp();
				huixitishi = bean.getHeartP();

				Log.i("frgt", "" + huixitishi);
			} else {
				huixitishi = "0";
				xinlvChange = "- -";
			}

		} else {
			// 此时的呼吸心率变异都是--
			huixitishi = "0";
			xinlvChange = "- -";

		}

		// Each advice field is overwritten only when the bean gives a number. Null or '--' keeps
		// the earlier value, so lowBreathForAdvice stays -1 and no AHI band matches in
		// refreshView.
		if (bean.getMaxHeartBeat() != null
				&& !"--".equals(bean.getMaxHeartBeat())) {
			maxHeartBeatForAdvice = Integer.parseInt(bean.getMaxHeartBeat());
		}

		if (bean.getMinHeartBeat() != null
				&& !"--".equals(bean.getMinHeartBeat())) {
			minHeartBeatForAdvice = Integer.parseInt(bean.getMinHeartBeat());
		}

		if (bean.getNobreathing_time() != null
				&& !"--".equals(bean.getNobreathing_time())) {
			stopBreathForAdvice = Integer.parseInt(bean.getNobreathing_time());
		}

		if (bean.getAhi_values() != null
				&& !"--".equals(bean.getAhi_values())) {
			lowBreathForAdvice = Integer.parseInt(bean.getAhi_values());
			rp_AHI.setText(lowBreathForAdvice + "");
			tx_zong_ahi.setText(lowBreathForAdvice + "");
		}

		rp_AZHM.setText(bean.getAamnesia());
		if (bean.getDamnesia() == null || bean.getDamnesia().equals("--")) {
			rp_LYS.setText("--");
		} else {
			rp_LYS.setText(bean.getDamnesia());
		}
		// Missing values count as 0 in LYS_num and AZHM_num, while the second text view above is
		// set straight from the bean, '--' included.
		if (bean.getDamnesia() == null || bean.getDamnesia().equals("--")) {
			LYS_num = 0;
		} else {
			LYS_num = Float.parseFloat(bean.getDamnesia());
		}
		if (bean.getAamnesia() == null || bean.getAamnesia().equals("--")) {
			AZHM_num = 0;
		} else {
			AZHM_num = Float.parseFloat(bean.getAamnesia());
		}

	}

	/**
	 * 初始化 文件头部显示文字
	 */
	private void setDailySleepInfoNew(BasicSleepInfoVoBean bean) {

		// Header labels are prefixed with their captions and the bean values appended as they are.
		infoName.setText("姓名:" + bean.getName());
		infoSex.setText("性别:" + bean.getSex());
		infoAge.setText("年龄:" + bean.getAge());

		tizhong.setText("体重:" + bean.getWeight());
		itemTime.setText("睡眠监测报告");

	}

	/**
	 * 初始化心率波动曲线
	 */
	private void setHeartBeatService(HeartBeatDetailListVoBean object) {

		Log.d("heart", "成功获取心跳数据");
		// Rebuilds heartbeatsLines from scratch on each call. Counts, mean and extremes are local
		// to this call, but the ten-point flags are fields and stay latched.
		List<HeartBeatVoBean> heartBeatVoBeans = object.getDetails();
		heartbeatsLines = new ArrayList<Line>();
		List<PointValue> values = new ArrayList<PointValue>();
		/**
		 * 上一个点的时间，用于判断两点间隔
		 */
		float flag = -1;
		// With no data the three summary labels show '--' and heartbeatsLines stays empty, so the
		// heart chart carries only the limit lines.
		if (heartBeatVoBeans == null || heartBeatVoBeans.size() == 0) {
			maxH.setText("--");
			minH.setText("--");
			averH.setText("--");

		} else {
			// 心率总值
			int totalValue = 0;
			int heartBeatTimes = 0;
			for (int i = 0; i < heartBeatVoBeans.size(); i++) {
				// 遍历多个线，创建多个Line对象
				HeartBeatVoBean heartBeatVoBean = heartBeatVoBeans.get(i);

				// 获取每段中的每个点的时间和心率值
				List<String> times = heartBeatVoBean.getTimeList();
				List<Integer> values1 = heartBeatVoBean.getHeartBeatList();

				/**
				 * 获取每段的时间以及value
				 */
				for (int y = 0; y < times.size(); y++) {
					// 获取每段的时间
					double time = Tools.parseMinuteTime(times.get(y));
					if (y == 0 && time == MIDDLETIME) {
						time = 0;
					} else if (time > MIDDLETIME) {
						time = time - MIDDLETIME;
					} else if (time < MIDDLETIME) {
						time = time + MIDDLETIME;
					} else {
						time = ADAYTIME;
					}// 获取每段点的value
					// flag holds the previous point's remapped time, and -1 before the first
					// point. A jump of more than 5 minutes, for example from 100 to 107, marks a
					// gap: the gap point is not added, it closes the current segment, and the
					// step-back at the end of the loop revisits it.
					int value = values1.get(y);
					/**
					 * 如果上一个点存在 并且两点的时间差值大于5
					 */
					boolean tag = false;
					// 作用范围是这一个点
					if (flag > 0 && time - flag > 5) {
						tag = true;
					}

					// 当前点无效（值为0或与上一点间隔超过5分钟）时结束当前这段曲线
					boolean tag1 = false;

					// 将心率值为0的点和点的时间差大于5的点丢弃
					if (value > 0 && !tag) {

						/*
						 * 低心率值
						 */
						if (heartbeat_ten_num == 0) {
							// Low-run scan: from this index, count values below 50 among the next
							// ten of this sub-list, zeros included; six or more latch
							// heartbeat_ten_num. The guard keeps y+9 inside the list, so none of
							// the last ten positions can start a scan.
							if (value < 50) {
								// 后续10个点中有6个以上低于50，记为心率过低
								if (y < times.size() - 10
										&& times.size() >= 10) {
									count11 = 0;
									for (int o = 0; o < 10; o++) {
										if (values1.get(y + o) < 50) {
											count11++;
										}
										if (count11 >= 6) {
											heartbeat_ten_num = 1;
										}
									}
								}

							}
						}
						/*
						 * 高心率值
						 */
						if (heartbeat_ten_num1 == 0) {
							// Mirror scan for a high run: six of ten values above 100 latch
							// heartbeat_ten_num1. The flag is checked first, so once it is set no
							// further scans run.
							if (value > 100) {
								// 后续10个点中有6个以上高于100，记为心率过高
								if (y < times.size() - 10
										&& times.size() >= 10) {
									count12 = 0;
									for (int g = 0; g < 10; g++) {
										if (values1.get(y + g) > 100) {
											count12++;
										}
										if (count12 >= 6) {
											heartbeat_ten_num1 = 1;
										}
									}
								}
							}
						}

						// 要把这个返回的心率数据进行四舍五入
						heartBeatTimes++;

						totalValue += value;

						// Rounds the running mean half up with integer maths. Example: 250 over 4
						// points leaves remainder 2, which is at least (4+1)/2, so 62 + 1 = 63. The
						// text is rewritten after every accepted point, so it ends up holding the
						// mean of all valid points.
						if (totalValue % heartBeatTimes >= (heartBeatTimes + 1) / 2) {
							// 经过四舍五入把心率平均值设置好
							averH.setText("" + (totalValue / heartBeatTimes + 1));
							rpt_averH.setText((totalValue / heartBeatTimes + 1)
									+ "bpm");
						} else {
							// 经过四舍五入把心率平均值设置好
							averH.setText("" + totalValue / heartBeatTimes);
							rpt_averH.setText((totalValue / heartBeatTimes)
									+ "bpm");
						}

						// The extremes start at the first accepted point, wherever it lies.
						if (heartBeatTimes == 1) {
							maxherat = value;
							minherat = value;
						} else {
							if (maxherat < value) {
								maxherat = value;
							}
							if (minherat < 0 || minherat > value) {
								minherat = value;
							}
						}
						// Both panels are rewritten after each accepted point, so they end up
						// showing the maximum and minimum over all valid points.
						maxH.setText("" + (maxherat));
						minH.setText("" + (minherat));
						rpt_maxH.setText((maxherat) + "bpm");
						rpt_minH.setText((minherat) + "bpm");

						PointValue pointValue = new PointValue(
								(float) time, value);

						values.add(pointValue);

					} else {
						tag1 = true;
					}

					// The previous-time marker advances even for rejected zero values, so a zero
					// does not itself open a gap for the next point.
					flag = (float) time;

					// 如果是最后一段的最后一个点，则直接把这段数据放到Line里面
					if (i == heartBeatVoBeans.size() - 1
							&& y == times.size() - 1) {
						tag1 = true;
					}

					if (tag1) {

						// A segment of fewer than two points is discarded because one value cannot
						// form a line; this continue also skips the step-back at the bottom of the
						// loop.
						if (values.size() < 2) {
							values.clear();
							continue;
						}

						/**
						 * 该属性是每一条线的颜色
						 */
						Line line = new Line(values)
								.setColor(getResources().getColor(
										R.color.chart_red));

						// Each closed segment becomes its own red cubic Line without point
						// markers, so zero values and gaps appear as breaks in the curve.
						line.setCubic(true);
						line.setFilled(false);
						line.setHasLabelsOnlyForSelected(true);
						line.setHasLines(true);
						/**
						 * 该属性是决定小点的显示状态
						 */
						line.setHasPoints(false);
						/**
						 * 该属性是每一条线宽
						 */
						line.setStrokeWidth(LINE_WIDTH);
						/**
						 * 该属性是每一个点的半径
						 */
						line.setPointRadius(LINE_WIDTH);
						/**
						 * 将这段心率放进heartbeatsLines里面，即心率集合里面
						 */
						heartbeatsLines.add(line);

						/**
						 * 之后又是新的values放下一段曲线的数据
						 */
						values = new ArrayList<PointValue>();

					}

					// After a gap, y steps back so the same point is processed again: flag now
					// equals its time, the gap test fails, and the point opens the next segment.
					// Example: times 100, 101, 107 close the segment [100, 101], then 107 is
					// revisited and starts a new one.
					if (tag && y > 0) {
						y--;
					}

				}

			}
		}

	}

	/**
	 * 初始化 睡眠得评价分
	 */

	private void setSleepEvaluationService(SleepEvaluateVoBean evaluateVoBean) {

		// Score and sleep start and end are taken together, and only when a numeric score is
		// present; otherwise score stays 0 and refreshView writes no score advice.
		if (evaluateVoBean.getSLEEP_SCORING() != null
				&& !"--".equals(evaluateVoBean.getSLEEP_SCORING())) {
			score = Integer.parseInt(evaluateVoBean.getSLEEP_SCORING());
			Sstarttime = evaluateVoBean.getSLEEP_START();
			Sendtime = evaluateVoBean.getSLEEP_END();
		}

		// 保留后面的1位
		DecimalFormat df = new DecimalFormat("0.0");

		// 1置入三个睡眠结构上面的小时数
		if (evaluateVoBean.getWAKE_TIME_NEW() != null
				&& !evaluateVoBean.getWAKE_TIME_NEW().equals("--")) {
			rp_wake.setText(evaluateVoBean.getWAKE_TIME_NEW());
		}

		// 2置入睡眠结构各期的时间及比例
		if (evaluateVoBean.getREM_TIME_NEW() != null
				&& !evaluateVoBean.getREM_TIME_NEW().equals("--")) {
			rp_rem.setText(evaluateVoBean.getREM_TIME_NEW());
			// 设置比例
			txt_REM_DEVIATION.setText(evaluateVoBean.getREM_PERCENT());
			// RPer and N3Per feed the structure sentence in refreshView and remain '- -' when
			// their stage time is missing.
			RPer = evaluateVoBean.getREM_PERCENT();
		}

		if (evaluateVoBean.getNR1_TIME_NEW() != null
				&& !evaluateVoBean.getNR1_TIME_NEW().equals("--")) {
			rp_nrem1.setText(evaluateVoBean.getNR1_TIME_NEW());
			txt_NR1_DEVIATION.setText(evaluateVoBean.getNR1_PERCENT());
		}
		// 将图表N1N2保存
		N1N2 = evaluateVoBean.getNR1_2_PERCENT();

		if (evaluateVoBean.getNR2_TIME_NEW() != null
				&& !evaluateVoBean.getNR2_TIME_NEW().equals("--")) {
			rp_nrem2.setText(evaluateVoBean.getNR2_TIME_NEW());
			txt_NR2_DEVIATION.setText(evaluateVoBean.getNR2_PERCENT());
		}

		if (evaluateVoBean.getNR3_TIME_NEW() != null
				&& !evaluateVoBean.getNR3_TIME_NEW().equals("--")) {
			rp_nrem3.setText(evaluateVoBean.getNR3_TIME_NEW());
			txt_NR3_DEVIATION.setText(evaluateVoBean.getNR3_PERCENT());
			N3Per = evaluateVoBean.getNR3_PERCENT();
		}
		if (evaluateVoBean.getNR1_DEVIATION() != null) {
			evaluateVoBean.getNR1_DEVIATION().equals("--");
		}
		if (evaluateVoBean.getNR2_DEVIATION() != null) {
			evaluateVoBean.getNR2_DEVIATION().equals("--");
		}
		if (evaluateVoBean.getNR3_DEVIATION() != null) {
			evaluateVoBean.getNR3_DEVIATION().equals("--");
		}

		if (evaluateVoBean.getREM_DEVIATION() != null) {
			if (!evaluateVoBean.getREM_DEVIATION().equals("--")) {

				// The deviation times 0.075 is formatted to one decimal; the first character is
				// read as hours and the tenth digit times 6 as minutes. Example: 20 gives 1.5,
				// shown as '<1小时30分钟'; 8 gives 0.6, and with hour digit 0 only '<36分钟' is shown.
				// The slicing expects exactly one digit before the point.
				String s1 = df.format(Float.parseFloat(evaluateVoBean
						.getREM_DEVIATION()) * 0.075);

				int minutes = Integer.parseInt(s1.substring(2, 3)) * 6;
				if ("0".equals(s1.substring(0, 1))) {
					rem.setText("<" + minutes + "分钟");
				} else {
					rem.setText("<" + s1.substring(0, 1) + "小时" + minutes + "分钟");
				}

			}
		}
		if (evaluateVoBean.getWAKE_DEVIATION() != null) {
			if (!evaluateVoBean.getWAKE_DEVIATION().equals("--")) {

				// Same conversion as the REM deviation above, written to the wake label.
				String s1 = df.format(Float.parseFloat(evaluateVoBean
						.getWAKE_DEVIATION()) * 0.075);
				int minutes = Integer.parseInt(s1.substring(2, 3)) * 6;
				if ("0".equals(s1.substring(0, 1))) {
					wake.setText("<" + minutes + "分钟");
				} else {
					wake.setText("<" + s1.substring(0, 1) + "小时" + minutes + "分钟");
				}

			}
		}

		// 3.入睡显示文字
		if (evaluateVoBean.getASLEEP_TIME_NEW() != null
				&& !evaluateVoBean.getASLEEP_TIME_NEW().equals("--")) {
			rp_sleep_hide.setText(evaluateVoBean.getASLEEP_TIME_NEW());
		}
		// 入睡时长
		if (evaluateVoBean.getASLEEP_TIME_NEW() != null
				&& !evaluateVoBean.getASLEEP_TIME_NEW().equals("--")) {
			// Latency text longer than five characters counts as 31 minutes, enough to trigger the
			// sleep-onset advice in refreshView. Shorter text such as '25分钟' is split at '分钟' and
			// parsed to 25.
			if (evaluateVoBean.getASLEEP_TIME_NEW().length() > 5) {
				hide = 31;
			} else {
				String s = evaluateVoBean.getASLEEP_TIME_NEW().split("分钟")[0];
				hide = Integer.parseInt(s);
			}

		}
		// 浅睡眠
		if (evaluateVoBean.getLOW_SLEEP_TIME_NEW() != null
				&& !evaluateVoBean.getLOW_SLEEP_TIME_NEW().equals("--")) {
			rp_light_sleep.setText(evaluateVoBean.getLOW_SLEEP_TIME_NEW());
		}
		// 深睡眠
		if (evaluateVoBean.getDEEP_SLEEP_TIME_NEW() != null
				&& !evaluateVoBean.getDEEP_SLEEP_TIME_NEW().equals("--")) {
			rp_deep_sleep.setText(evaluateVoBean.getDEEP_SLEEP_TIME_NEW());
		}
		// REM
		if (evaluateVoBean.getREM_TIME_NEW() != null
				&& !evaluateVoBean.getREM_TIME_NEW().equals("--")) {
			rpt_remtime.setText(evaluateVoBean.getREM_TIME_NEW());
		}

	}

	/**
	 * 初始化 呼吸及呼吸暂停曲线
	 */
	private void setRespRateService(RespRateListVoBean object) {

		Log.i("sysout", "成功获取呼吸数据......");
		// 初始化呼吸暂停的线条
		breathestopLines = new ArrayList<Line>();
		breatheStopValues = new ArrayList<PointValue>();

		// A non-zero count of long apneas is stored in alarm and shown in two labels; a zero count
		// shows '0次' in both.
		if (object.getalarm() != 0 && object != null) {
			alarm = object.getalarm();
			rp_BreathStop.setText(object.getalarm() + "次");
			tx_zong.setText(object.getalarm() + "次");

		} else {
			alarm = 0;
			rp_BreathStop.setText("0" + "次");
			tx_zong.setText("0" + "次");
		}

		// ---》呼吸暂停详情
		// 起始时间
		List<String> times = object.getNoBreathingTimeList();
		Log.i("fgghhh", "" + times);
		// Each apnea start becomes its own two-point Line, a vertical dark-green stroke from 0 to
		// POINT_WIDTH at the remapped minute. breatheStopValues is replaced after each tick, so no
		// two ticks share a list.
		for (int i = 0; i < times.size(); i++) {
			// 获取每段的时间
			double time = Tools.parseMinuteTime(times.get(i));
			// 分情况整合时间
			if (i == 0 && time == MIDDLETIME) {
				time = 0;
			} else if (time > MIDDLETIME) {
				time = time - MIDDLETIME;
			} else if (time < MIDDLETIME) {
				time = time + MIDDLETIME;
			} else {
				time = ADAYTIME;
			}
			breatheStopValues.add(new PointValue((float) (time), 0));
			breatheStopValues.add(new PointValue((float) (time), POINT_WIDTH));
			Line line = new Line(breatheStopValues)
					.setColor(getResources().getColor(R.color.chart_dark_green));
			line.setCubic(true);
			line.setFilled(false);
			line.setHasLabelsOnlyForSelected(true);
			line.setHasLines(true);
			line.setHasPoints(false);
			line.setStrokeWidth(LINE_WIDTH);
			line.setPointRadius(LINE_WIDTH);
			/**
			 * 将这段呼吸暂停的直线放进breathestopLines里面，即呼吸暂停集合里面
			 */
			breathestopLines.add(line);
			breatheStopValues = new ArrayList<PointValue>();

		}

		// 呼吸波动详情
		List<RespRateVoBean> respRateVoBeans = object.getRespRateVoBeanList();
		if (respRateVoBeans != null && !respRateVoBeans.isEmpty()) {
			Log.i("fgghhh", "" + respRateVoBeans.get(0));
		}
		// 初始化呼吸的线条
		breatheLines = new ArrayList<Line>();
		List<PointValue> values = new ArrayList<PointValue>();
		/**
		 * 上一个点的时间，用于判断两点间隔
		 */
		float flag = -1;
		// Same structure as setHeartBeatService: segments split at zero values and 5-minute gaps,
		// a half-up running mean, and ten-point scans, here with limits of 10 and 25.
		if (respRateVoBeans == null || respRateVoBeans.size() == 0) {
			maxB.setText("--");
			minB.setText("--");
			averB.setText("--");
		} else {
			// 初始化一个呼吸总数
			int totalValue = 0;
			int breathTime = 0;
			for (int i = 0; i < respRateVoBeans.size(); i++) {
				// 遍历多个线，创建多个Line对象
				RespRateVoBean respRateVoBean = respRateVoBeans.get(i);

				// 获取每段中的每个点的时间和呼吸值
				List<String> times0 = respRateVoBean.getTimeList();
				List<Integer> values1 = respRateVoBean.getRespRateList();

				/**
				 * 获取每段的时间以及value
				 */
				for (int y = 0; y < times0.size(); y++) {
					// 获取每段的时间
					double time0 = Tools.parseMinuteTime(times0.get(y));
					if (y == 0 && time0 == MIDDLETIME) {
						time0 = 0;
					} else if (time0 > MIDDLETIME) {
						time0 = time0 - MIDDLETIME;
					} else if (time0 < MIDDLETIME) {
						time0 = time0 + MIDDLETIME;
					} else {
						time0 = ADAYTIME;
					}
					// 获取每段点的value
					int value = values1.get(y);
					/**
					 * 如果上一个点存在 并且两点的时间差值大于5
					 */
					boolean tag0 = false;

					if (flag > 0 && time0 - flag > 5) {
						tag0 = true;
					}

					// 当前点无效（值为0或与上一点间隔超过5分钟）时结束当前这段曲线
					boolean tag1 = false;

					if (value > 0 && !tag0) {
						// 低呼吸值
						if (breathe_ten_num == 0) {
							// Low-breath scan: six of the next ten values below 10, zeros
							// included, latch breathe_ten_num; the index guard keeps the window
							// inside the sub-list.
							if (value < 10) {

								// 后续10个点中有6个以上低于10，记为呼吸过低
								if (y < times0.size() - 10
										&& times0.size() >= 10) {
									count21 = 0;
									for (int c = 0; c < 10; c++) {
										if (values1.get(y + c) < 10) {
											count21++;
										}
										if (count21 >= 6) {
											breathe_ten_num = 1;
										}
									}
								}

							}
						}
						if (breathe_ten_num1 == 0) {
							if (value > 25) {
								// 后续10个点中有6个以上高于25，记为呼吸过高
								if (y < times0.size() - 10
										&& times0.size() >= 10) {
									count22 = 0;
									for (int u = 0; u < 10; u++) {
										if (values1.get(y + u) > 25) {
											count22++;
										}
										if (count22 >= 6) {
											breathe_ten_num1 = 1;
										}
									}
								}
							}
						}

						breathTime++;// 呼吸历史叠加器

						totalValue += value; // 呼吸历史叠加总数和

						// Same integer half-up rounding as the heart mean. Example: 61 over 4
						// points leaves remainder 1, below (4+1)/2 = 2, so 15 is shown.
						if (totalValue % breathTime >= (breathTime + 1) / 2) {
							averB.setText("" + (totalValue / breathTime + 1));
							rpt_averB.setText("" + (totalValue / breathTime + 1)
									+ "bpm");
						} else {
							// 经过四舍五入把呼吸平均值设置好
							averB.setText("" + totalValue / breathTime);
							rpt_averB.setText("" + (totalValue / breathTime)
									+ "bpm");
						}

						if (breathTime == 1) {
							maxbreath = value;
							minbreath = value;
						} else {
							if (maxbreath < value) {
								maxbreath = value;
							}
							if (minbreath < 0 || minbreath > value) {
								minbreath = value;
							}
						}
						maxB.setText("" + (maxbreath));
						minB.setText("" + (minbreath));

						rpt_maxB.setText((maxbreath) + "bpm");
						rpt_minB.setText((minbreath) + "bpm");

						// 呼吸最快
						if (maxBreatheForAdvice < value) {
							maxBreatheForAdvice = value;
						}
						// The advice maximum starts at 0 and the minimum at 100, and neither is
						// reset per call, unlike maxbreath and minbreath, which restart at each
						// call's first accepted point.
						if (minBreatheForAdvice < 0
								|| minBreatheForAdvice > value) {
							minBreatheForAdvice = value;
						}

						PointValue pointValue = new PointValue(
								(float) (time0), value);

						values.add(pointValue);

					} else {
						tag1 = true;
					}

					flag = (float) (time0);

					// 如果是最后一段的最后一个点，则直接把这段数据放到Line里面
					if (i == respRateVoBeans.size() - 1
							&& y == times0.size() - 1) {
						tag1 = true;
					}

					if (tag1) {

						if (values.size() < 2) {
							values.clear();
							continue;
						}

						/**
						 * 该属性是每一条线的颜色
						 */
						Line line0 = new Line(values)
								.setColor(getResources().getColor(
										R.color.chart_green));
						line0.setCubic(true);
						line0.setFilled(false);
						line0.setHasLabelsOnlyForSelected(true);
						line0.setHasLines(true);
						line0.setHasPoints(false);
						line0.setStrokeWidth(LINE_WIDTH);
						line0.setPointRadius(LINE_WIDTH);
						/**
						 * 将这段呼吸放进breatheLines里面，即呼吸集合里面
						 */
						breatheLines.add(line0);

						/**
						 * 之后又是新的values放下一段曲线的数据
						 */
						values = new ArrayList<PointValue>();

					}

					if (tag0 && y > 0) {
						y--;
					}

				}

			}
		}

	}

	/**
	 * 初始化 体动
	 */
	private void setBodyMotionService(BodyMotionListVoBean object) {

		Log.d("heart", "成功获取体动数据");
		// Unlike the heart and breath series, a null details list is not checked and throws at
		// size(). Non-zero values are only split into blue segments at zeros and 5-minute gaps,
		// with the same step-back after a gap.
		List<BodyMotionVoBean> bodyMotionVoBeans = object.getDetails();

		bodyLines = new ArrayList<Line>();
		List<PointValue> values = new ArrayList<PointValue>();

		/**
		 * 上一个点的时间，用于判断两点间隔
		 */
		float flag = -1;
		for (int i = 0; i < bodyMotionVoBeans.size(); i++) {
			// 遍历多个线，创建多个Line对象
			BodyMotionVoBean bodyMotionVoBean = bodyMotionVoBeans.get(i);

			// 获取每段中的每个点的时间和体动值
			List<String> times = bodyMotionVoBean.getTimeList();
			List<Integer> values1 = bodyMotionVoBean.getBodyMotionList();

			/**
			 * 获取每段的时间以及value
			 */
			for (int y = 0; y < times.size(); y++) {
				// 获取每段的时间
				double time = Tools.parseMinuteTime(times.get(y));
				if (y == 0 && time == MIDDLETIME) {
					time = 0;
				} else if (time > MIDDLETIME) {
					time = time - MIDDLETIME;
				} else if (time < MIDDLETIME) {
					time = time + MIDDLETIME;
				} else {
					time = ADAYTIME;
				}
				// 获取每段点的value
				int value = values1.get(y);
				/**
				 * 如果上一个点存在 并且两点的时间差值大于5
				 */
				boolean tag = false;

				if (flag > 0 && time - flag > 5) {
					tag = true;
				}

				// 当前点无效（值为0或与上一点间隔超过5分钟）时结束当前这段曲线
				boolean tag1 = false;

				if (value > 0 && !tag) {
					PointValue pointValue = new PointValue((float) time, value);

					values.add(pointValue);

				} else {
					tag1 = true;
				}

				flag = (float) time;

				// 如果是最后一段的最后一个点，则直接把这段数据放到Line里面
				if (i == bodyMotionVoBeans.size() - 1
						&& y == times.size() - 1) {
					tag1 = true;
				}

				if (tag1) {

					if (values.size() < 2) {
						values.clear();
						continue;
					}

					/**
					 * 该属性是每一条线的颜色
					 */
					Line line = new Line(values).setColor(getResources()
							.getColor(R.color.chart_blue));
					line.setCubic(true);
					line.setFilled(false);
					line.setHasLabelsOnlyForSelected(true);
					line.setHasLines(true);
					/**
					 * 该属性是决定小点的显示状态
					 */
					line.setHasPoints(false);
					/**
					 * 该属性是每一条线宽
					 */
					line.setStrokeWidth(LINE_WIDTH);
					/**
					 * 该属性是每一个点的半径
					 */
					line.setPointRadius(LINE_WIDTH);
					/**
					 * 将这段体动放进bodyLines里面，即体动集合里面
					 */
					bodyLines.add(line);

					/**
					 * 之后又是新的values放下一段曲线的数据
					 */
					values = new ArrayList<PointValue>();

				}

				if (tag && y > 0) {
					y--;
				}

			}

		}

	}

	/**
	 * 初始化 睡眠总览
	 */
	private void setSleepRangeService(UserSleepRangeListVoBean userSleepRangeListVoBean) {

		// 最好先清空一下
		entities = new ArrayList<StackBarEntity>();
		// 首先描述的是总时间的长度,每条线之间无间隙
		StackBarEntity.setTotal(ADAYTIME);
		/**
		 * 初始化一个柱状图的最底部的灰色线，颜色为7
		 */
		entities.add(new StackBarEntity(0, ADAYTIME, getSleepColor(7)));

		// A null list from getSleepRanges() throws at size().
		ArrayList<UserSleepRangeVoBean> userSleepRangeVos = userSleepRangeListVoBean.getSleepRanges();
		// Each range is drawn over the light-gray entry added first, which spans the whole 0–1440
		// total.
		for (int i = 0; i < userSleepRangeVos.size(); i++) {
			UserSleepRangeVoBean sleepRange = userSleepRangeVos.get(i);

			// 睡眠状态转换间隔分钟
			int startTime = Tools.parseMinuteTime(sleepRange.getStartTime());
			// Both ends use the MIDDLETIME remap; only in the first range does an end of exactly
			// 720 map to 0. Ranges whose remapped ends are equal are skipped below.
			int endTime = Tools.parseMinuteTime(sleepRange.getEndTime());

			/*
			 * 起始时间计算
			 */
			if (i == 0 && startTime == MIDDLETIME) {
				startTime = 0;
			} else if (startTime > MIDDLETIME) {
				startTime = startTime - MIDDLETIME;
			} else if (startTime < MIDDLETIME) {
				startTime = startTime + MIDDLETIME;
			} else {
				startTime = ADAYTIME;
			}

			/*
			 * 结束时间计算
			 */
			if (i == 0 && endTime == MIDDLETIME) {

				endTime = 0;
			} else if (endTime > MIDDLETIME) {
				endTime = endTime - MIDDLETIME;

			} else if (endTime < MIDDLETIME) {
				endTime = endTime + MIDDLETIME;
			} else {
				endTime = ADAYTIME;
			}
			// 开始与结束时间重合的段不绘制
			if (startTime != endTime) {
				// The entity color comes from getSleepColor for the range's status.
				int sleepStatus = sleepRange.getSleepStatus();

				if (getSleepColor(sleepStatus) == -1) {
					startTime = -1;
				}
				/**
				 * 睡眠状态：
				 */
				entities.add(new StackBarEntity(startTime, endTime,
						getSleepColor(sleepRange.getSleepStatus())));

				getSleepColor(sleepRange.getSleepStatus());

			}

		}

	}

	/**
	 * 初始化就寝/离床等睡眠活动信息
	 */
	private void setSleepMoreColor(
			UserSleepActivityInfoVoBeanII sleepActivityInfoVoBean) {

		int errorCode = sleepActivityInfoVoBean.getErrorCode();

		// The access check runs for every code, and only the success code updates the views.
		// refreshView at the end runs either way.
		AccessCheckUtil.checkAccess(errorCode, this);

		if (errorCode == StatusCode.OBJECT_CORRECT) {
			stackBarView.removeAllViews();
			// The state bar covers todayStr2 to the following day and is rebuilt from the in-bed
			// times, in-bed statuses and sleep times.
			stateBarView = new SCFStateBarView(ReportDetailActivity.this,
					Tools.beforeNDayFull(todayStr2, 0), Tools.nextNDayFull(
							todayStr2, 1),
					sleepActivityInfoVoBean.getInBedTimeList(),
					sleepActivityInfoVoBean.getInBedStatusList(),
					sleepActivityInfoVoBean.getSleepTimeList());
			Log.e("sanmeaa", todayStr2 + "   "
					+ Tools.beforeNDayFull(todayStr2, 0));
			stackBarView.addView(stateBarView);
			// 起始时间
			rp_time_gobed.setText(sleepActivityInfoVoBean.getGoSleepTime());
			// 结束时间
			rp_time_leavebed.setText(sleepActivityInfoVoBean.getWakeUpTime());

			// 做梦时间
			if ("--".equals(sleepActivityInfoVoBean.getDreamTime_NEW())) {

				rp_dreamtime.setText("--");
			} else {
				rp_dreamtime.setText(sleepActivityInfoVoBean.getDreamTime_NEW());
			}
			// Both branches put the effective-time string unchanged into the two labels.
			if ("--".equals(sleepActivityInfoVoBean.getEfftime())) {
				rp_time_sleep.setText(sleepActivityInfoVoBean.getEfftime());
				rp_sleeptotaltime.setText(sleepActivityInfoVoBean.getEfftime());
			} else {
				String s1 = sleepActivityInfoVoBean.getEfftime();
				rp_time_sleep.setText(s1);
				rp_sleeptotaltime.setText(s1);

			}
			// liveBedNum becomes '0' when there is no go-to-sleep time, and otherwise the
			// out-of-bed count. refreshView reports nocturia only when it is not '0'.
			if (sleepActivityInfoVoBean.getGoSleepTime().equals("--")) {
				rp_leave_bed_time.setText("--");
				liveBedNum = "0";
			} else {
				rp_leave_bed_time.setText(sleepActivityInfoVoBean
						.getOutBedNum());// 离床次数
				liveBedNum = sleepActivityInfoVoBean.getOutBedNum();

			}
			Log.i("fffff", "" + liveBedNum);
		}
		// 刷新呼吸暂停低通气综合征分析
		refreshView();

	}

	/**
	 * 不同的状态取到不同的颜色
	 * 
	 * @param status
	 * @return
	 */
	private int getSleepColor(int status) {

		Resources res = getResources();

		// Statuses 1–3 share green, 4–5 orange and 6 blue; 7 and any other value fall to light
		// gray, so every path returns a resource color.
		switch (status) {
		case 1:
			return res.getColor(R.color.chart_green);
		case 2:
			return res.getColor(R.color.chart_green);
		case 3:
			return res.getColor(R.color.chart_green);
		case 4:
			return res.getColor(R.color.chart_orange);
		case 5:
			return res.getColor(R.color.chart_orange);
		case 6:
			return res.getColor(R.color.chart_blue);
		case 7:
			return res.getColor(R.color.lightgray);
		default:
			return res.getColor(R.color.lightgray);
		}
	}

	/**
	 * 为ActionBar扩展菜单项
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	// 设置键盘上返回按钮点击之后的操作，默认直接返回上一个界面
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes the back key on press and finishes the activity directly, so the event does not
		// reach the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			finish();// 返回上一个界面
			return true; // return true拦截事件传递,从而屏蔽back键。
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 生成诊断评价与医生建议并刷新图表
	 */
	private void refreshView() {

		// Clears the diagnosis text and state first, because this method runs once from
		// setSleepMoreColor and again from the health-report handler. adviceStr1 and adviceStr2
		// are not cleared and keep earlier values.
		evaluatorStr = "";
		evaluatorState = "";

		state = 0;

		// 睡眠低通气判断
		Log.i("lowBreathForAdvice:", "" + lowBreathForAdvice);
		String osasText = "";
		// AHI bands: 0–4 is normal (state 1), 5–14 mild, 15–29 moderate, and 30 or more severe.
		// The default -1 matches none of them, leaving osasText empty and adding no AHI paragraph.
		if (lowBreathForAdvice >= 0 && lowBreathForAdvice < 5) {
			osasText = "正常范围" + " 。";
			state = 1;
			evaluatorStr += "您在睡眠过程中，呼吸暂停低通气指数(AHI)为"
					+ lowBreathForAdvice
					+ "，长程呼吸暂停(18秒)"
					+ alarm
					+ "次，属于正常范围。"
					+ "\n请您继续保持良好的生活习惯：减轻体重、侧卧位睡姿、戒烟限酒、规律睡眠等，这将有助于您预防睡眠呼吸暂停综合征。"
					+ "\n";

		} else if (lowBreathForAdvice >= 5 && lowBreathForAdvice < 15) {
			osasText = "属于轻度睡眠呼吸暂停综合征" + " 。";

			evaluatorStr += "您在睡眠过程中，呼吸暂停低通气指数(AHI)为"
					+ lowBreathForAdvice
					+ "，长程呼吸暂停(18秒)"
					+ alarm
					+ "次，属于轻度睡眠呼吸暂停综合征。"
					+ "\n请您调整睡眠习惯：加强锻炼减轻体重、侧卧位睡姿、戒烟限酒、规律睡眠等，这将有助于您减轻睡眠呼吸暂停综合征。"
					+ "\n";

		} else if (lowBreathForAdvice >= 15 && lowBreathForAdvice < 30) {
			osasText = "属于中度睡眠呼吸暂停综合征" + " 。";

			evaluatorStr += "您在睡眠过程中，呼吸暂停低通气指数(AHI)为"
					+ lowBreathForAdvice
					+ "，长程呼吸暂停(18秒)"
					+ alarm
					+ "次，属于中度睡眠呼吸暂停综合征。"
					+ "\n如若气管周围脂肪太厚，则睡眠时容易挤压气管，会出现打鼾或呼吸暂停现象。通过减轻体重，同时保持侧卧位睡眠、戒烟限酒能够有效改善呼吸暂停症状。" + "\n";

		} else if (lowBreathForAdvice >= 30) {
			osasText = "属于重度睡眠呼吸暂停综合征" + " 。";
			evaluatorStr += "您在睡眠过程中，呼吸暂停低通气指数(AHI)为"
					+ lowBreathForAdvice
					+ "，长程呼吸暂停(18秒)"
					+ alarm
					+ "次，属于睡眠呼吸暂停综合征重度危险群。"
					+ "\n睡眠呼吸暂停造成器官慢性缺氧，易并发心律失常、心梗、中风等疾病。如您多次监测后出现，建议您前往医院完善检查，明确诊断，积极接受医生的治疗。如有不适请及时就诊。"
					+ "\n";
		}

		// 心脑血管疾病判断
		if (hp > 10) {
			// A heart variability index above 10 sets state 5. The fast-heart flag and a breath
			// index above 6, checked below, do the same, and each appends its own paragraph.
			state = 5;
			evaluatorStr += "\n您在睡眠过程中，心率变异指数为" + hp
					+ "，疑是心脑血管疾病。"
					+ "运动、饮酒等生理性因素和发热、传导阻滞、房颤、心衰等病理性因素都会引起心脑血管疾病。"
					+ "请排除生理性因素，注意观察，关注自己的身体健康。" + "\n";
		}
		if (heartfastHp == true) {
			state = 5;
			evaluatorStr += "\n您在睡眠过程中，心率变异指数为" + hp
					+ "(略高)且5分钟内发生3次及以上心率>100,心脑血管风险系数较高。" + "请时刻关注自己的身体健康。" + "\n";
		}
		// 非正常呼吸疾病判断
		if (bp > 6) {
			state = 5;
			evaluatorStr += "\n您在睡眠过程中，呼吸变异指数为" + bp
					+ "，疑是呼吸系统疾病。"
					+ "如支气管哮喘、慢性阻塞性肺疾病、呼吸窘迫综合征等疾病，严重时会引起呼吸衰竭，表现为呼吸困难、呼吸急促，低氧血症，影响人体的正常代谢。"
					+ "请排除生理性因素，注意观察，关注自己的身体健康。" + "\n";
		}
		// 没有变异指数时按呼吸、心率的异常点判断
		if (hp == -1 && bp == -1) {
			// Reached only when both indexes still hold -1, meaning setPhyAnalysisServiceNew never
			// stored real values. The latched run flags then decide, and each sets state 3.
			if (breathe_ten_num1 == 1 || breathe_ten_num == 1) {
				evaluatorStr += "\n疑似呼吸功能不全。"
						+ "\n支气管哮喘、慢性阻塞性肺疾病、呼吸窘迫综合征等都会导致呼吸功能不全，"
						+ "严重时会引起呼吸衰竭，表现为呼吸困难、呼吸急促，低氧血症，影响人体的正常代谢。"
						+ "请排除生理性因素，注意观察，如有不适，建议前往医院进一步确诊。" + "\n";
				state = 3;
			}

			if (heartbeat_ten_num1 == 1 || heartbeat_ten_num == 1) {
				evaluatorStr += "\n疑似心律失常。"
						+ "\n运动、饮酒等生理性因素和发热、传导阻滞、房颤、心衰等病理性因素都会引起心律失常。"
						+ "请排除生理性因素，注意观察，如有不适，四肢发麻乏力，建议前往医院进一步确诊。" + "\n";
				state = 3;
			}

		}

		// State 1 survives only when AHI was normal and no later check changed it, so the
		// steady-rhythm paragraph is added only in that case.
		if (state == 1) {
			evaluatorStr += "\n心率、呼吸平稳。\n请继续保持良好的生活习惯，有助于睡眠状态下保持心率、呼吸的平稳。同时继续加强睡眠监测，有助于提早发现疾病发生的风险。"
					+ "\n";
		}

		// A latency of 30 minutes or more, including the 31 set for long latency text, adds the
		// sleep-onset advice and sets state 2 last, overriding earlier states.
		if (hide >= 30) {
			adviceStr2 = "您入睡困难。建议睡前一小时洗个热水澡，放松心情，保持良好的睡眠环境。\n\n";
			state = 2;
		}

		String sleep = rp_time_sleep.getText().toString();

		// Score bands: 1–69 applies only when some diagnosis text exists, while 70–79 and 80–100
		// always apply. A score of 0 or above 100 leaves adviceStr1 unchanged.
		if (score > 0 && score <= 69 && !evaluatorStr.equals("")) {
			adviceStr1 = "您的总睡眠时间为" + sleep + "，睡眠得分为" + score
					+ "分。睡眠质量不佳，请明确原因，加以改善。";
		} else if (score >= 70 && score <= 79) {
			adviceStr1 = "您的总睡眠时间为" + sleep + "，睡眠得分为" + score
					+ "分。睡眠质量尚可，请继续保持良好的睡眠习惯，保证更好的睡眠质量。";
		} else if (score >= 80 && score <= 100) {
			adviceStr1 = "您的总睡眠时间为" + sleep + "，睡眠得分为" + score
					+ "分。睡眠质量优良，有利于自己的身体健康、生活愉快，请继续保持。";
		}

		// The two texts differ only in the nocturia item. maxbreath, maxherat and minherat still
		// hold their defaults of 20, 60 and 50 when no valid points were received.
		if (liveBedNum.equals("0")) {

			doctorEvaluator
					.setText("1、呼吸事件：最快呼吸：" + maxbreath + "；呼吸暂停低通气指数AHI："
							+ lowBreathForAdvice + " 。" + "\n2、心率事件：最快心率："
							+ maxherat + "；最慢心率：" + minherat + "；心率变异指数："
							+ xinlvChange + " 。" + "\n3、血氧情况：睡眠中平均血氧饱和度："
							+ "- -" + "；最低血氧饱和度：" + "- -"
							+ " 。" + "\n4、夜尿情况：" + "无" + " 。");
		} else {
			doctorEvaluator.setText("1、呼吸事件：最快呼吸：" + maxbreath + "；呼吸暂停低通气指数AHI："
					+ lowBreathForAdvice + " 。" + "\n2、心率事件：最快心率："
					+ maxherat + "；最慢心率：" + minherat + "；心率变异指数：" + xinlvChange
					+ " 。" + "\n3、血氧情况：睡眠中平均血氧饱和度：" + "- -" + "；最低血氧饱和度："
					+ "- -" + " 。" + "\n4、夜尿情况：有 ，离床" + liveBedNum
					+ "次 。");

		}

		// huixitishi is '0' unless variability was stored, so a missing index gives the
		// steady-heart wording; 10 or more switches to the variability sentence.
		if (Double.parseDouble(huixitishi) < 10) {

			doctorAdvice.setText("1、睡眠效率" + shuiminaPer + "%，入睡后清醒" + wakeNum
					+ "次，R期潜伏时间" + qingxingNum + " 。" + "\n2、睡眠结构：N1、N2占睡眠时间"
					+ N1N2 + "，N3占睡眠时间" + N3Per + "，R期占睡眠时间" + RPer + " 。"
					+ "\n3、心血管健康：心率平稳。" + "\n4、OSAS：" + osasText);

		} else {
			doctorAdvice.setText("1、睡眠效率" + shuiminaPer + "%，入睡后清醒" + wakeNum
					+ "次，R期潜伏时间" + qingxingNum + " 。" + "\n2、睡眠结构：N1、N2占睡眠时间"
					+ N1N2 + "，N3占睡眠时间" + N3Per + "，R期占睡眠时间" + RPer + " 。"
					+ "\n3、心血管健康：您在睡眠过程中，心率变异指数为" + huixitishi + "，疑是心脑血管疾病 。"
					+ "\n4、OSAS：" + osasText);

		}

		doctor_jianyi.setText("请结合临床。");
		doctor_beizhu.setText("备注：此结果仅限于本次睡眠监测。");
		Log.i("defer", "" + doctorAdvice.getText().toString());

		// The axis lists are rebuilt on every call: 1441 x labels, one per minute from 0 to 1440,
		// and 106, 41 and 66 y labels for the three charts.
		axisX = new ArrayList<AxisValue>();
		// 每分钟一个时间刻度
		for (int i = 0; i <= MAX_MINUTE; i += 1) {
			axisX.add(new AxisValue(i).setLabel(Tools.parseMinuteToTime(i)));
		}

		axisY0 = new ArrayList<AxisValue>();
		for (int i = 0; i <= MAX_VALUE_0; i++) {
			axisY0.add(new AxisValue(i).setLabel(i + ""));
		}

		axisY1 = new ArrayList<AxisValue>();
		for (int i = 0; i <= MAX_VALUE_1; i++) {
			axisY1.add(new AxisValue(i).setLabel(i + ""));
		}

		axisY2 = new ArrayList<AxisValue>();
		for (int i = 0; i <= MAX_VALUE_2; i++) {
			axisY2.add(new AxisValue(i).setLabel(i + ""));
		}

		initChart();

	}

	/**
	 * 初始化三张图表
	 */
	private void initChart() {
		// 实例化心跳线条集合
		List<Line> lines0 = new ArrayList<Line>();
		List<Line> lines1 = new ArrayList<Line>();
		List<Line> lines2 = new ArrayList<Line>();
		List<Line> lines3 = new ArrayList<Line>();

		// 添加近24小时的心率/呼吸/体动数据
		lines0.addAll(heartbeatsLines);
		lines1.addAll(breatheLines);
		lines1.addAll(breathestopLines);
		lines2.addAll(bodyLines);
		// 透明的占位线
		Line line = new Line(breatheStopValues).setColor(0x00FFFFFF);
		line.setCubic(false);
		line.setFilled(false);
		line.setHasLabelsOnlyForSelected(true);
		line.setHasLines(false);
		line.setHasPoints(true);
		line.setShape(ValueShape.SQUARE);
		line.setStrokeWidth(LINE_WIDTH);
		line.setPointRadius(POINT_WIDTH);
		lines0.add(line);
		lines2.add(line);
		lines1.add(line);

		// 界线的虚线样式
		float maxDash = Util.fromDpToPx(5);
		float minDash = Util.fromDpToPx(10);
		DashPathEffect pathEffect = new DashPathEffect(new float[] { maxDash,
				minDash }, 1);

		List<PointValue> values2 = new ArrayList<PointValue>();
		// Each limit line is a flat series with a point every 240 minutes from 0 to 1440, so seven
		// points at the limit value. maxHeart 90 and minHeart 50 go on the heart chart, and
		// maxBreathe 20 and minBreathe 12 on the breath chart.
		for (int i = 0; i <= ADAYTIME; i += 60 * 4) {
			PointValue pointValue = new PointValue(i, this.maxHeart);
			values2.add(pointValue);
		}

		Line line2 = new Line(values2).setColor(getResources().getColor(
				R.color.chart_red));
		line2.setCubic(true);
		line2.setFilled(false);
		line2.setHasLabelsOnlyForSelected(true);
		line2.setHasLines(true);
		line2.setHasPoints(false);
		line2.setStrokeWidth(LINE_WIDTH);
		line2.setPointRadius(POINT_WIDTH);
		// The caption is attached only when the limit is positive.
		if (this.maxHeart > 0) {
			line2.setTag(new LineTag("睡眠心率高限", LineTag.Location.TOP));
		}
		lines0.add(line2);

		line2.setPathEffect(pathEffect);

		List<PointValue> values4 = new ArrayList<PointValue>();
		for (int i = 0; i <= ADAYTIME; i += 60 * 4) {
			PointValue pointValue = new PointValue(i, this.minHeart);
			values4.add(pointValue);
		}

		Line line4 = new Line(values4).setColor(getResources().getColor(
				R.color.chart_red));
		line4.setCubic(true);
		line4.setFilled(false);
		line4.setHasLabelsOnlyForSelected(true);
		line4.setHasLines(true);
		line4.setHasPoints(false);
		line4.setPathEffect(pathEffect);
		line4.setStrokeWidth(LINE_WIDTH);
		line4.setPointRadius(POINT_WIDTH);
		if (this.minHeart > 0) {
			line4.setTag(new LineTag("睡眠心率低限", LineTag.Location.BOTTOM));
		}
		lines0.add(line4);

		List<PointValue> values6 = new ArrayList<PointValue>();
		for (int i = 0; i <= ADAYTIME; i += 60 * 4) {
			PointValue pointValue = new PointValue(i, this.maxBreathe);
			values6.add(pointValue);
		}

		Line line6 = new Line(values6).setColor(getResources().getColor(
				R.color.chart_green));
		line6.setCubic(true);
		line6.setFilled(false);
		line6.setHasLabelsOnlyForSelected(true);
		line6.setHasLines(true);
		line6.setHasPoints(false);
		line6.setPathEffect(pathEffect);
		line6.setStrokeWidth(LINE_WIDTH);
		line6.setPointRadius(POINT_WIDTH);
		if (this.maxBreathe > 0) {
			line6.setTag(new LineTag("睡眠呼吸高限", LineTag.Location.TOP));
		}

		lines1.add(line6);

		List<PointValue> values8 = new ArrayList<PointValue>();
		for (int i = 0; i <= ADAYTIME; i += 60 * 4) {
			PointValue pointValue = new PointValue(i, this.minBreathe);
			values8.add(pointValue);
		}

		Line line8 = new Line(values8).setColor(getResources().getColor(
				R.color.chart_green));
		line8.setCubic(true);
		line8.setFilled(false);
		line8.setHasLabelsOnlyForSelected(true);
		line8.setHasLines(true);
		line8.setHasPoints(false);
		line8.setPathEffect(pathEffect);
		line8.setStrokeWidth(LINE_WIDTH);
		line8.setPointRadius(POINT_WIDTH);
		if (this.minBreathe > 0) {
			line8.setTag(new LineTag("睡眠呼吸低限", LineTag.Location.BOTTOM));
		}
		lines1.add(line8);

		// All three charts share the per-minute x axis and each gets its own y axis.
		LineChartData data0 = new LineChartData(lines0);
		data0.setAxisXBottom(new Axis(axisX).setHasLines(true)
				.setMaxLabelChars(4));
		data0.setAxisYLeft(new Axis(axisY0).setHasLines(true).setMaxLabelChars(
				3));

		LineChartData data1 = new LineChartData(lines1);
		data1.setAxisXBottom(new Axis(axisX).setHasLines(true)
				.setMaxLabelChars(4));
		data1.setAxisYLeft(new Axis(axisY1).setHasLines(true).setMaxLabelChars(
				3));

		LineChartData data2 = new LineChartData(lines2);
		data2.setAxisXBottom(new Axis(axisX).setHasLines(true)
				.setMaxLabelChars(4));
		data2.setAxisYLeft(new Axis(axisY2).setHasLines(true).setMaxLabelChars(
				3));

		lineChartView0.setLineChartData(data0);
		// 将浏览模式设为可操作的模式
		lineChartView0.setZoomEnabled(true);
		// 关闭自动计算可视区域
		lineChartView0.setViewportCalculationEnabled(false);
		// 设置最大图表数据可视界面
		Viewport v0 = new Viewport(0, MAX_VALUE_0, ADAYTIME + 80, 0);
		lineChartView0.setMaximumViewport(v0);

		lineChartView0.setCurrentViewport(v0);

		lineChartView0.setZoomEnabled(true);

		lineChartView1.setLineChartData(data1);
		lineChartView1.setViewportCalculationEnabled(false);
		// 设置最大图表数据可视界面
		Viewport v1 = new Viewport(0, MAX_VALUE_1, ADAYTIME + 80, 0);
		lineChartView1.setMaximumViewport(v1);
		lineChartView1.setCurrentViewport(v1);
		lineChartView1.setZoomEnabled(true);

		lineChartView2.setLineChartData(data2);
		lineChartView2.setViewportCalculationEnabled(false);
		// 设置最大图表数据可视界面
		Viewport v2 = new Viewport(0, MAX_VALUE_2, ADAYTIME + 80, 0);
		lineChartView2.setMaximumViewport(v2);
		lineChartView2.setCurrentViewport(v2);
		lineChartView2.setZoomEnabled(true);

	}

	/**
	 * 获取睡眠分期并绘制睡眠状态总览图
	 */
	class GetSleepPeriodTask1 extends AsyncHttpTask {

		public GetSleepPeriodTask1(Context context) {
			super(context);
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);

			// A null result shows a toast and leaves every view unchanged.
			if (result == null) {
				Toast.makeText(ReportDetailActivity.this, "连接失败，请检查网络",
						Toast.LENGTH_SHORT).show();
				return;
			}

			UserSleepRangeListVoBean object = (UserSleepRangeListVoBean) result;
			Log.i("error code", "" + object.getErrorCode());
			int errorCode = object.getErrorCode();
			// The access check runs on any code. Only success rebuilds the stage entities and
			// replaces the sleep-period chart, which is built from the same ranges and todayStr2.
			AccessCheckUtil.checkAccess(errorCode, ReportDetailActivity.this);

			if (errorCode == StatusCode.OBJECT_CORRECT) {
				setSleepRangeService(object);
				GraphicalView chartView = new SCFSleepPeriodLineChart(
						object.getSleepRanges(), todayStr2)
						.execute(ReportDetailActivity.this);
				layout_sleep_state_chart.removeAllViews();
				layout_sleep_state_chart.addView(chartView);
			}
		}

	}

	class GetSleepEvaluationTask extends AsyncHttpTask {

		public GetSleepEvaluationTask(Context context) {
			super(context);
		}

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);

			if (result == null) {
				Toast.makeText(ReportDetailActivity.this, "连接超时，请检查网络",
						Toast.LENGTH_SHORT).show();
				return;
			}

			// The cast expects the request behind this task to return a SleepEvaluateVoBean; the
			// fields are filled only on the success code, and no refreshView follows.
			SleepEvaluateVoBean object = (SleepEvaluateVoBean) result;
			if (object.getErrorCode() == StatusCode.OBJECT_CORRECT) {

				setSleepEvaluationService(object);
			}
		}
	}

	class GetPhyAnalysisTask extends AsyncHttpTask {

		public GetPhyAnalysisTask(Context context) {
			super(context);
		}

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);

			if (result == null) {
				Toast.makeText(ReportDetailActivity.this, "连接失败，请检查网络",
						Toast.LENGTH_SHORT).show();
				return;
			}

			PhysiologyAnalysisVoBean object = (PhysiologyAnalysisVoBean) result;

			// condition is cleared on every non-null response, before the code is checked.
			condition = "";
			if (object.getErrorCode() == StatusCode.OBJECT_CORRECT) {

				setPhyAnalysisServiceNew(object);
			}
		}
	}

	/**
	 * 获取今日睡眠基本信息
	 */
	private class GetDailySleepInfoTask extends AsyncHttpTask {

		public GetDailySleepInfoTask(Context context) {
			super(context);
		}

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);

			if (result == null) {
				Toast.makeText(ReportDetailActivity.this, "连接失败，请检查网络",
						Toast.LENGTH_SHORT).show();
				return;
			}

			BasicSleepInfoVoBean object = (BasicSleepInfoVoBean) result;
			if (object.getErrorCode() == StatusCode.OBJECT_CORRECT) {

				setDailySleepInfoNew(object);
			}
		}
	}

	/**
	 * Same handling as GetSleepPeriodTask1 but without the period chart: only the stage entities
	 * are rebuilt.
	 */
	class GetSleepPeriodTask extends AsyncHttpTask {

		public GetSleepPeriodTask(Context context) {
			super(context);
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);

			if (result == null) {
				Toast.makeText(ReportDetailActivity.this, "连接失败，请检查网络",
						Toast.LENGTH_SHORT).show();
				return;
			}

			UserSleepRangeListVoBean object = (UserSleepRangeListVoBean) result;
			Log.i("error code", "" + object.getErrorCode());
			int errorCode = object.getErrorCode();
			AccessCheckUtil.checkAccess(errorCode, ReportDetailActivity.this);

			if (errorCode == StatusCode.OBJECT_CORRECT) {

				setSleepRangeService(object);
			}
		}

	}

	/**
	 * 
	 * 获取体动情况信息
	 */
	class GetBodyMotionTask extends AsyncHttpTask {

		public GetBodyMotionTask(Context context) {
			super(context);
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);

			if (result == null) {
				Toast.makeText(ReportDetailActivity.this, "连接失败，请检查网络",
						Toast.LENGTH_SHORT).show();
				return;
			}

			BodyMotionListVoBean object = (BodyMotionListVoBean) result;
			if (object.getErrorCode() == StatusCode.OBJECT_CORRECT) {

				setBodyMotionService(object);
			}
		}
	}

	/**
	 * 获取呼吸信息
	 */
	class GetRespRateTask extends AsyncHttpTask {

		public GetRespRateTask(Context context) {
			super(context);
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);

			if (result == null) {
				Toast.makeText(ReportDetailActivity.this, "连接失败，请检查网络",
						Toast.LENGTH_SHORT).show();
				return;
			}

			RespRateListVoBean object = (RespRateListVoBean) result;
			if (object.getErrorCode() == StatusCode.OBJECT_CORRECT) {

				setRespRateService(object);
			}
		}

	}

	/**
	 * 获取心率信息
	 */
	class GetHeartBeatTask extends AsyncHttpTask {

		public GetHeartBeatTask(Context context) {
			super(context);
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);

			if (result == null) {
				Toast.makeText(ReportDetailActivity.this, "连接失败，请检查网络",
						Toast.LENGTH_SHORT).show();
				return;
			}

			HeartBeatDetailListVoBean object = (HeartBeatDetailListVoBean) result;
			// On any other code the error is only logged and the heart series is left as it was.
			if (object.getErrorCode() == StatusCode.OBJECT_CORRECT) {

				setHeartBeatService(object);
			} else {
				Log.e("error", "" + object.getErrorCode());
			}
		}

	}

	/**
	 * 获取睡眠活动信息
	 */
	class GetSleepActivityTask extends AsyncHttpTask {

		public GetSleepActivityTask(Context context) {
			super(context);
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);

			if (result == null) {
				Toast.makeText(ReportDetailActivity.this, "连接失败，请检查网络",
						Toast.LENGTH_SHORT).show();
				return;
			}

			UserSleepActivityInfoVoBeanII object = (UserSleepActivityInfoVoBeanII) result;

			Log.i("error code", "" + object.getErrorCode());
			Log.i("sysout", "error coder==" + object.getErrorCode());
			int errorCode = object.getErrorCode();
			AccessCheckUtil.checkAccess(errorCode, ReportDetailActivity.this);
			// The '.0' pattern prints one decimal with no leading zero, so the fraction can be
			// appended straight after the whole hours.
			DecimalFormat df = new DecimalFormat(".0");

			if (errorCode == StatusCode.OBJECT_CORRECT) {

				stackBarView.removeAllViews();
				stateBarView = new SCFStateBarView(ReportDetailActivity.this,
						Tools.beforeNDayFull(todayStr2, 0),
						Tools.nextNDayFull(todayStr2, 1),
						object.getInBedTimeList(),
						object.getInBedStatusList(), object.getSleepTimeList());
				stackBarView.addView(stateBarView);
				// 起始时间
				rp_time_gobed.setText(object.getGoSleepTime());
				// 结束时间
				rp_time_leavebed.setText(object.getWakeUpTime());
				// 做梦时间
				if ("--".equals(object.getDreamTime())) {

					rp_dreamtime.setText("--");
				} else {
					// 小时
					int dreamHour = Tools.parseMinuteTime(object.getDreamTime()) / 60;
					// 分钟
					int dreamMinute = (Tools.parseMinuteTime(object
							.getDreamTime()) % 60);
					if (dreamMinute != 0) {
						if (dreamMinute <= 56) {
							rp_dreamtime.setText(dreamHour
									+ df.format(dreamMinute / 60.0F)
									+ "小时");
						} else {
							rp_dreamtime.setText(dreamHour + 1 + "小时");
						}
					} else {
						rp_dreamtime.setText(dreamHour + "小时");
					}
				}
				if ("--".equals(object.getSleepTime())) {
					rp_time_sleep.setText(object.getSleepTime());
					rp_sleeptotaltime.setText(object.getSleepTime());
				} else {
					String s1 = object.getSleepTime();

					int hourSleep = Tools.parseMinuteTime(s1) / 60;
					int minuteSleep = Tools.parseMinuteTime(s1) % 60;
					// The first label gets hours and minutes, so 425 minutes shows '7小时5分钟'. The
					// total label uses the decimal-hour form from the dream-time branch, here
					// '7.1小时'.
					rp_time_sleep.setText(hourSleep + "小时" + minuteSleep + "分钟");
					Log.i("defefe3", "" + object.getSleepTime());
					if (minuteSleep != 0) {
						if (minuteSleep <= 56) {
							rp_sleeptotaltime.setText(hourSleep
									+ df.format(minuteSleep / 60.0F)
									+ "小时");
						} else {
							rp_sleeptotaltime.setText(hourSleep + 1 + "小时");
						}
					} else {
						rp_sleeptotaltime.setText(hourSleep + "小时");
					}

				}
				// Unlike setSleepMoreColor, this handler does not update liveBedNum or call
				// refreshView.
				if (object.getGoSleepTime().equals("--")) {
					rp_leave_bed_time.setText("--");
				} else {
					rp_leave_bed_time.setText(object.getOutBedNum());// 离床次数
				}

			}
		}

	}

	/**
	 * Bottom popup with two buttons, one per share target. Each click captures the whole report
	 * content, writes it to a PNG in the public Downloads folder and passes the path to ShareSDK.
	 */
	class SharePopupWindow extends PopupWindow {
		private View view;
		private ImageButton wechat;
		private ImageButton movements;

		public SharePopupWindow() {
			init();
		}

		@SuppressLint("InflateParams")
		private void init() {
			view = LayoutInflater.from(ReportDetailActivity.this).inflate(
					R.layout.share_layout, null);
			setContentView(view);
			// Focusable, touchable outside and given a background drawable, so a touch outside the
			// popup or the back key dismisses it.
			setFocusable(true);
			setOutsideTouchable(true);
			setBackgroundDrawable(new BitmapDrawable());
			setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			wechat = (ImageButton) view.findViewById(R.id.wechat);
			movements = (ImageButton) view.findViewById(R.id.wechat_movements);
			wechat.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					ShareSDK.initSDK(ReportDetailActivity.this);

					Bitmap bmp = null;
					String shortPath;
					try {
						File f = Environment
								.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
						File file2;
						// The file name is the date extra plus a fixed suffix, so sharing the same
						// day again overwrites the earlier image.
						file2 = new File(f, date + "sleepcare.png");
						// 截图
						int w = scrollContent.getWidth();
						// The full measured size of the scroll content is used, not just the
						// visible part, so the image covers the whole report.
						int h = scrollContent.getHeight();
						bmp = convertViewToBitmap(scrollContent, w, h);
						// try-with-resources closes the stream on every path. An IOException ends
						// the click with a failure toast before any share starts.
						try (FileOutputStream fout = new FileOutputStream(file2)) {
							bmp.compress(Bitmap.CompressFormat.PNG, 100, fout);
							fout.flush();
						}

						shortPath = file2.getPath();
					} catch (IOException e) {
						e.printStackTrace();
						Toast.makeText(ReportDetailActivity.this, "分享失败",
								Toast.LENGTH_SHORT).show();
						return;
					}

					// The image is sent to the WeChat friends platform; dismiss runs right after
					// share is requested, before any callback arrives.
					Wechat.ShareParams sp = new Wechat.ShareParams();
					sp.setImagePath(shortPath);
					sp.setTitle("睡眠卫士" + date);
					sp.setText("睡眠卫士为您护航");
					sp.setShareType(WechatMoments.SHARE_IMAGE);
					Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
					weChat.setPlatformActionListener(new PlatformActionListener() {

						@Override
						public void onError(Platform arg0, int arg1,
								Throwable arg2) {
							Toast.makeText(ReportDetailActivity.this, "分享失败",
									Toast.LENGTH_SHORT).show();
						}

						@Override
						public void onComplete(Platform arg0, int arg1,
								HashMap<String, Object> arg2) {
							Toast.makeText(ReportDetailActivity.this, "分享成功",
									Toast.LENGTH_SHORT).show();
						}

						@Override
						public void onCancel(Platform arg0, int arg1) {
							Toast.makeText(ReportDetailActivity.this, "分享已取消",
									Toast.LENGTH_SHORT).show();
						}
					});
					weChat.share(sp);
					dismiss();
				}
			});
			movements.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					ShareSDK.initSDK(ReportDetailActivity.this);

					Bitmap bmp = null;
					String shortPath;
					try {
						File f = Environment
								.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
						File file2;
						file2 = new File(f, date + "sleepcare.png");
						// 截图
						int w = scrollContent.getWidth();
						int h = scrollContent.getHeight();
						bmp = convertViewToBitmap(scrollContent, w, h);
						try (FileOutputStream fout = new FileOutputStream(file2)) {
							// The moments copy is scaled to 40% before it is written, so a
							// 1080×6000 capture becomes 432×2400.
							Bitmap small = scaleBitmap(bmp, (float) 0.4);
							small.compress(Bitmap.CompressFormat.PNG, 100, fout);
							fout.flush();
						}

						shortPath = file2.getPath();
					} catch (IOException e) {
						e.printStackTrace();
						Toast.makeText(ReportDetailActivity.this, "分享失败",
								Toast.LENGTH_SHORT).show();
						return;
					}

					Wechat.ShareParams sp = new Wechat.ShareParams();
					sp.setImagePath(shortPath);
					sp.setTitle("睡眠卫士" + date);
					sp.setText("睡眠卫士为您护航");
					sp.setShareType(WechatMoments.SHARE_IMAGE);
					// Same parameters as the other button but sent to WechatMoments; its success
					// toast puts the platform name in front.
					Platform weChat = ShareSDK
							.getPlatform(WechatMoments.NAME);
					weChat.setPlatformActionListener(new PlatformActionListener() {

						@Override
						public void onError(Platform arg0, int arg1,
								Throwable arg2) {
							Toast.makeText(ReportDetailActivity.this, "分享失败",
									Toast.LENGTH_SHORT).show();
						}

						@Override
						public void onComplete(Platform arg0, int arg1,
								HashMap<String, Object> arg2) {
							Toast.makeText(ReportDetailActivity.this,
									arg0.getName() + "分享成功", Toast.LENGTH_SHORT)
									.show();
						}

						@Override
						public void onCancel(Platform arg0, int arg1) {
							Toast.makeText(ReportDetailActivity.this, "分享已取消",
									Toast.LENGTH_SHORT).show();
						}
					});
					weChat.share(sp);
					dismiss();
				}
			});
		}
	}

	/** view转bitmap */
	public Bitmap convertViewToBitmap(View view, int bitmapWidth,
			int bitmapHeight) {
		// Saves the view's cache flag, cache background color and alpha, forces values suited to
		// drawing, and restores all three after the draw.
		boolean willNotCache = view.willNotCacheDrawing();
		view.setWillNotCacheDrawing(false);
		int color = view.getDrawingCacheBackgroundColor();
		view.setDrawingCacheBackgroundColor(0);
		float alpha = view.getAlpha();
		view.setAlpha(1);
		Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// Painting white first makes transparent parts of the view white in the saved image.
		canvas.drawColor(Color.WHITE);
		view.draw(canvas);
		view.setAlpha(alpha);
		view.setWillNotCacheDrawing(willNotCache);
		view.setDrawingCacheBackgroundColor(color);
		return bitmap;
	}

	/**
	 * 按比例缩放图片
	 * 
	 * @param origin
	 *            原图
	 * @param ratio
	 *            比例
	 * @return 新的bitmap
	 */
	private static Bitmap scaleBitmap(Bitmap origin, float ratio) {
		int width = origin.getWidth();
		int height = origin.getHeight();
		Matrix matrix = new Matrix();
		// Scales both axes by ratio with filtering; createBitmap over the whole source with this
		// matrix returns a new bitmap of about width×ratio by height×ratio.
		matrix.postScale(ratio, ratio);
		Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix,
				true);
		return newBM;
	}

	class GetHealthReportTask extends AsyncHttpTask {

		public GetHealthReportTask(Context context) {
			super(context);
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);

			// Unlike the other tasks, a null result returns silently without a toast.
			if (result == null) {
				return;
			}

			HealthReportVoBean object = (HealthReportVoBean) result;
			Log.i("", "zzz" + object.getReportNumber());
			Log.i("", "zzz1" + object.getMonitoringTime());
			Log.i("", "zzz2" + object.getInBedTime());
			Log.i("", "zzz3" + object.getTotalRecordingTime());
			Log.i("", "zzz4" + object.getWakingTime());
			Log.i("", "zzz5" + object.getWakingTimes());
			Log.i("", "zzz6" + object.getrLatentTime());
			Log.i("", "zzz7" + object.getSleepEfficiency());

			// On success each header text is written only when non-empty; a null from any of these
			// getters would throw at isEmpty().
			if (object.getErrorCode() == StatusCode.OBJECT_CORRECT) {
				// 1报告编号
				if (!(object.getReportNumber().isEmpty())) {
					bianhao.setText(object.getReportNumber());
				}
				// 2监测日期
				if (!(object.getMonitoringTime().isEmpty())) {
					jianceriqi.setText(object.getMonitoringTime());
				}
				// 卧床时间
				if (!(object.getInBedTime().isEmpty())) {
					wochuangshijian.setText(object.getInBedTime());
				}
				// 数据总记录时间
				if (!(object.getTotalRecordingTime().isEmpty())) {
					totaltime.setText(object.getTotalRecordingTime());
				}
				// 入睡时间
				if (!(object.getWakingTime().isEmpty())) {
					rushuishijian.setText(object.getWakingTime());
				}
				// R期潜伏时间
				if (!(object.getrLatentTime().isEmpty())) {
					qianfushijian.setText(object.getrLatentTime());
					qingxingNum = object.getrLatentTime();

				} else {
					qingxingNum = "- -";
				}
				// 睡眠效率
				if (!(object.getSleepEfficiency().isEmpty())) {
					sleepxiaolv.setText(object.getSleepEfficiency() + "%");
					shuiminaPer = object.getSleepEfficiency();
				} else {
					shuiminaPer = "0";
				}
				// 清醒次数

				qingxingcishu.setText(object.getWakingTimes() + "");
				// wakeNum, qingxingNum and shuiminaPer are the values refreshView puts in the
				// first advice item. An empty efficiency is stored as '0' and an empty latency as
				// '- -'.
				wakeNum = object.getWakingTimes();
				// 在床平均呼吸暂停时长
				pingjun.setText(object.getAvgTime() + "");
				tx_per_huxi.setText(object.getAvgTime() + "");
				// 在床最长呼吸暂停时长
				maxtime.setText(object.getMaxTime() + "");
				tx_zuichang.setText(object.getMaxTime() + "");

				// Order matters: the series and bean setters fill the fields that refreshView
				// reads inside setSleepMoreColor, and refreshView runs once more afterwards to
				// rebuild text and charts from the same data.
				setHeartBeatService(object.getHeartBeatDetailListVoBean());
				setBodyMotionService(object.getBodyMotionListVoBean());
				setSleepRangeService(object.getUserSleepRangeListVoBean());
				setRespRateService(object.getRespRateListVoBean());
				setDailySleepInfoNew(object.getBasicSleepInfoVoBean());
				setPhyAnalysisServiceNew(object.getPhysiologyAnalysisVoBean());
				setSleepEvaluationService(object.getSleepEvaluateVoBean());
				setSleepMoreColor(object.getActivityInfoVoBeanII());

				refreshView();

			} else {
				Log.e("error", "" + object.getErrorCode());
			}
		}

	}
}
