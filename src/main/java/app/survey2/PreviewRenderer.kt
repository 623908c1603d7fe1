/*
 * Draws one preview-style composable, picked by an integer index fixed at construction.
 * renderPreview reads only previewIndex, so a given instance always draws the same content, and
 * showing another entry needs a new instance. It must be called inside a composition, since every
 * branch invokes a composable.
 */
package app.survey2

import androidx.compose.runtime.Composable
import com.zego.design.compose.survey.SurveyDarkPreview
import com.zego.design.compose.survey.SurveyFinishPageDarkPreview
import com.zego.design.compose.survey.SurveyFinishPagePreview
import com.zego.design.compose.survey.SurveyScoreQuestionDarkPreview
import com.zego.design.compose.survey.surveyPreview
import com.zego.design.compose.survey.surveyScoreQuestionPreview
import com.zego.design.compose.switch_.SwitchDisabledPreview
import com.zego.design.compose.switch_.SwitchPreview
import com.zego.design.compose.tabsswitcher.TabsSwitcherPreview
import com.zego.design.compose.textfield.TextFieldDisabledPreview
import com.zego.design.compose.textfield.TextFieldErrorPreview
import com.zego.design.compose.textfield.TextFieldLongMessagePreview
import com.zego.design.compose.textfield.TextFieldMessagePreview
import com.zego.design.compose.textfield.TextFieldPlaceholderPreview
import com.zego.design.compose.textfield.TextFieldPreview
import com.zego.design.compose.textfield.TextFieldReadOnlyPreview
import com.zego.design.compose.tooltip.TooltipPreview
import com.zego.design.compose.verticalstack.VerticalStackPreview
import com.cymenex.zego.coreui.composable.LoadingIndicator
import com.cymenex.zego.feature.balance.ui.BalanceContentPreview
import com.cymenex.zego.feature.balance.ui.BalanceLoadingContent
import com.cymenex.zego.feature.balance.ui.BalanceLoadingPreview
import com.cymenex.zego.feature.challenges.presentation.ui.PoliciesScreenEmptyPreview
import com.cymenex.zego.feature.dashboard.ui.ABCListPreview
import com.cymenex.zego.feature.dashboard.ui.DashboardPermissionsBannerPreview
import com.cymenex.zego.feature.dashboard.ui.EmptyGenericContent
import com.cymenex.zego.feature.dashboard.ui.PreviewGatheringGenericContent
import com.cymenex.zego.feature.dashboard.ui.RenewalQuoteTilePreview
import com.cymenex.zego.feature.dashboard.ui.SaveOnRenewalDateReachedBannerPreview

internal class PreviewRenderer(
    private val previewIndex: Int,
) {
    @Composable
    fun renderPreview() {
        // Indices 0 to 28 map to named entries. Any other value, negative or above 28, lands on
        // the else branch and shows ABCListPreview, so a new entry needs a free number placed
        // before else.
        when (previewIndex) {
            // Indices 0 through 5 cover the survey finish, survey and score question previews,
            // each dark variant directly before its light one.
            0 -> SurveyFinishPageDarkPreview()
            1 -> SurveyFinishPagePreview()
            2 -> SurveyDarkPreview()
            3 -> surveyPreview()
            4 -> SurveyScoreQuestionDarkPreview()
            5 -> surveyScoreQuestionPreview()
            // Indices 6 to 18 draw the switch, tabs switcher, text field, tooltip and vertical
            // stack previews.
            6 -> SwitchDisabledPreview()
            7 -> SwitchPreview()
            8 -> TabsSwitcherPreview()
            9 -> TextFieldDisabledPreview()
            10 -> TextFieldErrorPreview()
            11 -> TextFieldPlaceholderPreview()
            12 -> TextFieldPreview()
            13 -> TextFieldReadOnlyPreview()
            14 -> TextFieldErrorPreview()
            15 -> TextFieldLongMessagePreview()
            16 -> TextFieldMessagePreview()
            17 -> TooltipPreview()
            18 -> VerticalStackPreview()
            // LoadingIndicator, BalanceLoadingContent and EmptyGenericContent are invoked with no
            // arguments, like the previews around them.
            19 -> LoadingIndicator()
            20 -> BalanceContentPreview()
            21 -> BalanceLoadingContent()
            22 -> BalanceLoadingPreview()
            23 -> PoliciesScreenEmptyPreview()
            24 -> DashboardPermissionsBannerPreview()
            25 -> EmptyGenericContent()
            26 -> PreviewGatheringGenericContent()
            27 -> RenewalQuoteTilePreview()
            // 28 is the highest explicit index; 29 shows the same ABCListPreview as every
            // unmatched value.
            28 -> SaveOnRenewalDateReachedBannerPreview()
            else -> ABCListPreview()
        }
    }
}
