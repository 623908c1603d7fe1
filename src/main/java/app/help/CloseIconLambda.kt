/*
 * Draws the help close icon from the imported core resources, with a localized content
 * description, the theme's extra-small padding and its primary icon tint.
 */
package app.help

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.instabug.all.R as CoreR
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.R

object CloseIconLambda {
    @Composable
    operator fun invoke() {
        Icon(
            painter = painterResource(id = CoreR.drawable.ibg_core_ic_close),
            contentDescription = stringResource(R.string.help_content_description_close_button),
            modifier = Modifier.padding(ZegoTheme.spacing.extraSmall),
            tint = ZegoTheme.colors.iconPrimary,
        )
    }
}
