/*
 * Lets a DashboardFragment stand in for a two-argument function whose meaning is fixed by mode:
 * navigation takes a destination id and an optional Bundle, while rendering takes a Composer and a
 * changed-flags integer. The themed mode hands a new mode-1 instance to composableLambda as
 * ZegoTheme content, and that instance calls DashboardScreen with the fragment's view models, its
 * activity and callback objects that all hold the same fragment. Each rendering path lets the
 * composer skip unchanged content, and brackets its work with trace calls only while tracing is
 * active.
 */
package app.dashboard

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.fragment.findNavController
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.feature.dashboard.ui.DashboardFragment
import com.cymenex.zego.feature.dashboard.ui.DashboardScreen

// Mode 0 navigates to a destination id, mode 1 renders the dashboard screen,
// any other mode wraps the dashboard screen in the theme.
class DashboardFragmentLambda
    /**
     * The fragment is read on every call, so its view models, activity and NavController are
     * looked up when the function runs, not when it is built.
     */
    constructor(
        val fragment: DashboardFragment,
        val mode: Int,
    ) : Function2<Any?, Any?, Unit> {
        override fun invoke(
            p1: Any?,
            p2: Any?,
        ): Unit = when (mode) {
            // Arguments arrive untyped and each branch casts them, so wrong types throw a
            // ClassCastException, and a null id or null flags value throws on the cast.
            0 -> invokeCallback(p1, p2)
            1 -> renderContent(p1 as Composer, (p2 as Number).toInt())
            else -> renderContent(p1 as Composer, (p2 as Number).toInt())
        }

        private fun invokeCallback(
            destinationId: Any?,
            args: Any?,
        ) {
            // The NavController is found from the fragment on each call, so this must run while
            // the fragment is attached to a navigation host, or findNavController throws.
            fragment.findNavController()
                .navigate((destinationId as Number).toInt(), args as Bundle?)
        }

        fun renderContent(
            composer: Composer,
            changed: Int,
        ) {
            // The skip test masks bits 0, 1 and 3: with changed = 2 the masked value is 2, so the
            // group is skipped if the composer is skipping; with changed = 3 it is 3, so the
            // content is emitted.
            when (mode) {
                1 ->
                    if (changed and 0b1011 == 0b0010 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                359723068,
                                changed,
                                -1,
                                "com.cymenex.zego.feature.dashboard.ui.DashboardFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (DashboardFragment.kt:49)"
                            )
                        }
                        // Arguments are positional, and each lambda mode picks a different action,
                        // so reordering them rewires callbacks. The activity must implement
                        // VelrifenHandler or the cast throws.
                        DashboardScreen(
                            fragment.viewModel,
                            fragment.homeViewModel,
                            fragment.requireActivity() as VelrifenHandler,
                            DashboardCallbackLambda(fragment, 1),
                            DashboardActionLambda(fragment, 1),
                            DashboardCallbackLambda(fragment, 2),
                            DashboardCallbackLambda(fragment, 3),
                            DashboardCallbackLambda(fragment, 4),
                            DashboardFragmentLambda(fragment, 0),
                            DashboardCallbackLambda(fragment, 5),
                            ReferAFriendLambda(fragment),
                            RefreshRequestLambda(fragment),
                            DashboardActionLambda(fragment, 0),
                            DashboardCallbackLambda(fragment, 0),
                            fragment.toolbarListener,
                        )
                        // traceEventEnd runs only when tracing is active, pairing with the guarded
                        // start above.
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                else ->
                    if (changed and 0b1011 == 0b0010 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                176319330,
                                changed,
                                -1,
                                "com.cymenex.zego.feature.dashboard.ui.DashboardFragment.onCreateView.<anonymous>.<anonymous> (DashboardFragment.kt:48)"
                            )
                        }
                        // A mode-1 instance is wrapped by composableLambda under the same key as
                        // the mode-1 trace start, so the themed body renders DashboardScreen
                        // inside ZegoTheme.
                        ZegoTheme(
                            content =
                                composableLambda(
                                    composer,
                                    359723068,
                                    true,
                                    DashboardFragmentLambda(fragment, 1),
                                ) as @Composable () -> Unit,
                        )
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
            }
        }
    }
