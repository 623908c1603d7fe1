package com.velrifen.core.objects;

/**
 * A speed estimate together with its accuracy range and the location pairs it is based on.
 *
 */
public class SpeedEstimate {
	/**
	 * Speed and sampleCount start at -1, so isFresh stays false until both are set.
	 */
	public double speed = -1;
	public float accuracyStart = -1;
	public float accuracyEnd = -1;
	public LocationPairSpeed[] pairs;
	public int sampleCount = -1;
	public long timestamp;
	/** Distance between the two newest fixes (the end one and the one before it). */
	public double distanceToLastPoint;
	/** Confidence of the newest fix. */
	public int confidence;

	/** The worse of the two accuracies. */
	public float getMaxAccuracy() {
		return Math.max(accuracyStart, accuracyEnd);
	}

	/**
	 * With both accuracies unset this returns -1.
	 */
	public float getAverageAccuracy() {
		return (accuracyEnd + accuracyStart) / 2;
	}


	/**
	 * Fresh means a non-negative speed, at least one sample, and a wall-clock timestamp less than
	 * 60 s old.
	 */
	public boolean isFresh() {
		return speed >= 0 && sampleCount > 0 && (System.currentTimeMillis() - timestamp < 60 * 1000);
	}
}
