/*
 * Renders the contact-us content padded by the caller's PaddingValues and passes both action
 * callbacks through unchanged.
 */
package welsalin

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cymenex.zego.feature.mta.common.presentation.contact_us.ContactUsContent

@Composable
fun ContactUsScaffoldContent(
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    values: PaddingValues,
) {
    // The padding is applied through the modifier, so the content is inset by exactly the values
    // it is given.
    ContactUsContent(
        Modifier.padding(values),
        onPrimaryAction,
        onSecondaryAction,
    )
}
