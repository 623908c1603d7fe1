/*
 * Stores one of two composable calls, with all of its arguments, as a (Composer, Int) function so
 * the same call can be made again later. A private constructor holds a mode and general slots
 * typed Any or Function. Each public constructor fills those slots in its own order, and invoke
 * casts them back to the parameter types of the screen that the mode selects.
 */
package app.insights.coroutines

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.cymenex.zego.feature.insights.ScoreInsightsScreen
import com.cymenex.zego.feature.insights.ScoreInsightsTab
import com.cymenex.zego.feature.insights.ScoreInsightsViewModel
import com.cymenex.zego.feature.mta.address.presentation.findaddress.AddressInputContent
import com.cymenex.zego.feature.mta.address.presentation.findaddress.FindAddressState

/**
 * Re-runs [ScoreInsightsScreen] (mode 0) or [AddressInputContent] (any other mode) with the captured arguments.
 */
class ScreenContentLambda private constructor(
    private val mode: Int,
    private val subject: Any,
    private val screenState: Any,
    private val firstAction: () -> Unit,
    private val valueCallback: (Any?) -> Unit,
    private val secondAction: () -> Unit,
    private val thirdAction: () -> Unit,
    private val callback: Function<Unit>,
    private val fourthAction: () -> Unit,
    private val sheetOrAction: Any,
    private val focusOrAction: Any,
    private val keyboardOrCallback: Any,
    // Recomposition flags and default mask of the original call.
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultMask: Int,
) : @Composable (Composer, Int) -> Unit {

    /**
     * Builds mode 1 for AddressInputContent in straight order: the modifier goes in subject,
     * selectCallback in callback, and the sheet state, focus manager and keyboard controller in
     * the three Any slots, which invoke casts back to those types.
     */
    constructor(
        modifier: Modifier,
        state: FindAddressState,
        firstAction: () -> Unit,
        valueCallback: (Any?) -> Unit,
        secondAction: () -> Unit,
        thirdAction: () -> Unit,
        selectCallback: (Any?) -> Unit,
        fourthAction: () -> Unit,
        sheetState: BottomSheetScaffoldState,
        focusManager: FocusManager,
        keyboardController: SoftwareKeyboardController,
        changedFlags: Int,
        changedFlags1: Int,
        defaultMask: Int,
    ) : this(
        1,
        modifier,
        state,
        firstAction,
        valueCallback,
        secondAction,
        thirdAction,
        selectCallback,
        fourthAction,
        sheetState,
        focusManager,
        keyboardController,
        changedFlags,
        changedFlags1,
        defaultMask,
    )

    /**
     * Builds mode 0 with a reordered mapping: valueAction goes to valueCallback, fifthAction to
     * callback, sixthAction to sheetOrAction, seventhAction to focusOrAction and pairAction to
     * keyboardOrCallback. invoke undoes this, so ScoreInsightsScreen gets the first to sixth
     * actions, then pairAction, seventhAction and valueAction. Change both places together.
     */
    constructor(
        viewModel: ScoreInsightsViewModel,
        tab: ScoreInsightsTab,
        firstAction: () -> Unit,
        secondAction: () -> Unit,
        thirdAction: () -> Unit,
        fourthAction: () -> Unit,
        fifthAction: () -> Unit,
        sixthAction: () -> Unit,
        pairAction: (Any?, Any?) -> Unit,
        seventhAction: () -> Unit,
        valueAction: (Any?) -> Unit,
        changedFlags: Int,
        changedFlags1: Int,
        defaultMask: Int,
    ) : this(
        0,
        viewModel,
        tab,
        firstAction,
        valueAction,
        secondAction,
        thirdAction,
        fifthAction,
        fourthAction,
        sixthAction,
        seventhAction,
        pairAction,
        changedFlags,
        changedFlags1,
        defaultMask,
    )

    /**
     * The unchecked casts restore the types lost in the shared slots. They hold only because each
     * constructor sets mode together with matching slot contents.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Any mode but 0 falls to the address screen, and the constructors only ever set 0 or 1.
        when (mode) {
            0 -> ScoreInsightsScreen(
                subject as ScoreInsightsViewModel,
                screenState as ScoreInsightsTab,
                firstAction,
                secondAction,
                thirdAction,
                fourthAction,
                callback as () -> Unit,
                sheetOrAction as () -> Unit,
                keyboardOrCallback as (Any?, Any?) -> Unit,
                focusOrAction as () -> Unit,
                valueCallback,
            )
            else -> AddressInputContent(
                subject as Modifier,
                screenState as FindAddressState,
                firstAction,
                valueCallback,
                secondAction,
                thirdAction,
                callback as (Any?) -> Unit,
                fourthAction,
                sheetOrAction as BottomSheetScaffoldState,
                focusOrAction as FocusManager,
                keyboardOrCallback as SoftwareKeyboardController,
            )
        }
    }
}
