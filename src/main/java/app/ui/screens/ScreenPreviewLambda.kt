/*
 * Pairs a single value with an integer selector and, when invoked as a composable, renders the
 * composable that matches it. Types 0 through 3 each pick one specific composable, and every other
 * type falls through to TooltipPage.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import com.cymenex.zego.coremodel.Amount
import com.cymenex.zego.feature.pricebeforesense.PriceBeforeSenseScreenPreview
import com.cymenex.zego.feature.pricebeforesense.PriceBeforeSenseViewState
import com.cymenex.zego.feature.pricebeforesense.SenseSavingsItem
import com.cymenex.zego.feature.scoreinfo.ui.ScoreInfoPage
import com.cymenex.zego.feature.scoreinfo.viewmodel.ScoreInfoPageItem
import com.cymenex.zego.feature.settings.presentation.personal_details.PersonalDetailState
import com.cymenex.zego.feature.settings.presentation.personal_details.PersonalDetailsItems
import com.cymenex.zego.feature.tooltip.presentation.TooltipPage
import com.cymenex.zego.feature.tooltip.viewmodel.TooltipPageModel

/**
 * item must be of the class its type expects, because the cast only happens during rendering. For
 * example, type 1 needs an Amount for SenseSavingsItem.
 */
class ScreenPreviewLambda(
    val item: Any?,
    val changed: Int,
    val type: Int,
) : @Composable () -> Unit {

    // Renders the item selected by [type].
    @Composable
    fun renderPreview() {
        // A mismatched item throws ClassCastException here, when this branch is composed.
        when (this.type) {
            0 -> PriceBeforeSenseScreenPreview(
                item as PriceBeforeSenseViewState
            )
            1 -> SenseSavingsItem(
                item as Amount
            )
            2 -> ScoreInfoPage(
                item as ScoreInfoPageItem
            )
            3 -> PersonalDetailsItems(
                item as PersonalDetailState
            )
            else -> TooltipPage(
                item as TooltipPageModel
            )
        }
    }

    /**
     * Delegates to renderPreview so the object can be passed as composable content.
     */
    @Composable
    override fun invoke() {
        renderPreview()
    }
}
