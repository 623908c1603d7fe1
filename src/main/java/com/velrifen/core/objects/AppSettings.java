/*
 * Holds app-level settings as public Gson-exposed fields. Only the last target vehicle GUID has
 * behaviour: the constructor loads it from the user's preferences, and saveTargetVehicleGuid
 * writes it back under the same key.
 */
package com.velrifen.core.objects;

import android.content.Context;

import com.velrifen.core.VelrifenUser;
import com.google.gson.annotations.Expose;

import app.support2.FieldMarker;

public class AppSettings {

	@Expose
	@FieldMarker
	@Deprecated
	public boolean alwaysForeground;


	@Expose
	@FieldMarker
	public int screenOffTimeOut;

	@Expose
	@FieldMarker
	public String carConnectionMode;


	@Expose
	@FieldMarker
	public boolean pidsCustomModeEnabled;

	@Expose
	@FieldMarker
	public String locationType;

	@Expose
	@FieldMarker
	public String dataPlan;

	@Expose
	@FieldMarker
	public String lastTargetVehicleGuid;

	@Expose
	public NotificationType[] notificationTypes;
	@Expose
	public String notificationString;
	@Expose
	public boolean btTrigger;
	@Expose
	public boolean btTriggerVisibility;
	@Expose
	public String lastAdapter;
	@Expose
	@FieldMarker
	public int mayControlBt;

	@Expose
	@Deprecated
	public boolean gpsEnabled;

	@Expose
	@FieldMarker
	public Boolean beaconAssistedTripRecording;

	@Expose
	@FieldMarker
	public int softTripsRecordingMode;

	@Expose
	@Deprecated
	public boolean wasFuelFeedHintShown;

	public String getLastTargetVehicleGuid() {
		return lastTargetVehicleGuid;
	}

	/**
	 * A null GUID removes the preference key rather than storing null, so a later constructor read
	 * falls back to its null default. Otherwise the value is put under the key the constructor
	 * reads, and each branch commits at once.
	 */
	private void writeTargetVehicleGuid(VelrifenUser velrifenUser) {
		if (this.lastTargetVehicleGuid == null) {
			velrifenUser.getUserPreferences().getEditor().remove("com.velrifen.currentTargetVehicleGuid").commit();
		} else {
			velrifenUser.getUserPreferences().getEditor().putString("com.velrifen.currentTargetVehicleGuid", this.lastTargetVehicleGuid).commit();
		}
	}

	/**
	 * Only lastTargetVehicleGuid is set here; every other field keeps its Java default until
	 * assigned.
	 */
	public AppSettings(Context context) {
		this.lastTargetVehicleGuid = VelrifenUser.getUser(context).getUserPreferences().getString("com.velrifen.currentTargetVehicleGuid", null);
	}

	public void saveTargetVehicleGuid(VelrifenUser velrifenUser) {
		writeTargetVehicleGuid(velrifenUser);
	}
}
