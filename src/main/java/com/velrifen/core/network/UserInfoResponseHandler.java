package com.velrifen.core.network;

import com.velrifen.core.VelrifenUser;
import com.velrifen.core.logger.LoggerManagerKt;
import com.velrifen.core.util_private.UserCache;
import com.velrifen.core.util_private.Utils;
import com.velrifen.core.utils.LoginListener;
import com.velrifen.core.utils.UserPreferences;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

import ko.i_2;

/**
 * Callback for handling GetUserInfo and returning it via an object
 * 
 */
class UserInfoResponseHandler implements io.a_2 {

	private final UserInfoRequest request;

	UserInfoResponseHandler(UserInfoRequest request) {
		this.request = request;
	}

	/**
	 * Checks run in this order: no stored user gives 7, a network cause gives 1, any other
	 * exception gives 19, a JsonNull body gives 19, and a missing request user gives 7.
	 */
	@Override
	public void onCompleted(JsonElement jsonElement, Exception exception,
			i_2 array) {
		VelrifenUser user = VelrifenUser.getUser(request.context);
		if (user == null) {
			request.listener.onCompleted(false, 7, null);
			return;
		}
		if (exception != null) {
			LoggerManagerKt.log(exception);
			if (Utils.isNetworkThrowable(exception.getCause())) {

				request.listener.onCompleted(false, 1, null);
				return;
			}
			LoginListener listener = request.listener;
			if (listener != null) {
				listener.onCompleted(false, 19, null);
				return;
			}
		}

		if (jsonElement == JsonNull.INSTANCE) {
			// Something failed on the remote. Ignore it.

			LoginListener listener = request.listener;
			if (listener != null)
				listener.onCompleted(false, 19, null);
			return;

		}

		if (request.user == null) {
			LoginListener listener = request.listener;
			if (listener != null) {
				listener.onCompleted(false, 7, null);
				return;
			}

		}

		LoggerManagerKt.logInfo("UserInfo:" + jsonElement.toString());
		// Dates are parsed as local date-times with no zone. The stored user's local data is
		// carried into the saved copy.
		VelrifenUser vv = new GsonBuilder().setDateFormat(
				"yyyy-MM-dd'T'HH:mm:ss").create().fromJson(jsonElement,
				VelrifenUser.class);
		vv.save(request.context, 7, user.getLocalData());
		UserPreferences.setUserIdentifier(request.context, vv
				.getLegacyIdentifier(), 2);

		UserCache.store(vv, true);
		LoginListener listener = request.listener;
		if (listener != null)
			listener.onCompleted(true, -1, vv);

		return;

	}


}
