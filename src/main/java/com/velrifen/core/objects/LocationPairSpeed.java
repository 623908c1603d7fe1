package com.velrifen.core.objects;

import android.content.Context;

import com.velrifen.core.logger.LoggerManagerKt;
import com.velrifen.core.trips.LocationInfo;

import app.support2.AppState;
import app.support2.AppUtils;
import simulation.TripSimulatorTask;

public class LocationPairSpeed {

	public String describeLocation(int coord) {
		LocationInfo location = this.locations == null ? null : this.locations[coord];
		if (location == null) return null;
		else return location.toString();
	}

	@Override
	public String toString() {
		return "distance " + this.distanceKm + "km, speed " + this.speedKmh + "km/h, speedError " + this.speedError + ", time: " + ((float) timeMillis / 1000 / 60) + "min" + "\n<br/>, loc1 " + describeLocation(0) + "\n<br/>, loc2 " + describeLocation(1);
	}

	private float distanceKm, speedKmh, timeMillis;

	private float accuracySum;

	private int sourceIndex;
	private LocationInfo[] locations;
	private boolean highConfidence;

	public float getCoarseSpeed() {
		return speedKmh;
	}

	public long getFirstTime() {
		return locations[0].time;
	}

	/**
	 * error expressed as speed error, with direction not considered
	 */
	private float speedError;
	private Float gpsSpeed;

	public float getSpeedError() {
		return speedError;
	}

	/**
	 * False only when there is no GPS speed, the lower bound (speed minus error) is below zero,
	 * and the mean accuracy exceeds 300. For example, 10 km/h with a 12 km/h error and accuracy
	 * 350 is unreliable.
	 */
	@SuppressWarnings("BooleanMethodIsAlwaysInverted")
	public boolean isReliable() {
		//determine if the range between the upper and lower bound is on the same side of the threshold.
		// if not, then it's an ambiguous speed reading and are not sufficiently precise to use it.
		// thus, if we don't have a GPS speed, we need to estimate the difference between the coarse speed and upper errorBound before trusting it
		return (!((this.speedKmh - this.speedError < 0) && (this.accuracySum > 300))) || (this.gpsSpeed != null);
	}

	/**
	 * A GPS speed that is present and not NaN overrides every method. Otherwise method 0 returns
	 * the coarse speed, 1 subtracts a quarter of the error and 2 subtracts the full error. Any
	 * other method throws.
	 */
	public float getSpeed(int method) {
		float speed;
		int methodId = -1;
		if (this.gpsSpeed != null && !this.gpsSpeed.isNaN()) {
			speed = this.gpsSpeed;
		} else {
			switch (method) {
				case 0:
					//don't apply error bar adjustment
					speed = this.speedKmh;
					methodId = 6;
					break;
				case 1:
				case 2:
					//apply correction
					float errorFactor = this.speedError * ((method == 2) ? 1 : 0.25f);

					// When the correction exceeds the coarse speed, the result is 2 km/h if either
					// the speed or the error is above 2; otherwise the raw coarse speed is used.
					if (errorFactor > speedKmh) {
						//entire error bars are negative
						if (speedKmh > 2.0f) {
							speed = 2.0f;
							methodId = 1;
						} else if (speedError > 2.0f) { //the error is definitely big enough...
							speed = 2.0f;
							methodId = 2;
						} else {
							//we are outside of the speed window.  this doesn't mean the new speed is below the min yet
							speed = this.speedKmh;
							methodId = 3;
						}
					} else {

						// With coarse 10 km/h and error 12 km/h, method 1 gives 10 - 3 = 7. Method
						// 2 falls into the branch above and gives 2.
						speed = (this.speedKmh - errorFactor);
						//sandwich the output in case it's at the borderline.
						if (speedKmh > 2.0f) {
							if (speed < 2.0f) {
								if (TripSimulatorTask.isRunning()) {
									LoggerManagerKt.log(AppState.instance.context, "LocationDecisionOverPeriod", "getSpeed: " + this.toString());
								}
								speed = 2.0f;
								methodId = 4;
							} else {
								methodId = 5;
							}
						} else {
							methodId = 5;
						}
					}
					break;
				default:
					throw new RuntimeException();
			}
		}
		// A NaN or negative speed is reported but still returned unchanged.
		if (Float.isNaN(speed) || (speed < 0)) {
			LoggerManagerKt.sendOneLog(AppState.instance.context, 207, "NAN or negative speed? " + this.gpsSpeed + ", " + this.speedKmh + ", " + this.speedError + ", " + this.timeMillis + ", " + speed);
		}

		if (speed == 0 && TripSimulatorTask.isRunning()) {
			LoggerManagerKt.log(AppState.instance.context, "LocationDecisionOverPeriod", "zero speed, " + ", gps: " + this.gpsSpeed + ", coarseSpeed: " + this.speedKmh + ", error: " + this.speedError + ", time: " + this.timeMillis + ", output: " + speed + ", method: " + methodId, "red");
		}
		return speed;
	}

	public void logState(Context context) {
		LoggerManagerKt.log(context, "LocationDecisionOverPeriod", this.toString(), "red");
	}

	public LocationPairSpeed(Context context, LocationInfo[] locations, int sourceIndex, Float gpsSpeed) {
		this.sourceIndex = sourceIndex;
		// Only locations[1] is null-checked; locations[0] must be non-null whenever it is.
		if (locations != null && locations[1] != null) {
			this.distanceKm = (float) AppUtils.haversineDistance(locations[0], locations[1]);
			// Holds the mean of the two accuracies, not their sum.
			this.accuracySum = (locations[0].accuracy + locations[1].accuracy) / 2f;
			// Absolute difference, so the order of the two points does not affect the speed;
			// getTimeDelta, by contrast, is signed.
			this.timeMillis = Math.abs(locations[0].time - locations[1].time);
			this.highConfidence = (locations[0].getConfidence() > 50) && (locations[1].getConfidence() > 50);
		}
		// Kilometres over hours. For example, 0.5 km in 60000 ms gives 0.5 / (1/60) = 30 km/h. A
		// zero time gives Infinity, or NaN when the distance is also 0.
		this.speedKmh = distanceKm / (timeMillis / 1000f / 3600f);
		// Twice the mean accuracy, converted to km, over the same hours. Accuracies of 20 m and 30
		// m over one minute give 0.05 km * 60 = 3 km/h.
		this.speedError = (this.accuracySum * 2) / 1000f / (timeMillis / 1000f / 3600f);
		if (locations != null) {
			this.locations = new LocationInfo[]{locations[0], locations[1]};
		}
		this.gpsSpeed = gpsSpeed;
		if ((this.gpsSpeed != null && this.gpsSpeed < 0) || speedKmh < 0) {
			LoggerManagerKt.sendOneLog(context, "LocationDecisionOverPeriod", "negative speed?");
		}
	}

	/**
	 * Signed, so the result is negative if the second point is older; it is 0 when either point is
	 * null.
	 */
	public long getTimeDelta() {
		if (locations[1] != null && locations[0] != null) {
			return locations[1].time - locations[0].time;
		} else return 0;
	}

	/**
	 * Preferring GPS selects method 1, a quarter-error correction; an actual GPS speed still wins
	 * in both cases.
	 */
	public float getSpeedByPreference(boolean preferGpsSpeed) {
		if (preferGpsSpeed) {
			return getSpeed(1);
		} else return getSpeed(0);
	}
}
