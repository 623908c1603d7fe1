/*
 * Small helpers that share no state and each do one step for a caller. They write a map entry as a
 * named JSON field, build or extend strings, pass new objects to ScopeUpdateScope.updateScope, and
 * do small arithmetic on rects, ranges and unsigned values. Others read nullable JSON through an
 * Apollo adapter, hand one array element to a lambda, or send a terminated error to a Subscriber.
 * Helpers that take a StringBuilder change the caller's builder.
 */
package app.json

import android.graphics.Canvas
import android.graphics.RectF
import androidx.compose.runtime.ScopeUpdateScope
import app.compose.RecomposeCallback
import app.compose.callbacks.PreviewRunner
import app.dashboard.PreviewDispatcher
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.instabug.library.networkv2.RequestResponse
import com.instabug.library.util.InstabugSDKLogger
import io.reactivex.internal.util.AtomicThrowable
import io.reactivex.internal.util.ExceptionHelper
import io.sentry.ILogger
import io.sentry.JsonObjectWriter
import kotlin.KotlinNothingValueException
import kotlin.ranges.IntRange
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlinx.coroutines.flow.noImpl
import org.reactivestreams.Subscriber

fun writeMappedValue(
    data: Map<String, Any?>,
    key: String,
    writer: JsonObjectWriter,
    name: String,
    logger: ILogger,
) {
    // A missing key and a key mapped to null both give null here, and that null is still written
    // as the field's value.
    val item = data[key]
    writer.name(name)
    writer.value(logger, item)
}

fun concatStrings(prefix: String, tag: String): String =
    StringBuilder(prefix).append(tag).toString()

fun updateScopeWithCounters(
    preview1: Int,
    preview2: Int,
    scope: ScopeUpdateScope,
) {
    scope.updateScope(PreviewDispatcher(preview1, preview2))
}

fun updateScopeWithBounds(
    preview1: Int,
    preview2: Int,
    scope: ScopeUpdateScope,
) {
    scope.updateScope(PreviewRunner(preview1, preview2))
}

/**
 * Example: height 10, offset 0.5 and extra 2 give 10 * 0.5 + 2 = 7.
 */
fun scaledHeightOffset(rect: RectF, offset: Float, extra: Float): Float =
    rect.height() * offset + extra

/**
 * The bits of dimen are reinterpreted, not range-checked, and the sum wraps: addUInt(1u, -1) turns
 * -1 into UInt.MAX_VALUE and returns 0u.
 */
fun addUInt(other: UInt, dimen: Int): UInt =
    other + dimen.toUInt()

/**
 * endInclusive is used even for an empty range, so 5..2 with offset 1 gives 3.
 */
fun endPlusOffset(range: IntRange, offset: Int): Int =
    range.endInclusive + offset

/**
 * NullableAdapter reads a JSON null as null and hands any other value to adapter.
 */
fun readNullableJson(
    adapter: ObjectAdapter<Any>,
    custom: JsonReader,
    other: CustomScalarAdapters,
): Any? =
    NullableAdapter(adapter).fromJson(custom, other)

fun applyToChar(input: CharSequence, index: Int, action: (Char) -> Any?): Any? =
    action(input[index])

/**
 * The bits are kept, so byte -1 reaches action as 255u; an index out of range throws before action
 * runs.
 */
fun applyToUByte(input: ByteArray, index: Int, action: (UByte) -> Any?): Any? =
    action(input[index].toUByte())

fun applyToUInt(input: IntArray, index: Int, action: (UInt) -> Any?): Any? =
    action(input[index].toUInt())

fun applyToULong(input: LongArray, index: Int, action: (ULong) -> Any?): Any? =
    action(input[index].toULong())

fun applyToUShort(input: ShortArray, index: Int, action: (UShort) -> Any?): Any? =
    action(input[index].toUShort())

/**
 * capacity only sets the builder's starting size; longer results still grow it.
 */
fun joinWithNumber(capacity: Int, first: String, second: Int): String =
    StringBuilder(capacity).append(first).append(second).toString()

fun joinStrings(first: String, second: String): String =
    first + second

fun joinWithChar(first: String, second: String, letter: Char): String =
    StringBuilder(first).append(second).append(letter).toString()

/**
 * Appends to the caller's builder, so the returned text keeps whatever the builder held before,
 * and the builder stays changed.
 */
fun appendFloatAndString(self: StringBuilder, next: Float, first: String): String {
    self.append(next)
    self.append(first)
    return self.toString()
}

fun appendThreeStrings(self: StringBuilder, tag: String, first: String, last: String): String {
    self.append(tag)
    self.append(first)
    self.append(last)
    return self.toString()
}

fun appendMapAndChar(self: StringBuilder, first: Map<*, *>, last: Char): String {
    self.append(first)
    self.append(last)
    return self.toString()
}

fun appendBooleanAndString(self: StringBuilder, first: Boolean, last: String): String {
    self.append(first)
    self.append(last)
    return self.toString()
}

/**
 * Logs the builder once the response code is added, then returns a new builder holding only last;
 * the passed builder keeps the appended code.
 */
fun logResponseCode(
    call: RequestResponse,
    responseCodeBuilder: StringBuilder,
    tag: String,
    last: String,
): StringBuilder {
    responseCodeBuilder.append(call.responseCode)
    InstabugSDKLogger.d(tag, responseCodeBuilder.toString())
    return StringBuilder(last)
}

fun startBuilder(first: String): StringBuilder =
    StringBuilder().append(first)

fun buildWithInt(first: String, last: Int, number: String): StringBuilder =
    StringBuilder(first).append(last).append(number)

fun buildPair(first: String, last: String): StringBuilder =
    StringBuilder().append(first).append(last)

fun buildWithType(
    startWith: String,
    lastValue: SimpleTypeMarker,
    sentinelString: String,
): StringBuilder =
    StringBuilder(startWith).append(lastValue).append(sentinelString)

/**
 * Any list already stored under needle is replaced; the returned list is the one in the map, so
 * items added to it show up there.
 */
fun putNewList(
    key: LinkedHashMap<Any?, Any?>,
    needle: Any?,
): ArrayList<Any?> {
    val value = arrayListOf<Any?>()
    key.put(needle, value)
    return value
}

// noImpl() never returns; the exception is for the caller to throw
fun unsupported(): KotlinNothingValueException {
    noImpl()
    return KotlinNothingValueException()
}

fun updateScopeWithSpan(
    preview: Int,
    errorMessage: Int,
    scope: ScopeUpdateScope,
) {
    scope.updateScope(RecomposeCallback(preview, errorMessage))
}

fun restoreCanvasCount(
    first: Int,
    count: Canvas,
    span: Int,
    isHidden: Int,
) {
    // Undoes every canvas save made after the save count reached span.
    count.restoreToCount(span)
}

fun emitTerminatedError(
    error: AtomicThrowable,
    other: AtomicThrowable,
    errorMessage: Subscriber<*>,
) {
    // ExceptionHelper.terminate marks other as terminated and returns the error it held, which
    // becomes the subscriber's error.
    errorMessage.onError(ExceptionHelper.terminate(other))
}
