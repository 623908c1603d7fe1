/*
 * Stores up to four arguments and two flag words, and when invoked with a Composer it replays a
 * call down one of 30 branches chosen by an integer variant. The four constructors differ only in
 * which parameter lands in which slot, so each lines up with how invoke reads the slots for the
 * variants it serves. invoke casts each slot to the type the chosen composable expects, passes the
 * composer through, and forwards the stored flags with bit 0 set. Nothing is checked at
 * construction, so a wrong variant or slot type only surfaces as a cast failure when invoke runs.
 */
package app.animation

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DateRangePickerDefaults
import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.DropdownMenuContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeIntermediateMeasureScope
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.base.ButtonIcon
import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.feature.challenges.presentation.ui.ChallengesScreen
import com.cymenex.zego.feature.challenges.presentation.viewmodel.ChallengesViewModel
import com.cymenex.zego.feature.documents.presentation.ui.DocumentsScreen
import com.cymenex.zego.feature.documents.presentation.viewmodel.ViewDocumentsViewModel
import com.cymenex.zego.feature.jalvotec.ui.JalvoTecScreen
import com.cymenex.zego.feature.jalvotec.viewmodel.JalvoTecViewModel
import com.cymenex.zego.feature.home.presentation.viewmodel.HomeViewModel
import com.cymenex.zego.feature.insights.renewal_forecast.RenewalPriceFactors
import com.cymenex.zego.feature.mta.address.presentation.MtaAddressActivityViewModel
import com.cymenex.zego.feature.mta.address.presentation.findaddress.FindAddressScreen
import com.cymenex.zego.feature.mta.address.presentation.findaddress.FindAddressViewModel
import com.cymenex.zego.feature.mta.common.presentation.payapp_webview.BelnoVioScreen
import com.cymenex.zego.feature.mta.common.presentation.payapp_webview.BelnoVioViewModel
import com.cymenex.zego.feature.mta.common.presentation.quote.PremiumHighlight
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel
import com.cymenex.zego.feature.mta.vehicle.presentation.body_type.BodyTypeInputScreen
import com.cymenex.zego.feature.mta.vehicle.presentation.body_type.BodyTypeInputViewModel
import com.cymenex.zego.feature.mta.vehicle.presentation.calverel_input.CalverelInputScreen
import com.cymenex.zego.feature.mta.vehicle.presentation.calverel_input.CalverelInputViewModel
import com.cymenex.zego.feature.mta.vehicle.presentation.engine_size.EngineSizeInputScreen
import com.cymenex.zego.feature.mta.vehicle.presentation.engine_size.EngineSizeInputViewModel
import com.cymenex.zego.feature.mta.vehicle.presentation.hand_drive_input.HandDriveInputViewModel
import com.cymenex.zego.feature.mta.vehicle.presentation.hand_drive_input.HandDriveInputScreen
import com.cymenex.zego.feature.mta.vehicle.presentation.imported.VehicleImportedInputScreen
import com.cymenex.zego.feature.mta.vehicle.presentation.imported.VehicleImportedInputViewModel
import com.cymenex.zego.feature.mta.vehicle.presentation.internal_racking_input.InternalRackingInputScreen
import com.cymenex.zego.feature.mta.vehicle.presentation.internal_racking_input.InternalRackingInputViewModel
import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.OwnershipInputScreen
import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.OwnershipInputViewModel
import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.drivingstartdate.DrivingStartDateScreen
import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.drivingstartdate.DrivingStartDateViewModel
import com.cymenex.zego.feature.mta.vehicle.presentation.prejourney.PreJourneyScreen
import com.cymenex.zego.feature.mta.vehicle.presentation.prejourney.PreJourneyViewModel
import com.cymenex.zego.feature.mta.vehicle.presentation.briletix.PurchaseInputScreen
import com.cymenex.zego.feature.mta.vehicle.presentation.briletix.PurchaseInputViewModel

/**
 * Restart lambda that calls one of several composables, picked by [variant], with the captured
 * arguments, the given composer and the captured changed and default flags.
 */
@Suppress("UNCHECKED_CAST")
class ScreenComposableLambda : Function2<Composer, Int, Unit> {

    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own branch, and every other
     * value, negative ones included, falls through to the final else branch.
     */
    val variant: Int
    /**
     * First of four untyped argument slots. Its meaning depends on variant, for example the
     * transition state in variant 9 or the view model in the screen variants, and it is only cast
     * when invoke runs.
     */
    val arg1: Any?
    val arg2: Any?
    val arg3: Any?
    val arg4: Any?
    val changedBits: Int
    /**
     * Passed through untouched in every branch, unlike changedBits, which gets bit 0 set first.
     */
    val defaultBits: Int

    /**
     * Fixes variant to 9 and puts the transition state in arg1, the mutable state in arg3, the
     * modifier in arg2 and the content in arg4. That is exactly the slot order branch 9 reads when
     * it calls DropdownMenuContent, so changing either side alone breaks the casts.
     */
    constructor(
        transitionState: MutableTransitionState<*>,
        mutableState: MutableState<*>,
        modifier: Modifier,
        content: Function3<*, *, *, *>,
        changedBits: Int,
        defaultBits: Int,
    ) {
        variant = 9
        arg1 = transitionState
        arg3 = mutableState
        arg2 = modifier
        arg4 = content
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    /**
     * Puts value in arg1, the modifier in arg2 and the two functions in arg3 and arg4. This
     * matches branches such as 3 and 16, which read a Modifier from arg2 and function types from
     * arg3 and arg4. The variant is stored as given and is not validated.
     */
    constructor(
        modifier: Modifier,
        value: Any?,
        function: Function<*>,
        otherFunction: Function<*>,
        changedBits: Int,
        defaultBits: Int,
        variant: Int,
    ) {
        this.variant = variant
        arg2 = modifier
        arg1 = value
        arg3 = function
        arg4 = otherFunction
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    /**
     * Keeps the modifier in arg2 while first, second and third go to arg1, arg3 and arg4. Branches
     * 6, 7, 12 and 19 read the slots in that order and pass the modifier after the other three, so
     * a caller can hand over the arguments in the callee's order with the modifier placed
     * separately.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        modifier: Modifier,
        changedBits: Int,
        defaultBits: Int,
        variant: Int,
    ) {
        this.variant = variant
        arg1 = first
        arg3 = second
        arg4 = third
        arg2 = modifier
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    /**
     * Purely positional: first to fourth fill arg1 to arg4. This suits branches such as 1, 4, 13
     * and 20 to 28, whose calls read arg1, arg2, arg3 and arg4 in order.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        changedBits: Int,
        defaultBits: Int,
        variant: Int,
    ) {
        this.variant = variant
        arg1 = first
        arg2 = second
        arg3 = third
        arg4 = fourth
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    /**
     * Each branch builds its flags the same way. ORing with 1 sets bit 0, so captured flags of
     * 0b0110 become 0b0111 and 0b0111 stays 0b0111. That word then goes through updateChangedFlags
     * before the call.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Casts follow JVM erasure. A cast to a function type such as () -> Unit only checks the
        // function's arity interface, and a cast to a generic type such as
        // MutableTransitionState<Boolean> only checks the class, so a wrong type argument passes
        // here and fails later inside the callee. A null in a slot cast to a non-null type throws
        // at once, while slots cast to nullable types, such as arg3 in branches 1 and 2, accept
        // null.
        when (variant) {
            // arg1 is passed uncast as the target state because Crossfade's first parameter is
            // generic here. Only the modifier, spec and content slots are type-checked.
            0 -> Crossfade(
                arg1,
                arg2 as Modifier,
                arg3 as FiniteAnimationSpec<Float>,
                arg4 as @Composable (Any?) -> Unit,
                composer,
                updateChangedFlags(changedBits or 1),
                defaultBits
            )
            // Branches 1 and 2 call LazyLayout overloads that differ only in arg1. Here arg1 must
            // be an item provider object, while in branch 2 it must be a function returning one.
            // Swapping the variant between them fails the first cast.
            1 -> LazyLayout(
                arg1 as LazyLayoutItemProvider,
                arg2 as Modifier,
                arg3 as LazyLayoutPrefetchState?,
                arg4 as LazyLayoutMeasureScope.(Constraints) -> MeasureResult,
                composer,
                updateChangedFlags(changedBits or 1),
                defaultBits
            )
            2 -> LazyLayout(
                arg1 as () -> LazyLayoutItemProvider,
                arg2 as Modifier,
                arg3 as LazyLayoutPrefetchState?,
                arg4 as LazyLayoutMeasureScope.(Constraints) -> MeasureResult,
                composer,
                updateChangedFlags(changedBits or 1),
                defaultBits
            )
            // The Selection? slot comes from arg1 but is passed second, after the modifier from
            // arg2, which matches the slot layout of the second constructor.
            3 -> SelectionContainer(
                arg2 as Modifier,
                arg1 as Selection?,
                arg3 as (Selection?) -> Unit,
                arg4 as @Composable () -> Unit,
                composer,
                updateChangedFlags(changedBits or 1),
                defaultBits
            )
            // Branches 4 and 8 both call a MaterialTheme, but from different libraries. Branch 4
            // expects material Colors, Typography and Shapes in arg1 to arg3. Branch 8 expects the
            // material3 ColorScheme, Shapes and Typography in that order. Shapes and typography
            // therefore sit in swapped slots between the two.
            4 -> MaterialTheme(
                arg1 as Colors,
                arg2 as Typography,
                arg3 as Shapes,
                arg4 as @Composable () -> Unit,
                composer,
                updateChangedFlags(changedBits or 1),
                defaultBits
            )
            // arg3 here is a DialogProperties and in branch 0 a FiniteAnimationSpec, neither of
            // them a function. The second constructor types its arg3 parameter as Function, so it
            // cannot feed these two branches; the fourth constructor can.
            5 -> AlertDialog(
                arg1 as () -> Unit,
                arg2 as Modifier,
                arg3 as DialogProperties,
                arg4 as @Composable () -> Unit,
                composer,
                updateChangedFlags(changedBits or 1),
                defaultBits
            )
            // arg1 is the defaults object the headline is called on, not an argument of the call.
            // Branch 7 has the same shape for the date range headline.
            6 -> (arg1 as DatePickerDefaults).DatePickerHeadline(
                arg3 as DatePickerState,
                arg4 as DatePickerFormatter,
                arg2 as Modifier,
                composer,
                updateChangedFlags(changedBits or 1),
                defaultBits
            )
            7 -> (arg1 as DateRangePickerDefaults).DateRangePickerHeadline(
                arg3 as DateRangePickerState,
                arg4 as DatePickerFormatter,
                arg2 as Modifier,
                composer,
                updateChangedFlags(changedBits or 1),
                defaultBits
            )
            8 -> androidx.compose.material3.MaterialTheme(
                arg1 as ColorScheme,
                arg2 as androidx.compose.material3.Shapes,
                arg3 as androidx.compose.material3.Typography,
                arg4 as @Composable () -> Unit,
                composer,
                updateChangedFlags(changedBits or 1),
                defaultBits
            )
            // The only branch the first constructor can reach, since that constructor always sets
            // variant to 9.
            9 -> DropdownMenuContent(
                arg1 as MutableTransitionState<Boolean>,
                arg3 as MutableState<TransformOrigin>,
                arg2 as Modifier,
                arg4 as @Composable ColumnScope.() -> Unit,
                composer,
                updateChangedFlags(changedBits or 1),
                defaultBits
            )
            // arg3 and arg4 are both measure lambdas, but with different receiver scopes. The
            // intermediate-scope lambda must be in arg3; erasure means swapping the two is not
            // caught by these casts.
            10 -> SubcomposeLayout(
                arg1 as SubcomposeLayoutState,
                arg2 as Modifier,
                arg3 as SubcomposeIntermediateMeasureScope.(Constraints) -> MeasureResult,
                arg4 as SubcomposeMeasureScope.(Constraints) -> MeasureResult,
                composer,
                updateChangedFlags(changedBits or 1),
                defaultBits
            )
            // arg2 may be null here because the cast target is a nullable function type. The other
            // three slots must be non-null.
            11 -> Popup(
                arg1 as PopupPositionProvider,
                arg2 as (() -> Unit)?,
                arg3 as PopupProperties,
                arg4 as @Composable () -> Unit,
                composer,
                updateChangedFlags(changedBits or 1),
                defaultBits
            )
            // Uses the third constructor's layout: the painter in arg1, the nullable string in
            // arg3, the size in arg4, and the modifier from arg2 passed last.
            12 -> ButtonIcon(
                arg1 as Painter,
                arg3 as String?,
                arg4 as ButtonSize,
                arg2 as Modifier,
                composer,
                updateChangedFlags(changedBits or 1),
                defaultBits
            )
            // The screen branches from here on pass view models and callbacks straight through.
            // The callback types differ per branch: arg3 takes one argument here but none in
            // branch 17, and a lambda of the wrong arity fails its cast.
            13 -> ChallengesScreen(
                arg1 as ChallengesViewModel,
                arg2 as HomeViewModel,
                arg3 as (Any?) -> Unit,
                arg4 as VelrifenHandler,
                composer,
                updateChangedFlags(changedBits or 1),
                defaultBits
            )
            14 -> DocumentsScreen(
                arg1 as ViewDocumentsViewModel,
                arg2 as (Any?) -> Unit,
                arg3 as (Any?) -> Unit,
                arg4 as (Any?) -> Unit,
                composer,
                updateChangedFlags(changedBits or 1),
                defaultBits
            )
            15 -> JalvoTecScreen(
                arg1 as JalvoTecViewModel,
                arg2 as () -> Unit,
                arg3 as (Any?) -> Unit,
                arg4 as (Any?) -> Unit,
                composer,
                updateChangedFlags(changedBits or 1),
                defaultBits
            )
            16 -> RenewalPriceFactors(
                arg2 as Modifier,
                arg1 as () -> Unit,
                arg3 as () -> Unit,
                arg4 as () -> Unit,
                composer,
                updateChangedFlags(changedBits or 1),
                defaultBits
            )
            17 -> FindAddressScreen(
                arg1 as FindAddressViewModel,
                arg2 as MtaAddressActivityViewModel,
                arg3 as () -> Unit,
                arg4 as () -> Unit,
                composer,
                updateChangedFlags(changedBits or 1),
                defaultBits
            )
            18 -> BelnoVioScreen(
                arg1 as BelnoVioViewModel,
                arg2 as () -> Unit,
                arg3 as () -> Unit,
                arg4 as () -> Unit,
                composer,
                updateChangedFlags(changedBits or 1),
                defaultBits
            )
            // arg1 and arg3 must both be non-null strings, while arg4 may be null. The modifier
            // again comes from arg2 but is passed last.
            19 -> PremiumHighlight(
                arg1 as String,
                arg3 as String,
                arg4 as String?,
                arg2 as Modifier,
                composer,
                updateChangedFlags(changedBits or 1),
                defaultBits
            )
            // Branches 20 to 27 share one shape: a screen view model in arg1, an
            // MtaVehicleActivityViewModel in arg2 and callbacks in arg3 and arg4. They differ only
            // in the screen they call and, in branch 26, a one-argument callback in arg4.
            20 -> BodyTypeInputScreen(
                arg1 as BodyTypeInputViewModel,
                arg2 as MtaVehicleActivityViewModel,
                arg3 as () -> Unit,
                arg4 as () -> Unit,
                composer,
                updateChangedFlags(changedBits or 1),
                defaultBits
            )
            21 -> CalverelInputScreen(
                arg1 as CalverelInputViewModel,
                arg2 as MtaVehicleActivityViewModel,
                arg3 as () -> Unit,
                arg4 as () -> Unit,
                composer,
                updateChangedFlags(changedBits or 1),
                defaultBits
            )
            22 -> EngineSizeInputScreen(
                arg1 as EngineSizeInputViewModel,
                arg2 as MtaVehicleActivityViewModel,
                arg3 as () -> Unit,
                arg4 as () -> Unit,
                composer,
                updateChangedFlags(changedBits or 1),
                defaultBits
            )
            23 -> HandDriveInputScreen(
                arg1 as HandDriveInputViewModel,
                arg2 as MtaVehicleActivityViewModel,
                arg3 as () -> Unit,
                arg4 as () -> Unit,
                composer,
                updateChangedFlags(changedBits or 1),
                defaultBits
            )
            24 -> VehicleImportedInputScreen(
                arg1 as VehicleImportedInputViewModel,
                arg2 as MtaVehicleActivityViewModel,
                arg3 as () -> Unit,
                arg4 as () -> Unit,
                composer,
                updateChangedFlags(changedBits or 1),
                defaultBits
            )
            25 -> InternalRackingInputScreen(
                arg1 as InternalRackingInputViewModel,
                arg2 as MtaVehicleActivityViewModel,
                arg3 as () -> Unit,
                arg4 as () -> Unit,
                composer,
                updateChangedFlags(changedBits or 1),
                defaultBits
            )
            26 -> OwnershipInputScreen(
                arg1 as OwnershipInputViewModel,
                arg2 as MtaVehicleActivityViewModel,
                arg3 as () -> Unit,
                arg4 as (Any?) -> Unit,
                composer,
                updateChangedFlags(changedBits or 1),
                defaultBits
            )
            27 -> DrivingStartDateScreen(
                arg1 as DrivingStartDateViewModel,
                arg2 as MtaVehicleActivityViewModel,
                arg3 as () -> Unit,
                arg4 as () -> Unit,
                composer,
                updateChangedFlags(changedBits or 1),
                defaultBits
            )
            // After this branch comes the else branch, with no bounds check. Any variant other
            // than 0 to 28 calls PurchaseInputScreen with the same cast shape as branches 20 to
            // 27.
            28 -> PreJourneyScreen(
                arg1 as PreJourneyViewModel,
                arg2 as () -> Unit,
                arg3 as () -> Unit,
                arg4 as () -> Unit,
                composer,
                updateChangedFlags(changedBits or 1),
                defaultBits
            )
            else -> PurchaseInputScreen(
                arg1 as PurchaseInputViewModel,
                arg2 as MtaVehicleActivityViewModel,
                arg3 as () -> Unit,
                arg4 as () -> Unit,
                composer,
                updateChangedFlags(changedBits or 1),
                defaultBits
            )
        }
    }
}
