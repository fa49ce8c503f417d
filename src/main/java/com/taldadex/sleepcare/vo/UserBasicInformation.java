package com.taldadex.sleepcare.vo;

/**
 * 用户基本信息；应用只保存它（MyApplication.setLoginUserVoBean），不读取其中的字段
 */
public class UserBasicInformation {
}
