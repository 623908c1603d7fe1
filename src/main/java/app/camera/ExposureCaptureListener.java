/*
 * Completes a future with the target exposure compensation once a capture result reports that
 * value, returning true from the listener when it completes.
 */
package app.camera;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ExposureCaptureListener implements Camera2CameraControlImpl.CaptureResultListener {
    public final CallbackToFutureAdapter.Completer completer;
    public final int targetValue;

    public ExposureCaptureListener(int targetValue, CallbackToFutureAdapter.Completer completer) {
        this.targetValue = targetValue;
        this.completer = completer;
    }

    @Override
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        // Either key may be missing from a given result.
        Integer num = totalCaptureResult.get(CaptureResult.CONTROL_AE_STATE);
        Integer num2 = totalCaptureResult.get(CaptureResult.CONTROL_AE_EXPOSURE_COMPENSATION);
        int i = this.targetValue;
        CallbackToFutureAdapter.Completer completer = this.completer;
        if (num != null && num2 != null) {
            // AE states 2, 3 and 4: converged, locked, flash required
            if ((num.intValue() == 2 || num.intValue() == 3 || num.intValue() == 4) && num2.intValue() == i) {
                completer.set(Integer.valueOf(i));
                return true;
            }
        } else if (num2 != null && num2.intValue() == i) {
            completer.set(Integer.valueOf(i));
            return true;
        }
        return false;
    }
}
