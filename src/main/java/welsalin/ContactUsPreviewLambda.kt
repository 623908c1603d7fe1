/*
 * Renders ContactUsContent with a bare Modifier and the primary and secondary actions held by
 * ContactUsCallbacks.
 */
package welsalin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dashboard.ContactUsCallbacks
import com.cymenex.zego.feature.mta.common.presentation.contact_us.ContactUsContent

@Composable
fun ContactUsPreviewLambda() {
    ContactUsContent(
        Modifier,
        ContactUsCallbacks.onPrimaryAction,
        ContactUsCallbacks.onSecondaryAction,
    )
}
