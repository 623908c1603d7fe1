/*
 * Holds the state of one asynchronous operation: either a context, retry count and key, or a start
 * time, with an end time that is set later.
 */
package com.velrifen.core.objects;

import android.content.Context;

import com.velrifen.core.interfaces.OperationCompleted;

public class AsyncOperation {
	public Context context;
	public OperationCompleted callback;
	public boolean done;
	public int retryCount;
	public String key;
	long startTime;
	long endTime;

	/**
	 * Each constructor fills only its own fields, so the rest keep their defaults: null, false or
	 * 0.
	 */
	public AsyncOperation(Context applicationContext, int retryCount, String reportString) {
		this.context = applicationContext;
		this.retryCount = retryCount;
		this.key = reportString;

	}

	public AsyncOperation(long startTime) {
		this.startTime = startTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}
}
