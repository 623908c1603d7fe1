/*
 * Stores an integer selector with three untyped arguments and, when invoked as a composable,
 * renders one of several screens chosen by that selector. Each argument is cast to the type the
 * chosen screen expects, so the field names do not describe what the fields hold. The two
 * secondary constructors place their values in the fields where their screens read them.
 */
package app.ui.screens

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import app.ui.lambdas2.ComposableContentLambda
import com.cymenex.zego.R
import com.cymenex.zego.feature.pricebeforesense.PriceBeforeSenseContent
import com.cymenex.zego.feature.pricebeforesense.PriceBeforeSenseViewState
import com.cymenex.zego.feature.reauthentication.presentation.ui.EmailSentScreen
import com.cymenex.zego.feature.reauthentication.presentation.ui.ReauthenticationHeaderView
import com.cymenex.zego.feature.scoreinfo.ui.ScoreInfoScreen
import com.cymenex.zego.feature.scoreinfo.viewmodel.ScoreInfoViewState
import com.cymenex.zego.feature.settings.presentation.SettingUiModel
import com.cymenex.zego.feature.settings.presentation.SettingsScreenContent
import com.cymenex.zego.feature.signin.SignInViewState
import com.cymenex.zego.feature.signin.email_sent.MagicLinkSentScreen
import com.cymenex.zego.feature.signin.request_link.RequestMagicLinkBottomSheet
import com.cymenex.zego.feature.toolbar.PageScaffold
import com.cymenex.zego.feature.tooltip.presentation.TooltipScreen
import com.cymenex.zego.feature.tooltip.viewmodel.TooltipViewState
import com.cymenex.zego.feature.workprovider.viewmodel.WorkProviderDetailsViewModel

/**
 * For selectors 0 to 4, 6 and 7, function1, state and model are the first, second and third screen
 * arguments, in that order. Selector 5 and the fallback read them in a different order, and
 * changed is read only by the fallback.
 */
class ScreenContentLambda(
    val changed: Int,
    val function: Int,
    val function1: Any?,
    val state: Any?,
    val model: Any?,
) : @Composable () -> Unit {

    /**
     * Uses selector 8, which no branch matches, so it renders the fallback. The fallback reads
     * onBack from state, and passes the State held in function1, the view model held in model, and
     * changed to the content lambda.
     */
    constructor(
        onBack: () -> Unit,
        changed: Int,
        state: State<*>,
        model: WorkProviderDetailsViewModel,
    ) : this(changed, 8, state, onBack, model)

    /**
     * Uses selector 5 and stores onAuthClicked in function1, onBack in state and the sign-in state
     * in model. MagicLinkSentScreen reads them as state, function1, model, which gives onBack,
     * onAuthClicked, state.
     */
    constructor(
        onBack: () -> Unit,
        onAuthClicked: (Any?) -> Unit,
        state: SignInViewState,
        changed: Int,
    ) : this(changed, 5, onAuthClicked, onBack, state)

    // Renders the screen selected by [function] with the captured arguments.
    @Composable
    fun renderScreen() {
        // Each cast runs only when its branch is composed, so a value of the wrong class throws
        // ClassCastException at render time, not at construction. Any selector outside 0 to 7
        // falls through to PageScaffold with the back title.
        when (this.function) {
            0 -> PriceBeforeSenseContent(
                this.function1 as PriceBeforeSenseViewState,
                this.state as () -> Unit,
                this.model as () -> Unit
            )
            1 -> EmailSentScreen(
                this.function1 as String,
                this.state as () -> Unit,
                this.model as () -> Unit
            )
            2 -> ReauthenticationHeaderView(
                this.function1 as String,
                this.state as String,
                this.model as Painter
            )
            3 -> ScoreInfoScreen(
                this.function1 as ScoreInfoViewState,
                this.state as PagerState,
                this.model as (Any?) -> Unit
            )
            4 -> SettingsScreenContent(
                this.function1 as SettingUiModel,
                this.state as () -> Unit,
                this.model as (Any?) -> Unit
            )
            5 -> MagicLinkSentScreen(
                this.state as () -> Unit,
                this.function1 as (Any?) -> Unit,
                this.model as SignInViewState
            )
            6 -> RequestMagicLinkBottomSheet(
                this.function1 as (Any?) -> Unit,
                this.state as ModalBottomSheetState,
                this.model as (Any?, Any?) -> Unit
            )
            7 -> TooltipScreen(
                this.function1 as TooltipViewState,
                this.state as PagerState,
                this.model as (Any?) -> Unit
            )
            else -> PageScaffold(
                stringResource(R.string.title_back),
                this.state as () -> Unit,
                ComposableContentLambda(this.changed, this.function1 as State<*>, this.model as WorkProviderDetailsViewModel)
            )
        }
    }

    /**
     * Lets the object fill any slot that expects a composable () -> Unit, and simply delegates to
     * renderScreen.
     */
    @Composable
    override fun invoke() {
        renderScreen()
    }
}
