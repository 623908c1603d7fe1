package app.json2

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.json.internal.PolymorphismValidator
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

internal class PolymorphicJson(
        configuration: JsonConfiguration,
        module: SerializersModule
) : Json(configuration, module) {

    init {
        // Verify that there are no subclasses registration conflicts when the json instance is initialized
        if (serializersModule != EmptySerializersModule()) {
            // The validator receives this configuration's array-polymorphism flag and class
            // discriminator, so the checks match how this instance encodes polymorphic values.
            this.serializersModule.dumpTo(PolymorphismValidator(configuration.useArrayPolymorphism, configuration.classDiscriminator))
        }
    }
}
