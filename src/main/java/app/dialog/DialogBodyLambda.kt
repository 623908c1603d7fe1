/*
 * Renders a dialog's body from a DialogModel as one centered column: an icon area, an optional
 * title, the message, a 1dp divider and the buttons. The icon area picks one of three icon forms
 * from model fields and may layer a looping Lottie animation over the icon. Title and message text
 * come from resolve() on the model's fields. onAction is passed unchanged to DialogButtons and is
 * not called here.
 */
package app.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.coreui.R
import com.cymenex.zego.coreui.base.DialogButtons
import com.cymenex.zego.coreui.component.DialogIconStyle
import com.cymenex.zego.coreui.component.DialogModel
import com.cymenex.zego.coreui.component.resolve

/**
 * Holds the model and the action callback used by render; neither is reassigned.
 */
internal class DialogBodyLambda(
  private val model: DialogModel,
  private val onAction: () -> Unit,
) {
  @Composable
  fun render() {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // Icon with the optional Lottie overlay layered over it.
      Box(
        modifier = Modifier
          .padding(top = 24.dp)
          .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
      ) {
        // Brand-icon mode draws the icon over a styled circular background
        if (model.isBrandIcon) {
          // POSITIVE blends positiveLight over containerBackground, so any transparency in
          // positiveLight shows the container color beneath it; SECONDARY uses the container color
          // alone.
          val bgColor = when (model.brandIconStyle) {
            DialogIconStyle.POSITIVE -> ZegoTheme.colors.positiveLight
              .compositeOver(ZegoTheme.colors.containerBackground)
            DialogIconStyle.SECONDARY -> ZegoTheme.colors.containerBackground
          }
          // drawBehind comes before size, so the circle is drawn in the 78dp bounds, and
          // drawCircle's default radius of half the smaller side gives a 39dp-radius disc.
          Box(
            modifier = Modifier
              .align(Alignment.Center)
              .drawBehind { drawCircle(color = bgColor) }
              .size(78.dp),
            contentAlignment = Alignment.TopStart
          ) {
            // Brand-icon mode needs iconResId set, since the !! throws on null; the 56dp icon
            // centered in the 78dp disc leaves an 11dp ring on each side.
            Image(
              painter = painterResource(id = model.iconResId!!),
              contentDescription = null,
              modifier = Modifier
                .align(Alignment.Center)
                .size(56.dp)
            )
          }
        } else if (model.iconResId != null) { // Plain icon, no circular background
          // The !! holds here because this branch runs only when iconResId is non-null.
          Image(
            painter = painterResource(id = model.iconResId!!),
            contentDescription = null,
            modifier = Modifier
              .align(Alignment.Center)
              .size(56.dp)
          )
        } else { // Default ic_error, 36dp
          // Fallback when there is neither brand mode nor an icon id.
          Image(
            painter = painterResource(id = R.drawable.ic_error),
            contentDescription = null,
            modifier = Modifier
              .align(Alignment.Center)
              .size(36.dp)
          )
        }

        // 110dp overlay — always shown when a lottie resource is supplied,
        // looping without end.
        model.iconOverlayLottieAnimResId?.let { resId ->
          val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(resId)
          )
          // Int.MAX_VALUE iterations keeps the progress looping while the dialog stays composed.
          val progress by animateLottieCompositionAsState(
            composition = composition,
            iterations = Int.MAX_VALUE
          )
          // At 110dp the overlay is the Box's largest child, so it sets the Box size and fills it
          // from TopStart; the centered icon then sits 16dp (78dp disc), 27dp (56dp) or 37dp
          // (36dp) in from each edge.
          LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier.size(110.dp)
          )
        }
      }

      // Optional title
      if (model.isTitleVisible) {
        ZegoText(
          text = model.title.resolve(),
          style = ZegoTheme.typography.title4.copy(
            fontWeight = FontWeight.Bold
          ),
          textAlign = TextAlign.Center,
          modifier = Modifier
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp)
        )
      }

      // Body message — always present
      ZegoText(
        text = model.message.resolve(),
        style = ZegoTheme.typography.body2,
        textAlign = TextAlign.Center,
        modifier = Modifier
          .padding(top = 16.dp)
          .padding(horizontal = 16.dp)
      )

      // Divider — 1dp
      Box(
        modifier = Modifier
          .padding(top = 24.dp)
          .fillMaxWidth()
          .height(1.dp)
          .background(ZegoTheme.colors.border)
      )

      // Buttons
      DialogButtons(model = model, onAction = onAction)
    }
  }
}
