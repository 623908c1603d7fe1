/*
 * Turns the GetUserInfo response into the app's current user and reports the result to the
 * request's listener. The codes are -1 on success, 1 for a network cause, 7 when no user is stored
 * or the request has none, and 19 for other errors or a JSON null body. On success the JSON is
 * parsed into a VelrifenUser, set as the TripService user and used to set the user context by its
 * legacy identifier.
 */
package com.velrifen.core.network;

import com.velrifen.core.VelrifenUser;
import com.velrifen.core.logger.LoggerManagerKt;
import com.velrifen.core.trips.TripService;
import com.velrifen.core.util_private.Utils;
import com.velrifen.core.utils.LoginListener;
import com.velrifen.core.utils.UserPreferences;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

import com.microsoft.windowsazure.mobileservices.ApiJsonOperationCallback;
import com.microsoft.windowsazure.mobileservices.http.ServiceFilterResponse;

/**
 * Callback for handling GetUserInfo and returning it via an object
 * 
 */
class UserInfoResponseHandler implements ApiJsonOperationCallback {

	private final UserInfoRequest request;

	UserInfoResponseHandler(UserInfoRequest request) {
		this.request = request;
	}

	@Override
	public void onCompleted(JsonElement jsonElement, Exception exception,
			ServiceFilterResponse array) {
		// The stored user is checked first. If it is absent, code 7 is sent before any error is
		// looked at.
		VelrifenUser user = VelrifenUser.getUser(request.context);
		if (user == null) {
			request.listener.onCompleted(false, 7, null);
			return;
		}
		if (exception != null) {
			LoggerManagerKt.log(exception);
			// Only the exception's cause is tested for a network error, as in
			// ServerManager.getErrorType.
			if (Utils.isNetworkException(exception.getCause())) {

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

		// request.user is the user given when the request was built, separate from the stored user
		// read above.
		if (request.user == null) {
			LoginListener listener = request.listener;
			if (listener != null) {
				listener.onCompleted(false, 7, null);
				return;
			}

		}

		LoggerManagerKt.logInfo("UserInfo:" + jsonElement.toString());
		// Dates are parsed as local date-times with no zone. The stored user's local data is
		// kept (the account settings) when it becomes the current user.
		VelrifenUser vv = new GsonBuilder().setDateFormat(
				"yyyy-MM-dd'T'HH:mm:ss").create().fromJson(jsonElement,
				VelrifenUser.class);
		TripService.setUser(vv, true, request.context, 7);
		UserPreferences.setUserContext(request.context, vv
				.getLegacyIdentifier(), 2);

		LoginListener listener = request.listener;
		if (listener != null)
			listener.onCompleted(true, -1, vv);

		return;

	}


}
