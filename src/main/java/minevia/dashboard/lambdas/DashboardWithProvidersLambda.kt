/*
 * Composable body that renders MineViaDashboardContent with a fixed state of three providers, one
 * each in Linked, Pending and Error status, and null callbacks. It skips rendering when its flags
 * allow it and wraps the render in trace events only while tracing is active.
 */
package minevia.dashboard.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.cymenex.zego.domain.workprovider.WorkProvider
import com.cymenex.zego.domain.workprovider.WorkProviderStatus
import com.cymenex.zego.feature.minevia.ui.MineViaDashboardContent
import com.cymenex.zego.feature.minevia.viewmodel.MineViaDashboardState
import java.util.UUID
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class DashboardWithProvidersLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the masked flags equal 2 and the composer allows skipping: changed = 2
        // gives 2 and 0b1011 = 2, so it may skip, while changed = 3 gives 3 and renders.
        if (changed and 0b1011 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -581305813,
                    changed,
                    -1,
                    "com.cymenex.zego.feature.minevia.ui.ComposableSingletons\$MineViaDashboardBlockKt.lambda-3.<anonymous> (MineViaDashboardBlock.kt:294)"
                )
            }
            // Draws fresh random UUIDs on each run of this branch, so the three providers get new
            // ids every time it renders; requestUrl is empty for all of them.
            MineViaDashboardContent(
                state = MineViaDashboardState.State(
                    providers = listOf(
                        WorkProvider(
                            uuid = UUID.randomUUID(),
                            companyName = "Google",
                            status = WorkProviderStatus.Linked,
                            requestUrl = ""
                        ),
                        WorkProvider(
                            uuid = UUID.randomUUID(),
                            companyName = "Google",
                            status = WorkProviderStatus.Pending,
                            requestUrl = ""
                        ),
                        WorkProvider(
                            uuid = UUID.randomUUID(),
                            companyName = "Google",
                            status = WorkProviderStatus.Error,
                            requestUrl = ""
                        )
                    )
                ),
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
        val instance: DashboardWithProvidersLambda = DashboardWithProvidersLambda()
    }
}
