package com.cymenex.zego.network.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A [KSerializer] for enums that deserializes unknown values to a default value instead of throwing an exception.
 */
abstract class EnumIgnoreUnknownSerializer<T : Enum<T>>(
    values: Array<T>,
    val defaultValue: T,
) : KSerializer<T> {
    /**
     * Needs at least one constant: first() throws on an empty array.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        values.first()::class.qualifiedName!!,
        PrimitiveKind.STRING
    )

    private val valueToName = values.associateWithTo(LinkedHashMap(), ::serialNameOf)
    /**
     * If two constants share a serial name, the later one wins here.
     */
    private val nameToValue = values.associateByTo(LinkedHashMap(), ::serialNameOf)

    /**
     * Unrecognised strings decode to defaultValue instead of failing.
     */
    override fun deserialize(decoder: Decoder) =
        nameToValue[decoder.decodeString()] ?: defaultValue

    /**
     * getValue throws for a constant missing from the values array.
     */
    override fun serialize(encoder: Encoder, value: T) =
        encoder.encodeString(valueToName.getValue(value))

    companion object {
        // Uses the constant's @SerialName value when present, otherwise its declared name
        fun serialNameOf(e: Enum<*>) =
            e.javaClass.getField(e.name).getAnnotation(SerialName::class.java)?.value ?: e.name
    }
}
