/*
 * A server holds reports for one device over three consecutive days. The latest day has both
 * report formats plus a sleep range. The day before has a REPORT2 variant with blank or "--"
 * values. The earliest day has a REPORT variant whose readings open with zeros. A @Before method
 * logs in before each test. open then builds a report screen with the date extra, waits until its
 * remark text appears, and idles the looper. The tests compare the filled views and the generated
 * evaluation and advice strings.
 */
package com.taldadex.sleepcareIII.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taldadex.testsupport.TestServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.SleepCareServer;

/** Both report screens fill from the day's record, evaluate it, and the share pop-up. */
@RunWith(RobolectricTestRunner.class)
public class ReportDetailTest {
	/**
	 * Read by ReportDetailActivityTwo through the getHealthReport2 key. Its extremes are given as
	 * fields rather than computed from the chart lists.
	 */
	private static final String REPORT2 = """
			{"userInfo":{"name":"Grandpa","sex":"M","age":"72","weight":"65"},
			 "monitorInfo":{"goBedTime":"22:30","inBedTime":"22:40","monitorDate":"2025-05-31","offBedCount":2,
			  "offBedTime":"8min","rHideTime":"15min","reportNum":"SC0531","sleepEfficiency":"88","sleepHideTime":"10分钟",
			  "totalRecordTime":"8h","totalSleepTime":"7.1h","wakingCount":3,"wakingTime":"25min"},
			 "breathEvent":{"blockAHI":"7","blockCount":"3"},
			 "breathInfo":{"avgBreathCount":"15","minBreathCount":"9","maxBreathCount":"17","breathVariationIndex":"0.5",
			  "noBreathingTimeList":["03:12"],"breathPictureDataList":[{"breathTimeList":["23:00","23:01","23:02"],"breathCountList":[15,17,9]}]},
			 "heartInfo":{"avgHeartCount":"62","heartVariationIndex":"12","maxHeartCount":"71","minHeartCount":"55",
			  "heartPictureDataList":[{"heartTimeList":["23:00","23:01","23:02"],"heartCountList":[60,71,55]}]},
			 "sleepStagesInfo":{"n12Percent":"48%","n1Time":"1h","n1Percent":"14%","n2Time":"2h","n2Percent":"34%",
			  "n3Time":"2h","n3Percent":"27%","rTime":"1h","rPercent":"19%","wakeupTime":"0.4h"},
			 "dementia":{"aDementia":"0","lDementia":"0"},
			 "sleepRanges":[{"startTime":"22:40","endTime":"23:50","sleepStatus":1}],
			 "bodyMotionPictureDataList":[{"bodyMotionTimeList":["23:00","23:01"],"bodyMotionCountList":[3,1]}]}""";
	/**
	 * Read by ReportDetailActivity through getHealthReport. Heart and breathing extremes here must
	 * come from the chart lists: heart 71/55 and breathing 18/13.
	 */
	private static final String REPORT = """
			{"reportNumber":"R0531","monitoringTime":"2025-05-31","inBedTime":"8h","totalRecordingTime":"9h",
			 "wakingTime":"20min","rLatentTime":"15min","sleepEfficiency":"88","wakingTimes":3,"avgTime":20,"maxTime":25,
			 "basicSleepInfoVoBean":{"name":"Grandpa","sex":"M","age":"72","weight":"65"},
			 "heartBeatDetailListVoBean":{"details":[{"timeList":["23:00","23:01","23:02"],"heartBeatList":[60,71,55]}]},
			 "bodyMotionListVoBean":{"details":[]},"userSleepRangeListVoBean":{"sleepRanges":[]},
			 "respRateListVoBean":{"alarm":2,"noBreathingTimeList":["03:12"],
			  "respRateVoBeanList":[{"timeList":["23:00","23:01","23:02"],"respRateList":[15,18,13]}]},
			 "physiologyAnalysisVoBean":{"heartP":"12","breathP":"3","ahi_values":"16"},
			 "sleepEvaluateVoBean":{"NR1_2_PERCENT":"48%","NR3_TIME_NEW":"2h","NR3_PERCENT":"27%","REM_TIME_NEW":"1h","REM_PERCENT":"19%"},
			 "activityInfoVoBeanII":{"errorCode":-996,"goSleepTime":"22:30","wakeUpTime":"06:30","outBedNum":"2","efftime":"7h"}}""";
	private static SleepCareServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		// May 30: the same night without a bedtime, a heart variability index or an AHI
		JsonObject quiet = JsonParser.parseString(REPORT2).getAsJsonObject();
		// With these three values blank, the evaluation shows AHI as -1 and a different
		// night-urination line, and the advice text ends right after the OSAS label.
		quiet.getAsJsonObject("monitorInfo").addProperty("goBedTime", "");
		quiet.getAsJsonObject("heartInfo").addProperty("heartVariationIndex", "--");
		quiet.getAsJsonObject("breathEvent").addProperty("blockAHI", "--");
		// May 29: the older report's night opens with no reading
		String late = REPORT.replace("[\"23:00\",\"23:01\",\"23:02\"]", "[\"22:59\",\"23:00\",\"23:01\",\"23:02\"]")
				.replace("[60,71,55]", "[0,60,71,55]").replace("[15,18,13]", "[0,15,18,13]");
		// The latest day's getSleepRange has sleepStatus 2, while REPORT2's own sleepRanges entry
		// has status 1.
		server = TestServer.start("users.json", "[{\"loginName\":\"demo\",\"password\":\"123456\",\"ids\":[\"1001\"]}]",
				"records.json", "{\"1001\":{\"2025-05-31\":{\"getHealthReport2\":" + REPORT2 + ",\"getHealthReport\":" + REPORT
						+ ",\"getSleepRange\":{\"sleepRanges\":[{\"startTime\":\"22:40\",\"endTime\":\"23:50\",\"sleepStatus\":2}]}},"
						+ "\"2025-05-30\":{\"getHealthReport2\":" + quiet + "},\"2025-05-29\":{\"getHealthReport\":" + late + "}}}");
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@Before
	public void logIn() {
		TestServer.login(RuntimeEnvironment.getApplication(), "demo", "123456");
	}

	@Test
	public void reportTwoShowsTheDayAndEvaluatesIt() {
		Activity a = open(ReportDetailActivityTwo.class, "2025-05-31");
		assertEquals("姓名:Grandpa", text(a, R.id.info_name));
		assertEquals("SC0531", text(a, R.id.bianhao));
		assertEquals("17bpm", text(a, R.id.rpt_maxB));
		// Built from maxBreathCount 17, blockAHI 7, heart 71/55, variation index 12 and
		// offBedCount 2.
		assertEquals("1、呼吸事件：最快呼吸：17；呼吸暂停低通气指数AHI：7 。\n2、心率事件：最快心率：71；最慢心率：55；心率变异指数：12 。\n"
				+ "3、血氧情况：睡眠中平均血氧饱和度：- -；最低血氧饱和度：- - 。\n4、夜尿情况：有 ，离床2次 。", text(a, R.id.doctor_evaluator));
		// Built from efficiency 88, wakingCount 3, rHideTime 15min, stage percentages 48/27/19 and
		// variation index 12. The OSAS wording follows AHI 7.
		assertEquals("1、睡眠效率88%，入睡后清醒3次，R期潜伏时间15min 。\n2、睡眠结构：N1、N2占睡眠时间48%，N3占睡眠时间27%，R期占睡眠时间19% 。\n"
				+ "3、心血管健康：您在睡眠过程中，心率变异指数为12，疑是心脑血管疾病 。\n4、OSAS：属于轻度睡眠呼吸暂停综合征 。", text(a, R.id.doctor_advice));
		// The sleep stage chart is added as a single child view.
		assertEquals(1, ((ViewGroup) a.findViewById(R.id.sleep_sts_chart)).getChildCount());

		// sharing: the pop-up offers WeChat, which answers that it cannot share, and closes
		a.findViewById(R.id.wechat_share_btn).performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		// Tapping WeChat in this environment yields a failure toast, and the pop-up is dismissed.
		popup.getContentView().findViewById(R.id.wechat).performClick();
		assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
		assertFalse(popup.isShowing());
	}

	@Test
	public void reportTwoWithoutBedtimeVariabilityOrAhi() {
		Activity a = open(ReportDetailActivityTwo.class, "2025-05-30");
		assertTrue(text(a, R.id.doctor_evaluator).contains("AHI：-1 。") && text(a, R.id.doctor_evaluator).endsWith("夜尿情况：无 。"));
		assertTrue(text(a, R.id.doctor_advice).endsWith("3、心血管健康：心率平稳。\n4、OSAS："));
	}

	@Test
	public void olderReportScreenShowsTheDateItIsGiven() {
		Activity a = open(ReportDetailActivity.class, "2025-05-31");
		assertEquals("R0531", text(a, R.id.bianhao));
		assertEquals("姓名:Grandpa", text(a, R.id.info_name));
		assertEquals("88%", text(a, R.id.sleepxiaolv));
		assertEquals("2次", text(a, R.id.rpt_BreathStop));
		assertEquals("15bpm", text(a, R.id.rpt_averB)); // 46 / 3 rounds to 15
		// The AHI of 16 comes from ahi_values and the variation index of 12 from heartP. The
		// fastest breathing of 18 is the list maximum.
		assertEquals("1、呼吸事件：最快呼吸：18；呼吸暂停低通气指数AHI：16 。\n2、心率事件：最快心率：71；最慢心率：55；心率变异指数：12 。\n"
				+ "3、血氧情况：睡眠中平均血氧饱和度：- -；最低血氧饱和度：- - 。\n4、夜尿情况：有 ，离床2次 。", text(a, R.id.doctor_evaluator));
		// AHI 16 selects a different OSAS wording than the 7 in REPORT2.
		assertTrue(text(a, R.id.doctor_advice).endsWith("心率变异指数为12，疑是心脑血管疾病 。\n4、OSAS：属于中度睡眠呼吸暂停综合征 。"));
		assertEquals(1, ((ViewGroup) a.findViewById(R.id.sleep_sts_chart)).getChildCount());
	}

	@Test
	public void olderReportExtremesStartAtTheFirstReading() {
		Activity a = open(ReportDetailActivity.class, "2025-05-29");
		// heart highest and lowest, breathing highest and lowest
		assertEquals("71 55 18 13", String.join(" ", text(a, R.id.rp_maxH), text(a, R.id.rp_minH), text(a, R.id.rp_maxB), text(a, R.id.rp_minB)));
	}

	private static Activity open(Class<? extends Activity> screen, String date) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("date", date);
		Activity a = Robolectric.buildActivity(screen, intent).setup().get();
		// The remark text is taken as the sign that the reply has been applied to the screen.
		TestServer.waitFor(() -> text(a, R.id.doctor_beizhu).startsWith("备注"));
		// Runs work still queued on the main looper, so views filled by later posts are settled
		// before reading.
		shadowOf(a.getMainLooper()).idle();
		return a;
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}
}
