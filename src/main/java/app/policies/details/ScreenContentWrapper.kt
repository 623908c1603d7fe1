/*
 * Stores three untyped arguments and an integer kind so that one object can later render any of
 * several screens, headers or a scaffold. On invoke, each argument is cast to whatever the chosen
 * branch expects. What each slot means depends on kind, so callers must supply values in the order
 * that branch reads them.
 */
package app.policies.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.cymenex.zego.feature.policies.presentation.ui.CardHeader
import com.cymenex.zego.feature.reauthentication.presentation.ui.ReauthenticationScreen
import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.ReauthenticationViewModel
import com.cymenex.zego.feature.settings.presentation.personal_details.PersonalDetailsScreen
import com.cymenex.zego.feature.settings.presentation.personal_details.PersonalDetailsViewModel
import com.cymenex.zego.feature.signin.get_quote.GetQuoteScreen
import com.cymenex.zego.feature.signin.get_quote.GetQuoteViewModel
import com.cymenex.zego.feature.terms.presentation.TermsScreen
import com.cymenex.zego.feature.terms.viewmodel.TermsViewModel
import com.cymenex.zego.feature.toolbar.PageScaffold
import com.cymenex.zego.feature.minevia.link.LinkWorkProviderContent
import com.cymenex.zego.feature.minevia.link.LinkWorkProviderScreen
import com.cymenex.zego.feature.minevia.link.LinkMineViaState
import com.cymenex.zego.feature.minevia.link.LinkMineViaViewModel
import com.cymenex.zego.feature.minevia.ui.MineViaDashboardBlock
import com.cymenex.zego.feature.minevia.viewmodel.MineViaDashboardViewModel

// The kind selects which screen is shown with the three stored arguments.
@Suppress("UNCHECKED_CAST")
class ScreenContentWrapper(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) {

    /**
     * Shortcut for the page scaffold: the title goes into second, the close callback into first
     * and the content lambda into third, with kind 5.
     */
    constructor(
        modifierOrAgeText: String,
        containerColorOrSubTitle: () -> Unit,
        textColorOrIconRepresentation: @Composable () -> Unit
    ) : this(containerColorOrSubTitle, modifierOrAgeText, textColorOrIconRepresentation, 5)

    @Composable
    operator fun invoke() {
        // There is no else branch, so a kind outside 0..8 renders nothing and throws nothing.
        when (kind) {
            // A value of the wrong class fails with ClassCastException when this branch composes,
            // not when the wrapper is built.
            5 -> PageScaffold(
                title = second as String,
                onClose = first as () -> Unit,
                content = third as @Composable () -> Unit,
            )
            // Kinds 6 and 7 both begin with a Modifier but then differ: 6 takes a callback and
            // then a state, while 7 takes a view model and then a callback.
            6 -> LinkWorkProviderContent(
                modifier = first as Modifier,
                onBack = second as (Any?) -> Unit,
                state = third as LinkMineViaState,
            )
            7 -> LinkWorkProviderScreen(
                modifier = first as Modifier,
                viewModel = second as LinkMineViaViewModel,
                onBack = third as (Any?) -> Unit,
            )
            // Here and in kinds 4 and 3, a view model comes first, then a no-argument callback,
            // then a one-argument callback.
            8 -> MineViaDashboardBlock(
                viewModel = first as MineViaDashboardViewModel,
                onAddProvider = second as () -> Unit,
                onViewUpcomingPolicies = third as (Any?) -> Unit,
            )
            4 -> TermsScreen(
                viewModel = first as TermsViewModel,
                onClose = second as () -> Unit,
                onShowError = third as (Any?) -> Unit,
            )
            // Kinds 1 and 2 reverse that callback order: the one-argument callback is second and
            // the no-argument one is third.
            1 -> ReauthenticationScreen(
                viewModel = first as ReauthenticationViewModel,
                onSuccess = second as (Any?) -> Unit,
                showBackButton = third as () -> Unit,
            )
            2 -> PersonalDetailsScreen(
                viewModel = first as PersonalDetailsViewModel,
                onShowErrorMessage = second as (Any?) -> Unit,
                onChangePhone = third as () -> Unit,
            )
            3 -> GetQuoteScreen(
                viewModel = first as GetQuoteViewModel,
                popBackStack = second as () -> Unit,
                showErrorMessage = third as (Any?) -> Unit,
            )
            // Kind 0 is the only branch that reads two strings, after a Modifier in first.
            0 -> CardHeader(
                modifier = first as Modifier,
                ageText = second as String,
                subTitle = third as String,
            )
        }
    }
}
