/*
 * Loads the server's reply to the trip-coordinates request made by TripType$1 into the owning
 * trip. The reply is parsed as a TripData array, and only the first element's coordinates and
 * events are used. Saving and broadcasting happen only when that element holds at least one
 * coordinate. In every path, including a parsing exception, the finally block marks the task
 * finished, which ends the waiting loop in TripType$1.doInBackground.
 */
package com.velrifen.core.trips;

import com.velrifen.core.logger.LoggerManagerKt;
import com.velrifen.core.objects.TripData;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.microsoft.windowsazure.mobileservices.ApiJsonOperationCallback;
import com.microsoft.windowsazure.mobileservices.http.ServiceFilterResponse;

import java.util.ArrayList;
import java.util.Arrays;

class TripType$1$1 implements ApiJsonOperationCallback {
    final TripType$1 task;

    public TripType$1$1(TripType$1 task) {
        this.task = task;
    }

    @Override
    public void onCompleted(JsonElement downloadedRoadInfoPositions, Exception exception, ServiceFilterResponse response) {
        try {
            // Stored before anything else, so a null exception leaves the error empty and the task
            // reports success.
            this.task.error = exception;
            if (exception == null) {
                TripData[] dataArr = new Gson().fromJson(downloadedRoadInfoPositions, TripData[].class);
                // A null or empty array leaves the trip untouched, but the task still reports
                // success.
                if (dataArr != null && dataArr.length != 0) {
                    this.task.this$0.recordingLocations = new ArrayList<>(Arrays.asList(dataArr[0].coords));
                    this.task.this$0.setTripEvents(dataArr[0].events, false);
                    this.task.this$0.areTripEventsConsistent(true, true);
                    int numPositions = 0;
                    if (!(this.task.this$0.recordingLocations == null || this.task.this$0.recordingLocations.size() == 0)) {
                        numPositions = this.task.this$0.recordingLocations.size();
                        this.task.this$0.saveAccelSnapshot(true);
                        this.task.this$0.writeMetadataAndBroadcast(false);
                    }
                    LoggerManagerKt.log("TripType", "locations coming from server: " + numPositions);
                }
            }
        } catch (Exception e) {
            LoggerManagerKt.log(e);
            this.task.error = e;
            LoggerManagerKt.sendOneLog(150, "Crash in downloadmap?");
        } finally {
            TripType$1.setFinished(this.task, true);
        }
    }
}
