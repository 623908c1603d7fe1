/*
 * Composable body that renders MineViaDashboardContent with an empty provider list and null
 * callbacks. It first checks its flags and skips the whole render when they allow it. While
 * tracing is active, the render is wrapped between a trace start and end.
 */
package minevia.dashboard.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.cymenex.zego.feature.minevia.ui.MineViaDashboardContent
import com.cymenex.zego.feature.minevia.viewmodel.MineViaDashboardState
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class EmptyDashboardContentLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the masked flags equal 2 and the composer allows skipping: changed = 2
        // gives 2 and 0b1011 = 2, so it may skip, while changed = 3 gives 3 and renders.
        if (changed and 0b1011 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -864294110,
                    changed,
                    -1,
                    "com.cymenex.zego.feature.minevia.ui.ComposableSingletons\$MineViaDashboardBlockKt.lambda-2.<anonymous> (MineViaDashboardBlock.kt:284)"
                )
            }
            // The state is rebuilt with emptyList() on each run and holds no random values, so
            // every render gets the same providers.
            MineViaDashboardContent(
                state = MineViaDashboardState.State(providers = emptyList()),
                onOpenLink = null,
                onRemoveProvider = null,
                composer = composer,
                changed = 8,
                defaults = 6
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    companion object {
        /**
         * The class has no fields, so this one shared instance serves every use.
         */
        val instance: EmptyDashboardContentLambda = EmptyDashboardContentLambda()
    }
}
