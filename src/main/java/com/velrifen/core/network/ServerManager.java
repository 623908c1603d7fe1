/*
 * Keeps one shared service client per process and attaches the stored user's id and token to it.
 * The client is built lazily under a lock, from a debug endpoint preference or from the build's
 * app-services URL. Token refresh and the user-info chain (trip types, then UserInfoRequest, then
 * UserInfoResponseHandler) reach the backend through that same client via getClient. Feedback
 * sending builds a log record on a background thread, stores it as a JSON file and queues the
 * feedback sync task. A blackout id list is loaded from a file on first use and rewritten in full
 * on each add.
 */
package com.velrifen.core.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Pair;
import android.widget.Toast;

import androidx.annotation.Keep;

import com.velrifen.components.logger.ExtendedLog;
import com.velrifen.components.logger.Logger;
import com.velrifen.components.logger.LoggerSession;
import com.velrifen.components.logger.LoggerUtils;
import com.velrifen.core.VelrifenUser;
import com.velrifen.core.interfaces.OperationCompleted;
import com.velrifen.core.interfaces.OperationResult;
import com.velrifen.core.logger.LoggerManagerKt;
import com.velrifen.core.logger.Timberish;
import com.velrifen.core.util_private.Utils;
import com.velrifen.core.utils.LoginListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.network2.HttpClientFactory;
import app.support2.AppState;
import app.support2.InstallMigrator;
import app.support2.PreferencesProvider;
import app.support2.UserSettings;
import app.support2.VelrifenFiles;
import com.microsoft.windowsazure.mobileservices.ApiJsonOperationCallback;
import com.microsoft.windowsazure.mobileservices.authentication.MobileServiceUser;
import com.microsoft.windowsazure.mobileservices.http.ServiceFilterResponse;
import com.velrifen.core.trips.TripService;

public class ServerManager {
	public static boolean enabled = true;
	public static boolean loginComplete;
	/**
	 * Cached client shared by callers. logout or a hasError request sets it to null, so the next
	 * getOrCreateClient builds a fresh one. getOrCreateClient reads and writes it under lock.
	 */
	private VelrifenMobileService client;
	private Context context;
	/**
	 * Replaced whenever getInstance is called with shouldReset true. Later callers then get the
	 * new manager, which has no cached client yet.
	 */
	private static volatile ServerManager instance;
	/**
	 * Static, so client creation is serialized across managers, including an old manager still
	 * referenced after a reset.
	 */
	private static final Object lock = new Object();
	/**
	 * Null until the first lookup or add. After that it holds the ids from the ids.blackout file
	 * in the app files directory.
	 */
	private static volatile ArrayList<String> blackoutIds;

	private ServerManager(Context context) {
		setContext(context);
	}

	public static ServerManager getInstance(Context context) {
		return getInstance(context, false);
	}

	public static ServerManager getInstance(Context c, boolean shouldReset) {
		// Without a reset, the context passed on a later call is ignored and the first one stays.
		if (instance == null || shouldReset) {
			instance = new ServerManager(c);
		}
		return instance;
	}

	/**
	 * Returns null if the URL is rejected as malformed.
	 */
	public static VelrifenMobileService createNoAuthClient(
			Context context) {
		VelrifenMobileService r;
		try {
			r = VelrifenMobileService.getFactory().create(BuildConfig.noAuthUrl(), context);
			// No stored user is attached here, unlike the logs client and the main client.
			r.setAndroidHttpClientFactory(new HttpClientFactory());
			return r;
		} catch (MalformedURLException e) {
			Timberish.d(e, false);
		}
		return null;
	}

	public void logout() {
		if (client != null) {
			// Clearing the field makes the next getOrCreateClient build a new client and attach
			// the stored user again.
			client.logout();
			client = null;
		}
	}

	public VelrifenMobileService createLogsClient(Context context) {
		VelrifenMobileService r;
		try {
			// A new client is created on every call and is never cached in the client field.
			r = VelrifenMobileService.getFactory().create(BuildConfig.logsUrl(), context);
			// A user is filled in only when the new client has none. If no user is stored, the
			// client stays without one.
			if(r.getCurrentUser() == null) {
				VelrifenUser user = VelrifenUser.getUser(context);
				if(user != null) {
					MobileServiceUser u = new MobileServiceUser(user.getUserId());
					u.b = user.getToken();
					r.setCurrentUser(u);
				}
			}
			return r;
		} catch (MalformedURLException e) {
			Timberish.d(e,false);
		}
		return null;
	}


	@Deprecated
	public static int getErrorType(Exception e) {
		// Same classification, using the app-wide context from AppState.
		return getErrorType(AppState.INSTANCE.getContext(), e);
	}

	/**
	 * Used to determine the type of connection errors that can occur when calling a network operation.
	 * 
	 * @return -1 for no error, 1 for connection error and 19 for any other error
	 */
	public static int getErrorType(Context context, Throwable ex) {
		if (ex == null) {
			return -1;
		}

		// Starts as the generic code and becomes 1 only when the direct cause is an Exception that
		// Utils.isNetworkException accepts. The top-level exception itself is not tested. Example:
		// an exception with no cause, or with an Error as its cause, returns 19.
		int errorType = 19;
		boolean isNetError = false;
		try {
			Timberish.w(ex, "Handling an exception in getErrorType", false);
			if (ex.getCause() instanceof Exception) {

				isNetError = Utils.isNetworkException((Exception) ex.getCause());
			}
			LoggerManagerKt.log(context, "ServerManager", "isNetError: " + isNetError);
			if (isNetError) {
				errorType = 1;
			}

		} catch (Exception e) {
		}

		return errorType;

	}

	public VelrifenMobileService getOrCreateClient(boolean hasError, int origin) {
		synchronized (lock) {
			if(hasError) {
				client = null;
			}
			try {
				if (client == null) {
					SharedPreferences prefs = PreferencesProvider.getPreferences(context);
					String endPoint = prefs.getString("EndPointPref",
							"undefined");
					// An empty or default endpoint preference, or any release build, falls back to
					// the build's app-services URL. Only a non-release build with a saved endpoint
					// uses that endpoint. Example: the preference "undefined" in a debug build
					// uses appServicesUrl.
					if (endPoint.equals("") || endPoint.equals("undefined")
							|| app.support2.BuildFlags.isRelease) {
						client = VelrifenMobileService
								.getFactory()
								.create(BuildConfig.appServicesUrl(), context);
					} else {
						client = VelrifenMobileService.getFactory().create(endPoint, context);
					}

					Timberish.v("ServerManager",
							"MobileServiceClient was created, origin: "
									+ origin + ", context: " + context.toString()
									+ ", packageName "
									+ context.getApplicationContext()
											.getPackageName(),false);
				}
			} catch (MalformedURLException e) {
				Timberish.d(e,false);
			}
			finally {
				// Runs on every call, even for a cached client. A new HttpClientFactory is
				// installed each time, and the stored user is attached only if the client has none
				// yet.
				if (client != null) {
					client.setAndroidHttpClientFactory(new HttpClientFactory());
					if(client.getCurrentUser() == null) {
						VelrifenUser user = VelrifenUser.getUser(context);
						if(user != null) {
							MobileServiceUser u = new MobileServiceUser(user.getUserId());
							u.b = user.getToken();
							client.setCurrentUser(u);
						}
					}
				}
			}
			// Returned while lock is still held, so the caller gets the client as this call
			// configured it.
			return client;
		}
	}

	public static VelrifenMobileService getClient(Context context) {
		// Origin 2 appears only in the client-creation log line.
		return ServerManager.getInstance(context).getOrCreateClient(false, 2);
	}

	private void setContext(Context context) {
		this.context = context;
	}


	@Keep
	public static void sendLogsImmediate(final Context context,
			final boolean copyLog, final String feedback, final String bitmap,
			final String extraInfo, final OperationCompleted callback) {

		// AsyncTask runs doInBackground on a worker thread and onPostExecute on the main thread,
		// so the callback is delivered there.
		new AsyncTask<Void, Void, Void>() {
			private boolean failed = false;

			@Override
			public void onPreExecute() {
			}

			@Override
			public Void doInBackground(Void... params) {
				// The role line is logged only when both TripService and its current user exist.
				if(TripService.getInstance() != null) {
					if(TripService.getCurrentUser() != null) {
					LoggerManagerKt.log(
							context,
							"ServerManager",
							"ROLE:"
									+ TripService
											.getCurrentUser().getRoleId());
					}
				}
				ExtendedLog log;
				if(bitmap == null) {
					LoggerManagerKt.log(context, "ServerManager", "Sending feedback but bitmap is null!");
				}
				log = new ExtendedLog();

				// Two separate UUIDs are used. traceId goes into Log and names the copied log
				// files, while Id identifies the record itself.
				String traceId = UUID.randomUUID().toString();
				log.Id = UUID.randomUUID().toString();
				log.Bitmap = bitmap;
				log.Feedback = feedback;
				log.Log = traceId;
				log.InstallGuid = UserSettings.getInstallGuid(context);

				log.Classification = 2;
				log.Version = String.valueOf(InstallMigrator.getAppVersionCode(context));
				log.Model = Build.MODEL;
				log.Release = Build.VERSION.RELEASE;
				log.TimeStamp = System.currentTimeMillis();
				log.VersionName = LoggerSession.getCallerVersionName();
				// The cached device id hash is copied into MapBitmap and cleared right after, so a
				// later send carries null unless the hash is cached again.
				log.MapBitmap = Utils.cachedDeviceIdHash;

				// extraInfo is used only when the new record has no ExtraInfo already.
				if(log.ExtraInfo == null){
					log.ExtraInfo = extraInfo;
				}

				Utils.cachedDeviceIdHash = null;

				// User is the legacy identifier of TripService's current user, or null when either
				// TripService or its current user is missing.
				if(TripService.getInstance() != null) {
					if(TripService.getCurrentUser() != null) {
						log.User = TripService.getCurrentUser()
								.getLegacyIdentifier();
					}
					else{
						log.User = null;
					}
				}
				else{
					log.User = null;
				}

				// On success the local log is reset after copying. On IOException the logs are
				// sent and a warning is raised instead, and the feedback record is still stored.
				if (copyLog) {
					try {
						Logger.getInstance().copyLogs(context, traceId, true);
						LoggerManagerKt.log(context, "ServerManager",
								"*Copying File OK!");
						LoggerManagerKt.resetLog(context);
					} catch (IOException e) {
						LoggerManagerKt.log(context, "ServerManager",
								"*Copying File Failed :(");
						LoggerManagerKt.sendLogs(context);
						LoggerManagerKt.sendWarning(context,
								"Copy loggy que pasa?");
					}
				}
				// The record is written as JSON to a new randomly named .fb file, then every
				// LOGS_FEEDBACK sync task is enqueued.
				LoggerUtils.writeVelrifenFile(
						VelrifenFiles.velrifenFile(context, UUID.randomUUID().toString() + ".fb"), new Gson().toJson(log));
				SyncManager.SyncType.LOGS_FEEDBACK.getSyncTask(context).enqueueAll();
				return null;
			}

			@Override
			public void onPostExecute(Void result) {
				// failed chooses between onCompleted(false) and onCompleted(true, -1); -1 matches
				// the no-error code of getErrorType.
				if (failed) {
					callback.onCompleted(false);
				} else {
					callback.onCompleted(true, -1);
				}
			}

		}.execute();

	}

	public static void refreshUserInfo(final Context context,
			final LoginListener listener) {
		// loadTrips reports the trip types to UserInfoRequest, which then requests the user info.
		// listener is therefore answered from that chain.
		VelrifenUser user = VelrifenUser.getUser(context);

		user.loadTrips(context, new UserInfoRequest(listener, context,
				user));
	}

	public static void refreshToken(final Context context,
			final VelrifenUser user, String origin,
			final OperationResult<String> callback) {
		// With no user, the callback gets onError at once and no request is made.
		if (user == null) {
			LoggerManagerKt.log(context, "ServerManager",
					"Trying to call refreshToken but user is null, returning...");
			callback.onError();
			return;
		}
		Timberish.captureLogEvent("Refreshing token for user " + user.getUserId() + ", tag: " + origin);

		SharedPreferences prefs = PreferencesProvider.getPreferences(context);
		String refreshToken = user.getRefreshToken();
		// The id put on the refreshed client user comes from the UserId preference, not from user.
		// It is "undefined" if that preference was never saved.
		final String userId = prefs.getString("UserId", "undefined");
		// Stays true until the finally block of the response callback sets it back to false.
		TripService.initialized = true;
		ArrayList<Pair<String, String>> list = new ArrayList<Pair<String, String>>();
		// The refresh token is sent as the single refreshToken parameter of a POST to
		// TokenRefresh/RefreshToken.
		list.add(new Pair<String, String>("refreshToken", refreshToken));
		
		getClient(context)
				.invokeTimestamped("TokenRefresh/RefreshToken", "POST", list, 0,
						new ApiJsonOperationCallback() {

							@Override
							public void onCompleted(JsonElement jsonElement,
									Exception exception, ServiceFilterResponse response) {
								try {
									String responseToken = null;
									String token = null;
									Timberish.i("ServerManager",
											"Token refresh returned...", true);
									// On an error, the cause's message is logged when there is a
									// cause, otherwise the exception's own message, then the
									// callback fails.
									if (exception != null) {
										if(exception.getCause() != null) {
										LoggerManagerKt.log(
												"VelrifenMobileService", "Error: "
														+ exception.getCause()
																.getMessage());
										}
										else{
											LoggerManagerKt.log(
													"VelrifenMobileService", "Error: "
															+ exception.getMessage());
										}
										Timberish.w(exception, "TokenRefresh", false);
										callback.onError();
										return;
									}

									// A JSON null body is a failure. Otherwise the body must parse
									// as a string token, and a null parse result also fails.
									if (jsonElement != JsonNull.INSTANCE) {
										JsonElement element = null;
										element = jsonElement;
										GsonBuilder builder = new GsonBuilder();
										Gson json = builder.create();
										String vv = json.fromJson(element,
												String.class);

										if (vv == null) {
											callback.onError();
											return;
										}
										responseToken = vv;

										SharedPreferences.Editor editor = PreferencesProvider
												.getPreferences(context).edit();

										// Only the access token is stored on the user; its refresh
										// token is kept.
										user.setToken(responseToken);

										token = vv;
										MobileServiceUser newUser = new MobileServiceUser(
												userId);
										newUser.b = token;
										// The new token is placed on the shared client from
										// getClient, so later calls through it carry the new
										// token.
										ServerManager.getClient(context)
												.setCurrentUser(newUser);
										editor.commit();
										Timberish.i("ServerManager",
												"Successful token refresh", true);
										callback.onCompleted(vv);
									} else {
										callback.onError();
									}
								} catch (Exception e) {
									// Any exception during handling ends in onError, including a
									// parse error when the body is not a string. initialized is
									// reset either way.
									Timberish.i(e,true);
									callback.onError();
								}
								finally {
									TripService.initialized = false;
								}
							}
						});
	}

	public static int getVehicleStatus(VelrifenUser user) {
		// Returns 0 whenever a vehicle guid is set.
		if (user.getCurrentVehicleGuid() == null) {
			// No vehicle
			return 1;

		}
		return 0;
	}

	public static boolean isBlackedOut(Context context, String id) {
		// The file is read once, on the first lookup or add. Later changes to the file are not
		// read again.
		if (blackoutIds == null) {
			loadBlackoutIds(context);
		}

		return blackoutIds.contains(id);
	}

	private static void loadBlackoutIds(Context context) {
		String json = VelrifenFiles.readTextFile(context, context.getFilesDir(), "ids.blackout");
		// A null read result starts an empty list. Otherwise the file must hold a JSON array of
		// strings.
		if (json == null) {
			blackoutIds = new ArrayList<String>();
		} else {
			blackoutIds = new Gson().fromJson(json,
					new TypeToken<List<String>>() {
					}.getType());
		}
	}

	public static void addBlackoutId(Context context, String id) {

		if (blackoutIds == null) {
			loadBlackoutIds(context);
		}

		// Duplicates are appended as they are. The whole list is then rewritten to ids.blackout,
		// replacing the file.
		blackoutIds.add(id);

		Gson json = new Gson();
		VelrifenFiles
				.writeFileText(context, new java.io.File(context.getFilesDir(), "ids.blackout"),
						json.toJson(blackoutIds));
	}

	/**
	 * The stored push code is cleared first, then the push token is deleted.
	 */
	public static void clearGcmRegistration(Context context) {
		TripService.gcmCode = null;
		// commit writes the removal synchronously before the token deletion starts.
		PreferencesProvider.getPreferences(context).edit().remove("GCM_CODE")
				.commit();
		GcmTokenManager instance = GcmTokenManager.getInstance(context);
		// A failed token deletion is logged and reported with code 280.
		try {
			instance.deleteTokenFuture();
		} catch (Exception e) {
			LoggerManagerKt.log(e);
			LoggerManagerKt.sendOneLog(instance.getContext(),
					280, "exception in gcm delete");
		}
	}

	public static void showCallDuration(Context context, long timeMillis) {
		if (app.support2.BuildFlags.isRelease) {
			return;
		}
		try {
			// Elapsed seconds are truncated. Example: a start 2,500 ms ago shows "Call took
			// 2secs".
			long millis = System.currentTimeMillis() - timeMillis;
			long secs = millis / 1000;
			Toast.makeText(context, "Call took " + secs + "secs",
					Toast.LENGTH_SHORT).show();
		} catch (RuntimeException e) {

		}
	}
}
