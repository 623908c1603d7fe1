/*
 * Converts the JSON response of GetRenewalQuoteQuery to and from nested data classes, with one
 * adapter object per level. Data holds a Viewer, which holds an optional RenewalQuote. A
 * RenewalQuote has a __typename, an optional Premium with its Currency, a required
 * InsuranceProduct and an optional dueDate. Reading accepts keys in any order and builds each
 * class after its object's keys are consumed, while writing emits keys in RESPONSE_NAMES order.
 * Required fields are checked with !! after each read loop, so a missing one throws a
 * NullPointerException that propagates out through every enclosing fromJson.
 */
package com.cymenex.zego.monolithschema.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.adapter.BigDecimalAdapter
import com.apollographql.apollo3.adapter.JavaOffsetDateTimeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymenex.zego.monolithschema.GetRenewalQuoteQuery
import java.math.BigDecimal
import java.time.OffsetDateTime

public object GetRenewalQuoteQuery_ResponseAdapter {

  /**
   * @see [com.cymenex.zego.monolithschema.GetRenewalQuoteQuery.Data]
   */
  public object Data : Adapter<GetRenewalQuoteQuery.Data> {
    /**
     * The index of each name here is the branch number selectName yields in fromJson, so the two
     * must stay aligned.
     */
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        GetRenewalQuoteQuery.Data {
      var _viewer: GetRenewalQuoteQuery.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the viewer object around Viewer.fromJson, which reads only the
          // fields inside it.
          0 -> _viewer = Viewer.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetRenewalQuoteQuery.Data(
        viewer = _viewer!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRenewalQuoteQuery.Data,
    ) {
      writer.name("viewer")
      Viewer.obj().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  /**
   * @see [com.cymenex.zego.monolithschema.GetRenewalQuoteQuery.Viewer]
   */
  public object Viewer : Adapter<GetRenewalQuoteQuery.Viewer> {
    public val RESPONSE_NAMES: List<String> = listOf("renewalQuote")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        GetRenewalQuoteQuery.Viewer {
      var _renewalQuote: GetRenewalQuoteQuery.RenewalQuote? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // renewalQuote may be JSON null. nullable() lets that through, so the Viewer is built
          // with renewalQuote set to null.
          0 -> _renewalQuote = RenewalQuote.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetRenewalQuoteQuery.Viewer(
        renewalQuote = _renewalQuote
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRenewalQuoteQuery.Viewer,
    ) {
      writer.name("renewalQuote")
      NullableAdapter(RenewalQuote.obj()).toJson(writer, customScalarAdapters, value.renewalQuote)
    }
  }

  /**
   * @see [com.cymenex.zego.monolithschema.GetRenewalQuoteQuery.RenewalQuote]
   */
  public object RenewalQuote : Adapter<GetRenewalQuoteQuery.RenewalQuote> {
    /**
     * __typename is read like any other field and is required below. The four names give indexes 0
     * to 3 for the when in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "premium", "insuranceProduct",
        "dueDate")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        GetRenewalQuoteQuery.RenewalQuote {
      var _typename: String? = null
      var _premium: GetRenewalQuoteQuery.Premium? = null
      var _insuranceProduct: GetRenewalQuoteQuery.InsuranceProduct? = null
      var _dueDate: OffsetDateTime? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // premium is optional but insuranceProduct on the next line is not. A quote with a null
          // premium still parses, but one without insuranceProduct does not.
          1 -> _premium = Premium.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _insuranceProduct = InsuranceProduct.obj().fromJson(reader, customScalarAdapters)
          // dueDate wraps JavaOffsetDateTimeAdapter in NullableAdapter, so a null date is kept as
          // null instead of being parsed.
          3 -> _dueDate = NullableAdapter(JavaOffsetDateTimeAdapter).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // For input {"__typename":"X","insuranceProduct":{"name":"Y"}}, the result has premium and
      // dueDate set to null. Dropping __typename from that input would throw at _typename!!.
      return GetRenewalQuoteQuery.RenewalQuote(
        __typename = _typename!!,
        premium = _premium,
        insuranceProduct = _insuranceProduct!!,
        dueDate = _dueDate
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRenewalQuoteQuery.RenewalQuote,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("premium")
      NullableAdapter(Premium.obj()).toJson(writer, customScalarAdapters, value.premium)
      writer.name("insuranceProduct")
      InsuranceProduct.obj().toJson(writer, customScalarAdapters, value.insuranceProduct)
      writer.name("dueDate")
      // toJson always writes all four keys. It emits JSON null for a missing premium or dueDate
      // instead of leaving the key out.
      NullableAdapter(JavaOffsetDateTimeAdapter).toJson(writer, customScalarAdapters, value.dueDate)
    }
  }

  /**
   * @see [com.cymenex.zego.monolithschema.GetRenewalQuoteQuery.Premium]
   */
  public object Premium : Adapter<GetRenewalQuoteQuery.Premium> {
    public val RESPONSE_NAMES: List<String> = listOf("valueDecimal", "currency")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        GetRenewalQuoteQuery.Premium {
      var _valueDecimal: BigDecimal? = null
      var _currency: GetRenewalQuoteQuery.Currency? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // valueDecimal is read into a BigDecimal by BigDecimalAdapter, which is applied directly
          // instead of through customScalarAdapters.
          0 -> _valueDecimal = BigDecimalAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currency = Currency.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Once a premium object is present, both of its fields are required. A premium that is
      // absent is handled one level up, where it becomes null.
      return GetRenewalQuoteQuery.Premium(
        valueDecimal = _valueDecimal!!,
        currency = _currency!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRenewalQuoteQuery.Premium,
    ) {
      writer.name("valueDecimal")
      BigDecimalAdapter.toJson(writer, customScalarAdapters, value.valueDecimal)
      writer.name("currency")
      Currency.obj().toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * @see [com.cymenex.zego.monolithschema.GetRenewalQuoteQuery.Currency]
   */
  public object Currency : Adapter<GetRenewalQuoteQuery.Currency> {
    public val RESPONSE_NAMES: List<String> = listOf("isoCode")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        GetRenewalQuoteQuery.Currency {
      var _isoCode: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // isoCode is this object's only field, so an empty currency object {} leaves _isoCode
          // null.
          0 -> _isoCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Because isoCode is required, a currency without it throws here and aborts the enclosing
      // Premium.
      return GetRenewalQuoteQuery.Currency(
        isoCode = _isoCode!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRenewalQuoteQuery.Currency,
    ) {
      writer.name("isoCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.isoCode)
    }
  }

  /**
   * @see [com.cymenex.zego.monolithschema.GetRenewalQuoteQuery.InsuranceProduct]
   */
  public object InsuranceProduct : Adapter<GetRenewalQuoteQuery.InsuranceProduct> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        GetRenewalQuoteQuery.InsuranceProduct {
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // name is the only product field this query selects, and it must be present, or the !!
      // throws.
      return GetRenewalQuoteQuery.InsuranceProduct(
        name = _name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRenewalQuoteQuery.InsuranceProduct,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
