/*
 * Callback that stores each element it receives in the shared reference, replacing the previous
 * one.
 */
package json.reader

import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonElement

internal class ElementCaptureFunction(
    val elementRef: Ref.ObjectRef<JsonElement?>,
) : (JsonElement) -> Unit {
    override fun invoke(element: JsonElement) {
        elementRef.element = element
    }
}
