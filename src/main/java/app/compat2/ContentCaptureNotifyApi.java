/*
 * Static helper marked DoNotInline that takes a ContentCaptureSession and a list of ViewStructure
 * items; its body is empty.
 */
package app.compat2;

import android.view.ViewStructure;
import android.view.contentcapture.ContentCaptureSession;

import androidx.annotation.DoNotInline;

import java.util.List;

public abstract class ContentCaptureNotifyApi {
   @DoNotInline
   public static void notifyViewsAppeared(ContentCaptureSession receiver, List<ViewStructure> structures) {
   }
}
