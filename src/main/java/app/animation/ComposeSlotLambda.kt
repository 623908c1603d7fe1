/*
 * Serves either as a recorded slot-table change or as a composable content body, depending on
 * kind. For kinds 1 and 2, invoke expects (Applier, SlotWriter, RememberManager) and delegates to
 * applyChange. Kinds 0 and 3 expect an unused first argument, a Composer and flags. For changes,
 * index is a slot or child position; for content bodies it carries captured changed flags. value
 * is an anchor, a slot value, a content function or text, to match.
 */
package app.animation

import androidx.compose.runtime.Anchor
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.SlotWriter
import app.support.ComposeUtils
import com.zego.design.compose.button.base.BaseButtonKt
import kotlin.jvm.internal.Lambda

/**
 * Three-argument lambda: kinds 1 and 2 are slot-table changes applied with
 * (Applier, SlotWriter, RememberManager); kinds 0 and 3 are composable content bodies.
 */
class ComposeSlotLambda(
    @JvmField val value: Any?,
    @JvmField val index: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    fun applyChange(applier: Applier<Any?>, writer: SlotWriter, manager: RememberManager) {
        when (kind) {
            1 -> {
                // Insert the node held at the anchored group into the parent
                val node = writer.node(value as Anchor)
                // After up(), the applier's current node is the parent of the previous one, and
                // insertBottomUp places node at position index among that parent's children.
                applier.up()
                applier.insertBottomUp(index, node)
            }
            else -> {
                // Replace a slot value, notifying remember observers of both values
                if (value is RememberObserver) {
                    // The new value is reported as remembered before it is written, and the
                    // replaced value as forgotten afterwards. A replaced RecomposeScopeImpl is
                    // released instead.
                    manager.remembering(value)
                }
                val old = writer.set(index, value)
                if (old is RememberObserver) {
                    manager.forgetting(old)
                } else if (old is RecomposeScopeImpl) {
                    old.release()
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val composer = p2 as Composer
            val flags = (p3 as Number).toInt()
            if ((flags and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        1996320812,
                        flags,
                        -1,
                        "androidx.compose.animation.AnimatedVisibility.<anonymous> (AnimatedVisibility.kt:714)",
                    )
                }
                // The flags for the content call come from index: (index shr 15) and 0xe, so index
                // = 0x30000 gives 6. traceEventEnd runs only when invokeAndTrace returns true.
                if (ComposeUtils.invokeAndTrace((index shr 15) and 0xe, value as Function2<*, *, *>, composer)) {
                    ComposerKt.traceEventEnd()
                }
            }
            Unit
        }
        1, 2 -> {
            applyChange(p1 as Applier<Any?>, p2 as SlotWriter, p3 as RememberManager)
            Unit
        }
        else -> {
            val composer = p2 as Composer
            val flags = (p3 as Number).toInt()
            if ((flags and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -1233094134,
                        flags,
                        -1,
                        "com.zego.design.compose.button.ZegoButton.<anonymous> (ZegoButton.kt:48)",
                    )
                }
                // The text in value is passed with index and 0xe as its flags, so only those low
                // bits of index reach ButtonText.
                BaseButtonKt.ButtonText(value as String, null, composer, index and 0xe, 2)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            }
            Unit
        }
    }
}
