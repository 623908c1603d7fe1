/*
 * Draws a scrim chosen by kind, rebuilding the Color from its packed Long with toULong, which
 * keeps the bits unchanged. Kinds 0 and 2 make the same material Scrim call, kind 1 uses the
 * bottom drawer scrim, and any other kind uses the material3 Scrim; changed is not read here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class ScrimLambda(
    val scrimColor: Long,
    val onClick: () -> Unit,
    val visible: Boolean,
    val changed: Int,
    val kind: Int,
) {
    // scrimColor holds the packed value of a Color
    @Composable
    fun renderScrim() {
        when (kind) {
            0 -> {
                // BackdropScaffold's scrim
                androidx.compose.material.Scrim(
                    Color(scrimColor.toULong()), onClick, visible)
            }
            1 -> {
                androidx.compose.material.BottomDrawerScrim(Color(scrimColor.toULong()), onClick, visible)
            }
            2 -> {
                // ModalBottomSheet's scrim
                androidx.compose.material.Scrim(Color(scrimColor.toULong()), onClick, visible)
            }
            else -> {
                androidx.compose.material3.Scrim(Color(scrimColor.toULong()), onClick, visible)
            }
        }
    }
}
