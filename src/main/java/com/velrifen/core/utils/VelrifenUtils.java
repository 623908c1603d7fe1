/*
 * Groups static helpers around the trip singleton from FindVehicleCoroutine.getSingleton: starting
 * a trip as if the user asked, and confirming or cancelling it for the user. It also holds small
 * helpers for the app settings screen and version text. simulateTrip checks the user, the vehicle,
 * location readiness and the recording switch, then beginSimulatedTrip branches on the trip state,
 * often resetting it and calling simulateTrip again. Outcomes are reported through
 * OnCompletedListener as a done flag and a code.
 */
package com.velrifen.core.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.Keep;

import app.support2.InstallMigrator;

import com.velrifen.core.VelrifenSettings;
import com.velrifen.core.VelrifenUser;
import com.velrifen.core.interfaces.OnCompleted;
import com.velrifen.core.logger.LoggerManagerKt;
import com.velrifen.core.logger.Timberish;
import com.velrifen.core.trips.FindVehicleCoroutine;

import activity.LocationTracker;

@ExcludeGenerated
public class VelrifenUtils {

    public static final String INTENT_RELEVANT_STATUS_CHANGE = "com.velrifen.relevantStatusChange";

    /**
     * These codes are passed as the second argument of OnCompletedListener. In this class every
     * done=false call uses one of the error codes, and every done=true call uses
     * TRIP_SIMULATION_SUCCESS.
     */
    public static final int TRIP_SIMULATION_ERROR_ONGOING_OBD_TRIP = 0;
    public static final int TRIP_SIMULATION_ERROR_ALREADY_RECORDING = 1;
    public static final int TRIP_SIMULATION_ERROR_NOT_LOGGED = 2;
    public static final int TRIP_SIMULATION_ERROR_NO_VEHICLE = 3;
    public static final int TRIP_SIMULATION_ERROR_NO_LOCATION = 4;
    public static final int TRIP_SIMULATION_ERROR_OTHER = 5;
    public static final int TRIP_SIMULATION_SUCCESS = -1;



    private VelrifenUtils() {}

    /**
     * Always returns the same literal string. Reading InstallMigrator.ranThisSession does not change the
     * result.
     */
    public static String getSdkVersion() {
        boolean migrated = InstallMigrator.ranThisSession;
        return "9.16.3";
    }

    public static String getMusicNotes() {
        // The code point is above 0xFFFF, so Character.toChars yields a surrogate pair and the
        // returned String has length two.
        int codePoint = 0x1F3B6;
        return codePointToString(codePoint);
    }

    private static String codePointToString(int codePoint) {
        return new String(Character.toChars(codePoint));
    }

    /**
     * Opens the system settings page of this app.
     */
    public static boolean openPermissionsScreen(Context context) {
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // Builds a package-scheme Uri holding this app's package name, which the
            // details-settings action uses to choose which app to show.
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intent.setData(uri);
            context.startActivity(intent);

            // True means startActivity returned without throwing, not that the screen was shown;
            // any exception is logged and reported as false.
            return true;
        } catch (Exception e) {
            LoggerManagerKt.log(e);
            LoggerManagerKt.sendWarning(context, "exception opening location settings");
            return false;
        }
    }

    /**
     * Reports TRIP_SIMULATION_ERROR_OTHER unless the trip is still valid and suspect, checked in
     * that order. Otherwise it cancels or confirms the trip with the current time and a reason
     * built from source; for example, source 4 gives "User said so (4)".
     */
    private static void finishTrip(FindVehicleCoroutine tripType, boolean cancel, int source, OnCompletedListener onCompletedListener) {
        String text = "User said so (" + source + ")";
        if (!tripType.isStillValid()) {
            Timberish.i("VelrifenUtils", "Trip simulation failed, trip is no longer valid", false);
            onCompletedListener.onCompleted(false, TRIP_SIMULATION_ERROR_OTHER);
        } else if (!tripType.isSuspect()) {
            Timberish.i("VelrifenUtils", "Trip simulation failed, trip is not suspect", false);
            onCompletedListener.onCompleted(false, TRIP_SIMULATION_ERROR_OTHER);
        } else if (cancel) {
            tripType.cancel(text, System.currentTimeMillis(), true);
            onCompletedListener.onCompleted(true, TRIP_SIMULATION_SUCCESS);
        } else {
            tripType.confirm(text, System.currentTimeMillis(), true);
            onCompletedListener.onCompleted(true, TRIP_SIMULATION_SUCCESS);
        }
    }

    /**
     * Starts a trip as if the user asked to record one
     * @param context Context
     * @param listener callback
     */
    public static void simulateTrip(final Context context, final OnCompletedListener listener) {
        VelrifenUser user = VelrifenUser.getUser(context);
        if (user == null) {
            listener.onCompleted(false, TRIP_SIMULATION_ERROR_NOT_LOGGED);
        } else {
            if (user.getCurrentVehicle() == null) {
                listener.onCompleted(false, TRIP_SIMULATION_ERROR_NO_VEHICLE);
            } else if (VelrifenSettings.getInstance(context).isPassiveMode() && !LocationTracker.isLocationReady(context)) {
                listener.onCompleted(false, TRIP_SIMULATION_ERROR_NO_LOCATION);
            } else if (user.getUserPreferences().getRecordingStatus()) {
                final FindVehicleCoroutine trip = FindVehicleCoroutine.getSingleton(context);
                trip.refresh(context);
                // A state of 1 that is not rejected ends here as already recording; a rejected
                // state 1 and every other state go on to beginSimulatedTrip.
                if (trip.state != 1 || trip.isRejected()) {
                    beginSimulatedTrip(trip, listener);
                } else {
                    listener.onCompleted(false, TRIP_SIMULATION_ERROR_ALREADY_RECORDING);
                }
            } else {
                Timberish.i("VelrifenUtils", "Trip simulation failed, recording is turned off", false);
                listener.onCompleted(false, TRIP_SIMULATION_ERROR_OTHER);
            }
        }
    }


    private static void beginSimulatedTrip(FindVehicleCoroutine trip, final OnCompletedListener listener) {
        // Branches that reset the trip call simulateTrip again, which repeats every check from the
        // top, including fetching and refreshing the singleton. A state outside 3, 1, -1 and -2
        // throws a RuntimeException without calling the listener.
        switch (trip.state) {
            case 3:
                // clear runs without a completion callback, and its boolean result decides the
                // outcome: false reports TRIP_SIMULATION_ERROR_OTHER, while true starts over.
                if (!trip.clear("User wants to record trip", false, false, null, true, null)) {
                    Timberish.i("VelrifenUtils", "Trip simulation failed, couldn't clean the previous trip", false);
                    listener.onCompleted(false, TRIP_SIMULATION_ERROR_OTHER);
                } else {
                    simulateTrip(trip.getContext(), listener);
                }
                break;
            case 1:
                if (trip.isRejected()) {
                    // It was rejected, we will clean it
                    trip.stop("User wants to record trip", null, true);
                    trip.setRejected("User wants to record trip", false);
                    simulateTrip(trip.getContext(), listener);
                } else {
                    listener.onCompleted(false, TRIP_SIMULATION_ERROR_ALREADY_RECORDING);
                }
                break;
            case -1:
                if (trip.isRejected()) {
                    // It was rejected
                    trip.setRejected("User wants to record trip", false);
                    simulateTrip(trip.getContext(), listener);
                } else {
                    startNewTrip(trip, listener);
                }
                break;
            case -2:
                if (trip.isRejected()) {
                    // It was rejected
                    trip.setRejected("User wants to record trip", false);
                    simulateTrip(trip.getContext(), listener);
                } else {
                    // A state of -2 is started in place and then confirmed with source 4, without
                    // clearing it first.
                    trip.start("User wants to record trip", System.currentTimeMillis());
                    finishTrip(trip, false, 4, listener);
                }
                break;
            default:
                throw new RuntimeException("Invalid situation " + trip.state);
        }
    }

    /**
     * Reached from the -1 branch; the stop only runs if the state is 1. The listener is reached
     * only through clear's callback, which fetches the singleton again rather than reusing
     * tripType, then starts it and confirms it with source 3.
     */
    private static void startNewTrip(FindVehicleCoroutine tripType, final OnCompletedListener onCompletedListener) {
        final FindVehicleCoroutine trip = tripType;
        if (tripType.state == 1) {
            tripType.stop("user said so", null, true);
        }

        tripType.clear("User wanted to begin a new trip", false, false, null, true, new OnCompleted() {
            @Override
            public void onCompleted() {
                FindVehicleCoroutine newTripType = FindVehicleCoroutine.getSingleton(trip.getContext());
                newTripType.start("user wanted to begin a new trip", System.currentTimeMillis());
                endTripByUser(newTripType, false, 3, onCompletedListener);
            }
        });
    }

    /**
     * End current trip on the user's behalf
     * @param trip the trip to end
     * @param cancel true to cancel the trip, false to confirm it
     * @param source number included in the reason text
     * @param listener callback
     */
    public static void endTripByUser(final FindVehicleCoroutine trip, final boolean cancel, final int source, final OnCompletedListener listener) {
        finishTrip(trip, cancel, source, listener);
    }
    @Keep
    public interface OnCompletedListener {
        void onCompleted(boolean done, int error);
    }
}
