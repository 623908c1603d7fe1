/*
 * Packs many composable bodies and one tab-row measure policy into a single two-argument function
 * object, chosen by switchId and fed by three untyped slots plus changed flags. Each constructor
 * fixes which value goes into which slot, and renderContent casts the slots to the types its
 * branch needs before calling the matching composable. invoke is the one entry point. For switchId
 * 7 it treats its arguments as a measure scope and constraints and lays out tabs. Otherwise it
 * runs renderContent with the composer and flags it was given. A slot holding the wrong type fails
 * at that branch's cast, so the constructor call and the branch must agree on slot order.
 */
package androidx.compose.foundation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetcher
import androidx.compose.foundation.lazy.layout.u_2
import androidx.compose.foundation.text.CoreTextFieldRootBox
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SimpleLayout
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.c_2
import androidx.compose.material.BackLayerTransition
import androidx.compose.material.BackdropValue
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.TabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheetPopup
import androidx.compose.material3.TooltipPopup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.ProvideCommonCompositionLocals
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.PopupPositionProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import com.zego.design.compose.charts.LineGraphState
import com.zego.design.compose.charts.XAxeLabels
import com.zego.design.compose.styling.Colors
import com.zego.design.compose.styling.Typography
import com.cymenex.zego.feature.challenges.presentation.ui.ChallengesScreen
import com.cymenex.zego.feature.challenges.presentation.viewmodel.ChallengesState
import com.cymenex.zego.feature.documents.presentation.ui.ErrorView
import com.cymenex.zego.feature.feedback.pages.RateYourExperienceScreen
import com.cymenex.zego.feature.help.TopicItem
import com.cymenex.zego.feature.mta.address.presentation.confirmaddress.AddressFieldListItem
import com.cymenex.zego.feature.mta.address.presentation.findaddress.AddressList
import com.cymenex.zego.feature.mta.address.presentation.findaddress.BottomSheetContent
import com.cymenex.zego.feature.mta.common.presentation.payapp_webview.BelnoVioContent
import com.cymenex.zego.feature.mta.common.presentation.payapp_webview.BelnoVioViewState
import com.cymenex.zego.feature.onboarding.presentation.ui.OnboardingReadinessState
import com.cymenex.zego.feature.onboarding.presentation.ui.OnboardingReadyScreen
import com.cymenex.zego.feature.onboarding.presentation.ui.PermissionListScreen
import com.cymenex.zego.feature.onboarding.presentation.ui.PermissionUiModel
import com.cymenex.zego.feature.policies.presentation.ui.PolicyDocumentsContent
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDocumentsState
import app.compose.ui.ButtonContentLambda
import app.compose.ui.TabRowLayoutBlock
import app.compose.ui.TabSlotIds
import ui.saveable.SaveableStateHolderWrapper
import kotlin.jvm.internal.Lambda

// Shared content lambda: switchId selects which composable content runs; id 7 measures a tab row instead.
class y_2 : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Picks the branch in renderContent, or the measuring path in invoke when it is 7; any value
     * without its own branch falls through to the policy documents branch.
     */
    val switchId: Int
    /**
     * A slot's role depends on the branch: secondArg is the content description for 0, the
     * saveable key for 2 and 12, and a callback for 9 and 10.
     */
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?
    val changedBits: Int

    /**
     * General form: the caller names the branch and fills the three slots in declaration order.
     */
    constructor(
        changedParam: Int,
        switchIdParam: Int,
        arg0Param: Any?,
        arg1Param: Any?,
        arg2Param: Any?,
    ) : super(2) {
        switchId = switchIdParam
        firstArg = arg0Param
        secondArg = arg1Param
        thirdArg = arg2Param
        changedBits = changedParam
    }

    /**
     * Fixes branch 8, which invokes the three lambdas in turn; although all three parameters
     * accept null, only the first slot is null-checked there.
     */
    constructor(
        changedParam: Int,
        arg0Param: Function2<*, *, *>?,
        arg1Param: Function2<*, *, *>?,
        arg2Param: Function2<*, *, *>?,
    ) : super(2) {
        switchId = 8
        firstArg = arg0Param
        changedBits = changedParam
        secondArg = arg1Param
        thirdArg = arg2Param
    }

    /**
     * Fixes branch 17: design colors go to the first slot, typography to the second and the themed
     * content to the third.
     */
    constructor(
        arg0Param: Colors,
        arg1Param: Typography,
        changedParam: Int,
        arg2Param: Function2<*, *, *>?,
    ) : super(2) {
        switchId = 17
        firstArg = arg0Param
        secondArg = arg1Param
        changedBits = changedParam
        thirdArg = arg2Param
    }

    // Note: the second parameter is stored as the third argument and vice versa.
    constructor(
        arg0Param: Any?,
        arg2Param: Any?,
        arg1Param: Any?,
        changedParam: Int,
        switchIdParam: Int,
    ) : super(2) {
        switchId = switchIdParam
        firstArg = arg0Param
        thirdArg = arg2Param
        secondArg = arg1Param
        changedBits = changedParam
    }

    /**
     * Stores the leading string in secondArg, the slot that branches such as 0, 16, 20 and 22 cast
     * to String.
     */
    constructor(
        arg1Param: String,
        arg0Param: Any?,
        arg2Param: Function0<*>,
        changedParam: Int,
        switchIdParam: Int,
    ) : super(2) {
        switchId = switchIdParam
        secondArg = arg1Param
        firstArg = arg0Param
        thirdArg = arg2Param
        changedBits = changedParam
    }

    /**
     * Run only from invoke, never for id 7; each branch reads the three slots, not invoke's
     * arguments, and the composer reaches it through the call in invoke.
     */
    @Suppress("UNCHECKED_CAST")
    val renderContent: @Composable () -> Unit =
        {
            when(switchId) {
                0 -> Canvas(
                    modifier = firstArg as Modifier,
                    onDraw = thirdArg as (DrawScope) -> Unit,
                    contentDescription = secondArg as String,
                )
                1 -> LazyLayoutPrefetcher(
                    prefetchState = firstArg as LazyLayoutPrefetchState,
                    itemContentFactory = secondArg as LazyLayoutItemContentFactory,
                    subcomposeLayoutState = thirdArg as SubcomposeLayoutState,
                )
                // The key in secondArg is cast to the non-null Any, so a null key fails here.
                2 -> (firstArg as u_2).SaveableStateProvider(secondArg as Any, thirdArg as @Composable (() -> Unit))
                3 -> CoreTextFieldRootBox(firstArg as Modifier, secondArg as TextFieldSelectionManager, thirdArg as @Composable (() -> Unit))
                4 -> {
                    // The caller's modifier comes first and the manager's modifier is chained
                    // after it; the content is wrapped in a composable lambda created under a
                    // fixed key, which carries the content, the changed flags and the manager.
                    val manager = secondArg as SelectionManager
                    SimpleLayout(
                        modifier = (firstArg as Modifier).then(manager.modifier),
                        content = composableLambda(
                            currentComposer,
                            1375295262,
                            true,
                            c_2(thirdArg as @Composable (() -> Unit), changedBits, manager),
                        ) as @Composable (() -> Unit),
                    )
                }
                5 -> BackLayerTransition(firstArg as BackdropValue, secondArg as @Composable (() -> Unit), thirdArg as @Composable (() -> Unit))
                // Reading State.value during composition subscribes to the color, so a new color
                // recomposes with its alpha; only the alpha is provided, not the color.
                6 -> CompositionLocalProvider(
                    LocalContentAlpha provides (firstArg as State<Color>).value.alpha,
                    content = composableLambda(
                        currentComposer,
                        -1699085201,
                        true,
                        ButtonContentLambda(secondArg as PaddingValues, thirdArg as @Composable (RowScope.() -> Unit), changedBits, 1),
                    ) as @Composable (() -> Unit),
                )
                // The first lambda is skipped when null; the second and third always run, after it
                // and in that order.
                8 -> {
                    (firstArg as (@Composable (() -> Unit))?)?.invoke()
                    (secondArg as @Composable (() -> Unit)).invoke()
                    (thirdArg as @Composable (() -> Unit)).invoke()
                }
                9 -> ModalBottomSheetPopup(firstArg as () -> Unit, secondArg as WindowInsets, thirdArg as @Composable (() -> Unit))
                10 -> TooltipPopup(
                    popupPositionProvider = firstArg as PopupPositionProvider,
                    onDismissRequest = secondArg as () -> Unit,
                    content = thirdArg as @Composable (() -> Unit),
                )
                // The stored lambda gets the second and third slots as its own two arguments, plus
                // the changed flags passed through updateChangedFlags with the lowest bit set.
                11 -> (firstArg as ComposableLambdaImpl).invoke(secondArg, thirdArg, currentComposer, updateChangedFlags(changedBits) or 0x1)
                12 -> (firstArg as SaveableStateHolderWrapper).SaveableStateProvider(secondArg as Any, thirdArg as @Composable (() -> Unit))
                // Branches 13 and 14 make the same call: 13 casts the slots to the Android view
                // and URI handler classes, 14 to the Owner and UriHandler types.
                13 -> ProvideCommonCompositionLocals(
                    owner = firstArg as AndroidComposeView,
                    uriHandler = secondArg as AndroidUriHandler,
                    content = thirdArg as @Composable (() -> Unit),
                )
                14 -> ProvideCommonCompositionLocals(
                    owner = firstArg as Owner,
                    uriHandler = secondArg as UriHandler,
                    content = thirdArg as @Composable (() -> Unit),
                )
                15 -> (firstArg as NavBackStackEntry).LocalOwnersProvider(secondArg as SaveableStateHolder, thirdArg as @Composable (() -> Unit))
                // The painter is read from thirdArg and the label text from secondArg, the reverse
                // of the parameter order.
                16 -> XAxeLabels(firstArg as LineGraphState, thirdArg as VectorPainter, secondArg as String)
                17 -> MaterialTheme(
                    colorScheme = (firstArg as Colors).toMaterialColors(),
                    typography = (secondArg as Typography).toMaterialTypo(),
                    content = thirdArg as @Composable (() -> Unit)
                )
                // The content lambda takes the placeable's size in Dp, not in pixels.
                18 -> {
                    val _content = firstArg as @Composable (Dp, Dp) -> Unit
                    val scope = secondArg as SubcomposeMeasureScope
                    val placeable = thirdArg as Placeable
                    // Both sizes convert through the measure scope's density: a 200 by 100 px
                    // placeable at density 2 yields 100.dp by 50.dp.
                    _content.invoke(with(scope) { placeable.width.toDp() }, with(scope) { placeable.height.toDp() })
                }
                // Branches 19, 21, 25 and the last branch pass thirdArg before secondArg, and 20
                // and 22 pass secondArg first, so constructor calls must follow these positions.
                19 -> ChallengesScreen(firstArg as ChallengesState, thirdArg as (Any?) -> Unit, secondArg as (Any?) -> Unit)
                20 -> ErrorView(secondArg as String, firstArg as String, thirdArg as () -> Unit)
                21 -> RateYourExperienceScreen(firstArg as Int?, thirdArg as (Any?) -> Unit, secondArg as () -> Unit)
                22 -> TopicItem(secondArg as String, firstArg as Painter, thirdArg as () -> Unit)
                23 -> AddressFieldListItem(firstArg as Modifier, secondArg as String, thirdArg as String)
                24 -> AddressList(firstArg as Modifier, secondArg as List<Nothing>, thirdArg as (Any?) -> Unit)
                25 -> BottomSheetContent(firstArg as () -> Unit, thirdArg as (Any?) -> Unit, secondArg as List<Nothing>)
                26 -> BelnoVioContent(firstArg as BelnoVioViewState, secondArg as () -> Unit, thirdArg as (Any?) -> Unit)
                27 -> OnboardingReadyScreen( firstArg as OnboardingReadinessState, secondArg as () -> Unit, thirdArg as () -> Unit)
                28 -> PermissionListScreen(firstArg as PermissionUiModel, secondArg as () -> Unit, thirdArg as () -> Unit)
                else -> PolicyDocumentsContent(firstArg as PolicyDocumentsState, thirdArg as (Any?) -> Unit, secondArg as () -> Unit)
            }
        }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every id except 7 takes the composition path, including ids that only reach the last
        // branch.
        if (switchId != 7) {
            // A composable lambda is invoked with the composer and the changed flags.
            (renderContent as (Composer, Int) -> Unit).invoke(p1 as Composer, (p2 as Number).toInt())
            return Unit
        }
        // Tab row measurement: every tab gets an equal share of the width, the row takes the tallest tab's height.
        val scope = p1 as SubcomposeMeasureScope
        val constraints = p2 as Constraints
        val tabRowWidth = constraints.maxWidth
        // Tabs are subcomposed under their own slot id, which the other slots passed to the
        // placement block do not share.
        val tabMeasurables = scope.subcompose(TabSlotIds.Tabs, firstArg as @Composable (() -> Unit))
        val tabCount = tabMeasurables.size
        // Integer division: a 301 px row with 4 tabs gives each tab 75 px, and the positions cover
        // only 300 px.
        val tabWidth = tabRowWidth / tabCount
        val tabPlaceables = tabMeasurables.map {
            // Setting both the minimum and maximum width to tabWidth forces every tab to exactly
            // that width, while the caller's height limits stay as they are.
            it.measure(constraints.copy(minWidth = tabWidth, maxWidth = tabWidth))
        }
        // The row is as tall as its tallest tab, so shorter tabs get extra space below them unless
        // the placement block positions them otherwise.
        val tabRowHeight = tabPlaceables.maxByOrNull { it.height }?.height ?: 0
        // Positions are in Dp: with tabWidth 75 px at density 1.5, the tab at index 2 starts at
        // 100.dp and is 50.dp wide.
        val tabPositions = List(tabCount) { index ->
            with(scope) { TabPosition(tabWidth.toDp() * index, tabWidth.toDp()) }
        }
        // The row reports the full maximum width rather than tabCount times tabWidth; placing the
        // tabs and handling the other two slots is left to the placement block, which receives
        // every measured value.
        return scope.layout(
            tabRowWidth,
            tabRowHeight,
            placementBlock = TabRowLayoutBlock(
                tabPlaceables,
                scope,
                secondArg as @Composable (() -> Unit),
                tabWidth,
                constraints,
                tabRowHeight,
                thirdArg as @Composable ((List<TabPosition>) -> Unit),
                tabPositions,
                changedBits,
                tabRowWidth,
            ),
        )
    }
}
