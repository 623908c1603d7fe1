/*
 * Wraps a call to NavHost or to RichTooltipBox as a two-argument lambda whose first argument is
 * the Composer. Both public constructors feed one private constructor whose positional fields are
 * shared. For NavHost the fields hold the controller, the graph, the alignment and four transition
 * functions. For the tooltip they hold its composables, state, shape and colors. caseIndex 0, 1 or
 * 2 selects NavHost and any other value selects RichTooltipBox; the tooltip constructor always
 * stores 3.
 */
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RichTooltipBox
import androidx.compose.material3.RichTooltipColors
import androidx.compose.material3.RichTooltipState
import androidx.compose.material3.TooltipBoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

@OptIn(ExperimentalMaterial3Api::class)
class o_2 private constructor(
    val caseIndex: Int,
    val controllerOrFunction: Any?,
    val graphOrState: Any?,
    val modifier: Modifier,
    val alignmentOrFunction: Any?,
    val function: Function<*>?,
    val function1: Any?,
    val function2: Any?,
    val function3: Function<*>?,
    val changedBits: Int,
    val defaultBits: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * caseIndex comes from the caller here and must stay within 0 to 2 for renderContent to build
     * NavHost from these fields.
     */
    constructor(
        controller: NavHostController,
        graph: NavGraph,
        modifier: Modifier,
        alignment: Alignment,
        function: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
        function1: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
        function2: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
        function3: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
        changedBits: Int,
        defaultBits: Int,
        caseIndex: Int,
    ) : this(
        caseIndex, controller, graph, modifier, alignment, function, function1, function2, function3,
        changedBits, defaultBits,
    )

    /**
     * Here alignmentOrFunction and function carry the two optional composables, and function1 and
     * function2 carry the shape and colors, so in this case the field names do not match their
     * contents.
     */
    constructor(
        function: @Composable () -> Unit,
        modifier: Modifier,
        state: RichTooltipState,
        function1: (@Composable () -> Unit)?,
        function2: (@Composable () -> Unit)?,
        shape: Shape,
        colors: RichTooltipColors,
        function3: @Composable TooltipBoxScope.() -> Unit,
        changedBits: Int,
        defaultBits: Int,
    ) : this(3, function, state, modifier, function1, function2, shape, colors, function3, changedBits, defaultBits)

    @Composable
    fun renderContent() {
        when (caseIndex) {
            // The enter and exit transitions come from function and function1, and the pop enter
            // and pop exit transitions come from function2 and function3, in that order.
            0, 1, 2 -> NavHost(
                controllerOrFunction as NavHostController,
                graphOrState as NavGraph,
                modifier,
                alignmentOrFunction as Alignment,
                function as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
                function1 as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
                function2 as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
                function3 as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
            )
            else -> RichTooltipBox(
                controllerOrFunction as @Composable () -> Unit,
                modifier,
                graphOrState as RichTooltipState,
                alignmentOrFunction as (@Composable () -> Unit)?,
                function as (@Composable () -> Unit)?,
                function1 as Shape,
                function2 as RichTooltipColors,
                function3 as @Composable TooltipBoxScope.() -> Unit,
            )
        }
    }

    override fun invoke(p1: Any?, p2: Any?) {
        // p2 is not read; only the Composer in p1 is needed to run the body.
        val content: @Composable () -> Unit = { renderContent() }
        // Runs the composable body with the composer passed as the first argument.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(p1 as Composer, 0)
    }
}
