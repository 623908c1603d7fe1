/*
 * Builds the descriptor for an open polymorphic serializer: an OPEN descriptor named
 * kotlinx.serialization.Polymorphic, whose elements PolymorphicValueDescriptorBuilder adds, is
 * passed with the serializer's base class to qs.a_2.
 */
@file:OptIn(InternalSerializationApi::class)

package app.serialization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor

internal class PolymorphicDescriptorProvider(private val serializer: PolymorphicSerializer<*>) :
    () -> SerialDescriptor {

    override fun invoke(): SerialDescriptor {
        // A new descriptor is built on every invoke, because nothing is cached here.
        val descriptor = buildSerialDescriptor(
            "kotlinx.serialization.Polymorphic",
            PolymorphicKind.OPEN,
            builder = PolymorphicValueDescriptorBuilder(serializer)
        )
        // binds the descriptor to the serializer's base class
        return qs.a_2(descriptor, serializer.baseClass)
    }
}
