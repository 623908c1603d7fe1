/*
 * Serialises the variables of LookupVehicleQuery by writing its single input variable through the
 * input type's adapter wrapped in obj().
 */
package com.cymenex.zego.bffschema.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymenex.zego.bffschema.LookupVehicleQuery
import com.cymenex.zego.bffschema.type.adapter.LookupVehicleInput_InputAdapter

object LookupVehicleQuery_VariablesAdapter : Adapter<LookupVehicleQuery> {
    /**
     * Variables are only ever written, so reading them always throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LookupVehicleQuery {
       throw IllegalStateException("Input type used in output position")
    }

    /**
     * Does not open or close the enclosing JSON object, so the caller has to.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LookupVehicleQuery) {
        writer.name("input")
        LookupVehicleInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
