/*
 * Summarises a list of locations as a center point and a half-diagonal distance, stored with the
 * ".boundingBox" extension under the id given at construction.
 */
package com.velrifen.core.objects;

import com.velrifen.components.utils.VelrifenObject;
import com.velrifen.core.trips.LocationInfo;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.annotations.Expose;

import java.util.List;

import app.support2.AppUtils;

public class BoundingBox extends VelrifenObject {
	@Expose
	LocationInfo mCenter;
	@Expose
	double mHalfDiagonal;
	/**
	 * populated is false whenever the constructor returns before setting mCenter, so an
	 * unpopulated box has a null mCenter and a null fileId.
	 */
	boolean populated;
	String fileId;

	public double getHalfDiagonal() {
		return mHalfDiagonal;
	}

	public boolean isInvalid() {
		return mCenter.isCorrupted() || Double.isInfinite(mHalfDiagonal) || Double.isNaN(mHalfDiagonal);
	}

	public boolean isPopulated() {
		return populated;
	}

	public BoundingBox(List<LocationInfo> points, String id) {
		if (points == null || points.isEmpty()) {
			populated = false;
		} else {
			final LatLngBounds.Builder builder = new LatLngBounds.Builder();
			int numberPoints = 0;
			for (final LocationInfo i : points) {
				// Corrupted points are skipped, so a list made only of corrupted points leaves the
				// box unpopulated, just as a null or empty list does.
				if (i.isCorrupted()) {
					continue;
				}
				builder.include(i.toLatLng());
				numberPoints++;
			}

			if (numberPoints == 0) {
				populated = false;
				return;
			}

			final LatLngBounds outerBounds = builder.build();
			mCenter = new LocationInfo(
					outerBounds.getCenter());
			// The half-diagonal is the distance from the bounds' center to its north-east corner,
			// measured with AppUtils.distanceBetween.
			mHalfDiagonal = AppUtils.distanceBetween(outerBounds.getCenter(), outerBounds.northeast);
			this.fileId = id;
			populated = true;
		}
	}

	@Override
	public String getExtension() {
		return ".boundingBox";
	}

	@Override
	public String getFileId() {
		return this.fileId;
	}

	@Override
	public String toString() {
		return "BoundingBox{" +
				"mCenter=" + mCenter.toString() +
				", mHalfDiagonal=" + mHalfDiagonal +
				'}';
	}
}
