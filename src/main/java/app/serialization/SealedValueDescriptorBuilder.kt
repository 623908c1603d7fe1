/*
 * Fills a sealed descriptor with a string "type" element and a contextual "value" element named
 * after the base class, whose own elements an ActionHandler built from the serializer and 25 adds,
 * then copies the serializer's annotations onto it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.serialization

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import app.ui.callbacks2.ActionHandler

internal class SealedValueDescriptorBuilder(private val serializer: SealedClassSerializer<*>) :
    (ClassSerialDescriptorBuilder) -> Unit {

    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.element("type", String.serializer().descriptor)
        builder.element(
            "value",
            buildSerialDescriptor(
                "kotlinx.serialization.Sealed<${serializer.baseClass.simpleName}>",
                SerialKind.CONTEXTUAL,
                builder = { ActionHandler(serializer, 25)(this) }
            )
        )
        // Reading the library-internal _annotations is what the file's visibility suppressions
        // allow.
        builder.annotations = serializer._annotations
    }
}
