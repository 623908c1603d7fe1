/*
 * Draws a close icon with medium theme padding, icon tint and a localized content description; as
 * an object with an invoke operator it is called like a composable function, as CloseButtonIcon().
 */
package app.compose.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.zego.design.compose.styling.ZegoTheme

internal object CloseButtonIcon {

    @Composable
    operator fun invoke() {
        Icon(
            modifier = Modifier.padding(ZegoTheme.spacing.medium),
            painter = painterResource(com.instabug.all.R.drawable.ibg_core_ic_close),
            contentDescription = stringResource(com.cymenex.zego.R.string.help_content_description_close_button),
            tint = ZegoTheme.colors.icon
        )
    }
}
