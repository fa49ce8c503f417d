/*
 * Lists the integer codes carried in a result's errorCode, all of them negative. Most blocks of
 * one hundred belong to one operation, with the round value meaning success and the next one
 * failure, such as -1400 and -1401 for changing the password. The general codes count down from
 * -999 to -995. LoginTask and AccessCheckUtil compare results against these values and treat -998
 * and -997 as a lost session.
 */
package com.taldadex.sleepcare.util;

public class StatusCode {
	//登录成功
	public static final int LOGIN_SUCCESS = -1000;
	//密码错误
	public static final int WRONG_PASSWORD = -1001;
	//用户名不存在
	public static final int USER_NOT_EXISTS = -1002;
	//服务器内部错误
	public static final int SERVER_INTERNAL_ERROR = -999;
	//用户长时间未操作，session过期
	public static final int SERVER_SESSION_TIMEOUT = -998;
	//访问非法数据
	public static final int ACCESS_VIOLATION = -997;
	//对象存在，操作成功
	public static final int OBJECT_CORRECT = -996;
	//对象不存在
	public static final int OBJECT_NULL = -995;
	//删除闹钟成功
	public static final int DELETE_REMIND_SUCCESS = -1100;
	//删除闹钟失败
	public static final int DELETE_REMIND_FAILED = -1101;
	//闹钟不存在
	public static final int REMIND_NOT_EXISS = -1102;
	//找回密码成功
	public static final int FIND_PASSWORD_SUCCESS = -1200;
	//找回密码失败
	public static final int FIND_PASSWORD_FAILED = -1201;
	//用户名修改成功
	public static final int NAME_MODIFY_SUCCESS = -1300;
	//用户名修改失败
	public static final int NAME_MODIFY_FAILED = -1301;
	//密码修改成功
	public static final int CHANGE_PASSWORD_SUCCESS = -1400;
	//密码修改失败
	public static final int CHANGE_PASSWORD_FAILED = -1401;
	//添加反馈信息成功
	public static final int INSERT_FEEDBACK_SUCEESS = -1500;
	//添加反馈信息失败
	public static final int INSERT_FEEDBACK_FAILED = -1501;
	//评估数据不存在
	public static final int EVALUATION_DATA_NULL = -1600;
	//睡眠数据不存在
	public static final int SLEEP_DATA_NULL = -1601;
	//更新闹钟成功
	public static final int ALARM_UPDATE_SUCCESS = -1700;

	//更新闹钟失败
	public static final int ALARM_UPDATE_FAILED = -1701;
}
