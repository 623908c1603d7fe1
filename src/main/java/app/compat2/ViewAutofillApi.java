/*
 * Static forwarder that returns the view's AutofillId, kept in its own method by DoNotInline.
 */
package app.compat2;

import android.view.View;
import android.view.autofill.AutofillId;

import androidx.annotation.DoNotInline;

public abstract class ViewAutofillApi {
   @DoNotInline
   public static AutofillId getAutofillId(View receiver) {
      return receiver.getAutofillId();
   }
}
