/*
 * Pairs a GCM token with an install GUID for Gson; every instance uses file id "gcm" and extension
 * ".gcm".
 */
package com.velrifen.core.objects;

import com.velrifen.components.utils.VelrifenObject;
import com.google.gson.annotations.Expose;

public class GcmRegistration extends VelrifenObject {
	@Expose
	public String gcm;
	@Expose
	public String installguid;

	@Override
	public String getExtension() {
		return ".gcm";
	}

	@Override
	public String getFileId() {
		return "gcm";
	}
}
