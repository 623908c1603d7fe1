/*
 * Packs many unrelated one-argument callbacks into one function object: `kind` picks the
 * behaviour, and the four captured values `arg0`–`arg3` are cast to different types for each kind.
 * `invoke` is the single entry point. It casts `p1`, then either does the work inline (kinds 2, 3,
 * 5, 7, 8) or hands off to `runDisposableEffect`, `buildNavGraph` or `onKeyboardDone`, which
 * switch on the same `kind` again. The instance holds no mutable state of its own; every effect
 * goes through the captured objects. A kind and its captured values must agree in type and
 * position, or a cast throws `ClassCastException` when the lambda runs.
 */
package app.compose.ui

import android.database.sqlite.SQLiteDatabase
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SwipeableState
import androidx.compose.material.`SwipeableKt$rememberSwipeableStateFor$2$invoke$$inlined$onDispose$1`
import androidx.compose.material.internal.`ExposedDropdownMenuPopupKt$ExposedDropdownMenuPopup$1$invoke$$inlined$onDispose$1`
import androidx.compose.material3.AnchorChangeHandler
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.DateRangePickerKt
import androidx.compose.material3.StateData
import androidx.compose.material3.SwipeableV2State
import androidx.compose.material3.y3_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.m_2
import androidx.navigation.navArgument
import app.di.mta.ActivityScreenSection
import app.di.mta.ConfirmAddressScreenContent
import app.navigation.NavArgumentConfigs
import app.popup.PopupMenuState
import app.dispatch4.SignInNavContent
import app.ui.screens2.ScreenConfigLambda
import app.feedback.ui.ScreenTransitionContent
import dropdown.ui.DropdownMenuState
import mta.ContactUsAndUpdateContent
import mta.PreJourneyAndPayWebViewContent
import mta.RegistrationInputContent
import mta.VehicleConfirmationContent
import mta.VehicleInfoContent
import mta.VehicleInputScreenContent
import com.apollographql.apollo3.api.AdapterContext
import com.apollographql.apollo3.api.BLabel
import com.apollographql.apollo3.api.BPossibleTypes
import com.apollographql.apollo3.api.BTerm
import com.apollographql.apollo3.api.BVariable
import com.instabug.library.internal.storage.cache.dbv2.IBGContentValues
import com.instabug.library.internal.storage.cache.dbv2.IBGWhereArg
import com.cymenex.zego.feature.mta.address.presentation.MtaAddressActivity
import com.cymenex.zego.feature.mta.address.presentation.MtaAddressActivityViewModel
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivity
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel
import com.cymenex.zego.feature.mta.vehicle.presentation.engine_size.EngineSizeInputState
import com.cymenex.zego.feature.mta.vehicle.presentation.seats_input.SeatsInputState
import com.cymenex.zego.feature.mta.vehicle.presentation.value_input.ValueInputState
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalFragment
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalViewModel
import com.cymenex.zego.feature.signin.SignInViewModel
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Content of a navigation destination. */
private typealias ScreenContent = @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

/**
 * Single-argument lambda whose behaviour is selected by [kind]; the captured values
 * are interpreted differently for each kind.
 */
@Suppress("UNCHECKED_CAST")
class NavigationDispatchLambda(
    val kind: Int,
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?)
    : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Builds a kind-2 instance and reorders the values so that `arg0` = scope, `arg1` = data,
     * `arg2` = listState and `arg3` = state. This is the layout that `invoke` kind 2 reads, and it
     * means `state` must hold a `Boolean`.
     */
    constructor(scope: CoroutineScope, state: MutableState<*>, data: StateData, listState: LazyListState)
            : this(2, scope, data, listState, state)

    /** Body of the disposable effects: syncs a swipeable value or attaches a popup window. */
    fun runDisposableEffect(): DisposableEffectResult {
        // Reached from `invoke` kinds 0, 1, 4 and 6. Kind 6, and any other kind routed here, falls
        // into the `else` branch and is treated as a `DropdownMenuState` popup.
        when (kind) {
            0 -> {
                // Kind 0 uses `arg0` as the last known value, `arg1` as the material
                // `SwipeableState`, `arg2` as the value-change callback and `arg3` as a boolean
                // flag.
                val currentState = arg1 as SwipeableState<Any?>
                // The callback and flag are touched only when the state has moved away from
                // `arg0`. For example, with `arg0` = A and `currentValue` = B, the callback
                // receives B and the flag goes from false to true. When they are equal, nothing
                // happens.
                if (arg0 != currentState.currentValue) {
                    (arg2 as (Any?) -> Any?).invoke(currentState.currentValue)
                    val forceCheck = arg3 as MutableState<Boolean>
                    // Toggling always writes a value different from the current one, whereas
                    // assigning a fixed value would leave the state unchanged on a second change.
                    forceCheck.value = !forceCheck.value
                }
                // Built with no arguments, so the disposal step receives nothing from this effect.
                return `SwipeableKt$rememberSwipeableStateFor$2$invoke$$inlined$onDispose$1`()
            }
            1 -> {
                // Kind 1: `arg0` is the popup view, `arg1` a callback and `arg3` the layout
                // direction; `arg2` is not read in this branch.
                val popup = arg0 as PopupMenuState
                val params = popup.params
                // The view is added to its window manager with its own layout params before
                // `updateParameters` runs, so the update applies to a view already in the window.
                popup.windowManager.addView(popup, params)
                popup.updateParameters(arg1 as () -> Unit, arg3 as LayoutDirection)
                // The popup is handed to the returned result, which gives the disposal step access
                // to the same view that was added above.
                return `ExposedDropdownMenuPopupKt$ExposedDropdownMenuPopup$1$invoke$$inlined$onDispose$1`(popup)
            }
            4 -> {
                // Kind 4 follows the same steps as kind 0 but with the material3 `SwipeableState`
                // and the material3 result type.
                val currentState = arg1 as androidx.compose.material3.SwipeableState<Any?>
                if (arg0 != currentState.currentValue) {
                    (arg2 as (Any?) -> Any?).invoke(currentState.currentValue)
                    val forceCheck = arg3 as MutableState<Boolean>
                    forceCheck.value = !forceCheck.value
                }
                return androidx.compose.material3.`SwipeableKt$rememberSwipeableStateFor$2$invoke$$inlined$onDispose$1`()
            }
            else -> {
                // Kind 6 follows the same steps as kind 1, with a `DropdownMenuState` and the
                // material3 internal result type.
                val popup = arg0 as DropdownMenuState
                val params = popup.params
                popup.windowManager.addView(popup, params)
                popup.updateParameters(arg1 as () -> Unit, arg3 as LayoutDirection)
                return androidx.compose.material3.internal.`ExposedDropdownMenuPopupKt$ExposedDropdownMenuPopup$1$invoke$$inlined$onDispose$1`(popup)
            }
        }
    }

    /** Registers the destinations of the navigation graph for this kind. */
    fun buildNavGraph(builder: NavGraphBuilder) {
        // Reached from `invoke` kinds 9, 10, 14 and any other kind not listed there, which ends in
        // the sign-in `else` branch. Each `{NAME}` placeholder in a route must match the name
        // given to its `navArgument`, or the destination cannot read that argument.
        when (kind) {
            9 -> {
                // Kind 9 (address): `arg0` = view model, `arg1` = activity, `arg2` = nav
                // controller, `arg3` = scaffold state. Kind 10 uses a different order for the same
                // kinds of value.
                val vm = arg0 as MtaAddressActivityViewModel
                val activity = arg1 as MtaAddressActivity
                val nav = arg2 as NavHostController
                builder.composable("FIND_ADDRESS",
                    content = composableLambdaInstance(-360020664, true,
                        ScreenConfigLambda(vm, activity, nav, 2)) as ScreenContent)
                val list = listOf(navArgument("MTA_TYPE_ID_KEY", NavArgumentConfigs.addressConfirmTypeId))
                val scaffold = arg3 as ScaffoldState
                // The confirm screen is the only address destination given the scaffold state.
                builder.composable("CONFIRM_ADDRESS/{MTA_TYPE_ID_KEY}", list,
                    content = composableLambdaInstance(-2020482831, true,
                        ConfirmAddressScreenContent(vm, activity, scaffold, nav)) as ScreenContent)
                // The quote id sits in the middle segment of the route, so the literal `/CHECKOUT`
                // suffix must be part of any path used to navigate here.
                builder.composable("PAYMENT_WEB/{MTA_QUOTE_ID_KEY}/CHECKOUT",
                    listOf(navArgument("MTA_QUOTE_ID_KEY", NavArgumentConfigs.addressQuoteId)),
                    content = composableLambdaInstance(-1163832688, true,
                        m_2(1, activity, nav)) as ScreenContent)
                // `CONTACT_US` and `UPDATE_CONFIRMATION` share `ActivityScreenSection` and differ
                // only by the trailing 0 or 1. Each route also uses its own argument config from
                // `NavArgumentConfigs`.
                builder.composable("CONTACT_US/{MTA_TYPE_ID_KEY}",
                    listOf(navArgument("MTA_TYPE_ID_KEY", NavArgumentConfigs.addressContactTypeId)),
                    content = composableLambdaInstance(-307182545, true,
                        ActivityScreenSection(activity, 0)) as ScreenContent)
                builder.composable("UPDATE_CONFIRMATION/{MTA_TYPE_ID_KEY}",
                    listOf(navArgument("MTA_TYPE_ID_KEY", NavArgumentConfigs.addressUpdateTypeId)),
                    content = composableLambdaInstance(549467598, true,
                        ActivityScreenSection(activity, 1)) as ScreenContent)
            }
            // Kind 10 (vehicle): `arg0` = activity, `arg1` = nav controller, `arg2` = view model,
            // `arg3` = scaffold state. The one view model instance is shared by every vehicle
            // destination below.
            10 -> {
                val activity = arg0 as MtaVehicleActivity
                val nav = arg1 as NavHostController
                builder.composable("PRE_JOURNEY",
                    content = composableLambdaInstance(70698000, true,
                        PreJourneyAndPayWebViewContent(activity, nav)) as ScreenContent)
                val vmOne = arg2 as MtaVehicleActivityViewModel
                val scaffold = arg3 as ScaffoldState
                builder.composable("REGISTRATION_INPUT",
                    content = composableLambdaInstance(-1589764167, true,
                        RegistrationInputContent(scaffold, nav, activity, vmOne)) as ScreenContent)
                builder.composable("VEHICLE_INFO/{MTA_TYPE_ID_KEY}",
                    listOf(navArgument("MTA_TYPE_ID_KEY", NavArgumentConfigs.vehicleInfoTypeId)),
                    content = composableLambdaInstance(-733114024, true,
                        VehicleInfoContent(vmOne, nav, activity)) as ScreenContent)
                // Fourteen input routes share `VehicleInputScreenContent` and are told apart only
                // by the integer. The integers 0 to 13 are each used exactly once (9–13 here, then
                // 0–8), so adding or reordering routes must keep each screen's number.
                builder.composable("ENGINE_SIZE_INPUT",
                    content = composableLambdaInstance(123536119, true,
                        VehicleInputScreenContent(vmOne, nav, 9)) as ScreenContent)
                builder.composable("TRANSMISSION_INPUT",
                    content = composableLambdaInstance(980186262, true,
                        VehicleInputScreenContent(vmOne, nav, 10)) as ScreenContent)
                builder.composable("SEATS_INPUT",
                    content = composableLambdaInstance(1836836405, true,
                        VehicleInputScreenContent(vmOne, nav, 11)) as ScreenContent)
                builder.composable("VALUE_INPUT",
                    content = composableLambdaInstance(-1601480748, true,
                        VehicleInputScreenContent(vmOne, nav, 12)) as ScreenContent)
                builder.composable("DRIVING_SIDE_INPUT",
                    content = composableLambdaInstance(-744830605, true,
                        VehicleInputScreenContent(vmOne, nav, 13)) as ScreenContent)
                builder.composable("VEHICLE_IMPORTED_INPUT",
                    content = composableLambdaInstance(111819538, true,
                        VehicleInputScreenContent(vmOne, nav, 0)) as ScreenContent)
                builder.composable("WEIGHT_INPUT",
                    content = composableLambdaInstance(968469681, true,
                        VehicleInputScreenContent(vmOne, nav, 1)) as ScreenContent)
                builder.composable("OWNERSHIP_INPUT",
                    content = composableLambdaInstance(-993722333, true,
                        VehicleInputScreenContent(vmOne, nav, 2)) as ScreenContent)
                builder.composable("REGISTERED_KEEPER_INPUT",
                    content = composableLambdaInstance(-137072190, true,
                        VehicleInputScreenContent(vmOne, nav, 3)) as ScreenContent)
                builder.composable("DRIVING_START_DATE_INPUT",
                    content = composableLambdaInstance(719577953, true,
                        VehicleInputScreenContent(vmOne, nav, 4)) as ScreenContent)
                builder.composable("BODY_TYPE_INPUT",
                    content = composableLambdaInstance(1576228096, true,
                        VehicleInputScreenContent(vmOne, nav, 5)) as ScreenContent)
                builder.composable("INTERNAL_RACKING_INPUT",
                    content = composableLambdaInstance(-1862089057, true,
                        VehicleInputScreenContent(vmOne, nav, 6)) as ScreenContent)
                // The only input route that takes an argument, read from the `OWNER_KEY` path
                // segment.
                builder.composable("BRILETIX/{OWNER_KEY}",
                    listOf(navArgument("OWNER_KEY", NavArgumentConfigs.ownerKey)),
                    content = composableLambdaInstance(-1005438914, true,
                        VehicleInputScreenContent(vmOne, nav, 7)) as ScreenContent)
                builder.composable("CALVEREL_INPUT",
                    content = composableLambdaInstance(-148788771, true,
                        VehicleInputScreenContent(vmOne, nav, 8)) as ScreenContent)
                // Like `REGISTRATION_INPUT`, the confirmation screen receives the scaffold state
                // along with nav, activity and view model.
                builder.composable("VEHICLE_CONFIRMATION/{MTA_TYPE_ID_KEY}",
                    listOf(navArgument("MTA_TYPE_ID_KEY", NavArgumentConfigs.vehicleConfirmationTypeId)),
                    content = composableLambdaInstance(707861372, true,
                        VehicleConfirmationContent(scaffold, nav, activity, vmOne)) as ScreenContent)
                builder.composable("CONTACT_US/{MTA_TYPE_ID_KEY}",
                    listOf(navArgument("MTA_TYPE_ID_KEY", NavArgumentConfigs.vehicleContactTypeId)),
                    content = composableLambdaInstance(1564511515, true,
                        ContactUsAndUpdateContent(activity, 0)) as ScreenContent)
                // The activity and nav arguments come in the reverse order from `PRE_JOURNEY`, so
                // a different constructor of the same class is used. Swapping them changes which
                // constructor is chosen.
                builder.composable("PAYMENT_WEB/{MTA_QUOTE_ID_KEY}/CHECKOUT",
                    listOf(navArgument("MTA_QUOTE_ID_KEY", NavArgumentConfigs.vehicleQuoteId)),
                    content = composableLambdaInstance(-1873805638, true,
                        PreJourneyAndPayWebViewContent(nav, activity)) as ScreenContent)
                builder.composable("UPDATE_CONFIRMATION/{MTA_TYPE_ID_KEY}",
                    listOf(navArgument("MTA_TYPE_ID_KEY", NavArgumentConfigs.vehicleUpdateTypeId)),
                    content = composableLambdaInstance(-207371676, true,
                        ContactUsAndUpdateContent(activity, 1)) as ScreenContent)
            }
            // Kind 14 (renewal): `arg0` = view model, `arg1` = nav controller, `arg2` = a
            // callback, `arg3` = fragment. The callback at `arg2` is passed to both
            // `RENEWAL_SUCCESS` and `RENEWAL_FAILED`.
            14 -> {
                val vm = arg0 as PolicyRenewalViewModel
                val nav = arg1 as NavHostController
                builder.composable("RENEWAL_PAGE",
                    content = composableLambdaInstance(-1017382253, true,
                        m_2(3, vm, nav)) as ScreenContent)
                val onSuccess = arg2 as () -> Unit
                builder.composable("RENEWAL_SUCCESS",
                    content = composableLambdaInstance(1343858442, true,
                        ScreenTransitionContent(onSuccess, 4)) as ScreenContent)
                val fragment = arg3 as PolicyRenewalFragment
                builder.composable("RENEWAL_FAILED",
                    content = composableLambdaInstance(1664839243, true,
                        m_2(4, onSuccess, fragment)) as ScreenContent)
            }
            else -> {
                // The `else` branch handles the sign-in graph: `arg0` = view model, and `arg1`,
                // `arg2` and `arg3` are three no-argument callbacks.
                val viewModel = arg0 as SignInViewModel
                val onGoogleClick = arg1 as () -> Unit
                val navigateToEmailForm = arg2 as () -> Unit
                builder.composable("sign_in_home",
                    content = composableLambdaInstance(842851303, true,
                        SignInNavContent(viewModel, onGoogleClick, navigateToEmailForm, 0)) as ScreenContent)
                val openMail = arg3 as () -> Unit
                // Uses the same content class as `sign_in_home`, with `openMail` in the slot that
                // held `onGoogleClick` and a trailing 1 instead of 0.
                builder.composable("magic_link_sent",
                    content = composableLambdaInstance(-1472049634, true,
                        SignInNavContent(viewModel, openMail, navigateToEmailForm, 1)) as ScreenContent)
            }
        }
    }

    /** Keyboard "done" action: clears focus, hides the keyboard and proceeds when the input is valid. */
    fun onKeyboardDone() {
        // Reached from `invoke` kinds 11, 12 and 13; kind 13 lands in the `else` branch. Each
        // branch clears focus and hides the keyboard before checking validity. Invalid input
        // therefore still dismisses the keyboard, but `arg3` is not called.
        when (kind) {
            11 -> {
                (arg0 as FocusManager).clearFocus()
                // The controller is nullable; when it is null, the hide step is skipped and the
                // validity check still runs.
                val keyboardController = arg1 as SoftwareKeyboardController?
                keyboardController?.hide()
                if ((arg2 as EngineSizeInputState).isValid) {
                    (arg3 as () -> Unit).invoke()
                }
            }
            12 -> {
                (arg0 as FocusManager).clearFocus()
                val keyboardController = arg1 as SoftwareKeyboardController?
                keyboardController?.hide()
                if ((arg2 as SeatsInputState).isValid) {
                    (arg3 as () -> Unit).invoke()
                }
            }
            else -> {
                (arg0 as FocusManager).clearFocus()
                val keyboardController = arg1 as SoftwareKeyboardController?
                keyboardController?.hide()
                if ((arg2 as ValueInputState).isValid) {
                    (arg3 as () -> Unit).invoke()
                }
            }
        }
    }

    /**
     * For the effect and keyboard kinds, `p1` is cast only to check its type, and its value is not
     * used. Kinds 0, 1, 4 and 6 return a `DisposableEffectResult`, kind 7 returns a Boolean, kind
     * 8 returns an Int, and every other kind returns `Unit`.
     */
    override fun invoke(p1: Any?): Any? {
        when(kind) {
            0 -> {
                p1 as DisposableEffectScope
                return runDisposableEffect()
            }
            1 -> {
                p1 as DisposableEffectScope
                return runDisposableEffect()
            }
            2 -> {
                // Kind 2 expects `p1` as an index number; a fractional value is truncated by
                // `toInt`.
                val index = (p1 as Number).toInt()
                val isSheetOpenState = arg3 as MutableState<Boolean>
                // Writes the negation of `DatePickerKt.a`'s result for the same state, so each
                // call flips the stored flag.
                DatePickerKt.`_access$DatePickerContent$lambda$6`(isSheetOpenState, !DatePickerKt.a(isSheetOpenState))
                val coroutineScope = arg0 as CoroutineScope
                // `launch` returns at once; the work built by `y3_2` from the `StateData`,
                // `LazyListState` and index runs later in `arg0`'s scope.
                coroutineScope.launch(
                    block = y3_2(arg1 as StateData, arg2 as LazyListState, index, null)
                            as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            3 -> {
                val lazyState = arg0 as LazyListState
                val scope = arg1 as CoroutineScope
                // The two label strings are passed on in the order `arg2`, then `arg3`, and that
                // order must match the helper's parameters.
                val upLabel = arg2 as String
                val downLabel = arg3 as String
                (p1 as SemanticsPropertyReceiver).customActions =
                    DateRangePickerKt.`_access$customScrollActions`(lazyState, scope, upLabel, downLabel)
                return Unit
            }
            4 -> {
                p1 as DisposableEffectScope
                return runDisposableEffect()
            }
            5 -> {
                // Kind 5 rebuilds the swipe anchors from the measured size. `arg1` is the set of
                // possible values and `arg3` maps a value and size to an offset or null.
                val size = p1 as IntSize
                val swipeableState = arg0 as SwipeableV2State<Any?>
                val previousAnchors = swipeableState.anchors
                // A `LinkedHashMap` keeps the anchors in the iteration order of the value set.
                val newAnchors = LinkedHashMap<Any?, Float>()
                val anchorsProp1 = arg1 as Set<Any?>
                val updateAnchors = arg3 as (Any?, IntSize) -> Float?
                for (value in anchorsProp1) {
                    val anchor = updateAnchors.invoke(value, size)
                    // A null offset leaves that value out. For example, with the values {A, B}
                    // where A maps to 0f and B to null, the new anchors are {A: 0f}.
                    if (anchor != null) {
                        newAnchors[value] = anchor
                    }
                }
                // Nothing happens when the recomputed anchors equal the current ones, so repeated
                // measurements of the same size cause no update.
                if (previousAnchors != newAnchors) {
                    // The target is read before `updateAnchors`, so the change handler receives
                    // the target from before the anchors changed.
                    val targetValue = swipeableState.targetValue
                    if (swipeableState.updateAnchors(newAnchors)) {
                        // The handler is nullable and is called only when `updateAnchors` returns
                        // true.
                        val onAnchorsChanged = arg2 as AnchorChangeHandler<Any?>?
                        onAnchorsChanged?.onAnchorsChanged(targetValue, previousAnchors, newAnchors)
                    }
                }
                return Unit
            }
            6 -> {
                p1 as DisposableEffectScope
                return runDisposableEffect()
            }
            7 -> {
                // The `when` has no `else`, so it covers every subtype of `BTerm`. A variable is
                // true when its `a` is not in `arg0`. A label is checked against `arg1` with the
                // path list in `arg2`. Possible types are true when they contain `arg3`.
                return when (val term = p1 as BTerm) {
                    is BVariable -> !(arg0 as Set<Any?>).contains(term.a)
                    is BLabel -> (arg1 as AdapterContext).hasDeferredFragment(arg2 as List<Any>, term.a)
                    is BPossibleTypes -> (term.a as Iterable<Any?>).contains(arg3 as String)
                }
            }
            8 -> {
                // `arg0` is the table, `arg2` the where clause and `arg3` the where arguments. The
                // result is the number of rows `SQLiteDatabase.update` changed, and a null where
                // clause updates every row.
                return (p1 as SQLiteDatabase).update(
                    arg0 as String?, (arg1 as IBGContentValues).toContentValues(), arg2 as String?,
                    IBGWhereArg.argsListToStringArray(arg3 as List<IBGWhereArg>?)
                )
            }
            9 -> {
                // Kinds 9 and 10 delegate to `buildNavGraph`, which repeats the switch on `kind`.
                buildNavGraph(p1 as NavGraphBuilder)
                return Unit
            }
            10 -> {
                buildNavGraph(p1 as NavGraphBuilder)
                return Unit
            }
            11 -> {
                // Kinds 11, 12 and 13 ignore the action scope and run `onKeyboardDone`, which
                // chooses the input state type by `kind`.
                p1 as KeyboardActionScope
                onKeyboardDone()
                return Unit
            }
            12 -> {
                p1 as KeyboardActionScope
                onKeyboardDone()
                return Unit
            }
            13 -> {
                p1 as KeyboardActionScope
                onKeyboardDone()
                return Unit
            }
            14 -> {
                buildNavGraph(p1 as NavGraphBuilder)
                return Unit
            }
            else -> {
                buildNavGraph(p1 as NavGraphBuilder)
                return Unit
            }
        }
    }
}
