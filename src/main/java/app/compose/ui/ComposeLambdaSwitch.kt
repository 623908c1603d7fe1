/*
 * Lets one class stand in for many two-argument lambdas, choosing the behaviour by the fixed id
 * and casting the captured target to whatever that case expects. invoke is the entry point: ids 1,
 * 4, 9, 10, 11 and 14 act on their arguments directly, ids 6 and 7 hand a change set to
 * onChangesApplied, and every other id is treated as a composable call and goes to render. render
 * wraps Content, where the same id picks the UI to emit from target. The class keeps no mutable
 * state of its own, but several branches write into the target or into the arguments.
 */
package app.compose.ui

import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material3.DismissDirection
import androidx.compose.material3.DismissValue
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.SnackbarData as Material3SnackbarData
import androidx.compose.material3.Text as Material3Text
import androidx.compose.material3.c5_2
import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.DatePickerModalTokens
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.PlatformTextInput
import androidx.compose.ui.text.input.PlatformTextInputPlugin
import androidx.compose.ui.unit.IntSize
import androidx.paging.LoadType
import androidx.paging.ViewportHint
import androidx.paging.i0
import androidx.paging.shouldPrioritizeOver

import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.a
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.verticalstack.VerticalStack
import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.coreui.base.ZegoAlertDialogContent
import com.cymenex.zego.coreui.component.DialogModel
import com.cymenex.zego.coreui.component.resolve
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewModel
import com.cymenex.zego.feature.dashboard.viewmodel.PermissionClick
import com.cymenex.zego.feature.documents.presentation.ui.DocumentState
import com.cymenex.zego.feature.documents.presentation.ui.DocumentsScreenContent
import com.cymenex.zego.feature.mta.address.presentation.MtaAddressActivity
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivity
import com.cymenex.zego.feature.mta.vehicle.presentation.engine_size.EngineSizeInputContent
import com.cymenex.zego.feature.mta.vehicle.presentation.engine_size.EngineSizeInputState
import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.OwnershipInputContent
import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.OwnershipInputState
import com.cymenex.zego.feature.nearby.ui.NearbyPermissionFragment
import com.cymenex.zego.feature.nearby.ui.NearbyPermissionView
import com.cymenex.zego.feature.onboarding.presentation.ui.OnboardingActivity
import com.cymenex.zego.feature.onboarding.presentation.ui.OnboardingReadinessState
import com.cymenex.zego.feature.onboarding.presentation.ui.OnboardingReadyScreen
import com.cymenex.zego.feature.onboarding.presentation.ui.PermissionListScreen
import com.cymenex.zego.feature.onboarding.presentation.ui.PermissionUiModel
import com.cymenex.zego.feature.permissions.ui.SettingsDestination
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalFragment
import com.cymenex.zego.feature.policies.presentation.ui.PoliciesScreenContent
import com.cymenex.zego.feature.policies.presentation.ui.PolicyCard
import com.cymenex.zego.feature.policies.presentation.viewmodel.PoliciesState
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicySummary
import com.cymenex.zego.feature.pricebeforesense.PriceBeforeSenseScreenContent
import com.cymenex.zego.feature.pricebeforesense.PriceBeforeSenseViewState
import com.cymenex.zego.feature.signin.login_home.GetAQuoteClickLambda
import com.cymenex.zego.feature.signin.login_home.LoginScreen
import com.cymenex.zego.feature.signin.login_home.LoginViewModel
import com.cymenex.zego.feature.signin.login_home.RequestMagicLinkClickLambda
import com.cymenex.zego.feature.webview.WebViewState

import app.di.mta.MtaAddressScreenContent
import mta.VehicleScaffoldContent
import app.onboarding.ui.OnboardingScaffoldContent
import app.renewal.RenewalScreenLambda
import app.ui.lambdas.NearbyAllowClickAction

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.channels.Channel

/**
 * Shared body of several two-argument lambdas: [id] selects the lambda and [target] is the value it captured.
 */
class ComposeLambdaSwitch(@JvmField val target: Any?, @JvmField val id: Int) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Turns the generic (Any?, Any?) call from invoke into a composition call: the caller's
     * composer and changed flags are passed straight through, so Content runs in the caller's
     * group.
     */
    fun render(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Content() }
        // A composable lambda is compiled to a (Composer, Int) -> Unit function.
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @OptIn(InternalComposeApi::class)
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    @Composable
    private fun Content() {
        // Any id not listed here falls to the else branch, which casts target to WebViewState, so
        // an id meant only for invoke must not be routed through render.
        when (id) {
            0 -> Text((target as SnackbarData).message)
            // The inner content gets the theme's text style as its default, and it is called with
            // changed flags 0, so none of its inputs are marked as unchanged.
            2 -> ProvideTextStyle(MaterialTheme.typography.fromToken(DatePickerModalTokens.K)) {
                (c5_2(target as ArrayList<*>) as (Composer, Int) -> Unit).invoke(currentComposer, 0)
            }
            3 -> Material3Text((target as Material3SnackbarData).visuals.message)
            // The movable content is inserted, not called directly, so its composition state can
            // move with it wherever it is placed.
            5 -> currentComposer.insertMovableContent(target as MovableContent<Unit>, Unit)
            8 -> (target as AbstractComposeView).Content()
            // The element type is not checked at runtime; only the List cast is.
            12 -> VerticalStack(target as List<Nothing>)
            13 -> ZegoAlertDialogContent(target as DialogModel, {})
            // The empty lambdas turn every callback of these screens into a no-op when they are
            // rendered through this class; the same holds for the other branches that pass {}.
            15 -> DocumentsScreenContent(target as DocumentState, {}, {}, {}, {})
            // The screen content is built from the activity and then invoked inside the theme, so
            // it reads that theme's values; branches 17, 21 and 24 follow the same pattern.
            16 -> ZegoTheme {
                MtaAddressScreenContent(target as MtaAddressActivity).invoke(currentComposer, 0)
            }
            17 -> ZegoTheme {
                VehicleScaffoldContent(target as MtaVehicleActivity).invoke(currentComposer, 0)
            }
            18 -> {
                // Both values are read from composition locals at this point in the tree, so they
                // are the controller and focus manager supplied by the ancestors of this call.
                val keyboardController = LocalSoftwareKeyboardController.current
                val focusManager = LocalFocusManager.current
                EngineSizeInputContent(target as EngineSizeInputState, {}, {}, {}, keyboardController, focusManager)
            }
            19 -> OwnershipInputContent(target as OwnershipInputState, {}, {}, {}, {})
            20 -> NearbyPermissionView(NearbyAllowClickAction(target as NearbyPermissionFragment))
            21 -> ZegoTheme {
                OnboardingScaffoldContent(target as OnboardingActivity).invoke(currentComposer, 0)
            }
            22 -> OnboardingReadyScreen(target as OnboardingReadinessState, {}, {})
            23 -> PermissionListScreen(target as PermissionUiModel, {}, {})
            24 -> ZegoTheme {
                RenewalScreenLambda(target as PolicyRenewalFragment).invoke(currentComposer, 0)
            }
            25 -> PoliciesScreenContent(target as PoliciesState, {}, {}, {}, {})
            26 -> PolicyCard(target as PolicySummary, {}, {}, {})
            27 -> PriceBeforeSenseScreenContent(target as PriceBeforeSenseViewState, {}, {})
            28 -> {
                val model = target as LoginViewModel
                LoginScreen(GetAQuoteClickLambda(model), RequestMagicLinkClickLambda(model))
            }
            else -> ZegoText((target as WebViewState).title.resolve())
        }
    }

    /**
     * Receives a set of changed snapshot objects; id 6 forwards it, and any other id treats target
     * as a state observer.
     */
    fun onChangesApplied(set: Set<*>) {
        when (id) {
            // trySend does not suspend, so the set can be passed on from a plain callback; its
            // result is not inspected here.
            6 -> {
                @Suppress("UNCHECKED_CAST")
                (target as Channel<Set<*>>).trySend(set)
            }
            else -> {
                // The order matters: the changes are queued first, and notifications go out only
                // when draining reports true, so a set that leads to no pending work sends
                // nothing.
                val observer = target as SnapshotStateObserver
                observer.addChanges(set)
                if (observer.drainChanges()) {
                    observer.sendNotifications()
                }
            }
        }
    }

    /**
     * Each branch casts p1 and p2 to the types its case expects; branches that only perform an
     * action return Unit so the Function2 contract still returns a value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (id) {
        // Going through Number lets any boxed numeric type arrive as p1; the value is stored as a
        // Float in the target's state.
        1 -> {
            (target as PullRefreshState).e.floatValue = (p1 as Number).toFloat()
            Unit
        }
        // Maps a dismiss value to a horizontal offset. With a width of 400, DismissedToEnd gives
        // 400f only if StartToEnd is in the target set, DismissedToStart gives -400f only if
        // EndToStart is in the set, a missing direction gives null, and Default gives 0f.
        4 -> {
            val value = p1 as DismissValue
            val width = (p2 as IntSize).width.toFloat()
            when (value) {
                DismissValue.DismissedToEnd ->
                    if ((target as Set<*>).contains(DismissDirection.StartToEnd)) width else null
                DismissValue.DismissedToStart ->
                    if ((target as Set<*>).contains(DismissDirection.EndToStart)) -width else null
                DismissValue.Default -> 0f
            }
        }
        // Both ids share this path; onChangesApplied then separates 6, which goes to the channel,
        // from 7, which goes to the observer.
        6, 7 -> {
            onChangesApplied(p1 as Set<*>)
            Unit
        }
        // The plugin in p1 builds its adapter for the text input in p2, hosted by the captured
        // view.
        9 -> (p1 as PlatformTextInputPlugin<*>).createAdapter(p2 as PlatformTextInput, target as AndroidComposeView)
        10 -> {
            val prepend = p1 as i0
            val append = p2 as i0
            val hint = target as ViewportHint
            // The prepend and append sides are checked independently, so one hint can replace and
            // emit on both, on one, or on neither; the stored value is set before tryEmit, so it
            // is current when the emission is observed.
            if (hint.shouldPrioritizeOver(prepend.a, LoadType.PREPEND)) {
                prepend.a = hint
                prepend.b.tryEmit(hint)
            }
            if (hint.shouldPrioritizeOver(append.a, LoadType.APPEND)) {
                append.a = hint
                append.b.tryEmit(hint)
            }
            Unit
        }
        // p2 goes through Number so any boxed numeric type is accepted before the Int conversion.
        11 -> a(p1 as OptionItem, (p2 as Number).toInt(), target as MessageFormat.FormatType)
        14 -> {
            // Both parts of the click come from the call arguments; only the view model is
            // captured.
            val destination = p1 as SettingsDestination
            val handler = p2 as VelrifenHandler
            (target as DashboardViewModel).emitAction(PermissionClick(destination, handler))
            Unit
        }
        else -> {
            // Every remaining id is a composable lambda called as (Composer, changed flags), so p1
            // must be the active composer and p2 the flags.
            render(p1 as Composer, (p2 as Number).toInt())
            Unit
        }
    }
}
