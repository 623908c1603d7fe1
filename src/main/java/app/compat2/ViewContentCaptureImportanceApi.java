/*
 * Static forwarder that passes the mode straight to the view's setImportantForContentCapture,
 * marked DoNotInline.
 */
package app.compat2;

import android.view.View;

import androidx.annotation.DoNotInline;

public abstract class ViewContentCaptureImportanceApi {
   @DoNotInline
   public static void setImportantForContentCapture(View receiver, int mode) {
      receiver.setImportantForContentCapture(mode);
   }
}
