/*
 * One method, execute, returning an Object result that callers must cast.
 */
package com.taldadex.sleepcare.service;

/**
 * 处理跟服务器有关交互的所以操作类
 * 
 *
 */
public interface IService {
	
	public abstract Object execute();
}
