/*
 * Records a snapshot of the device and app for an install or update, serialised to JSON through
 * toJson. Callers first call initialize with an update type, which fills fields according to that
 * type, then saveInstall, which chooses the file name from the same type. Fields that a given type
 * does not assign keep their earlier values. getFileId returns the guid chosen during initialize.
 */
package com.velrifen.core.objects;

import android.content.Context;
import android.hardware.Sensor;
import android.os.Build;

import com.velrifen.components.utils.VelrifenObject;
import com.velrifen.core.logger.LoggerManagerKt;
import com.velrifen.core.logger.Timberish;
import com.velrifen.core.utils.ExcludeGenerated;
import com.google.gson.annotations.Expose;

import java.util.List;
import java.util.UUID;

import app.support2.AppUtils;
import app.support2.VelrifenFiles;
import app.support2.InstallMigrator;
import app.support2.PlayServicesHelper;
import app.support2.PreferencesProvider;
import app.support2.UserSettings;
import activity.AndroidSensorsManager;

/**
 * Describes an install or update of the app and the device it runs on.
 */
public class InstallInfo extends VelrifenObject {
	@Expose
	public int updateType;
	@Expose
	public String guid;
	@Expose
	public String phoneModel;
	@Expose
	public String serial;
	@Expose
	public String osVersion;
	@Expose
	public String board;
	@Expose
	public String product;
	@Expose
	public String manufacturer;
	@Expose
	public String hardware;
	@Expose
	public String referer;
	@Expose
	public String display;
	@Expose
	public String deviceId;
	@Expose
	public String deviceIdAlternative;
	@Expose
	public int accelFencesState = -99;
	@Deprecated
	@Expose
	public int geoFencesState = -99;
	@Expose
	public long installTimeStamp;
	@Expose
	public String velrifenVersion;
	@Expose
	public int appCodeVersion;
	@Expose
	public String gcm;
	@Expose
	public int googleServicesStatus;
	@Expose
	private SensorInfo[] sensors;
	@Expose
	public String email;

	/**
	 * Fill this object in for the given update type
	 *
	 * @param context The context to use
	 * @return The object instance
	 */
	@ExcludeGenerated
	public InstallInfo initialize(Context context, int updateType, long timeStamp) {
		this.updateType = updateType;
		this.guid = UserSettings.getInstallGuid(context);
		// A missing or empty stored install GUID is replaced by a random UUID before the type
		// switch runs.
		if (guid == null || guid.equals("")) {
			this.guid = UUID.randomUUID().toString();
			Timberish.i("InstallType", "new install guid: " + this.guid, false);
		}
		switch (updateType) {
			case 1:
				this.deviceId = AppUtils.getDeviceId(context);
				// Type 1 always takes a fresh random guid, overwriting the stored or generated one
				// from above.
				this.guid = UUID.randomUUID().toString();
				this.phoneModel = android.os.Build.MODEL;
				this.osVersion = Build.VERSION.RELEASE;
				this.referer = PreferencesProvider.getPreferences(context).getString("appStoreReference", null);
				this.board = android.os.Build.BOARD;
				this.product = android.os.Build.PRODUCT;
				this.manufacturer = android.os.Build.MANUFACTURER;
				this.hardware = android.os.Build.HARDWARE;
				this.display = "";
				this.gcm = PreferencesProvider.getPreferences(context).getString("GCM_CODE", null);
				this.email = null;
				populateSensors(context);
				break;
			case 2:
				break;
			// Types 3 and 4 return early, so they skip the timestamp, version and Play Services
			// fields set after the switch. Type 3 resets both fence states to their -99 starting
			// value.
			case 3:
				this.accelFencesState = -99;
				this.geoFencesState = -99;
				return this;
			case 4:
				this.email = null;
				return this;
			// Any update type other than 1 to 4 throws an unchecked exception, so callers must
			// pass one of these.
			default:
				throw new RuntimeException();
		}
		// Only types 1 and 2 reach this point. Type 2 changes nothing in the switch, so it only
		// refreshes the guid and these fields.
		this.installTimeStamp = timeStamp;
		boolean ranThisSession = InstallMigrator.ranThisSession;
		this.velrifenVersion = "9.16.3";
		this.appCodeVersion = 4575;
		this.googleServicesStatus = PlayServicesHelper.getPlayServicesStatus(context);
		return this;
	}


	/**
	 * On failure the error is logged instead of thrown, so initialize still completes. The array
	 * may stay null, or stay partly filled if the failure happens inside the loop.
	 */
	private void populateSensors(Context context) {
		try {
			List<Sensor> allSensors = AndroidSensorsManager.getSensorList(context);
			sensors = new SensorInfo[allSensors.size()];
			for (int i = 0; i < allSensors.size(); i++) {
				sensors[i] = new SensorInfo(allSensors.get(i));
			}
		} catch (Exception e) {
			LoggerManagerKt.log(e);
			LoggerManagerKt.sendOneLog(context, "InstallType", "exception populating sensors");
		}
	}

	public static String newVersionFileName() {
		return UUID.randomUUID().toString() + ".appVersion";
	}

	/**
	 * Type 1 writes to the fixed name "installVersion". Every other type gets a new random
	 * ".appVersion" name from newVersionFileName, so separate updates never share a file.
	 */
	public void saveInstall(Context context) {
		String fileName;
		if (this.updateType != 1) {
			fileName = newVersionFileName();
		} else {
			fileName = "installVersion";
		}
		String json = toJson();
		LoggerManagerKt.log(context, "InstallType", json);
		VelrifenFiles.writeText(fileName,
				json,
				context
		);
	}

	@Override
	public String getExtension() {
		return ".startinstall";
	}

	@Override
	public String getFileId() {
		return this.guid;
	}
}
