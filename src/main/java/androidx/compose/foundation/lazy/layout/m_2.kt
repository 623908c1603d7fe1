/*
 * Packs many unrelated two-argument callbacks into one Function2 class. Each instance captures two
 * values, first and second, and an integer kind that picks which behaviour runs. invoke handles
 * kinds 0, 4, 10, 11 and 18 itself, using its own two arguments. Every other kind is treated as a
 * composable body: p1 must be a Composer and p2 a Number of change flags, and the call is
 * forwarded to compose. compose casts first and second to the types that kind expects and calls a
 * layout, Material or screen composable with them, so values of the wrong type fail with a
 * ClassCastException at the cast.
 */
package androidx.compose.foundation.lazy.layout

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.AppBarKt
import androidx.compose.material.FloatingActionButtonKt
import androidx.compose.material.TextKt
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.ShapesKt
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.b6_2
import androidx.compose.material3.tokens.TimeInputTokens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMapKt
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.graphics.vector.VectorConfig
import androidx.compose.ui.graphics.vector.VectorGroup
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.VectorPainterKt
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.ComposableInvoker
import androidx.compose.ui.tooling.`ComposableSingletons$PreviewActivityKt`
import androidx.compose.ui.unit.Constraints
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.LoadType
import androidx.paging.ViewportHint
import androidx.paging.i0
import com.zego.design.compose.charts.BarChartKt
import com.zego.design.compose.charts.LineGraphKt
import com.zego.design.compose.charts.RememberedScoreLegend
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.styling.ZegoThemeKt
import com.cymenex.zego.coreui.base.ZegoAlertDialogKt
import com.cymenex.zego.coreui.component.DialogModel
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.feature.challenges.presentation.ui.ChallengesScreenKt
import com.cymenex.zego.feature.challenges.presentation.viewmodel.ChallengesState
import com.cymenex.zego.feature.home.presentation.ui.HomeActivity
import com.cymenex.zego.feature.insights.`ComposableSingletons$ScoreInsightsScreenKt`
import com.cymenex.zego.feature.dornevo.presentation.ui.DorneVoFragment
import com.cymenex.zego.feature.dornevo.presentation.viewmodel.ActionClick
import com.cymenex.zego.feature.dornevo.presentation.viewmodel.NpsQuestion
import com.cymenex.zego.feature.policies.presentation.ui.PolicyDetailsScreenKt
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDetailsState
import com.cymenex.zego.feature.referral.ui.ReferralBannerKt
import com.cymenex.zego.feature.settings.presentation.SettingsBanner
import com.cymenex.zego.feature.settings.presentation.SignOutDialogKt
import com.cymenex.zego.feature.settings.presentation.personal_details.EditDetailsClickLambda
import com.cymenex.zego.feature.settings.presentation.personal_details.PersonalDetailsScreenKt
import com.cymenex.zego.feature.settings.presentation.personal_details.PersonalDetailsViewModel
import com.cymenex.zego.feature.signin.email_sent.MagicLinkSentScreenKt
import com.cymenex.zego.feature.signin.email_sent.MagicLinkSentViewModel
import com.cymenex.zego.feature.signin.email_sent.OpenEmailProviderCallback
import com.cymenex.zego.feature.signin.email_sent.RequestNewLinkLambda
import com.cymenex.zego.feature.webview.WebViewState
import com.cymenex.zego.feature.minevia.remove.ObvoVanScreenKt
import com.cymenex.zego.feature.minevia.remove.ObvoVanState
import com.cymenex.zego.feature.minevia.remove.ObvoVanViewModel
import app.compose.ui.ComposeLambdaSwitch
import app.navigation.NavigationSetupLambda
import app.chart.linegraph.BarChartLegendLambda
import app.di.vehicle.ComposableAppBarLambda
import preview.FabContentLambda
import app.insights.coroutines.ScreenNavigationLambda
import jalvotec.compose.ToolbarActionsLambda
import app.payments.compose.CallbackAction
import obvovan.lambdas.ClickHandler
import subcompose.SubcompositionNodeState
import kotlin.jvm.internal.Lambda
import java.text.SimpleDateFormat

/**
 * Two-argument lambda whose behaviour is selected by [kind]; most kinds are composable
 * content bodies handled by [compose].
 */
@Suppress("UNCHECKED_CAST")
class m_2(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Runs the composable body for one kind, casting the captured first and second values and
     * passing composer through. No branch reads changed; each call passes its own fixed flag
     * values instead. Any kind without a branch of its own falls to the final else branch,
     * including the kinds that invoke handles itself.
     */
    fun compose(composer: Composer, changed: Int) {
        when (kind) {
            // Kind 1 shows the content lambda in second with the TextStyle in first provided as
            // the current text style.
            1 -> TextKt.ProvideTextStyle(
                first as TextStyle,
                second as Function2<Composer, Int, Unit>,
                composer,
                0,
            )

            2 -> {
                Unit.run {
                    // Kind 2 draws an outlined field container that is always enabled, never in
                    // error, and has zero-thickness borders when focused and unfocused. Only the
                    // interaction source and the colours come from the captured values. The shape
                    // is converted from TimeInputTokens through toShape on the current composer.
                    OutlinedTextFieldDefaults.ContainerBox(
                        enabled = true,
                        isError = false,
                        interactionSource = first.run { this as MutableInteractionSource },
                        colors = second.run { this as TextFieldColors },
                        shape = ShapesKt.toShape(TimeInputTokens.x, composer, 6),
                        focusedBorderThickness = 0F,
                        unfocusedBorderThickness = 0F,
                        composer,
                        12583350,
                        96,
                    )
                }
            }

            // Kind 3 requires first to be a MovableContent, and forwards second as its parameter
            // together with the current composer.
            3 -> (first as MovableContent<Any?>).a.invoke(second, composer, 8)

            // Kind 5 passes two Floats read from the VectorPainter in second to the four-argument
            // composable in first. They are read at composition time, so later changes show only
            // after a recomposition.
            5 -> (first as Function4<Float, Float, Composer, Int, Unit>).invoke(
                (second as VectorPainter).k.g,
                second.k.h,
                composer,
                0,
            )

            // Kind 6 renders the VectorGroup in first, applying the VectorConfig entries keyed by
            // name from the map in second.
            6 -> VectorPainterKt.RenderVectorGroup(
                first as VectorGroup,
                second as Map<String, VectorConfig>,
                composer,
                64,
                0,
            )

            7 -> {
                // Kind 7 reads the active flag from the node state on every composition; the
                // stored value must be a Boolean or the cast fails.
                val active: Boolean = (first as SubcompositionNodeState).active.value as Boolean
                val content = second as Function2<Composer, Int, Unit>

                // The reusable group is keyed by active, and both paths below close it with the
                // single endReusableGroup call. If that call were skipped, the slot table would be
                // left unbalanced.
                composer.startReusableGroup(207, active)
                // Records the flag and reports whether it differs from the previous composition,
                // which tells deactivateToEndGroup whether the flag has just switched.
                val activeChanged = composer.changed(active)
                if (active) {
                    content.invoke(composer, 0)
                } else {
                    // When inactive, the content is not called. The rest of the group is
                    // deactivated if the flag just changed, and skipped otherwise, so its slots
                    // are kept instead of being removed.
                    composer.deactivateToEndGroup(activeChanged)
                }
                composer.endReusableGroup()
            }

            // Kind 8 passes two strings, first and second, to ComposableInvoker, which looks up
            // the composable they name and calls it with this composer. A name that cannot be
            // found fails only when this body is composed.
            8 -> ComposableInvoker.invokeComposable(
                first as String,
                second as String,
                composer,
            )

            // Kind 9 builds an extended floating action button whose first argument is a fixed
            // singleton lambda. The lambda in the second position captures the MutableIntState
            // from first and the array from second. The remaining nulls and zeros leave the
            // optional parameters at their defaults.
            9 -> FloatingActionButtonKt.ExtendedFloatingActionButton_wqdebIU(
                `ComposableSingletons$PreviewActivityKt`.lambda_1,
                FabContentLambda(1, first as MutableIntState, second as Array<Any?>),
                null,
                null,
                null,
                null,
                0L,
                0L,
                null,
                composer,
                6,
                508,
            )

            // Kind 12 draws the bar chart legend, handing the SimpleDateFormat in second to it.
            12 -> BarChartKt.`_access$Legend`(
                first as BarChartLegendLambda,
                second as SimpleDateFormat,
                composer,
                64,
            )

            // Kind 13 does the same for the line graph legend, with the remembered legend in
            // first.
            13 -> LineGraphKt.`_access$LineLegend`(
                first as RememberedScoreLegend,
                second as SimpleDateFormat,
                composer,
                64,
            )

            // Kind 14 renders dialog content from the DialogModel in first, with second as the
            // no-argument callback it receives.
            14 -> ZegoAlertDialogKt.`_access$ZegoAlertDialogContent`(
                first as DialogModel,
                second as Function0<Unit>,
                composer,
                0,
            )

            // Kind 15 passes on only the badges list from the ChallengesState, together with the
            // one-argument callback in second.
            15 -> ChallengesScreenKt.`_access$BadgeList`(
                (first as ChallengesState).badges,
                second as Function1<Any?, Unit>,
                composer,
                StringSpecification.`$stable`,
            )

            16 -> {
                val composeActivity = first as HomeActivity
                // Kind 16 collects the activity view model's state as Compose state here. Reading
                // it in this body makes the themed content recompose whenever the view model
                // emits.
                val collectAsState = SnapshotStateKt.collectAsState(composeActivity.viewModel.state, null, composer, 8, 1)

                // The theme's content is a composable lambda capturing the collected state, the
                // activity and the NavController from second.
                ZegoThemeKt.ZegoTheme(
                    false,
                    null,
                    null,
                    null,
                    null,
                    ComposableLambdaKt.composableLambda(
                        composer,
                        -1742025662,
                        true,
                        NavigationSetupLambda(
                            collectAsState,
                            composeActivity,
                            2,
                            second as NavController,
                        ),
                    ),
                    composer,
                    196608,
                    31,
                )
            }

            // Kind 17 builds a top app bar with a fixed singleton title. Its navigation icon wraps
            // the callback in first, and its actions wrap the one-argument callback in second. The
            // background comes from the current theme's bar colour.
            17 -> AppBarKt.TopAppBar_xWeB9_s(
                `ComposableSingletons$ScoreInsightsScreenKt`.lambda_1,
                null,
                ComposableLambdaKt.composableLambda(
                    composer,
                    1935902053,
                    true,
                    ScreenNavigationLambda(
                        first as Function0<Unit>,
                        0,
                    ),
                ),
                ComposableLambdaKt.composableLambda(
                    composer,
                    -936479524,
                    true,
                    ToolbarActionsLambda(
                        1,
                        second as Function1<Any?, Unit>,
                    ),
                ),
                ZegoTheme.getColors(composer, ZegoTheme.`$stable`).barColor,
                0L,
                0,
                composer,
                1576326,
                34,
            )

            // Kind 19 passes only the renewal form from the policy details, plus the callback in
            // second.
            19 -> PolicyDetailsScreenKt.`_access$RenewalFormItem`(
                (first as PolicyDetailsState).details.renewalForm,
                second as Function0<Unit>,
                composer,
                StringSpecification.`$stable`,
            )

            // Kind 20 shows the referral banner with its default parameters, except for the click
            // action. That action is built from the callback in first and the SettingsBanner in
            // second.
            20 -> ReferralBannerKt.ReferralBanner_OadGlvw(
                null,
                0L,
                false,
                false,
                null,
                CallbackAction(4, first as Function1<Any?, Unit>, second as SettingsBanner),
                composer,
                0,
                31,
            )

            // Kind 21 gives the sign-out dialog content both callbacks, first before second.
            21 -> SignOutDialogKt.`_access$SignOutDialogContent`(
                first as Function0<Unit>,
                second as Function0<Unit>,
                composer,
                0,
                0,
            )

            // Kind 22 reads the current details value from the State in first through the screen's
            // accessor. It wraps the view model in second as the edit-click handler.
            22 -> PersonalDetailsScreenKt.`_access$PersonalDetailsContent`(
                PersonalDetailsScreenKt.`_access$PersonalDetailsScreen$lambda$0`(
                    first as State<*>,
                ),
                EditDetailsClickLambda(
                    second as PersonalDetailsViewModel,
                ),
                composer,
                0,
            )

            23 -> {
                // Kind 23 has both callbacks capture the same view model from first; second must
                // be the screen's State.
                val viewModel = first as MagicLinkSentViewModel
                MagicLinkSentScreenKt.`_access$MagicLinkSentScreen`(
                    OpenEmailProviderCallback(viewModel),
                    RequestNewLinkLambda(viewModel),
                    MagicLinkSentScreenKt.`_access$MagicLinkSentScreen$lambda$0`(
                        second as State<*>,
                    ),
                    composer,
                    0,
                )
            }

            24 -> {
                // Kind 24 builds the app bar title from the string in first.
                val title = ComposableLambdaKt.composableLambda(
                    composer,
                    1274479023,
                    true,
                    b6_2(first as String, 3),
                )
                // The navigation icon wraps the no-argument callback in second.
                val navigationIcon = ComposableLambdaKt.composableLambda(
                    composer,
                    -133246927,
                    true,
                    ComposableAppBarLambda(second as Function0<Unit>, 20),
                )
                val backgroundColor = ZegoTheme.getColors(composer, ZegoTheme.`$stable`).barColor
                val contentColor = 0L
                AppBarKt.TopAppBar_xWeB9_s(
                    title,
                    null,
                    navigationIcon,
                    null,
                    backgroundColor,
                    contentColor,
                    0,
                    composer,
                    1573254,
                    42,
                )
            }

            // Kind 25 has the same app bar shape as kind 24, but builds the title from the
            // WebViewState in first instead of a string.
            25 -> AppBarKt.TopAppBar_xWeB9_s(
                ComposableLambdaKt.composableLambda(
                    composer,
                    238977670,
                    true,
                    ComposeLambdaSwitch(first as WebViewState, 29),
                ),
                null,
                ComposableLambdaKt.composableLambda(
                    composer,
                    1838126728,
                    true,
                    ComposableAppBarLambda(second as Function0<Unit>, 21),
                ),
                null,
                ZegoTheme.getColors(composer, ZegoTheme.`$stable`).barColor,
                0L,
                0F,
                composer,
                390,
                106,
            )

            else -> {
                // Every kind not matched above lands here, so first must be the view model and
                // second a no-argument callback.
                val viewModel = first as ObvoVanViewModel
                // The state is read through `collectAsState` on every composition, so the content
                // recomposes whenever the view model emits. The value must be a
                // ObvoVanState or the cast fails.
                ObvoVanScreenKt.ObvoVanContent(
                    null,
                    SnapshotStateKt.collectAsState(
                        viewModel.state,
                        null,
                        composer,
                        8,
                        1,
                    ).value as ObvoVanState,
                    ClickHandler(viewModel, 2),
                    second as Function0<Unit>,
                    composer,
                    0,
                    1,
                )
            }
        }
    }

    /**
     * Kinds 0 and 4 return a real value, a MeasureResult and a composition-local map respectively;
     * every other kind returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // Kind 0 wraps the SubcomposeMeasureScope in p1 with the item content factory in
            // first. The measure policy in second can then compose and measure items, and it
            // returns the MeasureResult for the Constraints in p2.
            0 -> (second as Function2<LazyLayoutMeasureScope, Constraints, MeasureResult>).invoke(
                LazyLayoutMeasureScopeImpl(
                    first as LazyLayoutItemContentFactory,
                    p1 as SubcomposeMeasureScope,
                ),
                p2 as Constraints,
            )

            // Kind 4 layers the provided values in first over the parent map in second. The
            // replaceable group opened before the call and closed after it must both use the
            // composer in p1, or the slot table goes out of balance.
            4 ->
                CompositionLocalMapKt.compositionLocalMapOf(
                    first as Array<ProvidedValue<*>>,
                    second as PersistentCompositionLocalMap,
                    composer(p1).apply { startReplaceableGroup(-948105361) },
                    8,
                ).also { composer(p1).endReplaceableGroup() }

            10 -> {
                // Kind 10 takes p1 and p2 as the prepend and append holders, first as the LoadType
                // and second as the new, possibly null, hint.
                val prependHint = p1 as i0
                val appendHint = p2 as i0
                // Only the hint of the matching load direction is updated and emitted.
                if (first as LoadType == LoadType.PREPEND) {
                    val hint = second as ViewportHint?
                    prependHint.a = hint
                    // A null hint is still stored, replacing the previous one, but nothing is
                    // emitted for it.
                    if (hint != null) {
                        prependHint.b.tryEmit(hint)
                    }
                } else {
                    // Any LoadType other than PREPEND takes this branch. For example, APPEND with
                    // a hint H stores H on the append holder and emits H.
                    val hint = second as ViewportHint?
                    appendHint.a = hint
                    if (hint != null) {
                        appendHint.b.tryEmit(hint)
                    }
                }
                Unit
            }

            11 -> {
                // Kind 11 routes the new LoadState to the adapter for its direction.
                val type = p1 as LoadType
                val state = p2 as LoadState
                // PREPEND updates the adapter in first and APPEND the one in second. REFRESH
                // matches neither branch, so both adapters keep their previous state.
                if (type == LoadType.PREPEND) {
                    (first as LoadStateAdapter<*>).loadState = state
                } else if (type == LoadType.APPEND) {
                    (second as LoadStateAdapter<*>).loadState = state
                }
                Unit
            }

            18 -> {
                // Kind 18 takes p1 as the index of the clicked question, read as a Number and
                // truncated to Int; for example, 2.0 becomes 2.
                val index = (p1 as Number).toInt()
                val fragment = first as DorneVoFragment
                // The question list is read from the State in second when the click happens, so
                // the index is looked up in the latest screen state.
                fragment.viewModel.emitAction(
                    ActionClick(
                        DorneVoFragment.`_access$DorneVoScreen$lambda$1`(second as State<*>)
                            .questions
                            .get(index) as NpsQuestion,
                    ),
                )
                Unit
            }

            else -> {
                // This branch handles all composable kinds. p2 arrives as a Number and is narrowed
                // to Int for the change flags.
                compose(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
        }
    }

    /**
     * Casts an untyped argument to Composer. Kind 4 calls it twice on the same p1, so both group
     * calls reach one composer.
     */
    private fun composer(value: Any?): Composer = value as Composer
}
