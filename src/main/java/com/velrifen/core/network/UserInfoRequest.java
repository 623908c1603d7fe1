/*
 * Receives the trip types loaded for a user and turns them into the user-info request. A null or
 * empty list ends with success and no user. Otherwise the types are converted to summaries,
 * serialized with the shared Gson settings and posted to UserUpdate/GetUserInfo. The response goes
 * to UserInfoResponseHandler, which reads this object's listener, context and user fields.
 */
package com.velrifen.core.network;

import android.content.Context;

import com.velrifen.core.VelrifenUser;
import com.velrifen.core.interfaces.OperationResult;
import com.velrifen.core.logger.LoggerManagerKt;
import com.velrifen.core.trips.TripService;
import com.velrifen.core.trips.TripType;
import com.velrifen.core.util_private.Utils;
import com.velrifen.core.utils.LoginListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.util.List;

/**
 * Callback receiving the trip types, then requesting the user info
 * 
 * 
 */
class UserInfoRequest extends
OperationResult<List<TripType>> {

	
	/**
	 * Package-visible so the response handler can reach these fields; listener may be null.
	 */
	final LoginListener listener;
	final Context context;
	final VelrifenUser user;
	
	UserInfoRequest(final LoginListener listener, final Context context, VelrifenUser user) {
		this.listener = listener;
		this.context = context;
		this.user = user;
	}

	@Override
	public void onCompleted(List<TripType> list) {
		super.onCompleted(list);

		if (list == null || list.isEmpty()) {
			LoginListener listener = this.listener;
			if (listener != null)
				listener.onCompleted(true, -1, null);
			return;

		}

		LoggerManagerKt.logInfo("API:UserUpdate/GetUserInfo");
		
		Object update = TripService.toTripTypeSummaries(list);
		GsonBuilder builder = Utils.createGsonBuilder();
		Gson json = builder.create();
		JsonElement element = json.toJsonTree(update);

		ServerManager.getClient(context).invokeCore(
				"UserUpdate/GetUserInfo", element, "POST", null, 0,
				System.currentTimeMillis() + "", new UserInfoResponseHandler(this));
	}
}
