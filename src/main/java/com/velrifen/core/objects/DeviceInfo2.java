/*
 * Snapshots device identity for Gson when it is constructed: a device id from AppUtils, plus
 * model, OS release, board, product, manufacturer, hardware and display from android.os.Build.
 */
package com.velrifen.core.objects;

import android.content.Context;

import com.google.gson.annotations.Expose;

import app.support2.AppUtils;

public class DeviceInfo2 {
	@Expose
	private String phoneGuid;
	@Expose
	private String phoneModel;
	@Expose
	private String osVersion;
	@Expose
	private String board;
	@Expose
	private String product;
	@Expose
	private String manufacturer;
	@Expose
	private String hardware;

	@Expose
	private String display;

	/**
	 * Every value is read once here, so an existing instance does not follow later changes on the
	 * device.
	 */
	public DeviceInfo2(Context applicationContext) {
		phoneGuid = AppUtils.getDeviceId(applicationContext);
		phoneModel = android.os.Build.MODEL;
		osVersion = android.os.Build.VERSION.RELEASE;
		board = android.os.Build.BOARD;
		product = android.os.Build.PRODUCT;
		manufacturer = android.os.Build.MANUFACTURER;
		hardware = android.os.Build.HARDWARE;
		display = android.os.Build.DISPLAY;

	}
}
