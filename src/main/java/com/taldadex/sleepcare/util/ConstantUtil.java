/*
 * Holds integer constants for the bed state (off 0, in 1) and for which fragment view is showing,
 * numbered 0 to 4.
 */
package com.taldadex.sleepcare.util;

public class ConstantUtil {
	//用于表示离床状态
	public static final int OFFBEDSTATE = 0;
	//用于表示上床状态
	public static final int INBEDSTATE = 1;

    /**
     * 用于表示窗体fragment的状态
     * 分别是功能窗体、睡眠活动窗体、睡眠调查窗体、睡眠日志窗体和心跳呼吸窗体
     */
    public static final int FUNCTION_VIEW = 0;
    public static final int SLEEPACTIVITY_VIEW = 1;
    public static final int SLEEPSURVEY_VIEW = 2;
    public static final int SLEEPLOG_VIEW = 3;
    public static final int HEARTBREATH_VIEW = 4;

}
