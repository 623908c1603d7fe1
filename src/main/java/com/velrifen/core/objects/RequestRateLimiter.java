/*
 * Counts calls to isRateLimited and reports true once more than maxRequests calls arrive within
 * windowMillis of the first counted call. The counter is reset after each such report, or once the
 * window has passed.
 */
package com.velrifen.core.objects;

import android.content.Context;

import com.velrifen.core.logger.Timberish;

import app.support2.BuildFlags;

public class RequestRateLimiter {

	private String tag;
	private int requestCount;
	private int maxRequests;
	private long windowStart;
	private long windowMillis;
	private boolean verbose;

	public RequestRateLimiter(final String tag, final int maxRequests, final long windowMillis) {
		this(tag, maxRequests, windowMillis, false);
	}

	public RequestRateLimiter(final String tag, final int maxRequests, final long windowMillis, final boolean verbose) {
		this.tag = tag;
		this.maxRequests = maxRequests;
		this.windowMillis = windowMillis;
		this.verbose = verbose;
	}

	/**
	 * Example with maxRequests 3 and a 10 s window: calls 1 to 3 return false, and a fourth call
	 * within 10 s returns true and clears the count. A call arriving after the window only clears
	 * the count and returns false; the following call starts a new window.
	 */
	public boolean isRateLimited(final Context context) {
		this.requestCount++;
		if (BuildFlags.verboseLogging) {
			Timberish.d(this.tag, "locationRequestCounter " + requestCount, false);
		}

		if (this.requestCount == 1) {
			this.windowStart = System.currentTimeMillis();
		} else if (this.requestCount > this.maxRequests && (System.currentTimeMillis() - this.windowStart) < this.windowMillis) {
			Timberish.i(this.tag, "4. more than " + this.maxRequests + " requests in the last " + (this.windowMillis / 1000l) + " secs, check it. " + this.tag, true);
			this.requestCount = 0;
			return true;
		} else if (System.currentTimeMillis() - this.windowStart > this.windowMillis) {
			this.requestCount = 0;
		}

		return false;
	}
}
