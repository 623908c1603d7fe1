/*
 * Runs MineViaDashboardContent again with the stored arguments against whatever Composer is passed
 * to invoke.
 */
package minevia.dashboard.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.cymenex.zego.feature.minevia.ui.MineViaDashboardContent
import com.cymenex.zego.feature.minevia.viewmodel.MineViaDashboardState
import java.util.UUID
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Keeps one MineViaDashboardContent call's arguments so it can be run again with identical
 * values.
 */
class DashboardContentLambda(
    val `$state`: MineViaDashboardState.State,
    val `$onOpenLink`: () -> Unit,
    val `$onRemoveProvider`: (UUID) -> Unit,
    val `$changed`: Int,
    val `$defaults`: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The changed argument passed to invoke is not used; the flags come from the stored $changed.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Sets bit 0 of the stored flags before updateChangedFlags, so a stored 0b0110 becomes
        // 0b0111; $defaults passes through unchanged.
        com.cymenex.zego.feature.minevia.ui.MineViaDashboardContent(
            state = `$state`,
            onOpenLink = `$onOpenLink`,
            onRemoveProvider = `$onRemoveProvider`,
            composer = composer,
            changed = updateChangedFlags(`$changed`.or(0b0001)),
            defaults = `$defaults`
        )
    }
}
