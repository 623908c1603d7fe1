/*
 * Draws one composable call, picked by the integer kind, and casts the five untyped stored
 * arguments to the parameter types that call expects. Each branch maps the argument slots to
 * parameters in its own way, so a slot such as arg4 is a Modifier in kinds 0 to 7 but a String or
 * a view model in later kinds. Callers must fill the slots in the order the chosen branch reads
 * them. A wrong type throws when the branch is composed. Any kind outside 0 to 10, negatives
 * included, falls through to StartupScreen.
 */
package app.animation

import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ScaffoldState
import androidx.compose.material3.DismissDirection
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import app.compose.ui.ContentSlotHost
import com.zego.design.compose.survey.SurveyFinishPage
import com.cymenex.zego.auth.EmailTransform
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel
import com.cymenex.zego.feature.mta.vehicle.presentation.registration_input.RegistrationInputAggregateScreen
import com.cymenex.zego.feature.mta.vehicle.presentation.registration_input.RegistrationInputViewModel
import com.cymenex.zego.feature.signin.request_link.EnterEmail
import com.cymenex.zego.feature.signin.request_link.LoginCard
import com.cymenex.zego.feature.startup.presentation.ui.StartupScreen
import com.cymenex.zego.feature.startup.presentation.viewmodel.StartupViewModel

import android.content.Context
import android.view.View

/** Renders one of several composables, selected by [kind], with the stored arguments. */
class ScreenContentLambda2(
    private val kind: Int,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    private val arg5: Any?,
) {

    /**
     * Function types and generic types are erased at runtime. A cast such as to (Any?) -> Unit or
     * FiniteAnimationSpec<Float> checks only the raw class, so a wrong type parameter fails later,
     * where the value is used, rather than at the cast.
     */
    @OptIn(ExperimentalAnimationApi::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun renderContent() {
        when (kind) {
            // arg1 is the target state, arg2 the fade spec and arg3 the label. arg5 receives the
            // state value that is being shown.
            0 -> Crossfade(
                targetState = arg1,
                modifier = arg4 as Modifier,
                animationSpec = arg2 as androidx.compose.animation.core.FiniteAnimationSpec<Float>,
                label = arg3 as String,
                content = arg5 as @Composable (Any?) -> Unit,
            )
            // Here the transition in arg1 supplies the state, so there is no target state. arg3 is
            // a content-key function, not a label as in kind 0.
            1 -> (arg1 as Transition<Any?>).Crossfade(
                modifier = arg4 as Modifier,
                animationSpec = arg2 as androidx.compose.animation.core.FiniteAnimationSpec<Float>,
                contentKey = arg3 as (Any?) -> Any?,
                content = arg5 as @Composable (Any?) -> Unit,
            )
            // arg1 drives expand and collapse, arg2 holds the transform origin that the menu
            // animates from, and arg3 scrolls the column content.
            2 -> androidx.compose.material.DropdownMenuContent(
                expandedState = arg1 as MutableTransitionState<Boolean>,
                transformOriginState = arg2 as MutableState<TransformOrigin>,
                scrollState = arg3 as ScrollState,
                modifier = arg4 as Modifier,
                content = arg5 as @Composable ColumnScope.() -> Unit,
            )
            // arg1 is the receiver of the call. The three slots are filled from arg2, arg3 and
            // arg5, in that order, so arg4 can stay the modifier.
            3 -> (arg1 as ContentSlotHost).render(
                modifier = arg4 as Modifier,
                slot1 = arg2 as (@Composable () -> Unit),
                slot2 = arg3 as (@Composable () -> Unit),
                slot3 = arg5 as (@Composable () -> Unit),
            )
            // arg4 stays the modifier. Shape, colors and elevation come from arg1 to arg3, and the
            // column content comes from arg5.
            4 -> androidx.compose.material3.ElevatedCard(
                modifier = arg4 as Modifier,
                shape = arg1 as androidx.compose.ui.graphics.Shape,
                colors = arg2 as androidx.compose.material3.CardColors,
                elevation = arg3 as androidx.compose.material3.CardElevation,
                content = arg5 as @Composable ColumnScope.() -> Unit,
            )
            // The slot order is not the parameter order. arg2 is the dismissible foreground and
            // arg5 is the background shown behind it while swiping.
            5 -> androidx.compose.material3.SwipeToDismiss(
                state = arg1 as androidx.compose.material3.DismissState,
                background = arg5 as @Composable RowScope.() -> Unit,
                directions = arg3 as Set<DismissDirection>,
                modifier = arg4 as Modifier,
                dismissContent = arg2 as @Composable RowScope.() -> Unit,
            )
            // Only onReset is cast as nullable. A null in arg1, arg3, arg4 or arg5 makes its cast
            // throw.
            6 -> AndroidView(
                factory = arg1 as (Context) -> View,
                modifier = arg4 as Modifier,
                onReset = arg2 as ((View) -> Unit)?,
                onRelease = arg3 as (View) -> Unit,
                update = arg5 as (View) -> Unit,
            )
            // route from arg2 may be null, but startDestination from arg3 must be a non-null
            // String.
            7 -> NavHost(
                navController = arg1 as NavHostController,
                startDestination = arg3 as String,
                modifier = arg4 as Modifier,
                route = arg2 as String?,
                builder = arg5 as NavGraphBuilder.() -> Unit,
            )
            // In this branch arg4 is the button text, not a Modifier. Header, body and button text
            // come from arg3, arg1 and arg4.
            8 -> SurveyFinishPage(
                headerText = arg3 as String,
                bodyText = arg1 as String,
                continueButtonText = arg4 as String,
                illustration = arg2 as Painter,
                onContinueClick = arg5 as () -> Unit,
            )
            // arg4 carries the second view model and arg5 the scaffold state, so this branch takes
            // no modifier.
            9 -> RegistrationInputAggregateScreen(
                registrationInputViewModel = arg1 as RegistrationInputViewModel,
                mtaVehicleActivityViewModel = arg4 as MtaVehicleActivityViewModel,
                onBackRequested = arg2 as () -> Unit,
                onContactSupportClick = arg3 as () -> Unit,
                scaffoldState = arg5 as ScaffoldState,
            )
            // The magic-link callback in arg2 takes a String, while the code callback in arg3
            // takes nothing.
            10 -> LoginCard(
                emailTextFieldFocusRequester = arg1 as FocusRequester,
                enterEmail = arg4 as EnterEmail,
                onSendMagicLinkButtonClicked = arg2 as (String) -> Unit,
                onSendCodeButtonClicked = arg3 as () -> Unit,
                emailTransform = arg5 as EmailTransform,
            )
            else -> StartupScreen(
                viewModel = arg1 as StartupViewModel,
                onQuit = arg4 as () -> Unit,
                onRetry = arg2 as () -> Unit,
                onDebug = arg3 as (Any) -> Unit,
                onContinue = arg5 as () -> Unit,
            )
        }
    }
}
