/*
 * Gson type adapter that writes a LocalDate as its ISO text and reads it back by parsing that same
 * text, so values round-trip.
 */
package com.cymenex.zego.domain.featureflag.domain.manager

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.time.LocalDate

internal class LocalDateAdapter : TypeAdapter<LocalDate>() {
    /**
     * A JSON null or text not in ISO local date form makes this throw instead of returning a date.
     */
    override fun read(reader: JsonReader): LocalDate = LocalDate.parse(reader.nextString())

    override fun write(writer: JsonWriter, value: LocalDate) {
        writer.value(value.toString())
    }
}
