/*
 * Implements one function type, (Any?) -> Any?, whose integer kind picks one of many unrelated
 * behaviours. These include returning constants for ignored arguments, setting a navigation
 * argument type, configuring a JsonBuilder, stringifying values, building serial descriptors for
 * date, time, period and JsonElement types, and looking up serializers. The companion holds one
 * shared instance per kind. invoke casts its argument to the type that kind expects. Descriptor
 * kinds are routed through buildDescriptor and lookup kinds through serializerLookup, and kind 29
 * or any unknown kind falls through to resolving a zip entry path.
 */
package app.workprovider.ui

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

import androidx.compose.material.ModalBottomSheetValue

import app.files.PathUtils
import app.signin.ui.SentrySpanAndSerializerFactory
import app.coroutines.debug.CoroutineInfoRecord

import com.cymenex.zego.domain.workprovider.WorkProvider

import dev.chrisbanes.snapper.SnapperLayoutInfo

import java.net.InetAddress
import java.net.Proxy

import kotlin.reflect.KClass

import kotlinx.coroutines.debug.internal.DebugProbesImpl
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.ShortSerializer
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.defer
import kotlinx.serialization.json.internal.printQuoted

import okio.internal.ZipEntry

/** A serializer-lookup / descriptor-builder / identity lambda; [kind] selects the behaviour. */
internal class SerializerDispatchLambda(
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Each kind from 0 to 29 has exactly one preset instance. The field names are labels only,
     * because invoke and buildDescriptor decide behaviour from kind alone.
     */
    companion object {
        @JvmField
        val booleanSink = SerializerDispatchLambda(kind = 0)
        @JvmField
        val booleanSinkAlt = SerializerDispatchLambda(kind = 1)
        @JvmField
        val stringTypeSetter = SerializerDispatchLambda(kind = 2)
        @JvmField
        val workProviderSink = SerializerDispatchLambda(kind = 3)
        @JvmField
        val hiddenBottomSheetCheck = SerializerDispatchLambda(kind = 4)
        @JvmField
        val jsonConfigurer = SerializerDispatchLambda(kind = 5)
        @JvmField
        val maxFloatProvider = SerializerDispatchLambda(kind = 6)
        @JvmField
        val inetAddressToString = SerializerDispatchLambda(kind = 7)
        @JvmField
        val proxyToString = SerializerDispatchLambda(kind = 8)
        @JvmField
        val unfinishedCoroutineCheck = SerializerDispatchLambda(kind = 9)
        @JvmField
        val identityPass = SerializerDispatchLambda(kind = 10)
        @JvmField
        val throwableToTrue = SerializerDispatchLambda(kind = 11)
        @JvmField
        val throwableToNull = SerializerDispatchLambda(kind = 12)
        @JvmField
        val periodDescriptorBuilder = SerializerDispatchLambda(kind = 13)
        @JvmField
        val periodDescriptorBuilderAlt = SerializerDispatchLambda(kind = 14)
        @JvmField
        val dayPeriodDescriptor = SerializerDispatchLambda(kind = 15)
        @JvmField
        val instantDescriptor = SerializerDispatchLambda(kind = 16)
        @JvmField
        val localDateDescriptor = SerializerDispatchLambda(kind = 17)
        @JvmField
        val localDateTimeDescriptor = SerializerDispatchLambda(kind = 18)
        @JvmField
        val localTimeDescriptor = SerializerDispatchLambda(kind = 19)
        @JvmField
        val monthsPeriodDescriptor = SerializerDispatchLambda(kind = 20)
        @JvmField
        val nanosecondsPeriodDescriptor = SerializerDispatchLambda(kind = 21)
        @JvmField
        val serializerOrNullLookup = SerializerDispatchLambda(kind = 22)
        @JvmField
        val nullableSerializerLookup = SerializerDispatchLambda(kind = 23)
        @JvmField
        val noopDescriptor = SerializerDispatchLambda(kind = 24)
        @JvmField
        val noopDescriptorAlt = SerializerDispatchLambda(kind = 25)
        @JvmField
        val jsonElementDescriptor = SerializerDispatchLambda(kind = 26)
        @JvmField
        val mapEntryToJsonString = SerializerDispatchLambda(kind = 27)
        @JvmField
        val stringCast = SerializerDispatchLambda(kind = 28)
        @JvmField
        val zipEntryPathResolver = SerializerDispatchLambda(kind = 29)
    }

    /**
     * Kind 22 returns the found serializer or null. Every other kind wraps the found serializer
     * with nullable, so a class without a serializer still yields null instead of throwing.
     */
    @Suppress("UNCHECKED_CAST")
    fun serializerLookup(kc: KClass<*>): KSerializer<*>? = when (kind) {
        22 -> kc.serializerOrNull()
        else -> (kc.serializerOrNull() as KSerializer<Any>?)?.nullable
    }

    /**
     * Elements are indexed in the order they are added, so reordering these calls changes the
     * element indices a descriptor exposes. The last argument of element marks the element
     * optional. For example, kind 16 requires epochSeconds but not nanosecondsOfSecond.
     */
    fun buildDescriptor(builder: ClassSerialDescriptorBuilder) {
        when (kind) {
            // Kinds 13 and 14 add the same seven optional fields, six Int and nanoseconds as Long,
            // so any subset may be present.
            13 -> {
                builder.element("years", IntSerializer.descriptor, emptyList(), true)
                builder.element("months", IntSerializer.descriptor, emptyList(), true)
                builder.element("days", IntSerializer.descriptor, emptyList(), true)
                builder.element("hours", IntSerializer.descriptor, emptyList(), true)
                builder.element("minutes", IntSerializer.descriptor, emptyList(), true)
                builder.element("seconds", IntSerializer.descriptor, emptyList(), true)
                builder.element("nanoseconds", LongSerializer.descriptor, emptyList(), true)
            }
            14 -> {
                builder.element("years", IntSerializer.descriptor, emptyList(), true)
                builder.element("months", IntSerializer.descriptor, emptyList(), true)
                builder.element("days", IntSerializer.descriptor, emptyList(), true)
                builder.element("hours", IntSerializer.descriptor, emptyList(), true)
                builder.element("minutes", IntSerializer.descriptor, emptyList(), true)
                builder.element("seconds", IntSerializer.descriptor, emptyList(), true)
                builder.element("nanoseconds", LongSerializer.descriptor, emptyList(), true)
            }
            // Kinds 15, 20 and 21 each add a single required field.
            15 -> builder.element("days", IntSerializer.descriptor, emptyList(), false)
            16 -> {
                builder.element("epochSeconds", LongSerializer.descriptor, emptyList(), false)
                builder.element("nanosecondsOfSecond", LongSerializer.descriptor, emptyList(), true)
            }
            17 -> {
                // Year uses an Int descriptor while month and day use Short.
                builder.element("year", IntSerializer.descriptor, emptyList(), false)
                builder.element("month", ShortSerializer.descriptor, emptyList(), false)
                builder.element("day", ShortSerializer.descriptor, emptyList(), false)
            }
            18 -> {
                // Kind 18 is the kind 17 date fields followed by the kind 19 time fields, with
                // second and nanosecond optional in both.
                builder.element("year", IntSerializer.descriptor, emptyList(), false)
                builder.element("month", ShortSerializer.descriptor, emptyList(), false)
                builder.element("day", ShortSerializer.descriptor, emptyList(), false)
                builder.element("hour", ShortSerializer.descriptor, emptyList(), false)
                builder.element("minute", ShortSerializer.descriptor, emptyList(), false)
                builder.element("second", ShortSerializer.descriptor, emptyList(), true)
                builder.element("nanosecond", IntSerializer.descriptor, emptyList(), true)
            }
            19 -> {
                builder.element("hour", ShortSerializer.descriptor, emptyList(), false)
                builder.element("minute", ShortSerializer.descriptor, emptyList(), false)
                builder.element("second", ShortSerializer.descriptor, emptyList(), true)
                builder.element("nanosecond", IntSerializer.descriptor, emptyList(), true)
            }
            20 -> builder.element("months", IntSerializer.descriptor, emptyList(), false)
            21 -> builder.element("nanoseconds", LongSerializer.descriptor, emptyList(), false)
            // Kinds 24 and 25 add no elements, leaving an empty descriptor.
            24, 25 -> Unit
            else -> {
                // Reached by kind 26 and by any other kind passed in directly. Each element
                // descriptor is deferred, so a provider is read only when that descriptor is first
                // used, which lets these Json types refer to one another.
                builder.element("JsonPrimitive", defer(SentrySpanAndSerializerFactory.jsonPrimitiveDescriptorProvider))
                builder.element("JsonNull", defer(SentrySpanAndSerializerFactory.jsonNullDescriptorProvider))
                builder.element("JsonLiteral", defer(SentrySpanAndSerializerFactory.stringDescriptorProvider))
                builder.element("JsonObject", defer(SentrySpanAndSerializerFactory.jsonObjectDescriptorProvider))
                builder.element("JsonArray", defer(SentrySpanAndSerializerFactory.jsonArrayDescriptorProvider))
            }
        }
    }

    /**
     * An argument of the wrong type for the kind makes the cast throw. Several kinds cast only to
     * check the type and then return a fixed value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        // Kinds 0, 1 and 3 accept their argument and return Unit.
        0 -> { arg as Boolean; Unit }
        1 -> { arg as Boolean; Unit }
        // Forces the navigation argument to be typed as a string.
        2 -> { (arg as NavArgumentBuilder).type = NavType.StringType; Unit }
        3 -> { (arg as WorkProvider); Unit }
        // Returns false whatever the sheet value is.
        4 -> { arg as ModalBottomSheetValue; false }
        // Sets c and b on the builder to true and returns Unit.
        5 -> { (arg as JsonBuilder).also { it.c = true; it.b = true }; Unit }
        // Returns Float.MAX_VALUE regardless of the layout info.
        6 -> { arg as SnapperLayoutInfo; Float.MAX_VALUE }
        7 -> (arg as InetAddress).toString()
        8 -> (arg as Proxy).toString()
        // True while the recorded coroutine is not finished, using the isFinished extension
        // brought into scope by DebugProbesImpl.
        9 -> with(DebugProbesImpl) { !(arg as CoroutineInfoRecord).isFinished() }
        10 -> arg
        // Kind 11 maps any throwable to true, while kind 12 maps it to null.
        11 -> { arg as Throwable; true }
        12 -> { arg as Throwable; null }
        // All date, time and period descriptor kinds fill the given builder and return Unit.
        13, 14, 15, 16, 17, 18, 19, 20, 21 -> { buildDescriptor(arg as ClassSerialDescriptorBuilder); Unit }
        // Kinds 22 and 23 differ only inside serializerLookup.
        22 -> { (arg as KClass<*>).let { kc -> serializerLookup(kc) } }
        23 -> { (arg as KClass<*>).let { kc -> serializerLookup(kc) } }
        24, 25, 26 -> { buildDescriptor(arg as ClassSerialDescriptorBuilder); Unit }
        // Builds a JSON member as text, with the key quoted by printQuoted and the value rendered
        // by its toString. For example, key a with the number 1 gives "a":1.
        27 -> {
            val entry = arg as Map.Entry<String, JsonElement>
            StringBuilder().apply { printQuoted(entry.key) }.append(':').append(entry.value).toString()
        }
        // Returns the argument as a String, and a null argument fails the cast.
        28 -> arg as kotlin.String
        else -> PathUtils.resolvePath((arg as ZipEntry).a)
    }
}
