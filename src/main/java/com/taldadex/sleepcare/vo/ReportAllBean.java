/*
 * Gathers the sections of one report in a single object: sleep ranges, body-motion picture data,
 * heart, dementia, breath, breath-event, sleep-stage, monitor and user info, plus an error code.
 * The two lists start empty. Every section bean is null until its setter is called, so code that
 * reads a section must handle null. Some section fields are public and can be assigned directly,
 * while monitorInfo, userInfo and errorCode are reachable only through their accessors.
 */
package com.taldadex.sleepcare.vo;

import java.util.ArrayList;

public class ReportAllBean {
    /**
     * Both lists start empty and their getters return the live lists, so adding through a getter
     * fills this report. A setter swaps in the caller's list reference.
     */
    private ArrayList<UserSleepRangeVoBean> sleepRanges = new ArrayList<>();
     private ArrayList<BodyMotionPictureDataBean> bodyMotionPictureDataList = new ArrayList<>();

    public ArrayList<BodyMotionPictureDataBean> getBodyMotionPictureDataList() {
        return bodyMotionPictureDataList;
    }

    public void setBodyMotionPictureDataList(ArrayList<BodyMotionPictureDataBean> bodyMotionPictureDataList) {
        this.bodyMotionPictureDataList = bodyMotionPictureDataList;
    }

    public ArrayList<UserSleepRangeVoBean> getSleepRanges() {
        return sleepRanges;
    }

    public void setSleepRanges(ArrayList<UserSleepRangeVoBean> sleepRanges) {
        this.sleepRanges = sleepRanges;
    }
    /**
     * This field and the other public section fields can be read or assigned without the
     * accessors. Both routes touch the same field.
     */
    public ReportHeartInfoBean heartInfo;
    public ReportDementiaBean dementia;

    public ReportHeartInfoBean getHeartInfo() {
        return heartInfo;
    }

    public void setHeartInfo(ReportHeartInfoBean heartInfo) {
        this.heartInfo = heartInfo;
    }

    public ReportDementiaBean getDementia() {
        return dementia;
    }

    public void setDementia(ReportDementiaBean dementia) {
        this.dementia = dementia;
    }

    public ReportBreathInfoBean getBreathInfo() {
        return breathInfo;
    }

    public void setBreathInfo(ReportBreathInfoBean breathInfo) {
        this.breathInfo = breathInfo;
    }

    public ReportMonitorInfoBean getMonitorInfo() {
        return monitorInfo;
    }

    public ReportBreathEventBean getBreathEvent() {
        return breathEvent;
    }

    public void setBreathEvent(ReportBreathEventBean breathEvent) {
        this.breathEvent = breathEvent;
    }

    public ReportSleepStagesInfoBean getSleepStagesInfo() {
        return sleepStagesInfo;
    }

    public void setSleepStagesInfo(ReportSleepStagesInfoBean sleepStagesInfo) {
        this.sleepStagesInfo = sleepStagesInfo;
    }

    public ReportBreathInfoBean breathInfo;

    public void setMonitorInfo(ReportMonitorInfoBean monitorInfo) {
        this.monitorInfo = monitorInfo;
    }

    /**
     * Private, unlike the section fields around it, so getMonitorInfo and setMonitorInfo are the
     * only way in.
     */
    private ReportMonitorInfoBean monitorInfo;
    public ReportBreathEventBean breathEvent;
    public ReportSleepStagesInfoBean sleepStagesInfo;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Defaults to 0 when setErrorCode is never called.
     */
    private int errorCode;// 错误码

    public ReportUserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(ReportUserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    private ReportUserInfoBean userInfo;// 用户信息


}
