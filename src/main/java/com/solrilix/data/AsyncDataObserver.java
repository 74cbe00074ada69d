/*
 * Caches one value that a subclass fetches and hands it to DataCallback listeners. Callers go
 * through tryRequest, which uses status to choose one path: start a fetch through fetchData, join
 * a fetch already running, or return the cached data at once. The subclass ends a fetch with
 * setDataAndNotify, which stores data and status and then calls every observer. tryRequest,
 * registerObserver, unregisterObserver and notifyAllObservers all lock on the instance.
 */
package com.solrilix.data;

import com.solrilix.base.log.AppLog;

import java.util.ArrayList;

public abstract class AsyncDataObserver {
	public enum STATUS
	{
		INIT,//初始化
		GETTING,//正在获取数据
		FINISH//数据已经获取完毕
	}
	protected STATUS status = STATUS.INIT;
	protected Object data = null;
	private ArrayList<DataCallback> observers;
	private ArrayList<DataCallback> pendingObservers;
	private boolean notifying;
	public AsyncDataObserver(){
		observers = new ArrayList<DataCallback>();
		pendingObservers = new ArrayList<DataCallback>();
		notifying = false;
	}
	/**
	 * While notifying is set, unregisterObserver only queues into pendingObservers. The loop runs
	 * over a copy, so an observer that registers or requests again from onData does not break it.
	 * The queued removals run once, after notifying is cleared.
	 */
	void notifyAllObservers(){
		synchronized (this) {
			notifying = true;
			AppLog.debug("asyndata",
					"notifyAllObserver");
			for (DataCallback observer : new ArrayList<DataCallback>(observers)) {
				observer.onData(data, status);
			}
			notifying = false;
			for (DataCallback o : pendingObservers) {
				unregisterObserver(o);
			}
			pendingObservers.clear();
		}
	}
	protected void addObserver(DataCallback dataCallback) {
		if(dataCallback == null){
			return;
		}
		if(!observers.contains(dataCallback)){
			observers.add(dataCallback);
		}
	}
	/**
	 * 请求数据
	 * @param dataCallback
	 * @param param
	 */
	protected void requestData(DataCallback dataCallback, Object param){
		addObserver(dataCallback);
		// Status moves to GETTING before fetchData runs, so a tryRequest that arrives during the
		// fetch only joins the observer list and does not fetch again.
		status = STATUS.GETTING;
		fetchData(param);
	}
	protected abstract void fetchData(Object param);
	protected abstract boolean isDataValid(Object param);
	/**
	 * Status and data are stored before notifying, so observers and any tryRequest made from
	 * inside onData see the new state.
	 */
	protected void setDataAndNotify(Object data, STATUS status){
		this.status = status;
		this.data = data;
		notifyAllObservers();
	}
	public boolean tryRequest(DataCallback dataCallback, Object param, boolean forceReget)
	{
		// True only when the callback was answered here from cached data; otherwise any answer
		// comes later through notifyAllObservers.
		boolean notified = false;
		synchronized(this)
		{
			AppLog.debug("asyndata","status="+status);
			switch(status)
			{
				case INIT:
				{
					requestData(dataCallback, param);
				}
				break;
				case GETTING:
				{
					if(dataCallback == null){
						break;
					}
					if(!observers.contains(dataCallback))
					{
						observers.add(dataCallback);
					}
				}
				break;
				case FINISH:
				{
					// A true result from isDataValid, or a true forceReget, starts a new fetch;
					// only when both are false is the cached data handed back at once.
					boolean getData = isDataValid(param);
					getData = getData||forceReget; //如果不能直接用缓存数据，那么直接请求  如果强制请求，也请求
					if(getData)
					{
						requestData(dataCallback, param);
					}
					else
					{
						if(dataCallback != null){
							addObserver(dataCallback);
							// The callback is also kept as an observer, so later setData or
							// setDataAndNotify calls reach it too.
							dataCallback.onData(data, status);
							notified = true;
						}
					}
				}
				break;
			}
		}
		return notified;
	}
	public void unregisterObserver(DataCallback dataCallback) {
		synchronized (this) {
			if(dataCallback == null){
				return;
			}
			if(notifying){
				pendingObservers.add(dataCallback);
			}
			else
			{
				if(observers.contains(dataCallback)){
					observers.remove(dataCallback);
				}
			}
		} 
	}
	public void registerObserver(DataCallback dataCallback) {
		synchronized (this) {
			if(dataCallback == null){
				return;
			}
			if(!observers.contains(dataCallback)){
				observers.add(dataCallback);
			}
		}
	}
	/**
	 * Unlike setDataAndNotify, this leaves status unchanged, so observers get the new data
	 * together with whatever status is current.
	 */
	public void setData(Object data) {
		this.data = data;
		notifyAllObservers();
	}
}
