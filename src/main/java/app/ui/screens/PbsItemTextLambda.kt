/*
 * Draws one padded line of themed text, whose string comes from a resource id, as the content of a
 * price-before-sense list item.
 */
package app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText

class PbsItemTextLambda(
    private val textRes: Int?,
    private val style: TextStyle,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Composition is skipped when changed masked with 0b1011 equals 2 and the composer allows
        // skipping. For example, changed 2 gives 2 and may skip, while changed 3 gives 3 and
        // always recomposes.
        if (changed and 0b1011 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -2128131328, changed, -1,
                "com.cymenex.zego.feature.pricebeforesense.PbsItem.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PriceBeforeSenseScreen.kt:370)",
            )
        }
        // textRes!! throws NullPointerException on a null id, so callers must pass a resource
        // despite the nullable type. The two paddings together add small spacing on all four
        // sides.
        ZegoText(
            text = stringResource(textRes!!),
            modifier = Modifier
                .padding(horizontal = ZegoTheme.spacing.small)
                .padding(vertical = ZegoTheme.spacing.small),
            color = ZegoTheme.colors.text,
            textStyle = style,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
