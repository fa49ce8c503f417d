/*
 * Starts a local server seeded with one login, one reminder and one record per action for a single
 * device and day, logs that user in, then runs every service once on the test thread. Services
 * that change data are held only to the error code in their reply, and two are only required to
 * return a bean. Every fetching service goes through check, which asserts the shared success code
 * and one field taken from the record written for its action. The server is stopped in finally, so
 * a failed assertion does not leave it running.
 */
package com.taldadex.sleepcare.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.taldadex.sleepcare.vo.BasicSleepInfoVoBean;
import com.taldadex.sleepcare.vo.BodyMotionListVoBean;
import com.taldadex.sleepcare.vo.HealthReportVoBean;
import com.taldadex.sleepcare.vo.HeartBeatDetailListVoBean;
import com.taldadex.sleepcare.vo.HistoryDataVoBean;
import com.taldadex.sleepcare.vo.NoBreathingAlarmVoBean;
import com.taldadex.sleepcare.vo.PhysiologyAnalysisVoBean;
import com.taldadex.sleepcare.vo.ReportAllBean;
import com.taldadex.sleepcare.vo.RespRateListVoBean;
import com.taldadex.sleepcare.vo.SimpleResultVoBean;
import com.taldadex.sleepcare.vo.SleepEvaluateVoBean;
import com.taldadex.sleepcare.vo.UpdateRemindBean;
import com.taldadex.sleepcare.vo.UserBreathStatusVoBean;
import com.taldadex.sleepcare.vo.UserSleepActivityInfoVoBeanII;
import com.taldadex.sleepcare.vo.UserSleepStatusDetailListVoBean;
import com.taldadex.sleepcare.vo.UserSleepStatusInfoVoBeanII;
import com.taldadex.testsupport.TestServer;

import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.SleepCareServer;

/** Each service ServerServicesTest leaves out, once, against a stand-in record for its action. */
@RunWith(RobolectricTestRunner.class)
public class ServiceRepliesTest {

	@Test
	public void everyServiceParsesItsActionsReply() throws Exception {
		// TestServer.start takes file name and content pairs: users.json ties a login and password
		// to the device ids it may read, reminders.json lists reminders per device id, and
		// records.json nests device id, then day, then action name, then the body whose fields the
		// matching bean is expected to carry.
		SleepCareServer server = TestServer.start(
				"users.json", "[{\"loginName\":\"anna\",\"password\":\"123456\",\"ids\":[\"1001\"]}]",
				"reminders.json", "{\"1001\":[{\"regId\":5,\"rea_flg\":0}]}",
				"records.json", """
				{"1001":{"2025-06-02":{
				 "getBodyMotionTime":{"details":[{"bodyMotionList":[3]}]},
				 "getCurrentSleepStatus":{"isInBed":1,"heartbeat":58},
				 "getLongSleepInfo":{"name":"Grandpa"},
				 "getHealthReport":{"reportNumber":"R-0602"},
				 "getHeartBeatTime":{"details":[{"heartBeatList":[59]}]},
				 "getHistoryData":{"heartBeatDetailListVoBean":{"details":[{"heartBeatList":[61]}]}},
				 "getLast20MinSleepStatusDetail":{"details":[{"heartbeat":"57"}]},
				 "getNoBreathingAlarmTime":{"alarm":2},
				 "getPhyAnalysis":{"doctor_recommend":"sleep on the side"},
				 "getHealthReport2":{"monitorInfo":{"totalSleepTime":"6.6h"}},
				 "getRespRateTime":{"noBreathingTimeList":["02:10"]},
				 "getSleepActivityInfo":{"sleepTime":"6.5"},
				 "getSleepEvaluation":{"SLEEP_SCORING":"82"},
				 "getSnoringTime":{},
				 "getBreathStatus":{"avgBreath":15},
				 "getPeriodBodyStatus":{"monitorInfo":{"totalSleepTime":"44h"}}}}}""");
		try {
			Application app = RuntimeEnvironment.getApplication();
			TestServer.login(app, "anna", "123456"); // getUserBasicInfo answers the session's user
			// The id and day must equal the keys used in records.json, or the fetching services
			// would find no record and the value checks would fail.
			String id = "1001", d = "2025-06-02";
			// Only the error code is compared for these writes; the expected codes differ from the
			// success code that check demands, so they are not routed through check.
			assertEquals(-1700, ((SimpleResultVoBean) new AlarmService(id, "0", app).execute()).getErrorCode());
			assertEquals(-1300, ((SimpleResultVoBean) new UsernameModifyService(id, "Opa", "1", app).execute()).getErrorCode());
			// The "5" passed here is the regId of the single reminder seeded for this device.
			assertEquals(-1700, ((UpdateRemindBean) new UpdateAlarmRemindService("5", app).execute()).getErrorCode());
			// these two beans carry no field the app reads
			assertNotNull(new GetUserBasicInfoService(app, id).execute());
			assertNotNull(new GetSnoringTimeService(id, d, app).execute());

			// check takes two lambdas because the beans share no common type; each cast throws
			// ClassCastException if a service returns a different bean. Here the record's first
			// detail holds bodyMotionList [3], so the value lambda walks details.get(0) and then
			// its list to reach 3.
			check(new GetBodyMotionService(id, d, app), b -> ((BodyMotionListVoBean) b).getErrorCode(),
					b -> ((BodyMotionListVoBean) b).getDetails().get(0).getBodyMotionList().get(0), 3);
			check(new GetCurrentSleepStatusService(app, id), b -> ((UserSleepStatusInfoVoBeanII) b).getErrorCode(),
					b -> ((UserSleepStatusInfoVoBeanII) b).getHeartbeat(), 58);
			check(new GetDailySleepInfoService(id, d, app), b -> ((BasicSleepInfoVoBean) b).getErrorCode(),
					b -> ((BasicSleepInfoVoBean) b).getName(), "Grandpa");
			check(new GetHealthReportService(id, d, app), b -> ((HealthReportVoBean) b).getErrorCode(),
					b -> ((HealthReportVoBean) b).getReportNumber(), "R-0602");
			check(new GetHeartBeatService(id, d, app), b -> ((HeartBeatDetailListVoBean) b).getErrorCode(),
					b -> ((HeartBeatDetailListVoBean) b).getDetails().get(0).getHeartBeatList().get(0), 59);
			// History data wraps a heart-beat list bean inside the reply, so the value is read one
			// bean deeper than in the plain heart-beat check: 61 rather than 59.
			check(new GetHistoryDataService(id, d, app), b -> ((HistoryDataVoBean) b).getErrorCode(),
					b -> ((HistoryDataVoBean) b).getHeartBeatDetailListVoBean().getDetails().get(0).getHeartBeatList().get(0), 61);
			// The record stores this heartbeat as the string "57", so the expected value is a
			// String, unlike the integer 58 of the current status.
			check(new GetLast20MinSleepStatusDetailService(app, id), b -> ((UserSleepStatusDetailListVoBean) b).getErrorCode(),
					b -> ((UserSleepStatusDetailListVoBean) b).getDetails().get(0).getHeartbeat(), "57");
			check(new GetNoBreathingAlarmTimeService(id, d, app), b -> ((NoBreathingAlarmVoBean) b).getErrorCode(),
					b -> ((NoBreathingAlarmVoBean) b).getalarm(), 2);
			check(new GetPhyAnalysisService(id, d, app), b -> ((PhysiologyAnalysisVoBean) b).getErrorCode(),
					b -> ((PhysiologyAnalysisVoBean) b).getDoctor_recommend(), "sleep on the side");
			// GetReportServer and GetWeekServer both yield ReportAllBean; their different expected
			// totals, 6.6h and 44h, tie each one to a different record.
			check(new GetReportServer(app, id, d), b -> ((ReportAllBean) b).getErrorCode(),
					b -> ((ReportAllBean) b).getMonitorInfo().getTotalSleepTime(), "6.6h");
			check(new GetRespRateService(id, d, app), b -> ((RespRateListVoBean) b).getErrorCode(),
					b -> ((RespRateListVoBean) b).getNoBreathingTimeList().get(0), "02:10");
			check(new GetSleepActivityInfoService(app, id, d), b -> ((UserSleepActivityInfoVoBeanII) b).getErrorCode(),
					b -> ((UserSleepActivityInfoVoBeanII) b).getSleepTime(), "6.5");
			check(new GetSleepEvaluationService(id, d, app), b -> ((SleepEvaluateVoBean) b).getErrorCode(),
					b -> ((SleepEvaluateVoBean) b).getSLEEP_SCORING(), "82");
			check(new GetUserBreathSts(id, d, app), b -> ((UserBreathStatusVoBean) b).getErrorCode(),
					b -> ((UserBreathStatusVoBean) b).getAvgBreath(), 15);
			check(new GetWeekServer(app, id, d), b -> ((ReportAllBean) b).getErrorCode(),
					b -> ((ReportAllBean) b).getMonitorInfo().getTotalSleepTime(), "44h");
		} finally {
			// Runs whether or not an assertion failed.
			server.stop();
		}
	}

	/** The service's bean carries the stand-in's success code (-996) and the record's value. */
	private static void check(IService service, Function<Object, Integer> code, Function<Object, Object> value, Object expected) {
		// execute runs synchronously here and hands back the parsed bean as an Object.
		Object bean = service.execute();
		// The simple class name becomes the assertion message, so a failure names the service that
		// broke.
		String name = service.getClass().getSimpleName();
		// Boxing -996 makes both arguments Integer, so the Object overload compares them with
		// equals.
		assertEquals(name, Integer.valueOf(-996), code.apply(bean));
		// Compared with equals, so the expected value must box to the getter's own type: 3 is an
		// Integer and matches an int getter, but would not match a long or a double.
		assertEquals(name, expected, value.apply(bean));
	}
}
