/*
 * Calls the app's data services against a local SleepCareServer fed from JSON files written to a
 * temporary directory. The server starts once for the class on ports 5080 and 80, and tests that
 * stop it start it again, so each test leaves it running. Calls that carry no user rely on the
 * session opened by a login in the same test, and the negative numbers asserted are the error
 * codes the services put in their beans.
 */
package com.taldadex.sleepcare.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.taldadex.sleepcare.util.ConfigUtil;
import com.taldadex.sleepcare.vo.AllUserInfoListVoBeanII;
import com.taldadex.sleepcare.vo.AllocateIdsVoBean;
import com.taldadex.sleepcare.vo.DailyReportInPageVoBean;
import com.taldadex.sleepcare.vo.FindPasswordVoBean;
import com.taldadex.sleepcare.vo.MonthActiveDaysVoBean;
import com.taldadex.sleepcare.vo.SimpleResultVoBean;
import com.taldadex.sleepcare.vo.UserSleepRangeListVoBean;
import com.taldadex.sleepcare.vo.UserSleepRemindListVoBean;
import com.taldadex.sleepcare.vo.UserSleepRemindVoBean;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.SleepCareServer;

/** The data-side services against the server stand-in, on the ports res/xml/config.xml points at. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerServicesTest {

	/**
	 * Temp directory the server reads, kept so that restarts reuse the same files.
	 */
	private static File data;
	private static SleepCareServer server;
	private Application app;

	@BeforeClass
	public static void startServer() throws IOException {
		data = Files.createTempDirectory("sleepcare-data").toFile();
		// Two users, each owning one monitor id; only the first has profile fields such as
		// nickname, which a successful login returns.
		write("users.json", """
				[{"loginName":"anna","password":"123456","name":"Anna","phone":"555","ids":["1001"],
				  "nickname":"Grandpa","age":"70","sex":"M","weight":"60"},
				 {"loginName":"bob","password":"111111","name":"Bob","phone":"777","ids":["2001"]}]""");
		// Two reminders under the first user's monitor id, identified by regId; the delete test
		// removes the first.
		write("reminders.json", """
				{"1001":[{"regId":11,"title":"apnea","rea_flg":0},{"regId":12,"title":"out of bed","rea_flg":1}]}""");
		// Keyed by monitor id, then date, then action name, each value being that action's answer
		// for that day. There are four days: the first, in the month before the others, has only
		// an empty range answer; the second has a report and doctor advice; the third has a
		// report, two alarms and one range; the fourth has only a zero alarm count.
		write("records.json", """
				{"1001":{
				 "2025-05-31":{"getSleepRange":{}},
				 "2025-06-01":{"getHealthReport2":{"monitorInfo":{"totalSleepTime":"7.1h"}},
				               "getPhyAnalysis":{"doctor_recommend":"sleep on the side"}},
				 "2025-06-02":{"getHealthReport2":{"monitorInfo":{"totalSleepTime":"6.6h"}},
				               "getNoBreathingAlarmTime":{"alarm":2},
				               "getSleepRange":{"sleepRanges":[{"startTime":"22:40","endTime":"23:50","sleepStatus":2}]}},
				 "2025-06-03":{"getNoBreathingAlarmTime":{"alarm":0}}}}""");
		// The same ports the app's config points the services at.
		server = new SleepCareServer(data).start(5080, 80);
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@Before
	public void loadConfig() {
		app = RuntimeEnvironment.getApplication();
		// Loaded before each test so the services find the server addresses from the config.
		ConfigUtil.loadConfig(app);
	}

	@Test
	public void loginAnswersSuccessWrongPasswordAndUnknownUser() {
		// the app saves the name upper-cased and logs in again with it
		SimpleResultVoBean ok = login("ANNA", "123456");
		// A successful login carries the monitor id and nickname; a wrong password and an unknown
		// name each give their own code.
		assertEquals(-1000, ok.getErrorCode());
		assertEquals("1001", ok.getMtrId());
		assertEquals("Grandpa", ok.getNickname());
		assertEquals(-1001, login("anna", "654321").getErrorCode());
		assertEquals(-1002, login("nobody", "123456").getErrorCode());
	}

	@Test
	public void sessionCallsAnswerForTheLoggedInUserOnly() throws IOException {
		// Opens the session the next calls use; they send no user name or password.
		login("anna", "123456");
		AllocateIdsVoBean allocate = (AllocateIdsVoBean) new GetAllUserAllocateService(app).execute();
		// -996 accompanies returned data here and in the other list answers, unlike login's code.
		assertEquals(-996, allocate.getErrorCode());
		assertEquals(Arrays.asList("1001"), Arrays.asList(allocate.getIds()));
		AllUserInfoListVoBeanII info = (AllUserInfoListVoBeanII) new GetAllUserInfoService(app, "1001").execute();
		assertEquals("Grandpa", info.getAllUserInfoList().get(0).getUserName());
		// A monitor id the session user doesn't own answers -997 instead of that id's data.
		assertEquals(-997, ((AllUserInfoListVoBeanII) new GetAllUserInfoService(app, "2001").execute()).getErrorCode());

		// a restarted server knows no session: the cookie the app keeps opens nothing
		server.stop();
		server = new SleepCareServer(data).start(5080, 80);
		// -998 once the server no longer knows the session.
		assertEquals(-998, ((AllocateIdsVoBean) new GetAllUserAllocateService(app).execute()).getErrorCode());
	}

	@Test
	public void anUnreachableServerGivesNullAfterOneTry() throws Exception {
		server.stop();
		try {
			// The call runs on a daemon thread under a 20 s limit, so a hanging or retrying
			// request fails the test instead of stalling the run.
			FutureTask<Object> info = new FutureTask<Object>(() -> new GetAllUserInfoService(app, "1001").execute());
			Thread asking = new Thread(info);
			asking.setDaemon(true);
			asking.start();
			assertNull(info.get(20, TimeUnit.SECONDS));
			// Another kind of service answers null the same way, so callers must treat null as a
			// failure.
			assertNull(new DeleteRemindService(app, 12).execute());
		} finally {
			// Restarted in finally, so later tests find the server even after a failed assertion.
			server = new SleepCareServer(data).start(5080, 80);
		}
	}

	@Test
	public void perDateServiceAnswersTheStoredRecordOrNoData() {
		// the calendar sends dates without zero padding
		UserSleepRangeListVoBean day = (UserSleepRangeListVoBean) new GetSleepRangeService(app, "1001", "2025-6-2").execute();
		// -996 comes with the day's ranges.
		assertEquals(-996, day.getErrorCode());
		assertEquals("22:40", day.getSleepRanges().get(0).getStartTime());
		// A stored day without a range answer gives -1601.
		assertEquals(-1601, ((UserSleepRangeListVoBean) new GetSleepRangeService(app, "1001", "2025-06-03").execute()).getErrorCode());
	}

	@Test
	public void monthActiveDaysMarkAlarmDaysWithTheirCountsOfThatMonthOnly() {
		// Any day of a month selects the whole month: the three days with records in it are
		// active, and the record from the month before is left out.
		MonthActiveDaysVoBean month = (MonthActiveDaysVoBean) new GetMonthActivityDaysService(app, "1001", "2025-6-1").execute();
		assertEquals(Arrays.asList(1, 2, 3), month.getActiveDaysList());
		// Only the day with a nonzero alarm count is an alarm day; a stored count of 0 doesn't
		// count.
		assertEquals(Arrays.asList(2), month.getAlarmDaysList());
		assertEquals(Arrays.asList(2), month.getAdviceDaysList());
	}

	@Test
	public void dailyReportsArePagedNewestFirst() {
		// The last two arguments are an offset and a count into the days, newest first. With the
		// four record days at indexes 0 to 3 from newest, offset 1 count 2 gives indexes 1 and 2;
		// offset 0 count 1 gives the newest day, whose missing report shows "--"; and offset 3
		// count 5 gives only the oldest day.
		DailyReportInPageVoBean page = (DailyReportInPageVoBean) new GetDailyReportInPageService(app, "1001", 1, 2).execute();
		assertEquals(-996, page.getErrorCode());
		assertEquals(Arrays.asList("2025-06-02", "2025-06-01"), page.getReportDays());
		assertEquals(Arrays.asList("6.6h", "7.1h"), page.getSleeps());
		// a day without a report shows "--"; the page ends with the records
		page = (DailyReportInPageVoBean) new GetDailyReportInPageService(app, "1001", 0, 1).execute();
		assertEquals(Arrays.asList("--"), page.getSleeps());
		assertEquals(1, ((DailyReportInPageVoBean) new GetDailyReportInPageService(app, "1001", 3, 5).execute()).getReportDays().size());
	}

	@Test
	public void deletedReminderIsGoneFromTheList() {
		// The first delete succeeds with -1100; the list then holds only the other reminder, and a
		// second delete of the same regId answers -1102.
		assertEquals(-1100, ((SimpleResultVoBean) new DeleteRemindService(app, 11).execute()).getErrorCode());
		UserSleepRemindListVoBean list = (UserSleepRemindListVoBean) new GetRemindListService(app, "1001").execute();
		List<Integer> left = new ArrayList<Integer>();
		for (UserSleepRemindVoBean r : list.getRemainList()) {
			left.add(r.getRegId());
		}
		assertEquals(Arrays.asList(12), left);
		assertEquals(-1102, ((SimpleResultVoBean) new DeleteRemindService(app, 11).execute()).getErrorCode());
	}

	@Test
	public void passwordIsFoundThenChangedAndTheNewOneLogsIn() {
		// A wrong phone gives -1201; with login name, phone and name all matching, the stored
		// password comes back.
		assertEquals(-1201, findPassword("bob", "000", "Bob").getErrorCode());
		assertEquals("111111", findPassword("bob", "777", "Bob").getPassword());

		// A wrong old password gives -1001, the three-character new one -1401, and success -1400;
		// afterwards login accepts only the new password. The name is upper-cased here, while
		// login is called with lower case.
		assertEquals(-1001, changePassword("BOB", "222222", "abc123"));
		assertEquals(-1401, changePassword("BOB", "111111", "abc"));
		assertEquals(-1400, changePassword("BOB", "111111", "abc123"));
		assertEquals(-1001, login("bob", "111111").getErrorCode());
		assertEquals(-1000, login("bob", "abc123").getErrorCode());
	}

	private SimpleResultVoBean login(String name, String password) {
		return (SimpleResultVoBean) new LoginService(name, password, app).execute();
	}

	private FindPasswordVoBean findPassword(String loginName, String phone, String name) {
		return (FindPasswordVoBean) new FindPasswordService(app, loginName, phone, name).execute();
	}

	private int changePassword(String user, String oldPassword, String newPassword) {
		return ((SimpleResultVoBean) new ChangePasswordService(user, oldPassword, newPassword, app).execute()).getErrorCode();
	}

	/**
	 * Writes UTF-8 JSON into the temp directory, so startServer must create data first.
	 */
	private static void write(String name, String json) throws IOException {
		Files.write(new File(data, name).toPath(), json.getBytes(StandardCharsets.UTF_8));
	}
}
