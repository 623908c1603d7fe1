/*
 * Record for Gson holding a trip's guid and its car and user settings hashes, stored under the
 * trip guid with the ".tripsettings" extension.
 */
package com.velrifen.core.objects;

import com.velrifen.components.utils.VelrifenObject;
import com.google.gson.annotations.Expose;

public class TripSettings extends VelrifenObject {
	@Expose
	public String tripGuid;
	@Expose
	public long carSettingsHash;
	@Expose
	public long userSettingsHash;

	@Override
	public String getFileId() {
		// Returns null until tripGuid is set.
		return tripGuid;
	}

	@Override
	public String getExtension() {
		return ".tripsettings";
	}
}
