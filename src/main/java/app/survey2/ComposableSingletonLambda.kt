/*
 * Draws one fixed piece of Compose UI chosen by an integer. Each companion entry wraps its own
 * index from 0 to 29, and renderContent switches on that index to call a single composable with
 * fixed sample values and do-nothing callbacks. Callers pick a companion entry and call
 * renderContent during composition. The index is the only state, and it never changes after
 * construction.
 */
package app.survey2

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.survey.ScoreQuestion
import com.zego.design.compose.survey.SurveyScoreQuestion
import com.zego.design.compose.switch_.ZegoSwitch
import com.zego.design.compose.tabsswitcher.TabsSwitcher
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.textfield.TextFieldError
import com.cymenex.zego.R
import com.cymenex.zego.feature.balance.ui.BalanceLoadingContent
import com.cymenex.zego.feature.dashboard.ui.EmptyGenericContent
import com.cymenex.zego.feature.dashboard.ui.DashboardTiles
import com.cymenex.zego.feature.dashboard.ui.RenewalQuoteTile
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardTile
import com.cymenex.zego.feature.feedback.pages.FeedbackCompleteScreen
import com.cymenex.zego.feature.feedback.pages.RateYourExperienceScreen
import com.cymenex.zego.feature.feedback.pages.TellYourExperienceScreen
import com.cymenex.zego.feature.insights.renewal_forecast.RenewalPriceFactors
import com.cymenex.zego.feature.mta.address.domain.model.Address
import com.cymenex.zego.feature.mta.address.presentation.confirmaddress.ConfirmAddressContent
import com.cymenex.zego.feature.mta.common.presentation.update_confirmation.UpdateConfirmationScreen
import kotlinx.collections.immutable.toImmutableList

/**
 * Any Int is accepted here. An index with no branch of its own falls through to the else branch in
 * renderContent rather than failing.
 */
class ComposableSingletonLambda(
    val index: Int
) {
    /**
     * Each entry's number is the key that renderContent's when matches on. Renumbering an entry
     * changes what it draws unless the matching branch is renumbered with it.
     */
    companion object {
        val surveyScoreQuestion = ComposableSingletonLambda(0)
        val zegoSwitchOn = ComposableSingletonLambda(1)
        val zegoSwitchOff = ComposableSingletonLambda(2)
        val tabsSwitcher = ComposableSingletonLambda(3)
        val textFieldError = ComposableSingletonLambda(4)
        val collapsibleToolbar = ComposableSingletonLambda(5)
        val balanceLoading = ComposableSingletonLambda(6)
        val dashboardEmptyGauge = ComposableSingletonLambda(7)
        val renewalQuoteTile = ComposableSingletonLambda(8)
        val dashboardTiles = ComposableSingletonLambda(9)
        val feedbackComplete = ComposableSingletonLambda(10)
        val rateExperience = ComposableSingletonLambda(11)
        val tellExperience = ComposableSingletonLambda(12)
        val scoreInsightsTitle = ComposableSingletonLambda(13)
        val scoreInsightsBack = ComposableSingletonLambda(14)
        val unusedSlot15 = ComposableSingletonLambda(15)
        val renewalForecastClose = ComposableSingletonLambda(16)
        val renewalPriceFactors = ComposableSingletonLambda(17)
        val confirmAddressTitle = ComposableSingletonLambda(18)
        val confirmAddressBack = ComposableSingletonLambda(19)
        val confirmAddressContent = ComposableSingletonLambda(20)
        val findAddressTitle = ComposableSingletonLambda(21)
        val findAddressBack = ComposableSingletonLambda(22)
        val contactUsTitle = ComposableSingletonLambda(23)
        val contactUsBack = ComposableSingletonLambda(24)
        val belnoVioTitle = ComposableSingletonLambda(25)
        val belnoVioBack = ComposableSingletonLambda(26)
        val updateConfirmation = ComposableSingletonLambda(27)
        val bodyTypeInputTitle = ComposableSingletonLambda(28)
        val bodyTypeInputBack = ComposableSingletonLambda(29)
    }

    /**
     * Must run inside a composition because it calls composables. The branches using
     * stringResource, painterResource and ZegoTheme.colors also read composition locals, so the
     * current context and theme decide the resulting text, image and tint.
     */
    @Composable
    fun renderContent() {
        // Because index is a val, every recomposition takes the same branch, and exactly one
        // branch runs. No branch returns a value.
        when (index) {
            // The arguments are positional: a question, a button label, three booleans and two
            // lambdas, in SurveyScoreQuestion's parameter order. Both lambdas do nothing, so
            // interactions have no effect.
            0 -> SurveyScoreQuestion(
                ScoreQuestion("Lorem ipsum dolor sit amet"),
                "Next",
                false,
                true,
                true,
                {},
                {},
            )

            // Indexes 1 and 2 differ only in the checked flag, so together they show both switch
            // states.
            1 -> ZegoSwitch(
                checked = true
            )

            2 -> ZegoSwitch(
                checked = false
            )

            // Three fixed labels are passed, so the switcher always shows exactly three tabs.
            3 -> TabsSwitcher(
                items = listOf("Tab 1", "Tab 2", "Tab3")
            )

            4 -> TextFieldError(
                message = "This is a long message. Lorem ipsum dolor sit amet. Lorem ipsum dolor sit amet."
            )

            // The collapsible toolbar preview draws nothing.
            5 -> {}

            6 -> BalanceLoadingContent()

            7 -> EmptyGenericContent()

            8 -> RenewalQuoteTile(
                onClick = {}
            )

            // values() returns every DashboardTile constant in declaration order, and
            // toImmutableList turns the mapped copy into the immutable list the call takes. Adding
            // a constant to the enum therefore adds a tile here with no edit.
            9 -> DashboardTiles(
                DashboardTile.values().map { it }.toImmutableList(),
                {}
            )

            10 -> FeedbackCompleteScreen(
                onHome = {}
            )

            // The first argument is fixed at 5, and both callbacks are no-ops.
            11 -> RateYourExperienceScreen(
                5,
                {},
                {}
            )

            // Starts from an empty string, and both callbacks ignore their input.
            12 -> TellYourExperienceScreen(
                "",
                {},
                {}
            )

            13 -> ZegoText(text = stringResource(R.string.title_dashboard))

            // The same arrow icon with the same description appears under indexes 14, 19, 22, 24
            // and 26 and in the else branch. Each copy is separate, so changing one leaves the
            // others as they are.
            14 -> Icon(
                painter = painterResource(R.drawable.ic_arrow_left),
                tint = ZegoTheme.colors.iconTint,
                contentDescription = stringResource(R.string.mta_navigate_back)
            )

            // A null contentDescription marks the cross as decorative, so accessibility services
            // announce nothing for it.
            16 -> Icon(
                painter = painterResource(R.drawable.ic_cross),
                tint = ZegoTheme.colors.iconTint,
                contentDescription = null
            )

            // All three navigation callbacks are empty, so tapping a factor goes nowhere.
            17 -> RenewalPriceFactors(
                onNavigateToBelnoVio = {},
                onNavigateToContactUs = {},
                onNavigateToRateComparison = {}
            )

            18 -> ZegoText(text = stringResource(R.string.mta_your_address))

            19 -> Icon(
                painter = painterResource(R.drawable.ic_arrow_left),
                tint = ZegoTheme.colors.iconTint,
                contentDescription = stringResource(R.string.mta_navigate_back)
            )

            // A new Address with fixed sample fields is built on every recomposition, and all
            // three actions are no-ops.
            20 -> ConfirmAddressContent(
                address = Address(
                    addressLine1 = "line 1",
                    addressLine2 = "line 2",
                    postTown = "post town",
                    postCode = "CF13 7fmb"
                ),
                onConfirmAddress = {},
                onReject = {},
                onRefindAddress = {}
            )

            21 -> ZegoText(text = stringResource(R.string.mta_policy_details_title))

            22 -> Icon(
                painter = painterResource(R.drawable.ic_arrow_left),
                tint = ZegoTheme.colors.iconTint,
                contentDescription = stringResource(R.string.mta_navigate_back)
            )

            23 -> ZegoText(text = stringResource(R.string.mta_policy_details_title))

            24 -> Icon(
                painter = painterResource(R.drawable.ic_arrow_left),
                tint = ZegoTheme.colors.iconTint,
                contentDescription = stringResource(R.string.mta_navigate_back)
            )

            25 -> ZegoText(text = stringResource(R.string.mta_your_address))

            26 -> Icon(
                painter = painterResource(R.drawable.ic_arrow_left),
                tint = ZegoTheme.colors.iconTint,
                contentDescription = stringResource(R.string.mta_navigate_back)
            )

            // The dashboard callback is empty, so the screen has no way to navigate away from
            // here.
            27 -> UpdateConfirmationScreen(
                onNavigateToDashboard = {}
            )

            28 -> ZegoText(text = stringResource(R.string.mta_briletix_title))

            else -> Icon(
                painter = painterResource(R.drawable.ic_arrow_left),
                tint = ZegoTheme.colors.iconTint,
                contentDescription = stringResource(R.string.mta_navigate_back)
            )
        }
    }
}
