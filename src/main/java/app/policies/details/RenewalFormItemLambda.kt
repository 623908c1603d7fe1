/*
 * Lays out one renewal row: the resolved message in secondary colour on the left, and a medium
 * primary renew button on the right that calls onRenew when tapped.
 */
package app.policies.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.coreui.component.resolve

internal class RenewalFormItemLambda(
    val specification: StringSpecification,
    val onRenew: () -> Unit,
) {

    @Composable
    operator fun invoke() = run {
        Row(
            horizontalArrangement = Arrangement.a,
            verticalAlignment = Alignment.l,
        ) {
            ZegoText(text = resolve(specification), color = ZegoTheme.colors.textSecondary, style = ZegoTheme.typography.body)
            // The weighted Spacer takes all the width the text and button leave over, so the
            // button stays at the row's end however long the resolved text is.
            Spacer(Modifier.weight(1f))
            // The arguments are positional (text, modifier, size, style, then a literal true),
            // with only the click handler passed by name at the end.
            ZegoButton(
                stringResource(R.string.policy_details_renew_now),
                Modifier,
                ButtonSize.Medium,
                ButtonStyle.Primary,
                true,
                onClick = onRenew,
            )
        }
    }
}
