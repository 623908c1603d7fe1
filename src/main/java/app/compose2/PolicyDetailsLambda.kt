/*
 * Acts as a (Composer, Int) -> Unit that either replays a seven-argument composable lambda or
 * renders PolicyDetailsContent, chosen by kind. The payload and the seven action slots are untyped
 * and are only cast at invoke time, so their meaning follows kind: a lambda plus its arguments for
 * 0, a state plus callbacks otherwise.
 */
package app.compose2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import com.cymenex.zego.feature.policies.presentation.ui.PolicyDetailsContent
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDetailsState
import kotlin.jvm.internal.Lambda

class PolicyDetailsLambda(
    @JvmField val payload: Any?,
    @JvmField val action0: Any?,
    @JvmField val action1: Any?,
    @JvmField val action2: Any?,
    @JvmField val action3: Any?,
    @JvmField val action4: Any?,
    @JvmField val action5: Any?,
    @JvmField val action6: Any?,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Every kind other than 0 takes the content branch, so 1 and 5 render the same screen.
        when (kind) {
            // Backing composable lambda call.
            0 -> {
                (payload as ComposableLambdaImpl).invoke(
                    action0,
                    action1,
                    action2,
                    action3,
                    action4,
                    action5,
                    action6,
                    composer,
                    updateChangedFlags(this.changed) or 1,
                )
            }

            // Main content wrapper
            else -> {
                // Unlike the kind 0 branch, bit 0 is set before updateChangedFlags runs.
                // this.changed names the field, because the invoke parameter shadows it. A payload
                // or action of the wrong type makes its cast throw.
                PolicyDetailsContent(
                    state = payload as PolicyDetailsState,
                    onBackClick = action0 as () -> Unit,
                    onRetry = action1 as () -> Unit,
                    onPayNowClick = action2 as () -> Unit,
                    onViewClaimsClick = action3 as () -> Unit,
                    onAddVehicleClick = action4 as () -> Unit,
                    onAddNewPolicyClick = action5 as () -> Unit,
                    onVehicleClaimsClick = action6 as (Any?) -> Unit,
                    composer = composer,
                    changedFlags = updateChangedFlags(this.changed or 1),
                )
            }
        }
    }
}
