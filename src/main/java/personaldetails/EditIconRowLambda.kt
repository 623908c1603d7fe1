/*
 * Draws the edit affordance inside a row: a tinted edit icon followed by an edit label, both
 * styled from the theme.
 */
package personaldetails

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.R

internal object EditIconRowLambda {
    @Composable
    fun RowScope.invoke() {
        // The theme's icon-gap end padding separates the icon from the label that follows.
        Icon(
            painter = painterResource(R.drawable.ic_edit),
            contentDescription = stringResource(R.string.personal_details_edit_content_description),
            modifier = Modifier.padding(end = ZegoTheme.spacing.iconGap),
            tint = ZegoTheme.colors.iconTint,
        )

        ZegoText(stringResource(R.string.personal_details_edit), color = ZegoTheme.colors.actionText, style = ZegoTheme.typography.actionLabel)
    }
}
