/*
 * Static forwarder that returns the ContentCaptureSession attached to a view, marked DoNotInline
 * so callers do not inline it.
 */
package app.compat2;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.annotation.DoNotInline;

public abstract class ViewContentCaptureApi {
   @DoNotInline
   public static ContentCaptureSession getContentCaptureSession(View receiver) {
      return receiver.getContentCaptureSession();
   }
}
