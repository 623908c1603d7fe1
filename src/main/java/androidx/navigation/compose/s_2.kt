/*
 * Wraps a call to NavHost with a start destination string, or a call to SettingsScreen, as a
 * two-argument lambda whose first argument is the Composer. Two public constructors fill one
 * private constructor's positional fields, fixing caseIndex to 0 for NavHost and to 1 for
 * SettingsScreen. renderContent casts the fields back in the order each constructor stored them.
 * Only the Composer argument of invoke is used.
 */
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.cymenex.zego.feature.settings.presentation.SettingItem
import com.cymenex.zego.feature.settings.presentation.SettingsScreen
import com.cymenex.zego.feature.settings.presentation.SettingsViewModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class s_2 private constructor(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val fifthArg: Any?,
    val function: Function1<*, *>?,
    val function2: Function<*>?,
    val function3: Function<*>?,
    val function4: Function<*>?,
    val function5: Function<*>?,
    val changedBits: Int,
    val defaultBits: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * The route is stored in thirdArg, ahead of modifier and alignment, which go to fourthArg and
     * fifthArg; renderContent reads them back in that shifted order.
     */
    constructor(
        controller: NavHostController,
        destination: String,
        modifier: Modifier,
        alignment: Alignment,
        route: String?,
        function: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
        function1: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
        function2: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
        function3: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
        function4: NavGraphBuilder.() -> Unit,
        changedBits: Int,
        defaultBits: Int,
    ) : this(
        0, controller, destination, route, modifier, alignment, function,
        function1, function2, function3, function4, changedBits, defaultBits,
    )

    /**
     * The view model goes to firstArg, the four plain callbacks go to secondArg through fifthArg,
     * the item click handler goes to function, and the remaining four functions go to function2
     * through function5.
     */
    constructor(
        model: SettingsViewModel,
        function0: () -> Unit,
        function1: () -> Unit,
        function2: () -> Unit,
        function3: () -> Unit,
        function4: (SettingItem) -> Unit,
        function5: Function2<*, *, *>,
        function6: () -> Unit,
        function7: () -> Unit,
        function8: () -> Unit,
        changedBits: Int,
        defaultBits: Int,
    ) : this(
        1, model, function0, function1, function2, function3, function4,
        function5, function6, function7, function8, changedBits, defaultBits,
    )

    @Composable
    fun renderContent() {
        when (caseIndex) {
            // The order matches NavHost's start destination overload: controller, start
            // destination, modifier, alignment and route, then the enter, exit, pop enter and pop
            // exit transitions, and finally the graph builder.
            0 -> NavHost(
                firstArg as NavHostController,
                secondArg as String,
                fourthArg as Modifier,
                fifthArg as Alignment,
                thirdArg as String?,
                function as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
                function2 as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
                function3 as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
                function4 as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
                function5 as NavGraphBuilder.() -> Unit,
            )
            else -> SettingsScreen(
                firstArg as SettingsViewModel,
                secondArg as () -> Unit,
                thirdArg as () -> Unit,
                fourthArg as () -> Unit,
                fifthArg as () -> Unit,
                function as (SettingItem) -> Unit,
                function2 as Function2<Any?, Any?, Unit>,
                function3 as () -> Unit,
                function4 as () -> Unit,
                function5 as () -> Unit,
            )
        }
    }

    override fun invoke(p1: Any?, p2: Any?) {
        val content: @Composable () -> Unit = { renderContent() }
        // Runs the composable body with the composer passed as the first argument.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(p1 as Composer, 0)
    }
}
