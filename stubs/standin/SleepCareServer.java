/*
 * Stand-in, not product code: a small working replacement of the app's server, which cannot be
 * had. It answers every *.action the services in sleepcare/service call, on
 * 127.0.0.1:5080/SleepCareIIServer/ (form-encoded POST, or query string), and version.txt on
 * 127.0.0.1:80/. Every reply is computed from a data folder of JSON files read at start and from
 * the request; changes (passwords, names, deleted or read reminders) live in memory only.
 *   users.json      [{"loginName","password","name","phone","ids":["1001"],"nickname","age","sex","weight","alarm"}]
 *   reminders.json  {"1001": [{"regId","title","content","date","rea_flg"}]}     (per monitored id)
 *   records.json    {"1001": {"2024-05-01": {"getHealthReport2": {...}, ...}}}  (per id, date, action;
 *                   each object has the Gson shape of the bean that action's service parses)
 *   version.txt     first line served as /version.txt
 * Codes are StatusCode's; getupdateRemind (marks a reminder read) answers -1700/-1701 like alarm.
 * Start: mvn -q -B compile exec:java -Dexec.mainClass=standin.SleepCareServer -Dexec.args="DATA_DIR [apiPort [webPort]]"
 * (stubs/standin/data is a small sample: user demo / 123456, monitored id 1001, June 1-3 2025).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

public class SleepCareServer {

	public static final String CONTEXT = "/SleepCareIIServer/";

	// com.taldadex.sleepcare.util.StatusCode
	static final int LOGIN_SUCCESS = -1000, WRONG_PASSWORD = -1001, USER_NOT_EXISTS = -1002,
			SESSION_TIMEOUT = -998, ACCESS_VIOLATION = -997, OBJECT_CORRECT = -996,
			DELETE_REMIND_SUCCESS = -1100, DELETE_REMIND_FAILED = -1101, REMIND_NOT_EXISTS = -1102,
			FIND_PASSWORD_SUCCESS = -1200, FIND_PASSWORD_FAILED = -1201,
			NAME_MODIFY_SUCCESS = -1300, NAME_MODIFY_FAILED = -1301,
			CHANGE_PASSWORD_SUCCESS = -1400, CHANGE_PASSWORD_FAILED = -1401,
			SLEEP_DATA_NULL = -1601, ALARM_UPDATE_SUCCESS = -1700, ALARM_UPDATE_FAILED = -1701;

	/** Actions answering one id's stored record for the "date" sent, or the latest one without a date. */
	static final Set<String> RECORD_ACTIONS = new HashSet<String>(Arrays.asList("getBodyMotionTime",
			"getLongSleepInfo", "getHealthReport", "getHealthReport2", "getHeartBeatTime", "getHistoryData",
			"getNoBreathingAlarmTime", "getPhyAnalysis", "getRespRateTime", "getSleepActivityInfo",
			"getSleepEvaluation", "getSleepRange", "getSnoringTime", "getBreathStatus", "getPeriodBodyStatus",
			"getCurrentSleepStatus", "getLast20MinSleepStatusDetail"));

	private final File dataDir;
	private final List<JsonObject> users = new ArrayList<JsonObject>();
	/** id -> reminders */
	private final Map<String, JsonArray> reminders = new HashMap<String, JsonArray>();
	/** id -> date (yyyy-MM-dd, sorted) -> action -> reply object */
	private final Map<String, TreeMap<String, JsonObject>> records = new HashMap<String, TreeMap<String, JsonObject>>();
	/** session id -> login name */
	private final Map<String, String> sessions = new HashMap<String, String>();
	private final List<HttpServer> servers = new ArrayList<HttpServer>();

	public SleepCareServer(File dataDir) throws IOException {
		this.dataDir = dataDir;
		JsonElement u = read("users.json");
		if (u != null) {
			for (JsonElement e : u.getAsJsonArray()) {
				users.add(e.getAsJsonObject());
			}
		}
		JsonElement r = read("reminders.json");
		if (r != null) {
			for (Map.Entry<String, JsonElement> e : r.getAsJsonObject().entrySet()) {
				reminders.put(e.getKey(), e.getValue().getAsJsonArray());
			}
		}
		JsonElement rec = read("records.json");
		if (rec != null) {
			for (Map.Entry<String, JsonElement> id : rec.getAsJsonObject().entrySet()) {
				TreeMap<String, JsonObject> days = new TreeMap<String, JsonObject>();
				for (Map.Entry<String, JsonElement> day : id.getValue().getAsJsonObject().entrySet()) {
					days.put(normalizeDate(day.getKey()), day.getValue().getAsJsonObject());
				}
				records.put(id.getKey(), days);
			}
		}
	}

	public static void main(String[] args) throws IOException {
		if (args.length < 1) {
			System.err.println("usage: SleepCareServer DATA_DIR [apiPort [webPort]]");
			System.exit(2);
		}
		SleepCareServer server = new SleepCareServer(new File(args[0]));
		int api = args.length > 1 ? Integer.parseInt(args[1]) : 5080;
		int web = args.length > 2 ? Integer.parseInt(args[2]) : 80;
		server.start(api, web);
		System.out.println("sleep-care server stand-in on http://127.0.0.1:" + api + CONTEXT
				+ " and http://127.0.0.1:" + web + "/version.txt, data " + args[0]);
	}

	/** Listens on 127.0.0.1 at both ports, serving on background threads. */
	public SleepCareServer start(int apiPort, int webPort) throws IOException {
		HttpServer api = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), apiPort), 0);
		api.createContext(CONTEXT, this::handleAction);
		HttpServer web = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), webPort), 0);
		web.createContext("/", this::handleVersion);
		servers.add(api);
		servers.add(web);
		api.start();
		web.start();
		return this;
	}

	public void stop() {
		for (HttpServer s : servers) {
			s.stop(0);
		}
		servers.clear();
	}

	private void handleVersion(HttpExchange ex) throws IOException {
		File f = new File(dataDir, "version.txt");
		if (!ex.getRequestURI().getPath().equals("/version.txt") || !f.isFile()) {
			send(ex, 404, "text/plain", "not found");
			return;
		}
		send(ex, 200, "text/plain; charset=UTF-8", Files.readAllLines(f.toPath(), StandardCharsets.UTF_8).get(0).trim() + "\n");
	}

	private void handleAction(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		String action = path.substring(CONTEXT.length());
		Map<String, List<String>> params = new HashMap<String, List<String>>();
		parseForm(ex.getRequestURI().getRawQuery(), params);
		parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
		JsonObject reply;
		synchronized (this) {
			reply = action.endsWith(".action") ? answer(action.substring(0, action.length() - 7), params, ex) : null;
		}
		if (reply == null) {
			send(ex, 404, "text/plain", "no such action: " + action);
		} else {
			send(ex, 200, "application/json; charset=UTF-8", new GsonBuilder().serializeNulls().create().toJson(reply));
		}
	}

	/** The reply to one action, or null for an action this server does not know. */
	private JsonObject answer(String action, Map<String, List<String>> p, HttpExchange ex) {
		switch (action) {
		case "login":
			return login(first(p, "name"), first(p, "password"), ex);
		case "getAllUserAllocate":
		case "getUserBasicInfo":
		case "getAllUserInfoII":
			return sessionAction(action, p, ex);
		case "changePassword": {
			JsonObject user = userByLogin(first(p, "user_id"));
			if (user == null) {
				return code(USER_NOT_EXISTS);
			}
			if (!str(user, "password").equals(first(p, "old_password"))) {
				return code(WRONG_PASSWORD);
			}
			String newPassword = first(p, "new_password");
			// the app's own rule (Tools.isPassWordLegal): six ASCII letters or digits
			if (newPassword == null || !newPassword.matches("^[a-zA-Z0-9]{6}$")) {
				return code(CHANGE_PASSWORD_FAILED);
			}
			user.addProperty("password", newPassword);
			return code(CHANGE_PASSWORD_SUCCESS);
		}
		case "userNameModify": {
			JsonObject user = userById(first(p, "user_id"));
			String name = first(p, "new_name");
			if (user == null || name == null || name.isEmpty()) {
				return code(NAME_MODIFY_FAILED);
			}
			user.addProperty("nickname", name);
			return code(NAME_MODIFY_SUCCESS);
		}
		case "findPassword": {
			JsonObject user = userByLogin(first(p, "loginName"));
			if (user == null || !str(user, "phone").equals(first(p, "phoneNum"))
					|| !str(user, "name").equals(first(p, "userName"))) {
				return code(FIND_PASSWORD_FAILED);
			}
			JsonObject r = code(FIND_PASSWORD_SUCCESS);
			r.addProperty("password", str(user, "password"));
			return r;
		}
		case "alarm": {
			JsonObject user = userById(first(p, "user_id"));
			String alarm = first(p, "alarm");
			if (user == null || !("0".equals(alarm) || "1".equals(alarm))) {
				return code(ALARM_UPDATE_FAILED);
			}
			user.addProperty("alarm", alarm);
			return code(ALARM_UPDATE_SUCCESS);
		}
		case "getSleepRemind": {
			JsonObject r = code(OBJECT_CORRECT);
			JsonArray list = reminders.get(first(p, "userId"));
			r.add("remainList", list == null ? new JsonArray() : list.deepCopy());
			return r;
		}
		case "deleteSleepRemind":
			return deleteReminders(p);
		case "getupdateRemind": {
			JsonObject reminder = reminderByRegId(first(p, "reg_id"));
			if (reminder == null) {
				return code(ALARM_UPDATE_FAILED);
			}
			reminder.addProperty("rea_flg", 1);
			return code(ALARM_UPDATE_SUCCESS);
		}
		case "getMonthActiveDays":
			return monthActiveDays(first(p, "userId"), first(p, "date"));
		case "getDailyReportInPage":
			return dailyReportsInPage(first(p, "userId"), first(p, "start"), first(p, "size"));
		default:
			return RECORD_ACTIONS.contains(action) ? record(action, p) : null;
		}
	}

	private JsonObject login(String name, String password, HttpExchange ex) {
		JsonObject user = userByLogin(name);
		if (user == null) {
			return code(USER_NOT_EXISTS);
		}
		if (!str(user, "password").equals(password)) {
			return code(WRONG_PASSWORD);
		}
		String session = UUID.randomUUID().toString().replace("-", "").toUpperCase();
		sessions.put(session, str(user, "loginName"));
		ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + session + "; Path=" + CONTEXT.substring(0, CONTEXT.length() - 1));
		JsonObject r = code(LOGIN_SUCCESS);
		List<String> ids = ids(user);
		r.addProperty("mtrId", ids.isEmpty() ? null : ids.get(0));
		for (String f : new String[] { "age", "nickname", "sex", "weight" }) {
			r.add(f, user.get(f));
		}
		return r;
	}

	/** Actions answering for the session's user: -998 without a session, -997 for ids not theirs. */
	private JsonObject sessionAction(String action, Map<String, List<String>> p, HttpExchange ex) {
		JsonObject user = userByLogin(sessions.get(sessionId(ex)));
		if (user == null) {
			return code(SESSION_TIMEOUT);
		}
		List<String> own = ids(user);
		JsonObject r = code(OBJECT_CORRECT);
		if (action.equals("getAllUserAllocate")) {
			JsonArray ids = new JsonArray();
			for (String id : own) {
				ids.add(id);
			}
			r.add("ids", ids);
			return r;
		}
		String wanted = action.equals("getUserBasicInfo") ? first(p, "mtrl_ctl_id") : first(p, "ids");
		List<String> ids = new ArrayList<String>();
		for (String id : (wanted == null ? "" : wanted).split(",")) {
			if (!own.contains(id.trim())) {
				return code(ACCESS_VIOLATION);
			}
			ids.add(id.trim());
		}
		JsonArray list = new JsonArray();
		for (String id : ids) {
			JsonObject person = new JsonObject();
			person.addProperty("userId", id);
			person.add("userName", user.get("nickname"));
			person.add("sex", user.get("sex"));
			person.add("age", user.get("age"));
			person.add("weight", user.get("weight"));
			JsonObject now = latest(id, "getCurrentSleepStatus");
			if (now != null) {
				person.addProperty("inBed", now.has("isInBed") && now.get("isInBed").getAsInt() == 1);
				person.addProperty("heartbeat", str(now, "heartbeat"));
				person.addProperty("breath", str(now, "breath"));
			}
			list.add(person);
		}
		if (action.equals("getUserBasicInfo")) {
			JsonObject person = list.get(0).getAsJsonObject();
			person.addProperty("errorCode", OBJECT_CORRECT);
			return person;
		}
		r.add("allUserInfoList", list);
		return r;
	}

	/** deleteSleepRemind?deleteCount=N&regId=..: deletes all of them, or none if one is unknown. */
	private JsonObject deleteReminders(Map<String, List<String>> p) {
		List<String> regIds = p.containsKey("regId") ? p.get("regId") : new ArrayList<String>();
		if (!String.valueOf(regIds.size()).equals(first(p, "deleteCount"))) {
			return code(DELETE_REMIND_FAILED);
		}
		for (String regId : regIds) {
			if (reminderByRegId(regId) == null) {
				return code(REMIND_NOT_EXISTS);
			}
		}
		for (String regId : regIds) {
			JsonObject reminder = reminderByRegId(regId);
			for (JsonArray list : reminders.values()) {
				list.remove(reminder);
			}
		}
		return code(DELETE_REMIND_SUCCESS);
	}

	/** The days of date's month with records; alarm days hold an "alarm" above 0, each with its count in adviceDaysList. */
	private JsonObject monthActiveDays(String id, String date) {
		JsonObject r = code(OBJECT_CORRECT);
		JsonArray active = new JsonArray(), alarm = new JsonArray(), advice = new JsonArray();
		String month = normalizeDate(date);
		month = month.length() >= 7 ? month.substring(0, 7) : month;
		TreeMap<String, JsonObject> days = records.get(id);
		if (days != null) {
			for (Map.Entry<String, JsonObject> day : days.entrySet()) {
				if (!day.getKey().startsWith(month + "-")) {
					continue;
				}
				int d = Integer.parseInt(day.getKey().substring(8));
				active.add(d);
				if (has(day.getValue(), "alarm")) {
					alarm.add(d);
					// CalendarActivity reads adviceDaysList beside alarmDaysList: that day's alarm count
					JsonObject nb = day.getValue().getAsJsonObject("getNoBreathingAlarmTime");
					advice.add(nb != null && nb.has("alarm") ? nb.get("alarm").getAsInt() : 1);
				}
			}
		}
		r.add("activeDaysList", active);
		r.add("adviceDaysList", advice);
		r.add("alarmDaysList", alarm);
		return r;
	}

	/** Report days newest first, from start, at most size; each with its report's total sleep time or "--". */
	private JsonObject dailyReportsInPage(String id, String start, String size) {
		JsonObject r = code(OBJECT_CORRECT);
		JsonArray reportDays = new JsonArray(), sleeps = new JsonArray();
		List<String> dates = new ArrayList<String>();
		if (records.containsKey(id)) {
			dates.addAll(records.get(id).descendingKeySet());
		}
		int from = parseInt(start), count = parseInt(size);
		for (int i = Math.max(from, 0); i < dates.size() && i < from + count; i++) {
			reportDays.add(dates.get(i));
			JsonObject report = records.get(id).get(dates.get(i)).getAsJsonObject("getHealthReport2");
			JsonObject monitor = report == null ? null : report.getAsJsonObject("monitorInfo");
			String sleep = monitor == null ? "" : str(monitor, "totalSleepTime");
			sleeps.add(sleep.isEmpty() ? "--" : sleep);
		}
		r.add("reportDays", reportDays);
		r.add("sleeps", sleeps);
		return r;
	}

	/** The id's stored reply for the date sent (the latest one when no date is sent), or -1601. */
	private JsonObject record(String action, Map<String, List<String>> p) {
		String id = first(p, "materialId") != null ? first(p, "materialId") : first(p, "userId");
		String date = first(p, "date");
		JsonObject found;
		if (date == null) {
			found = latest(id, action);
		} else {
			TreeMap<String, JsonObject> days = records.get(id);
			JsonObject day = days == null ? null : days.get(normalizeDate(date));
			found = day == null ? null : day.getAsJsonObject(action);
		}
		if (found == null) {
			return code(SLEEP_DATA_NULL);
		}
		JsonObject r = found.deepCopy();
		if (!r.has("errorCode")) {
			r.addProperty("errorCode", OBJECT_CORRECT);
		}
		return r;
	}

	private JsonObject latest(String id, String action) {
		TreeMap<String, JsonObject> days = records.get(id);
		if (days != null) {
			for (JsonObject day : days.descendingMap().values()) {
				if (day.has(action)) {
					return day.getAsJsonObject(action);
				}
			}
		}
		return null;
	}

	/** Whether a non-empty, non-zero, non-false value named field is anywhere in e. */
	private static boolean has(JsonElement e, String field) {
		if (e.isJsonArray()) {
			for (JsonElement c : e.getAsJsonArray()) {
				if (has(c, field)) {
					return true;
				}
			}
		} else if (e.isJsonObject()) {
			for (Map.Entry<String, JsonElement> c : e.getAsJsonObject().entrySet()) {
				JsonElement v = c.getValue();
				if (c.getKey().equals(field) && v.isJsonPrimitive()) {
					String s = v.getAsString().trim();
					if (!(s.isEmpty() || s.equals("0") || s.equals("false") || s.equals("--"))) {
						return true;
					}
				} else if (has(v, field)) {
					return true;
				}
			}
		}
		return false;
	}

	/** Login names are matched ignoring case: the app saves and sends them upper-cased. */
	private JsonObject userByLogin(String loginName) {
		for (JsonObject u : users) {
			if (loginName != null && str(u, "loginName").equalsIgnoreCase(loginName.trim())) {
				return u;
			}
		}
		return null;
	}

	private JsonObject userById(String id) {
		for (JsonObject u : users) {
			if (ids(u).contains(id)) {
				return u;
			}
		}
		return null;
	}

	private static List<String> ids(JsonObject user) {
		List<String> ids = new ArrayList<String>();
		if (user.has("ids")) {
			for (JsonElement id : user.getAsJsonArray("ids")) {
				ids.add(id.getAsString());
			}
		}
		return ids;
	}

	private JsonObject reminderByRegId(String regId) {
		for (JsonArray list : reminders.values()) {
			for (JsonElement e : list) {
				if (str(e.getAsJsonObject(), "regId").equals(regId)) {
					return e.getAsJsonObject();
				}
			}
		}
		return null;
	}

	private static String sessionId(HttpExchange ex) {
		List<String> cookies = ex.getRequestHeaders().get("Cookie");
		if (cookies != null) {
			for (String header : cookies) {
				for (String c : header.split(";")) {
					String[] kv = c.trim().split("=", 2);
					if (kv.length == 2 && kv[0].equals("JSESSIONID")) {
						return kv[1];
					}
				}
			}
		}
		return null;
	}

	/** "2024-5-1" and "2024-05-01" both give "2024-05-01"; anything else stays as sent. */
	static String normalizeDate(String date) {
		if (date == null) {
			return "";
		}
		String[] f = date.trim().split("[- ]");
		try {
			return LocalDate.of(Integer.parseInt(f[0]), Integer.parseInt(f[1]), Integer.parseInt(f[2])).toString();
		} catch (RuntimeException e) {
			return date.trim();
		}
	}

	private static JsonObject code(int errorCode) {
		JsonObject r = new JsonObject();
		r.addProperty("errorCode", errorCode);
		return r;
	}

	private static String str(JsonObject o, String field) {
		JsonElement e = o.get(field);
		return e == null || e.isJsonNull() ? "" : e.getAsString();
	}

	private static String first(Map<String, List<String>> p, String name) {
		List<String> v = p.get(name);
		return v == null || v.isEmpty() ? null : v.get(0);
	}

	private static int parseInt(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}

	private JsonElement read(String name) throws IOException {
		File f = new File(dataDir, name);
		return f.isFile() ? JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)) : null;
	}

	private static void parseForm(String form, Map<String, List<String>> into) throws IOException {
		if (form == null || form.isEmpty()) {
			return;
		}
		for (String pair : form.split("&")) {
			if (pair.isEmpty()) {
				continue;
			}
			String[] kv = pair.split("=", 2);
			String key = URLDecoder.decode(kv[0], "UTF-8");
			if (!into.containsKey(key)) {
				into.put(key, new ArrayList<String>());
			}
			into.get(key).add(kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
		}
	}

	private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, bytes.length);
		OutputStream out = ex.getResponseBody();
		out.write(bytes);
		out.close();
	}
}
