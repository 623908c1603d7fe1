/*
 * Runs WorkProviderStatusLabel again with the stored colours, label style and flags against the
 * Composer given to invoke.
 */
package minevia.dashboard.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.cymenex.zego.feature.minevia.ui.WorkProviderStatusLabel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class WorkProviderStatusLabelLambda(
    val `$colorPrimary`: Long,
    val `$colorSecondary`: Long,
    val `$labelStyle`: Int,
    val `$changed`: Int,
    val `$defaults`: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
      // Ignores the changed passed to invoke; the stored $changed gets bit 0 set before
      // updateChangedFlags, so 4 becomes 5, and $defaults passes through unchanged.
      com.cymenex.zego.feature.minevia.ui.WorkProviderStatusLabel(
          colorPrimary = `$colorPrimary`,
          colorSecondary = `$colorSecondary`,
          labelStyle = `$labelStyle`,
          composer = composer,
          changed = updateChangedFlags(`$changed`.or(0b0001)),
          defaults = `$defaults`
      )
    }
}
