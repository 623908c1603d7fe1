/*
 * Abstract CaptureListener that fixes onCapture as a final no-op for every subclass.
 */
package com.instabug.library.instacapture.listener;

public abstract class BaseCaptureListener implements CaptureListener {

    @Override
    public final void onCapture() {
        // do nothing
    }
}
