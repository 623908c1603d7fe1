/*
 * Runs one of four layout calls, picked by variant, from the seven stored values, casting each
 * value to the type the chosen call needs. As a @Composable () -> Unit it can be handed to any
 * slot that expects a composable lambda, and every composition repeats the same call with the same
 * fields. A caller must fill the fields in the shape its variant reads, because a mismatch only
 * fails when invoke casts it.
 */
package app.animation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.cymenex.zego.feature.toolbar.CollapsiblePageScaffold

/** Re-invokes one of several layout blocks, chosen by [variant], with the captured arguments. */
class PageContentBlock(
    private val variant: Int,
    private val enabled: Boolean,
    private val modifier: Any?,
    private val enterTransition: Any?,
    private val exitTransition: Any?,
    private val title: Any?,
    private val content: Any?,
    private val scopeOrSlot: Any?,
) : @Composable () -> Unit {

    /**
     * The opt-in covers the ListItem in variant 2, and the suppression is needed because
     * function-type casts are unchecked.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        // Any variant other than 0, 1 or 2 takes the else branch and builds the scaffold call.
        when (variant) {
            // The cast to RowScope picks the row overload of AnimatedVisibility at compile time,
            // so scopeOrSlot must be the receiver of an enclosing Row.
            0 -> (scopeOrSlot as RowScope).AnimatedVisibility(
                visible = enabled,
                modifier = modifier as Modifier,
                enter = enterTransition as EnterTransition,
                exit = exitTransition as ExitTransition,
                label = title as String,
                content = content as @Composable AnimatedVisibilityScope.() -> Unit,
            )
            // The same as variant 0, but scopeOrSlot must be a ColumnScope from an enclosing
            // Column.
            1 -> (scopeOrSlot as ColumnScope).AnimatedVisibility(
                visible = enabled,
                modifier = modifier as Modifier,
                enter = enterTransition as EnterTransition,
                exit = exitTransition as ExitTransition,
                label = title as String,
                content = content as @Composable AnimatedVisibilityScope.() -> Unit,
            )
            // Every slot except text is cast to a nullable type, so null leaves that part of the
            // item empty, and enabled sets singleLineSecondaryText.
            2 -> ListItem(
                modifier = modifier as Modifier,
                icon = scopeOrSlot as (@Composable () -> Unit)?,
                secondaryText = enterTransition as (@Composable () -> Unit)?,
                singleLineSecondaryText = enabled,
                overlineText = exitTransition as (@Composable () -> Unit)?,
                trailing = title as (@Composable () -> Unit)?,
                text = content as @Composable () -> Unit,
            )
            else -> CollapsiblePageScaffold(
                title as String,
                scopeOrSlot as () -> Unit,
                modifier as @Composable () -> Unit,
                enterTransition as (Boolean) -> Unit,
                enabled,
                content as @Composable (PaddingValues) -> Unit,
                exitTransition as @Composable () -> Unit,
            )
        }
    }
}
