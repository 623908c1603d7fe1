/*
 * Holds the state of a suspended object read: the scope, reader, partly built map and current key
 * are kept here between resumptions, and each resumption re-enters the owner's readObject with
 * this object.
 */
package json.reader

import kotlin.DeepRecursiveScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.JsonTreeReader

internal class ReadObjectContinuation(
    val owner: JsonTreeReader,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the highest bit leaves the lower bits of label unchanged.
        label = label or Int.MIN_VALUE
        // Null is passed for the scope, so readObject has to take it from this object's fields.
        return owner.readObject(null, this)
    }

    lateinit var scope: DeepRecursiveScope<Unit, JsonElement>

    lateinit var reader: JsonTreeReader

    var map: LinkedHashMap<String, JsonElement>? = null

    var key: String? = null

    var result: Result<Any?>? = null

    var label: Int = 0
}
