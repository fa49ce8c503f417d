package com.taldadex.sleepcare.vo;

/**
 * 主页面对象VoBean
 * 
 */
public class MainPageVoBean {
	/**
	 * The identity fields start null, while the reading fields below start as "--".
	 */
	private String userId;
	private String userName;
	private String sex;
    private String age;
    private String weight;

    //上一次记录的在床状态
    private boolean inBed = false;
    /**
     * The readings are Strings so "--" can stand in until real values arrive. Code that parses
     * them as numbers must handle "--".
     */
    private String heartbeat = "--";
    private String breath = "--";
    private String quilty = "--";
    private String noBreathNum = "--";
    private String lowBreathNum = "--";
    private String apneaTime = "--";

	// 记录报警次数
	private int alarm = 0;

	/**
	 * @return the userId
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * @param userId
	 *            the userId to set
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * @return the userName
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * @param userName
	 *            the userName to set
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * @return the sex
	 */
	public String getSex() {
		return sex;
	}

	/**
	 * @param sex
	 *            the sex to set
	 */
	public void setSex(String sex) {
		this.sex = sex;
	}

	/**
	 * @return the age
	 */
	public String getAge() {
		return age;
	}

	/**
	 * @param age
	 *            the age to set
	 */
	public void setAge(String age) {
		this.age = age;
	}

	/**
	 * @return the weight
	 */
	public String getWeight() {
		return weight;
	}

	/**
	 * @param weight
	 *            the weight to set
	 */
	public void setWeight(String weight) {
		this.weight = weight;
	}

	/**
	 * @return the inBed
	 */
	public boolean isInBed() {
		// False until set, so a bean that was never updated reports the user as not in bed.
		return inBed;
	}

	/**
	 * @param inBed
	 *            the inBed to set
	 */
	public void setInBed(boolean inBed) {
		this.inBed = inBed;
	}

	/**
	 * @return the heartbeat
	 */
	public String getHeartbeat() {
		return heartbeat;
	}

	/**
	 * @param heartbeat
	 *            the heartbeat to set
	 */
	public void setHeartbeat(String heartbeat) {
		this.heartbeat = heartbeat;
	}

	/**
	 * @return the breath
	 */
	public String getBreath() {
		return breath;
	}

	/**
	 * @param breath
	 *            the breath to set
	 */
	public void setBreath(String breath) {
		this.breath = breath;
	}

	/**
	 * @return the apneaTime
	 */
	public String getApneaTime() {
		return apneaTime;
	}

	/**
	 * @param apneaTime
	 *            the apneaTime to set
	 */
	public void setApneaTime(String apneaTime) {
		this.apneaTime = apneaTime;
	}

	/**
	 * @return the quilty
	 */
	public String getQuilty() {
		// The accessors carry the same spelling as the field, and callers must match it exactly.
		return quilty;
	}

	/**
	 * @param quilty
	 *            the quilty to set
	 */
	public void setQuilty(String quilty) {
		this.quilty = quilty;
	}

	/**
	 * @return the alarm
	 */
	public int getAlarm() {
		// Defaults to 0, so an unset bean reports no alarms.
		return alarm;
	}

	/**
	 * @param alarm
	 *            the alarm to set
	 */
	public void setAlarm(int alarm) {
		this.alarm = alarm;
	}

	/**
	 * Reads "--" until set, not a number. Numeric parsing must expect that text.
	 */
	public String getNoBreathNum() {
		return noBreathNum;
	}

	public void setNoBreathNum(String noBreathNum){
		this.noBreathNum = noBreathNum;
	}

	/**
	 * Reads "--" until set, not a number. Numeric parsing must expect that text.
	 */
	public String getLowBreathNum() {
		return lowBreathNum;
	}

	public void setLowBreathNum(String lowBreathNum){
		this.lowBreathNum = lowBreathNum;
	}

}
