/*
 * Converts the JSON response of LookupVehicleQuery to and from Kotlin types, using one adapter
 * object per nested selection. Data reads an optional lookupVehicle, whose adapter reads thirteen
 * vehicle fields and hands the optional indicativeValuation to IndicativeValuation.
 * IndicativeValuation in turn hands its optional value to Value, which holds an amount and a
 * currency. Each fromJson maps keys to indices through selectName and its own RESPONSE_NAMES, so
 * the list order and the when branches must change together. Optional objects are read with
 * nullable() plus a cast and written with NullableAdapter.
 */
package com.cymenex.zego.bffschema.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.adapter.BigDecimalAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymenex.zego.bffschema.LookupVehicleQuery
import com.cymenex.zego.bffschema.type.LookupVehicleKindEnum
import com.cymenex.zego.bffschema.type.SteeringKindEnum
import com.cymenex.zego.bffschema.type.TransmissionTypeEnum
import com.cymenex.zego.bffschema.type.adapter.LookupVehicleKindEnum_ResponseAdapter
import com.cymenex.zego.bffschema.type.adapter.SteeringKindEnum_ResponseAdapter
import com.cymenex.zego.bffschema.type.adapter.TransmissionTypeEnum_ResponseAdapter
import java.math.BigDecimal

object LookupVehicleQuery_ResponseAdapter {
    /**
     * Here the top-level field is optional, so a response that returns null for lookupVehicle
     * yields Data(lookupVehicle = null) instead of throwing.
     */
    object Data : Adapter<LookupVehicleQuery.Data> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): LookupVehicleQuery.Data {
            var _lookupVehicle: LookupVehicleQuery.LookupVehicle? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                     // Reading goes through nullable(), while toJson uses
                     // NullableAdapter. The cast means that any result of another type throws
                     // ClassCastException.
                     0 -> _lookupVehicle = LookupVehicle.obj().nullable().fromJson(reader, customScalarAdapters) as LookupVehicleQuery.LookupVehicle?
                    else -> break
                }
            }
            return LookupVehicleQuery.Data(
                    lookupVehicle = _lookupVehicle
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: LookupVehicleQuery.Data
        ) {
            writer.name("lookupVehicle")
            NullableAdapter(LookupVehicle.obj()).toJson(writer, customScalarAdapters, value.lookupVehicle)
        }

        val RESPONSE_NAMES: List<String> = listOf(
                "lookupVehicle"
        )
    }

    /**
     * A missing or null value field gives IndicativeValuation(value = null), and no exception is
     * raised.
     */
    object IndicativeValuation : Adapter<LookupVehicleQuery.IndicativeValuation> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): LookupVehicleQuery.IndicativeValuation {
            var _value: LookupVehicleQuery.Value? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                     // The same nullable() read-and-cast pattern as lookupVehicle is used, so a
                     // result of the wrong type fails at the cast.
                     0 -> _value = Value.obj().nullable().fromJson(reader, customScalarAdapters) as LookupVehicleQuery.Value?
                    else -> break
                }
            }
            return LookupVehicleQuery.IndicativeValuation(
                    value = _value
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: LookupVehicleQuery.IndicativeValuation
        ) {
            writer.name("value")
            NullableAdapter(Value.obj()).toJson(writer, customScalarAdapters, value.value)
        }

        val RESPONSE_NAMES: List<String> = listOf(
                "value"
        )
    }

    /**
     * Only vehicleId and registrationNumber are required. Every other field accepts a JSON null or
     * an absent key and stays null in the result.
     */
    object LookupVehicle : Adapter<LookupVehicleQuery.LookupVehicle> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): LookupVehicleQuery.LookupVehicle {
            // vehicleId is typed Any because it is read through AnyAdapter. Whatever that adapter
            // returns is stored unchanged and written back with the same adapter.
            var _vehicleId: Any? = null
            var _make: String? = null
            var _model: String? = null
            var _registrationNumber: String? = null
            var _engineCapacity: Int? = null
            var _seats: Int? = null
            var _yearOfManufacture: Int? = null
            var _transmission: TransmissionTypeEnum? = null
            var _indicativeValuation: LookupVehicleQuery.IndicativeValuation? = null
            var _kind: LookupVehicleKindEnum? = null
            var _steering: SteeringKindEnum? = null
            var _grossWeight: Int? = null
            var _imported: Boolean? = null
            while (true) {
                // Branch numbers are positions in RESPONSE_NAMES: for "seats", selectName returns
                // 5 and the value is read as a nullable Int. Inserting a name into the list shifts
                // every later index, so the branches must be renumbered with it.
                when (reader.selectName(RESPONSE_NAMES)) {
                     0 -> _vehicleId = AnyAdapter.fromJson(reader, customScalarAdapters)
                     1 -> _make = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                     2 -> _model = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                     3 -> _registrationNumber = StringAdapter.fromJson(reader, customScalarAdapters)
                     4 -> _engineCapacity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                     5 -> _seats = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                     6 -> _yearOfManufacture = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                     // Enum fields wrap their enum adapter in NullableAdapter, so a JSON null
                     // becomes null instead of reaching the enum adapter.
                     7 -> _transmission = NullableAdapter(TransmissionTypeEnum_ResponseAdapter).fromJson(reader, customScalarAdapters)
                     8 -> _indicativeValuation = IndicativeValuation.obj().nullable().fromJson(reader, customScalarAdapters) as LookupVehicleQuery.IndicativeValuation?
                     9 -> _kind = NullableAdapter(LookupVehicleKindEnum_ResponseAdapter).fromJson(reader, customScalarAdapters)
                     10 -> _steering = NullableAdapter(SteeringKindEnum_ResponseAdapter).fromJson(reader, customScalarAdapters)
                     11 -> _grossWeight = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                     12 -> _imported = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The !! on vehicleId and registrationNumber throws NullPointerException if either key
            // never appeared or was left null.
            return LookupVehicleQuery.LookupVehicle(
                    vehicleId = _vehicleId!!,
                    make = _make,
                    model = _model,
                    registrationNumber = _registrationNumber!!,
                    engineCapacity = _engineCapacity,
                    seats = _seats,
                    yearOfManufacture = _yearOfManufacture,
                    transmission = _transmission,
                    indicativeValuation = _indicativeValuation,
                    kind = _kind,
                    steering = _steering,
                    grossWeight = _grossWeight,
                    imported = _imported
            )
        }

        /**
         * All thirteen fields are written in RESPONSE_NAMES order. Optional fields go through
         * nullable adapters, so a null value is still written under its name.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: LookupVehicleQuery.LookupVehicle
        ) {
            writer.name("vehicleId")
            AnyAdapter.toJson(writer, customScalarAdapters, value.vehicleId)
            writer.name("make")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.make)
            writer.name("model")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.model)
            writer.name("registrationNumber")
            StringAdapter.toJson(writer, customScalarAdapters, value.registrationNumber)
            writer.name("engineCapacity")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.engineCapacity)
            writer.name("seats")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.seats)
            writer.name("yearOfManufacture")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.yearOfManufacture)
            writer.name("transmission")
            NullableAdapter(TransmissionTypeEnum_ResponseAdapter).toJson(writer, customScalarAdapters, value.transmission)
            writer.name("indicativeValuation")
            NullableAdapter(IndicativeValuation.obj()).toJson(writer, customScalarAdapters, value.indicativeValuation)
            writer.name("kind")
            NullableAdapter(LookupVehicleKindEnum_ResponseAdapter).toJson(writer, customScalarAdapters, value.kind)
            writer.name("steering")
            NullableAdapter(SteeringKindEnum_ResponseAdapter).toJson(writer, customScalarAdapters, value.steering)
            writer.name("grossWeight")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.grossWeight)
            writer.name("imported")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.imported)
        }

        val RESPONSE_NAMES: List<String> = listOf(
                "vehicleId",
                "make",
                "model",
                "registrationNumber",
                "engineCapacity",
                "seats",
                "yearOfManufacture",
                "transmission",
                "indicativeValuation",
                "kind",
                "steering",
                "grossWeight",
                "imported"
        )
    }

    /**
     * Both amount and currency are required: {"value": 12500, "currency": "GBP"} builds a Value
     * with amount 12500 and currency GBP, while omitting currency throws from the !!.
     */
    object Value : Adapter<LookupVehicleQuery.Value> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): LookupVehicleQuery.Value {
            var _value: BigDecimal? = null
            var _currency: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                     0 -> _value = BigDecimalAdapter.fromJson(reader, customScalarAdapters)
                     1 -> _currency = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return LookupVehicleQuery.Value(
                    value = _value!!,
                    currency = _currency!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: LookupVehicleQuery.Value
        ) {
            writer.name("value")
            BigDecimalAdapter.toJson(writer, customScalarAdapters, value.value)
            writer.name("currency")
            StringAdapter.toJson(writer, customScalarAdapters, value.currency)
        }

        val RESPONSE_NAMES: List<String> = listOf(
                "value",
                "currency"
        )
    }
}
