package com.taldadex.sleepcare.vo;

/**
 * 打鼾时间列表；应用只取回它，不读取其中的字段
 */
public class SnoringTimeListVoBean {
}
