/*
 * Static helpers for the sleep app's times and dates. They turn "HH:mm" strings into minutes or
 * hours and shift "yyyy-MM-dd" dates by days or months. They also format and parse dates with
 * shared formatters and check strings against simple patterns. Each date-shift method follows the
 * same steps: split the text on "-" and build a Date at local midnight. A lenient Calendar then
 * moves a day or month field past its range and rolls it over. The methods differ only in the
 * output format, which may be padded, unpadded, or month/day in Chinese.
 */
package com.taldadex.sleepcare.util;

import android.annotation.SuppressLint;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

public class Tools {

	public static final String H_M_SFORMATE = "HH:mm:ss";
	public static final String Y_M_DFORMATE = "yyyy-MM-dd";
	public static final String Y_M_DFORMATE_DOT = "yyyy.MM.dd";

	/**
	 * Shared by formateDate, formateDateDot, parseDate and parseDateDot; the patterns use the
	 * default locale and time zone.
	 */
	public static SimpleDateFormat nmsFormat = new SimpleDateFormat(H_M_SFORMATE);
	public static SimpleDateFormat ymdFormat = new SimpleDateFormat(Y_M_DFORMATE);
	public static SimpleDateFormat ymdFormatDot = new SimpleDateFormat(Y_M_DFORMATE_DOT);

	/**
	 * Splits on ':' and keeps only hours and minutes, so "07:30" and "07:30:15" both give 450.
	 * Text with no colon throws ArrayIndexOutOfBoundsException.
	 */
	@SuppressLint("SimpleDateFormat")
	public static int parseMinuteTime(String time){
		int hour=Integer.parseInt(time.split(":")[0]);
		int minute=Integer.parseInt(time.split(":")[1]);
		return hour*60+minute;
	}

	/**
	 * Uses the same split as parseMinuteTime but returns fractional hours: "07:30" gives 7 + 30/60
	 * = 7.5.
	 */
	@SuppressLint("SimpleDateFormat")
	public static double parseHourTime(String time){
		int hour=Integer.parseInt(time.split(":")[0]);
		int minute=Integer.parseInt(time.split(":")[1]);
		return (1.0)*hour+(1.0*minute/60);
	}

	/**
	 * The deprecated Date constructor takes year-1900 and month-1. Adding n to DATE relies on
	 * lenient Calendar rollover: "2020-01-31" with n=1 makes day 32, which becomes Feb 1 and
	 * returns "2月1日" without zero padding.
	 */
	public static String nextNDay(String time, int n) {
		int curYear=Integer.parseInt(time.split("-")[0])-1900;
		int curMonth=Integer.parseInt(time.split("-")[1])-1;
		int curDay=Integer.parseInt(time.split("-")[2]);
		Date date=new Date(curYear, curMonth, curDay);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.set(Calendar.DATE, (calendar.get(Calendar.DATE) + n));
		return (calendar.get(Calendar.MONTH) + 1)+"月"+calendar.get(Calendar.DATE)+"日";
	}

	/**
	 * Same shift, returned as unpadded year-month-day: "2020-12-31" with n=1 gives "2021-1-1".
	 */
	public static String nextNDayFull(String time, int n) {
		int curYear=Integer.parseInt(time.split("-")[0])-1900;
		int curMonth=Integer.parseInt(time.split("-")[1])-1;
		int curDay=Integer.parseInt(time.split("-")[2]);
		Date date=new Date(curYear, curMonth, curDay);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.set(Calendar.DATE, (calendar.get(Calendar.DATE) + n));
		return calendar.get(Calendar.YEAR)+"-"+(calendar.get(Calendar.MONTH) + 1)+"-"+calendar.get(Calendar.DATE);
	}

	/**
	 * Formats through ymdFormat, so the result is padded: "2020-12-31" with n=1 gives
	 * "2021-01-01".
	 */
	public static String nextNDayFull2(String time, int n) {
		int curYear=Integer.parseInt(time.split("-")[0])-1900;
		int curMonth=Integer.parseInt(time.split("-")[1])-1;
		int curDay=Integer.parseInt(time.split("-")[2]);
		Date date=new Date(curYear, curMonth, curDay);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.set(Calendar.DATE, (calendar.get(Calendar.DATE) + n));
		return formateDate(calendar.getTime());
	}

	/**
	 * Subtracts n days, and day 0 or below rolls back into the previous month: "2020-03-01" with
	 * n=1 gives "2月29日".
	 */
	public static String beforeNDay(String time, int n) {
		int curYear=Integer.parseInt(time.split("-")[0])-1900;
		int curMonth=Integer.parseInt(time.split("-")[1])-1;
		int curDay=Integer.parseInt(time.split("-")[2]);
		Date date=new Date(curYear, curMonth, curDay);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.set(Calendar.DATE, (calendar.get(Calendar.DATE) - n));
		return (calendar.get(Calendar.MONTH) + 1)+"月"+calendar.get(Calendar.DATE)+"日";
	}

	/**
	 * The Date was built from year, month and day only, so the time part comes out as midnight:
	 * "2020-03-01" with n=1 gives "2020-02-29 00:00:00".
	 */
	@SuppressLint("SimpleDateFormat")
	public static String beforeNDay2(String time, int n) {
		int curYear=Integer.parseInt(time.split("-")[0])-1900;
		int curMonth=Integer.parseInt(time.split("-")[1])-1;
		int curDay=Integer.parseInt(time.split("-")[2]);
		Date date=new Date(curYear, curMonth, curDay);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.set(Calendar.DATE, (calendar.get(Calendar.DATE) - n));
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return simpleDateFormat.format(calendar.getTime());
	}

	/**
	 * Sets the day to 1 and keeps the year and month: "2020-03-15" gives "2020-03-01".
	 */
	@SuppressLint("SimpleDateFormat")
	public static String firstDayOfMonth(String time, int n) {
		int curYear=Integer.parseInt(time.split("-")[0])-1900;
		int curMonth=Integer.parseInt(time.split("-")[1])-1;
		int curDay=Integer.parseInt(time.split("-")[2]);
		Date date=new Date(curYear, curMonth, curDay);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);

		calendar.set(Calendar.DATE,1);
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		return simpleDateFormat.format(calendar.getTime());
	}

	/**
	 * Moving the month before January borrows from the year. A day past the end of the target
	 * month spills forward: "2020-03-31" with n=1 becomes Feb 31, which gives "2020-03-02".
	 */
	@SuppressLint("SimpleDateFormat")
	public static String beforeNMonth(String time, int n) {
		int curYear=Integer.parseInt(time.split("-")[0])-1900;
		int curMonth=Integer.parseInt(time.split("-")[1])-1;
		int curDay=Integer.parseInt(time.split("-")[2]);
		Date date=new Date(curYear, curMonth, curDay);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);

		calendar.set(Calendar.MONTH,(calendar.get(Calendar.MONTH)-n));
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		return simpleDateFormat.format(calendar.getTime());
	}

	/**
	 * Forward version of beforeNMonth: "2020-11-15" with n=2 gives "2021-01-15".
	 */
	@SuppressLint("SimpleDateFormat")
	public static String nextNMonth(String time, int n) {
		int curYear=Integer.parseInt(time.split("-")[0])-1900;
		int curMonth=Integer.parseInt(time.split("-")[1])-1;
		int curDay=Integer.parseInt(time.split("-")[2]);
		Date date=new Date(curYear, curMonth, curDay);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);

		calendar.set(Calendar.MONTH,(calendar.get(Calendar.MONTH)+n));
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		return simpleDateFormat.format(calendar.getTime());
	}


	/**
	 * Counts weeks from one: n=0 gives "1周".
	 */
	public static String beforeNDayWeek(int n) {
		return (n+1)+"周";
	}
	/**
	 * Unpadded like nextNDayFull: "2020-03-01" with n=1 gives "2020-2-29".
	 */
	public static String beforeNDayFull(String time, int n) {
		int curYear=Integer.parseInt(time.split("-")[0])-1900;
		int curMonth=Integer.parseInt(time.split("-")[1])-1;
		int curDay=Integer.parseInt(time.split("-")[2]);
		Date date=new Date(curYear, curMonth, curDay);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.set(Calendar.DATE, (calendar.get(Calendar.DATE) - n));
		return calendar.get(Calendar.YEAR)+"-"+(calendar.get(Calendar.MONTH) + 1)+"-"+calendar.get(Calendar.DATE);
	}
	/**
	 * Unlike the string versions, this keeps the input's time of day and returns a new Date from
	 * the Calendar.
	 */
	public static Date beforeDate(Date date){
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.set(Calendar.DATE, (calendar.get(Calendar.DATE) - 1));
		return calendar.getTime();
	}

	public static Date nextDate(Date date){
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.set(Calendar.DATE, (calendar.get(Calendar.DATE) + 1));
		return calendar.getTime();
	}

	/**
	 * Both set calls are applied before the Calendar recomputes, so the day is already 1 when the
	 * month changes. March 31 therefore gives February 1 and does not overflow. The time of day is
	 * kept.
	 */
	public static Date beforemonthDate(Date date){
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);

		calendar.set(Calendar.MONTH,(calendar.get(Calendar.MONTH)-1));
		calendar.set(Calendar.DAY_OF_MONTH,1);
		return calendar.getTime();
	}

	/**
	 * Forward version of beforemonthDate: December 15 gives January 1 of the next year.
	 */
	public static Date nextmonthDate(Date date){
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);

		calendar.set(Calendar.MONTH,(calendar.get(Calendar.MONTH)+1));
		calendar.set(Calendar.DAY_OF_MONTH,1);
		return calendar.getTime();
	}

	public static String formateDate(Date date) {
		return ymdFormat.format(date);
	}

	public static String formateDateDot(Date date) {
		return ymdFormatDot.format(date);
	}

	/**
	 * Returns null instead of throwing, so callers must check for null. SimpleDateFormat is
	 * lenient by default, so "2020-13-01" parses as January 1, 2021.
	 */
	public static java.util.Date parseDate(String strDate){
		try {
			return ymdFormat.parse(strDate);
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Dot-separated version of parseDate, with the same null result on failure.
	 */
	public static java.util.Date parseDateDot(String strDate){
		try {
			return ymdFormatDot.parse(strDate);
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}
	}

	public static final int PAUSE_TIME_MINUTE=5;

	/**
	 * Matches exactly six ASCII letters or digits: "abc123" passes, while "abc12" and "abc12!"
	 * fail. The pattern is compiled on every call.
	 */
	public static boolean isPassWordLegal(String pwdStr){
		final String pwdEx = "^[a-zA-Z0-9]{6}$";
		return Pattern.compile(pwdEx).matcher(pwdStr).matches();
	}

	/**
	 * Needs at least one digit and nothing else, so "", "-5" and "12.5" all return false.
	 */
	public static boolean isDigit(String price) {
		final String pwdEx = "^\\d+$";
		return Pattern.compile(pwdEx).matcher(price).matches();
	}

	/**
	 * Formats the current instant in the device's default time zone, using a new formatter on each
	 * call.
	 */
	public static String currentDatetime(){
		SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return simpleDateFormat.format(new Date());
	}

	/**
	 * Here min counts minutes from 12:00, matching the noon-based chart axis, so 720 is added back
	 * before taking hours mod 24. For example, 0 gives "12:00" and 780 gives 1500, which is
	 * "01:00".
	 */
	public static String parseMinuteToTime(int min) {
		DecimalFormat df = new DecimalFormat("00");
		min+=60*12;
		return df.format((min/60)%24)+":"+df.format(min%60);
	}
}
