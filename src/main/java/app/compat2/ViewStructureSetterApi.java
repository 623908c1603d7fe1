/*
 * Static forwarders, each marked DoNotInline, that set the class name, content description,
 * dimensions or text on a ViewStructure passed as the first argument.
 */
package app.compat2;

import android.view.ViewStructure;

import androidx.annotation.DoNotInline;

public abstract class ViewStructureSetterApi {
   @DoNotInline
   public static void setClassName(ViewStructure receiver, String className) {
      receiver.setClassName(className);
   }

   @DoNotInline
   public static void setContentDescription(ViewStructure receiver, CharSequence contentDescription) {
      receiver.setContentDescription(contentDescription);
   }

   /**
    * Arguments pass through unchanged and in the same order: position, then scroll offsets, then
    * size.
    */
   @DoNotInline
   public static void setDimens(ViewStructure receiver, int left, int top, int scrollX, int scrollY, int width, int height) {
      receiver.setDimens(left, top, scrollX, scrollY, width, height);
   }

   @DoNotInline
   public static void setText(ViewStructure receiver, CharSequence text) {
      receiver.setText(text);
   }
}
