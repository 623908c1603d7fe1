/*
 * Converts the createMtaQuote mutation result between JSON and its Kotlin model, with one adapter
 * object for each nested selection. Reading starts at Data and descends into CreateMtaQuote. From
 * there it goes into Data1 and PriceBreakdown for a quote, or into Errors and
 * OnCreateMtaQuoteBaseError for a failure. Each fromJson collects matched fields into local
 * nullable variables, then builds the model, and !! makes a missing required field throw
 * NullPointerException. Each toJson writes the same names in the same order. Errors is wrapped
 * with obj(true) at both of its uses, because its reading needs a buffered object.
 */
package com.cymenex.zego.bffschema.adapter

import com.apollographql.apollo3.adapter.BigDecimalAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymenex.zego.bffschema.CreateMtaQuoteMutation
import java.math.BigDecimal

public object CreateMtaQuoteMutation_ResponseAdapter {
  public object Data : Adapter<CreateMtaQuoteMutation.Data> {
    /**
     * Each name's position in this list is the number selectName returns, so the order must match
     * the branches of the when in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("createMtaQuote")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMtaQuoteMutation.Data {
      var createMtaQuote: CreateMtaQuoteMutation.CreateMtaQuote? = null

      while (true) {
        // Any result other than a listed branch ends the loop, which is how reading stops at the
        // end of the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> createMtaQuote = CreateMtaQuote.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // createMtaQuote is required: if the field never appeared, !! throws instead of building
      // Data.
      return CreateMtaQuoteMutation.Data(
        createMtaQuote = createMtaQuote!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateMtaQuoteMutation.Data,
    ) {
      writer.name("createMtaQuote")
      CreateMtaQuote.obj().toJson(writer, customScalarAdapters, value.createMtaQuote)
    }
  }

  public object CreateMtaQuote : Adapter<CreateMtaQuoteMutation.CreateMtaQuote> {
    public val RESPONSE_NAMES: List<String> = listOf("data", "errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMtaQuoteMutation.CreateMtaQuote {
      var data: CreateMtaQuoteMutation.Data1? = null
      var errors: CreateMtaQuoteMutation.Errors? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> data = Data1.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole errors object, which Errors.fromJson relies on so it can
          // rewind and read the same fields a second time.
          1 -> errors = Errors.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateMtaQuoteMutation.CreateMtaQuote(
        data = data,
        errors = errors
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateMtaQuoteMutation.CreateMtaQuote,
    ) {
      // Both fields are always written, and nullable() emits JSON null when data or errors is
      // absent.
      writer.name("data")
      Data1.obj().nullable().toJson(writer, customScalarAdapters, value.data)
      writer.name("errors")
      Errors.obj(true).nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  public object Data1 : Adapter<CreateMtaQuoteMutation.Data1> {
    public val RESPONSE_NAMES: List<String> = listOf("quoteId", "priceBreakdown")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMtaQuoteMutation.Data1 {
      var quoteId: Any? = null
      var priceBreakdown: CreateMtaQuoteMutation.PriceBreakdown? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter reads quoteId as an untyped JSON value, and the !! below makes it required.
          0 -> quoteId = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> priceBreakdown = PriceBreakdown.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateMtaQuoteMutation.Data1(
        quoteId = quoteId!!,
        priceBreakdown = priceBreakdown
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateMtaQuoteMutation.Data1,
    ) {
      writer.name("quoteId")
      AnyAdapter.toJson(writer, customScalarAdapters, value.quoteId)
      writer.name("priceBreakdown")
      PriceBreakdown.obj().nullable().toJson(writer, customScalarAdapters, value.priceBreakdown)
    }
  }

  public object Errors : Adapter<CreateMtaQuoteMutation.Errors> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMtaQuoteMutation.Errors {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the buffered object, so the fragment adapter can scan
      // the same fields again, this time for message.
      reader.rewind()
      // The fragment is parsed for every errors object whatever its __typename, so an errors
      // object without message makes the !! in OnCreateMtaQuoteBaseError throw.
      val onCreateMtaQuoteBaseError = OnCreateMtaQuoteBaseError.fromJson(reader, customScalarAdapters)
      return CreateMtaQuoteMutation.Errors(
        __typename = __typename!!,
        onCreateMtaQuoteBaseError = onCreateMtaQuoteBaseError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateMtaQuoteMutation.Errors,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object as __typename, not nested
      // under a name, which mirrors how fromJson reads both from one object.
      OnCreateMtaQuoteBaseError.toJson(writer, customScalarAdapters, value.onCreateMtaQuoteBaseError)
    }
  }

  public object OnCreateMtaQuoteBaseError : Adapter<CreateMtaQuoteMutation.OnCreateMtaQuoteBaseError> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMtaQuoteMutation.OnCreateMtaQuoteBaseError {
      var message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateMtaQuoteMutation.OnCreateMtaQuoteBaseError(
        message = message!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateMtaQuoteMutation.OnCreateMtaQuoteBaseError,
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  public object PriceBreakdown : Adapter<CreateMtaQuoteMutation.PriceBreakdown> {
    /**
     * currencyCode and total are required, while difference may be missing or null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("currencyCode", "total", "difference")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMtaQuoteMutation.PriceBreakdown {
      var currencyCode: String? = null
      var total: BigDecimal? = null
      var difference: BigDecimal? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> total = BigDecimalAdapter.fromJson(reader, customScalarAdapters)
          // For example, an object holding only currencyCode and total yields difference = null,
          // whereas an object missing total makes the !! below throw.
          2 -> difference = BigDecimalAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateMtaQuoteMutation.PriceBreakdown(
        currencyCode = currencyCode!!,
        total = total!!,
        difference = difference
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateMtaQuoteMutation.PriceBreakdown,
    ) {
      writer.name("currencyCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.name("total")
      // Totals go through BigDecimalAdapter in both directions, so amounts keep BigDecimal
      // precision in the model.
      BigDecimalAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("difference")
      BigDecimalAdapter.nullable().toJson(writer, customScalarAdapters, value.difference)
    }
  }
}
