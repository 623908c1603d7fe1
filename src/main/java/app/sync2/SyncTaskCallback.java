/*
 * Completion handler for a mobile-service API call that serves two sync tasks, chosen by kind. For
 * kind 0, the response is read as an upload URI string, and the file is passed to FileUploader
 * with an UploadCompletionListener that carries the AccelSyncTask, trip type, constraints and file
 * array. If that step fails, the error is logged, syncWithConstraints is called on the file and
 * failure is reported. Any other kind finishes a LogSyncTask. On success it deletes two files, may
 * queue blob syncs, unlocks and calls runSync. On error it unlocks and reports code 19.
 */
package app.sync2;

import android.content.Context;

import app.network2.ErrorLogger;
import app.network2.FileUploader;
import app.sync.AccelSyncTask;
import app.sync.BaseSyncTask;
import app.sync.LogSyncTask;
import app.sync.UploadCompletionListener;

import com.velrifen.core.network.SyncManager;
import com.velrifen.core.trips.TripType;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.microsoft.windowsazure.mobileservices.ApiJsonOperationCallback;
import com.microsoft.windowsazure.mobileservices.http.ServiceFilterResponse;

import java.io.File;
import java.io.Serializable;
import java.net.URI;

public final class SyncTaskCallback implements ApiJsonOperationCallback {
    /**
     * Selects the branch in onCompleted: 0 means AccelSyncTask and any other value means
     * LogSyncTask. The Object and Serializable fields are cast according to this value, so a
     * mismatch throws a ClassCastException.
     */
    public final int kind;
    public final File file;
    /**
     * For kind 0, subject is the AccelSyncTask and payload is the TripType. For any other kind,
     * subject is a second File and payload is the LogSyncTask.
     */
    public final Object subject;
    public final Object payload;
    public final BaseSyncTask.SyncConstraints callback;
    /**
     * A File[] for kind 0 and a single File for any other kind.
     */
    public final Serializable attachments;

    public SyncTaskCallback(File file, Object subject, Object payload, BaseSyncTask.SyncConstraints callback, Serializable attachments, int i) {
        this.kind = i;
        this.file = file;
        this.subject = subject;
        this.payload = payload;
        this.callback = callback;
        this.attachments = attachments;
    }

    @Override
    public final void onCompleted(JsonElement jsonElement, Exception exc, ServiceFilterResponse serviceFilterResponse) {
        int i = this.kind;
        Serializable serializable = this.attachments;
        BaseSyncTask.SyncConstraints syncConstraints = this.callback;
        Object obj = this.payload;
        Object obj2 = this.subject;
        File file = this.file;
        switch (i) {
            case 0:
                AccelSyncTask accelSyncTask = (AccelSyncTask) obj2;
                TripType tripType = (TripType) obj;
                AccelSyncTask.AccelSyncConstraints accelSyncConstraints = (AccelSyncTask.AccelSyncConstraints) syncConstraints;
                File[] fileArr = (File[]) serializable;
                int i2 = AccelSyncTask.DEFAULT_TRIGGER;
                // A JSON null result counts as a failure even when exc is null.
                if (exc != null || jsonElement == JsonNull.INSTANCE) {
                    accelSyncTask.getClass();
                    ErrorLogger.logException(exc, "exception in AccelSyncTask.UploadFile, 2");
                    accelSyncTask.syncWithConstraints(file);
                    accelSyncTask.notifyCallbacks(false, BaseSyncTask.toErrorCode(exc), null);
                    return;
                }
                FileUploader fileUploader = new FileUploader();
                // Failures while building the URI or starting the upload are caught below and
                // handled like a failed call. Examples are malformed URI text or an element with
                // no string form.
                try {
                    fileUploader.uploadFile(new URI(jsonElement.getAsString()), file.getAbsolutePath(), new UploadCompletionListener(file, accelSyncTask, tripType, accelSyncConstraints, fileArr));
                    return;
                } catch (Exception e) {
                    accelSyncTask.getClass();
                    ErrorLogger.logException(e, "exception in AccelSyncTask.UploadFile, 1");
                    accelSyncTask.syncWithConstraints(file);
                    accelSyncTask.notifyCallbacks(false, BaseSyncTask.toErrorCode(e), null);
                    return;
                }
            default:
                File file2 = (File) obj2;
                LogSyncTask logSyncTask = (LogSyncTask) obj;
                File file3 = (File) serializable;
                int i3 = LogSyncTask.DEFAULT_MODE;
                try {
                    if (exc != null) {
                        logSyncTask.getClass();
                        ErrorLogger.logException(exc, "Exception in LogsSyncTask, 1");
                        // On error, only the file held in attachments is deleted. The main file
                        // and the subject file stay on disk.
                        file3.delete();
                        logSyncTask.unlock(null);
                        logSyncTask.notifyCallbacks(false, 19, null);
                        return;
                    }
                    // Success removes the main file and the subject file. The attachments file is
                    // not deleted on this path.
                    file.delete();
                    file2.delete();
                    boolean z = logSyncTask.callBlobSyncs;
                    Context context = logSyncTask.context;
                    // callBlobSyncs decides whether the feedback and screenshot blob syncs are
                    // queued after the log upload.
                    if (z) {
                        SyncManager.SyncType.BLOB_FEEDBACK.getSyncTask(context).enqueueAll();
                        SyncManager.SyncType.BLOB_SCREEN_SHOTS.getSyncTask(context).enqueueAll();
                    }
                    // The lock is released first, and then runSync is called with the same
                    // constraints this callback carried.
                    logSyncTask.unlock(null);
                    logSyncTask.runSync(syncConstraints);
                    return;
                } catch (Exception e2) {
                    logSyncTask.getClass();
                    ErrorLogger.logException(e2, "Exception in LogsSyncTask, 2");
                    logSyncTask.unlock(null);
                    logSyncTask.notifyCallbacks(false, 19, null);
                    return;
                }
        }
    }
}
