/*
 * Builds a SEALED polymorphic descriptor under the given name, leaving its elements to
 * SealedValueDescriptorBuilder; every invoke builds a new one.
 */
@file:OptIn(InternalSerializationApi::class)

package app.serialization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor

internal class SealedDescriptorProvider(
    private val name: String,
    private val serializer: SealedClassSerializer<*>,
) : () -> SerialDescriptor {

    /**
     * Unlike the open case, the descriptor is returned as built and does not pass through qs.a_2.
     */
    override fun invoke(): SerialDescriptor =
        buildSerialDescriptor(name, PolymorphicKind.SEALED, builder = SealedValueDescriptorBuilder(serializer))
}
