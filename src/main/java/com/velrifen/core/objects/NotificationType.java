/*
 * Gson-serialisable description of one notification kind. legacyFlag lacks @Expose, so Gson with
 * exposure filtering leaves it out.
 */
package com.velrifen.core.objects;

import com.google.gson.annotations.Expose;

public class NotificationType {
	@Expose
	public int id;
	@Expose
	public String notificationName;
	@Expose
	public String notificationDescription;
	@Expose
	public String soundName;
	@Expose
	public String soundUriString;
	@Deprecated
	public boolean legacyFlag = false;
	@Expose
	public boolean shouldShowSetting;
	@Expose
	public boolean isOn;
	@Expose
	public boolean canBeTurnedOff;
}
