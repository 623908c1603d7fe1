/*
 * Renders an alert dialog from a DialogModel. ZegoAlertDialog places ZegoAlertDialogContent in a
 * platform Dialog. The content stacks an optional title, a message and a row of up to two buttons
 * chosen by DialogButtons from the model's subtype. Every button tap first calls the caller's
 * onDismiss and then the model's own callback. Text comes from resolve() on the model's text
 * specs.
 */
package com.cymenex.zego.coreui.base

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.coreui.component.DialogModel
import com.cymenex.zego.coreui.component.resolve

@Composable
fun ZegoAlertDialog(
    model: DialogModel,
    onDismiss: () -> Unit = {},
) {
    // On a cancelable model, back press or an outside tap runs onDismiss and then the model's
    // dismissCallback, in the same order as tapping the first button.
    Dialog(
        onDismissRequest = { onDismiss.invoke(); model.dismissCallback?.invoke() },
        properties = DialogProperties(dismissOnBackPress = model.isCancelable, dismissOnClickOutside = model.isCancelable),
    ) {
        // Button taps do not go through onDismissRequest, so the content takes onDismiss and each
        // button calls it directly.
        ZegoAlertDialogContent(model, onDismiss)
    }
}

/**
 * The two Preview annotations render the content in light and night mode. The empty onDismiss
 * means a tap only runs the model's callbacks.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun ZegoAlertDialogContentPreview(
    model: DialogModel
) {
    ZegoPreview {
        ZegoAlertDialogContent(model = model) {}
    }
}

@Composable
fun ZegoAlertDialogContent(
    model: DialogModel,
    onDismiss: () -> Unit,
) {
    val sharedShape = RoundedCornerShape(8.dp)
    // The title (when visible) and the message stand above the buttons.
    Surface(shape = sharedShape, color = ZegoTheme.colors.surface) {
        Column {
            // The title is omitted when isTitleVisible is false, but the message is always drawn;
            // both get 16 dp padding.
            if (model.isTitleVisible) Text(model.title.resolve(), Modifier.padding(16.dp), ZegoTheme.colors.text, style = ZegoTheme.typography.headline)
            Text(model.message.resolve(), Modifier.padding(16.dp), ZegoTheme.colors.text, style = ZegoTheme.typography.body)
            DialogButtons(model = model, onDismiss = onDismiss)
        }
    }
}

@Composable
fun DialogButtons(
    model: DialogModel,
    onDismiss: () -> Unit,
) {
    // An informational dialog with a positive button shows only the second button.
    val button1TitleSpec = when (model) {
        is DialogModel.InformationalDialog -> if (model.showPositiveButton) null else model.dismissButtonText
        is DialogModel.ConfirmDialog -> model.dismissButtonText
    }
    // The first button's action is always dismissCallback, which may be null. It is only used when
    // button1TitleSpec is non-null.
    val button1 = model.dismissCallback

    // An informational dialog with showPositiveButton true labels the second button with
    // dismissButtonText but runs confirmCallback. When false, only the first button appears, with
    // dismissButtonText and dismissCallback. A ConfirmDialog shows both buttons.
    val button2TitleSpec = when (model) {
        is DialogModel.InformationalDialog -> if (model.showPositiveButton) model.dismissButtonText else null
        is DialogModel.ConfirmDialog -> model.confirmButtonText
    }
    val button2 = when (model) {
        is DialogModel.InformationalDialog -> if (model.showPositiveButton) model.confirmCallback else model.dismissCallback
        is DialogModel.ConfirmDialog -> model.confirmCallback
    }

    // The IntrinsicSize.Max height lets the divider's fillMaxHeight match the taller button. With
    // weight(1f), each visible button takes an equal share of the width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each button is at least 56 dp tall, and its label is centred inside the Box. A null
        // callback just closes via onDismiss.
        button1TitleSpec?.let { title ->
            Box(
                modifier = Modifier
                    .heightIn(min = 56.dp)
                    .weight(1f)
                    .clickable { onDismiss.invoke(); button1?.invoke() },
                contentAlignment = Alignment.TopStart,
            ) {
                Text(
                    text = title.resolve(),
                    modifier = Modifier.align(Alignment.Center),
                    color = ZegoTheme.colors.secondaryButtonText,
                    textAlign = TextAlign.Center,
                    style = ZegoTheme.typography.button,
                )
            }
        }

        // The 1 dp divider is drawn only when both labels are non-null, so a single button has no
        // separator.
        if (button2TitleSpec != null && button1TitleSpec != null) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp)
                    .background(ZegoTheme.colors.divider)
            )
        }

        // The second button uses primaryButtonText colour, which sets it apart from the first
        // button's secondary colour.
        button2TitleSpec?.let { title ->
            Box(
                modifier = Modifier
                    .heightIn(min = 56.dp)
                    .weight(1f)
                    .clickable { onDismiss.invoke(); button2?.invoke() },
                contentAlignment = Alignment.TopStart,
            ) {
                Text(
                    text = title.resolve(),
                    modifier = Modifier.align(Alignment.Center),
                    color = ZegoTheme.colors.primaryButtonText,
                    textAlign = TextAlign.Center,
                    style = ZegoTheme.typography.button,
                )
            }
        }
    }
}
