/*
 * One segment of a stacked bar with start, end and colour. total is static, so the last setTotal
 * call sets the full length for every segment at once.
 */
package com.taldadex.sleepcare.vo;

/**
 * 睡眠状态条中的一段：起止位置（分钟）和颜色。total 为整条的长度，所有段共用。
 */
public class StackBarEntity {
	private static float total;

	private float start;
	private float end;
	private int color;

	public StackBarEntity(float start, float end, int color) {
		this.start = start;
		this.end = end;
		this.color = color;
	}

	public static float getTotal() {
		return total;
	}

	public static void setTotal(float total) {
		StackBarEntity.total = total;
	}

	public float getStart() {
		return start;
	}

	public float getEnd() {
		return end;
	}

	public int getColor() {
		return color;
	}
}
