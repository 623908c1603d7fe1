/*
 * Adapts one-argument callbacks to the argument types that various call sites pass, with kind
 * choosing how invoke(Any?) casts and handles the argument. Most kinds forward the cast value to
 * callback and return Unit. Others first derive something: an offset from a packed size, a map
 * from a flat list, or a snapshot. Kinds 5 and 6 fill in inspector metadata, and unlisted kinds
 * cast the argument to String.
 */
package app.animation

import android.webkit.WebView
import androidx.compose.runtime.snapshots.ReadonlySnapshot
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.TestModifierUpdater
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardBanner
import com.cymenex.zego.feature.help.HelpAction
import com.cymenex.zego.feature.mta.address.domain.model.Address
import com.cymenex.zego.feature.mta.vehicle.presentation.body_type.VehicleBodyType
import kotlin.jvm.internal.Lambda
import java.util.LinkedHashMap

/**
 * Single-argument lambda shared by several call sites; [kind] selects the body,
 * most of which forward to [callback].
 */
class CallbackLambda(
    @JvmField val kind: Int,
    @JvmField val callback: (Any?) -> Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Records the inspector name and stores callback itself under the "offset" property. Only kind
     * 5 is labelled absoluteOffset; any other kind, which is 6 when reached through invoke, is
     * labelled offset.
     */
    fun invoke(info: InspectorInfo) {
        when (kind) {
            5 -> {
                info.name = "absoluteOffset"
                info.properties["offset"] = callback
            }
            else -> {
                info.name = "offset"
                info.properties["offset"] = callback
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // For kind 0 and a size of width 100 and height 40, callback gets 100; if it returns -100,
        // the result is IntOffset(-100, 0). Kinds 1 and 3 pass the height 40 instead and give
        // IntOffset(0, callback(40)).
        0, 1, 2, 3 -> IntOffset(sizeToOffset((p1 as IntSize).packedValue))
        4 -> callback((p1 as Number).toLong() / 1L)
        5, 6 -> invoke(p1 as InspectorInfo)
        7 -> {
            // The callback runs only when the state is focused, and nothing happens when it is
            // not. Unit is returned either way.
            if ((p1 as FocusState).isFocused) {
                callback(true)
            }
            Unit
        }
        8 -> {
            // Flat list of alternating keys and values, turned into a map
            val list = p1 as List<*>
            val map = LinkedHashMap<String, Any?>()
            // check throws IllegalStateException on an odd-length list before any entry is read,
            // so list[index + 1] stays in range. For ["a", 1, "b", 2] the map is {a=1, b=2}. A
            // repeated key keeps its first position but takes the later value.
            check(list.size % 2 == 0)
            var index = 0
            while (index < list.size) {
                map[list[index] as String] = list[index + 1]
                index += 2
            }
            callback(map)
        }
        9 -> {
            val invalid = p1 as SnapshotIdSet
            // SnapshotKt.e is read and incremented inside a block synchronized on SnapshotKt.c, so
            // two calls through this branch cannot get the same id. The value before the increment
            // becomes the snapshot's id.
            val id = synchronized(SnapshotKt.c) { SnapshotKt.e++ }
            ReadonlySnapshot(id, invalid, callback as (Any) -> Unit)
        }
        10 -> {
            // Here callback builds the snapshot. After it returns, its id is added to SnapshotKt.d
            // with set under the same lock, and the snapshot is returned.
            val snapshot = callback(p1 as SnapshotIdSet) as Snapshot
            synchronized(SnapshotKt.c) {
                SnapshotKt.d = SnapshotKt.d.set(snapshot.id)
            }
            snapshot
        }
        11 -> {
            val scope = p1 as ContentDrawScope
            // callback draws before drawContent, so whatever it draws lies beneath the node's own
            // content.
            callback(scope)
            scope.drawContent()
            Unit
        }
        12 -> {
            callback(TestModifierUpdater(p1 as LayoutNode))
            Unit
        }
        13 -> {
            callback(p1 as WebView)
            Unit
        }
        14, 15 -> {
            callback(p1 as DashboardBanner)
            Unit
        }
        16, 23, 24, 25, 26 -> invokeWithInt((p1 as Number).toInt())
        18 -> {
            callback(p1 as HelpAction)
            Unit
        }
        19 -> {
            callback(p1 as Address)
            Unit
        }
        21 -> {
            callback(p1 as VehicleBodyType)
            Unit
        }
        else -> invoke(p1 as String)
    }

    fun invoke(s: String) {
        callback(s)
    }

    fun invokeWithInt(value: Int) {
        callback(value)
    }

    /** Maps a packed size to a packed offset along one axis, using [callback] for the distance. */
    fun sizeToOffset(size: Long): Long = when (kind) {
        // The width sits in the upper 32 bits of the packed size, so shr 32 extracts it for kinds
        // 0 and 2. callback must return a Number, and the other axis of the offset is always 0.
        0, 2 -> IntOffset((callback((size shr 32).toInt()) as Number).toInt(), 0).packedValue
        else -> IntOffset(0, (callback(IntSize.getHeight_impl(size)) as Number).toInt()).packedValue
    }
}
