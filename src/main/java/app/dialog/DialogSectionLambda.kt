package app.dialog

import androidx.compose.runtime.Composable
import com.cymenex.zego.coreui.base.DialogButtons
import com.cymenex.zego.coreui.base.ZegoAlertDialogContent
import com.cymenex.zego.coreui.component.DialogModel

/**
 * The variant only chooses the composable. Model and onAction reach either branch unchanged.
 */
internal class DialogSectionLambda(
  private val model: DialogModel,
  private val onAction: () -> Unit,
  private val variant: Int
) {
  @Composable
  fun render() {
    // Variant 0 renders the buttons only; any other variant renders the whole content.
    if (variant == 0) {
      DialogButtons(model = model, onDismiss = onAction)
    } else {
      // Any nonzero variant, including negatives, lands here.
      ZegoAlertDialogContent(model = model, onDismiss = onAction)
    }
  }
}
