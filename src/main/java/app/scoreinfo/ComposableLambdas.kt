/*
 * Packs thirty composable bodies into one Function2<Composer, Int, Unit> class and picks which one
 * to draw from the integer given at construction. The companion object builds one shared instance
 * per slot, numbered 0 to 29, and callers pass those instances wherever composable content is
 * expected. When Compose calls invoke with the composer and change flags, the call goes through
 * the stored content lambda to renderContent, whose when block emits the matching screen, preview,
 * icon or label. An instance holds no state beyond its index, so the same one can be reused across
 * compositions.
 */
package app.scoreinfo

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.dispatch3.DispatchLambda
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.R
import com.cymenex.zego.feature.scoreinfo.ui.ScoreInfoScreen
import com.cymenex.zego.feature.scoreinfo.viewmodel.ScoreInfoStateHandler
import com.cymenex.zego.feature.scoreinfo.viewmodel.ScoreInfoViewState
import com.cymenex.zego.feature.signin.get_quote.Card
import com.cymenex.zego.feature.signin.get_quote.GetQuoteScreen
import com.cymenex.zego.feature.signin.login_home.LoginScreen
import com.cymenex.zego.feature.terms.presentation.TermsScreen
import com.cymenex.zego.feature.tooltip.presentation.TooltipScreen
import com.cymenex.zego.feature.tooltip.viewmodel.TooltipStateHandler
import com.cymenex.zego.feature.tooltip.viewmodel.TooltipViewState
import com.cymenex.zego.feature.trackinginfo.abc.ui.HowToImprove
import com.cymenex.zego.feature.workprovider.ui.AgreementCheckBox
import com.cymenex.zego.feature.workprovider.ui.WorkProviderDetailsContent
import com.cymenex.zego.feature.workprovider.ui.WorkProviderDetailsScreen
import com.cymenex.zego.feature.workprovider.viewmodel.WorkProviderState
import com.cymenex.zego.feature.minevia.ui.EmptyMineVia
import com.cymenex.zego.feature.minevia.ui.WorkProviderErrorLabel
import com.cymenex.zego.feature.minevia.ui.WorkProviderLinkedLabel
import com.cymenex.zego.feature.minevia.ui.WorkProviderPendingLabel

/** Screen, preview and toolbar content lambdas, the rendered content being selected by [index]. */
@Suppress("FunctionName", "MagicNumber", "ClassName")
public class ComposableLambdas(private val index: Int) : Function2<Composer, Int, Unit> {

    /**
     * Runs inside the caller's composition. Every branch emits one composable, except slot 7,
     * which emits nothing.
     */
    @Composable private fun renderContent() {
        // Branches 0 to 28 match exact values. The else branch takes 29 and any other value,
        // negatives included, so no index fails: an out-of-range index draws the pending label.
        when (index) {
            0 -> {
                // A fresh initial view state is built each time this branch recomposes. It is
                // handed to DispatchLambda with the constant 10 to provide the pager's page count,
                // while the pager state itself starts on page 0 and is remembered across
                // recompositions.
                val state: ScoreInfoViewState = ScoreInfoStateHandler().handleInitialState()
                ScoreInfoScreen(state, rememberPagerState(0, pageCount = DispatchLambda(state, 10)), onAction = {})
            }
            // Slots 1 and 2 give a back text and a back arrow, coloured with the theme's primary
            // text and icon colours.
            1 -> ZegoText(text = stringResource(R.string.title_back), color = ZegoTheme.colors.textPrimary)
            2 -> Icon(painter = painterResource(R.drawable.ic_arrow_left), contentDescription = stringResource(R.string.mta_navigate_back), tint = ZegoTheme.colors.iconPrimary)
            3 -> Card(title = R.string.get_quote_private_hire_title, description = R.string.get_quote_private_hire_description, icon = R.drawable.ic_quote_car)
            // All five callbacks are no-op lambdas, so interactions in this rendering change
            // nothing.
            4 -> GetQuoteScreen({}, {}, {}, {}, {})
            5 -> LoginScreen({}, {})
            6 -> TermsScreen(onBackClicked = {}, onTermsUnavailable = {}, onTermsPresented = {})
            // Emits no UI, so whatever slot receives this content stays blank.
            7 -> {}
            // Slots 8, 14, 20 and 22 repeat the back arrow of slot 2 word for word, so editing one
            // of them does not carry over to the others.
            8 -> Icon(painter = painterResource(R.drawable.ic_arrow_left), contentDescription = stringResource(R.string.mta_navigate_back), tint = ZegoTheme.colors.iconPrimary)
            // The content description here is a fixed literal rather than a string resource, so it
            // reads the same in every locale.
            9 -> Icon(painter = painterResource(R.drawable.ic_profile), contentDescription = "Account button", tint = ZegoTheme.colors.iconPrimary)
            10 -> TooltipScreen()
            // Draws the same screen as slot 10 but inside the theme composable, which provides the
            // theme values to its content.
            11 -> ZegoTheme(content = { TooltipScreen() })
            12 -> {
                val state: TooltipViewState = TooltipStateHandler().initial()
                // Mirrors slot 0 for the tooltip screen, with 13 as the second DispatchLambda
                // argument instead of 10.
                TooltipScreen(state, rememberPagerState(0, pageCount = DispatchLambda(state, 13)), onAction = {})
            }
            13 -> HowToImprove(type = stringResource(R.string.extra_feedback_how_to_improve_acceleration))
            14 -> Icon(painter = painterResource(R.drawable.ic_arrow_left), contentDescription = stringResource(R.string.mta_navigate_back), tint = ZegoTheme.colors.iconPrimary)
            // A drawable id is passed as the title. Slot 16 makes the same call inside the theme.
            15 -> WorkProviderDetailsScreen(title = R.drawable.ic_deliveroo, onAction = {})
            16 -> ZegoTheme(content = { WorkProviderDetailsScreen(title = R.drawable.ic_deliveroo, onAction = {}) })
            // Drawn already checked, with no-op lambdas for both trailing callbacks.
            17 -> AgreementCheckBox(text = R.string.work_provider_agreement, color = ZegoTheme.colors.textPrimary, background = ZegoTheme.colors.accent, isChecked = true, {}, {})
            // Builds a state by hand for this rendering: two false flags, a long agreement body
            // and a null last field. Every handler is a no-op.
            18 -> WorkProviderDetailsContent(
                R.drawable.ic_deliveroo,
                viewState = WorkProviderState(
                    false,
                    false,
                    "From time to time we may agree with 3rd parties offering app or web-based platforms for delivery drivers (each an \u201cApproved Platform\u201d) that we will work with them to offer insurance to users of their service (\u201cApproved Platform\u2019s Service\u201d), particularly in relation to users who wish to purchase Cover Periods of 1 hour or successions of 1 hour periods. We have the right to change these terms and conditions and we will always give you reasonable notice of any changes.\n\nIf you have an account with us and are the user of an Approved Platform you understand and agree to:\nAcme requesting information from the Approved platform in order to administer your Insurance Cover\nThe information in question may include, but not be limited to: the exact hours worked with the Approved Platform as well as",
                    null
                ),
                dispatch = {},
                onAction = {},
                dispatchAlt = {}
            )
            // Slots 19 and 21 both draw empty text. They differ only in the text composable used,
            // the design-system one here and Material Text in slot 21.
            19 -> ZegoText(text = "")
            20 -> Icon(painter = painterResource(R.drawable.ic_arrow_left), contentDescription = stringResource(R.string.mta_navigate_back), tint = ZegoTheme.colors.iconPrimary)
            21 -> Text(text = "")
            22 -> Icon(painter = painterResource(R.drawable.ic_arrow_left), contentDescription = stringResource(R.string.mta_navigate_back), tint = ZegoTheme.colors.iconPrimary)
            // Slots 24 to 29 run through the linked, error and pending labels twice. Slot 29 is
            // reached only through the else branch.
            23 -> EmptyMineVia()
            24 -> WorkProviderLinkedLabel()
            25 -> WorkProviderErrorLabel()
            26 -> WorkProviderPendingLabel()
            27 -> WorkProviderLinkedLabel()
            28 -> WorkProviderErrorLabel()
            else -> WorkProviderPendingLabel()
        }
    }

    /**
     * Stored with a composable function type so that invoke can cast it to the two-argument form
     * the runtime calls. renderContent does not run until Compose calls invoke.
     */
    private val content: @Composable () -> Unit = { renderContent() }

    /**
     * Passes the caller's composer and change flags through unchanged, so this object fits
     * anywhere a composable lambda of this shape is expected.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // A compiled composable lambda receives the composer and the change flags as its two arguments
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * One shared instance per slot, created once when the companion initialises. The numbers must
     * stay aligned with the when branches, because the index alone decides the content.
     */
    companion object {
        @JvmField val scoreInfoScreenPreview = ComposableLambdas(0)
        @JvmField val getQuoteBackText = ComposableLambdas(1)
        @JvmField val getQuoteBackIcon = ComposableLambdas(2)
        @JvmField val getQuotePrivateHireCard = ComposableLambdas(3)
        @JvmField val getQuoteScreenPreview = ComposableLambdas(4)
        @JvmField val loginScreenPreview = ComposableLambdas(5)
        @JvmField val termsScreenPreview = ComposableLambdas(6)
        @JvmField val pageScaffoldEmpty = ComposableLambdas(7)
        @JvmField val pageScaffoldBackIcon = ComposableLambdas(8)
        @JvmField val toolbarAccountIcon = ComposableLambdas(9)
        @JvmField val tooltipFragmentContent = ComposableLambdas(10)
        @JvmField val tooltipFragmentThemedContent = ComposableLambdas(11)
        @JvmField val tooltipScreenPreview = ComposableLambdas(12)
        @JvmField val howToImprovePreview = ComposableLambdas(13)
        @JvmField val webViewBackIcon = ComposableLambdas(14)
        @JvmField val workProviderDetailsFragmentContent = ComposableLambdas(15)
        @JvmField val workProviderDetailsFragmentThemedContent = ComposableLambdas(16)
        @JvmField val agreementCheckBoxPreview = ComposableLambdas(17)
        @JvmField val workProviderDetailsContentPreview = ComposableLambdas(18)
        @JvmField val linkWorkProviderEmptyText = ComposableLambdas(19)
        @JvmField val linkWorkProviderBackIcon = ComposableLambdas(20)
        @JvmField val obvoVanEmptyText = ComposableLambdas(21)
        @JvmField val obvoVanBackIcon = ComposableLambdas(22)
        @JvmField val emptyMineViaPreview = ComposableLambdas(23)
        @JvmField val linkedLabelPreview = ComposableLambdas(24)
        @JvmField val errorLabelPreview = ComposableLambdas(25)
        @JvmField val pendingLabelPreview = ComposableLambdas(26)
        @JvmField val secondLinkedLabelPreview = ComposableLambdas(27)
        @JvmField val secondErrorLabelPreview = ComposableLambdas(28)
        /**
         * JvmField exposes each instance as a plain static field, so Java callers read it directly
         * without a getter.
         */
        @JvmField val secondPendingLabelPreview = ComposableLambdas(29)
    }
}
