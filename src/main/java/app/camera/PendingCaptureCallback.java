/*
 * Resolves the owner's pending captureStartCompleter based on the first start or abort that the
 * capture session reports.
 */
package app.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class PendingCaptureCallback extends CameraCaptureSession.CaptureCallback {
    public final CaptureStartTracker owner;

    public PendingCaptureCallback(CaptureStartTracker owner) {
        this.owner = owner;
    }

    /**
     * An abort cancels the pending future, and clearing the field makes later callbacks do
     * nothing.
     */
    public final void onCaptureSequenceAborted(CameraCaptureSession cameraCaptureSession, int i) {
        CaptureStartTracker tracker = this.owner;
        CallbackToFutureAdapter.Completer completer = tracker.captureStartCompleter;
        if (completer != null) {
            completer.setCancelled();
            tracker.captureStartCompleter = null;
        }
    }

    /**
     * A start resolves it with null; because the field is cleared, only the first of start or
     * abort takes effect.
     */
    public final void onCaptureStarted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, long j, long j2) {
        CaptureStartTracker tracker = this.owner;
        CallbackToFutureAdapter.Completer completer = tracker.captureStartCompleter;
        if (completer != null) {
            completer.set(null);
            tracker.captureStartCompleter = null;
        }
    }
}
