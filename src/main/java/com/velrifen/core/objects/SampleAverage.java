/*
 * Holds summary statistics for a set of samples. The constructor sets only the average, maximum,
 * count and the first, second and third values, so the quartiles, range and minimum stay 0 unless
 * assigned directly.
 */
package com.velrifen.core.objects;

import android.content.Context;

import com.velrifen.core.logger.LoggerManagerKt;
import com.velrifen.core.utils.ExcludeGenerated;

@ExcludeGenerated
public class SampleAverage {
	public float maximum, first, second, third;
	public float lowerQuartile, upperQuartile, range, average;
	public float minimum;
	public int sampleCount;

	public String describe() {
		return "samples " + sampleCount + ", avg " + average + ", min " + minimum;
	}

	/**
	 * Returns the text "null" when the array or its entry is null; an index outside the array
	 * still throws.
	 */
	public static String describeAt(Context c, SampleAverage[] samples, int i) {
		return samples != null && samples[i] != null ? samples[i].describe() : "null";
	}

	public SampleAverage(float averageSpeed, float maximum, int sampleCount, float first, float second, float third) {
		this.average = averageSpeed;
		this.sampleCount = sampleCount;
		this.maximum = maximum;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	public void logSummary() {
		LoggerManagerKt.log("AverageObj", toString());
	}

	@Override
	public String toString() {
		return "1. " + sampleCount + " | 2.  " + maximum + " | 2.1  " + average + " | 3. " + lowerQuartile + " | 4. " + upperQuartile + " | 5. " + range + " | 6. " + minimum;
	}
}
