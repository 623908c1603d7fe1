/*
 * Compose RippleTheme that returns one fixed color and a RippleAlpha derived from that color, both
 * computed once in the constructor. Each override wraps an optional trace event in a replaceable
 * group and returns the stored value, so composition state never changes the result.
 */
package ui.ripple;

import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.material.ripple.RippleTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

public final class ButtonRippleTheme implements RippleTheme {
   public final long color;
   public final RippleAlpha alpha;

   public ButtonRippleTheme(long color) {
      this.color = color;
      // All four alpha slots get the color's own alpha, so a color with alpha 0.12 ripples at 0.12
      // in every interaction state.
      this.alpha = new RippleAlpha(Color.getAlpha_impl(color), Color.getAlpha_impl(color), Color.getAlpha_impl(color), Color.getAlpha_impl(color));
   }

   @Override
   public final long defaultColor_WaAFU9c(Composer composer, int changed) {
      // startReplaceableGroup must be matched by endReplaceableGroup before returning; trace start
      // and end are each guarded by isTraceInProgress.
      composer.startReplaceableGroup(522756542);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(522756542, changed, -1, "com.zego.design.compose.button.base.ButtonRippleTheme.defaultColor (BaseButton.kt:99)");
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return this.color;
   }

   @Override
   public final RippleAlpha rippleAlpha(Composer composer, int changed) {
      // Same group-and-trace pairing as defaultColor; the alpha returned is the one built in the
      // constructor.
      composer.startReplaceableGroup(2083187715);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(2083187715, changed, -1, "com.zego.design.compose.button.base.ButtonRippleTheme.rippleAlpha (BaseButton.kt:103)");
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return this.alpha;
   }
}
