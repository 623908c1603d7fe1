/*
 * Static forwarders that each call one ContentCaptureSession method, with the session passed as
 * the first argument. DoNotInline tells the optimizer to keep each call inside its own method
 * instead of inlining it into callers.
 */
package app.compat2;

import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.annotation.DoNotInline;

public abstract class ContentCaptureSessionApi {
   @DoNotInline
   public static AutofillId newAutofillId(ContentCaptureSession receiver, AutofillId hostId, long virtualId) {
      return receiver.newAutofillId(hostId, virtualId);
   }

   @DoNotInline
   public static ViewStructure newViewStructure(ContentCaptureSession receiver, View hostView) {
      return receiver.newViewStructure(hostView);
   }

   @DoNotInline
   public static ViewStructure newVirtualViewStructure(ContentCaptureSession receiver, AutofillId parentId, long virtualId) {
      return receiver.newVirtualViewStructure(parentId, virtualId);
   }

   @DoNotInline
   public static void notifyViewAppeared(ContentCaptureSession receiver, ViewStructure structure) {
      receiver.notifyViewAppeared(structure);
   }

   @DoNotInline
   public static void notifyViewTextChanged(ContentCaptureSession receiver, AutofillId id, CharSequence text) {
      receiver.notifyViewTextChanged(id, text);
   }

   /**
    * Passes the whole ids array to the session in one call; this method does not copy or check it.
    */
   @DoNotInline
   public static void notifyViewsDisappeared(ContentCaptureSession receiver, AutofillId parentId, long[] ids) {
      receiver.notifyViewsDisappeared(parentId, ids);
   }
}
