/*
 * Static forwarder that returns the extras Bundle of a ViewStructure, marked DoNotInline.
 */
package app.compat2;

import android.os.Bundle;
import android.view.ViewStructure;

import androidx.annotation.DoNotInline;

public abstract class ViewStructureExtrasApi {
   @DoNotInline
   public static Bundle getExtras(ViewStructure receiver) {
      return receiver.getExtras();
   }
}
