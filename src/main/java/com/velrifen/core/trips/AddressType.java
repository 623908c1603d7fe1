/*
 * Represents a named place with an optional full address text and location, stored through a
 * binary stream and sorted by visit count. write emits address, name, a presence flag and then the
 * location, and read consumes them in exactly that order, so the two methods must change together.
 * Frequency, progress and the boolean flags are not written, so they don't survive a write and
 * read round trip.
 */
package com.velrifen.core.trips;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrifen.core.logger.LoggerManagerKt;
import com.velrifen.core.objects.BinaryFileStore;
import com.google.gson.annotations.Expose;

import app.support2.SafeDataInputStream;
import app.support2.SafeDataOutputStream;

// info on address base on location
public class AddressType extends BinaryFileStore implements Comparable<AddressType> {
	@SuppressWarnings("DeprecatedIsStillUsed")
	@Deprecated
	@Expose
	public LocationInfo locationInfo;

	@Expose
	public  @Nullable String address; //full address converted into string
	@Expose
	public  String name;
	public int frequency = 0; //number of ties this location is visited.

	public boolean added = false;
	public Integer progress = null;
	public boolean isValid = true;
	public boolean isCloseToKnownClass = false;
	public String nameOfCloseClass;
	public boolean isManuallyAdded = false;

	public AddressType() {
	}

	public AddressType(String name) {
		this(name, null);
	}

	@Keep
	public AddressType(String name, LocationInfo locationInfo) {
		this(name, locationInfo, null);
	}

	@Keep
	public AddressType(String name, LocationInfo locationInfo, String address) {
		this(name, locationInfo, address, 0);
	}

	@Keep
	public AddressType(String name, LocationInfo location, @Nullable String address, int freq) {
		this.name = name;
		this.locationInfo = location;
		this.address = address;
		frequency = freq;
	}

	@Keep
	public AddressType(int progressNumber) {
		this.progress = Integer.valueOf(progressNumber);
	}

	@Keep
	public AddressType(LocationInfo locationInfo) {
		this.locationInfo = locationInfo;
	}

	@Keep
	public LocationInfo getLocation() {
		return locationInfo;
	}

	/**
	 * Copies only the name, the address and the la/lo coordinates; frequency, flags and guid are
	 * not carried over, and a null locationInfo throws here.
	 */
	public AddressType getClone() {
		return new AddressType(name, new LocationInfo(locationInfo.la, locationInfo.lo), address);
	}

	@Keep
	public AddressType setManuallyAdded(boolean s) {
		isManuallyAdded = s;
		return this;
	}

	@Override
	public void write(@NonNull SafeDataOutputStream out) {
		try {
			out.writeNullableString(address);
			out.writeNullableString(name);
			// The flag tells read whether location data follows, so a null location costs one
			// boolean.
			if (locationInfo == null) {
				out.writeBoolean(false);
			} else {
				out.writeBoolean(true);
				locationInfo.write(out);
			}
		} catch (Exception e) {
			LoggerManagerKt.log(e);
			LoggerManagerKt.sendOneLog(121, "1");
		}
	}

	@Override
	@SuppressWarnings("BooleanMethodIsAlwaysInverted")
	public boolean read(@NonNull SafeDataInputStream in) {

		try {
			address = in.readNullableString();
			name = in.readNullableString();

			// When the flag is false, locationInfo keeps whatever value this object already had.
			if (in.readBoolean()) {
				locationInfo = new LocationInfo();
				locationInfo.read(in);
			}

		} catch (Exception e) {
			// Fields read before the failure stay assigned, and false tells the caller the object
			// is incomplete.
			LoggerManagerKt.log(e);
			LoggerManagerKt.sendOneLog(180, "rxception reading addressType");
			return false;
		}
		return true;

	}

	@Override
	@Keep
	public String toString() {
		return name + "-" + guid + "-" + address;
	}

	@Override
	public int compareTo(@NonNull AddressType other) {
		int i = other.frequency;
		if (frequency == i) return 0;

		return frequency > i ? -1 : 1;
	}

	@SuppressWarnings({"FieldMayBeFinal"})
	@Keep
	public String guid;
}
