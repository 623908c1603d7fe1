/*
 * Consumes the outcome of a screenshot capture and forwards it to an optional listener. The mode
 * chosen at construction decides whether the incoming value is treated as a Bitmap or a Throwable.
 * On both paths the listener is notified first, then d_2.b and c are called on the capture object.
 */
package app.screenshot;

import android.graphics.Bitmap;

import com.instabug.library.instacapture.d_2;
import com.instabug.library.instacapture.listener.a_2;
import com.instabug.library.util.InstabugSDKLogger;

import io.reactivex.functions.Consumer;

public final class ScreenshotCaptureCallback implements Consumer {
    public final int mode;
    public final d_2 capture;
    public final a_2 listener;

    public ScreenshotCaptureCallback(d_2 capture, a_2 captureListener, int mode) {
        this.mode = mode;
        this.capture = capture;
        this.listener = captureListener;
    }

    @Override
    public final void accept(Object obj) {
        int mode = this.mode;
        d_2 capture = this.capture;
        a_2 captureListener = this.listener;
        // Mode 0 receives the captured bitmap, any other mode receives the capture error.
        switch (mode) {
            case 0:
                // In mode 0 the value must be a Bitmap, otherwise the cast throws before the
                // listener or the capture calls run.
                Bitmap bitmap = (Bitmap) obj;
                if (captureListener != null) {
                    captureListener.a(bitmap);
                }
                // These two calls run even when no listener is set, in the same order on both
                // paths.
                d_2.b(capture, captureListener);
                capture.c();
                return;
            default:
                Throwable error = (Throwable) obj;
                // Failures are logged under the IBG-Core tag before the listener hears of them.
                InstabugSDKLogger.e("IBG-Core", "Screenshot capture failed", error);
                if (captureListener != null) {
                    captureListener.a(error);
                }
                d_2.b(capture, captureListener);
                capture.c();
                return;
        }
    }
}
