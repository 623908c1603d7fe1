/*
 * Converts the JSON response of the AcceptMTAQuote mutation to and from the model classes of
 * AcceptMTAQuoteMutation, with one adapter object per nested type. Reading starts at Data and goes
 * through AcceptMtaQuote into the payload fragment. From there it goes into Data1, with its
 * optional CreditNote and Invoice, or into Errors, with its message fragment. Each fromJson
 * collects the fields named in its RESPONSE_NAMES into locals, builds the model at the end and
 * fails on a missing required field; each toJson writes the same names back in a fixed order. The
 * two adapters holding fragments read their object twice, using rewind on a reader buffered by
 * obj(true).
 */
package com.cymenex.zego.bffschema.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymenex.zego.bffschema.AcceptMTAQuoteMutation
import com.apollographql.apollo3.api.nullable

object AcceptMTAQuoteMutation_ResponseAdapter {
  object Data : Adapter<AcceptMTAQuoteMutation.Data> {
    /**
     * Positions in this list are the indexes that selectName returns and the when branches match
     * on.
     */
    val RESPONSE_NAMES: List<String> = listOf("acceptMtaQuote")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcceptMTAQuoteMutation.Data {
      var _acceptMtaQuote: AcceptMTAQuoteMutation.AcceptMtaQuote? = null
      // Reads fields until selectName gives a result with no branch, which leaves the loop; a
      // field met twice simply overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that AcceptMtaQuote.fromJson can rewind it and
          // read it a second time for the fragment.
          0 -> _acceptMtaQuote = AcceptMtaQuote.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws NullPointerException when acceptMtaQuote never appeared in the object.
      return AcceptMTAQuoteMutation.Data(
        acceptMtaQuote = _acceptMtaQuote!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcceptMTAQuoteMutation.Data,
    ) {
      writer.name("acceptMtaQuote")
      AcceptMtaQuote.obj(true).toJson(writer, customScalarAdapters, value.acceptMtaQuote)
    }
  }

  object AcceptMtaQuote : Adapter<AcceptMTAQuoteMutation.AcceptMtaQuote> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptMTAQuoteMutation.AcceptMtaQuote {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the buffered reader to the start of this object, so the fragment adapter below
      // sees every field again, including the one already read for __typename.
      reader.rewind()
      // The fragment is read whatever the __typename is; if neither data nor errors is present,
      // both come back null rather than failing.
      val onAcceptMtaQuotePayload = OnAcceptMtaQuotePayload.fromJson(reader, customScalarAdapters)

      return AcceptMTAQuoteMutation.AcceptMtaQuote(
        __typename = __typename!!,
        onAcceptMtaQuotePayload = onAcceptMtaQuotePayload
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcceptMTAQuoteMutation.AcceptMtaQuote,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes data and errors straight into the current object, with no name or
      // object of its own, so they sit beside __typename: __typename "T" with an empty payload
      // gives {"__typename":"T","data":null,"errors":null}.
      OnAcceptMtaQuotePayload.toJson(writer, customScalarAdapters, value.onAcceptMtaQuotePayload)
    }
  }

  object OnAcceptMtaQuotePayload : Adapter<AcceptMTAQuoteMutation.OnAcceptMtaQuotePayload> {
    val RESPONSE_NAMES: List<String> = listOf("data", "errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcceptMTAQuoteMutation.OnAcceptMtaQuotePayload {
      var _data: AcceptMTAQuoteMutation.Data1? = null
      var _errors: AcceptMTAQuoteMutation.Errors? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Data1 is read without buffering since it holds no fragment and never rewinds; a JSON
          // null yields null through nullable().
          0 -> _data = Data1.obj().nullable().fromJson(reader, customScalarAdapters)
          // Errors gets obj(true) because its own fromJson rewinds to read its error fragment.
          1 -> _errors = Errors.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Neither field is required, so an absent or null data or errors leaves that property null.
      return AcceptMTAQuoteMutation.OnAcceptMtaQuotePayload(
        data = _data,
        errors = _errors
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcceptMTAQuoteMutation.OnAcceptMtaQuotePayload,
    ) {
      // Both names are always written, a null property as a JSON null, so the output never omits a
      // key.
      writer.name("data")
      Data1.obj().nullable().toJson(writer, customScalarAdapters,
          value.data)
      writer.name("errors")
      Errors.obj(true).nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  object Errors : Adapter<AcceptMTAQuoteMutation.Errors> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptMTAQuoteMutation.Errors {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same two-pass read as AcceptMtaQuote: after the typename pass, the fragment adapter reads
      // message from the start of the object.
      reader.rewind()
      val onAcceptMtaQuoteBaseError = OnAcceptMtaQuoteBaseError.fromJson(reader, customScalarAdapters)

      // Both __typename here and message inside the fragment are required: an error object lacking
      // either throws NullPointerException.
      return AcceptMTAQuoteMutation.Errors(
        __typename = __typename!!,
        onAcceptMtaQuoteBaseError = onAcceptMtaQuoteBaseError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcceptMTAQuoteMutation.Errors,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As with the payload fragment, message is written into the same object next to __typename.
      OnAcceptMtaQuoteBaseError.toJson(writer, customScalarAdapters,
          value.onAcceptMtaQuoteBaseError)
    }
  }

  object OnAcceptMtaQuoteBaseError : Adapter<AcceptMTAQuoteMutation.OnAcceptMtaQuoteBaseError> {
    val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcceptMTAQuoteMutation.OnAcceptMtaQuoteBaseError {
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return AcceptMTAQuoteMutation.OnAcceptMtaQuoteBaseError(
        message = _message!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcceptMTAQuoteMutation.OnAcceptMtaQuoteBaseError,
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  object Data1 : Adapter<AcceptMTAQuoteMutation.Data1> {
    val RESPONSE_NAMES: List<String> = listOf("quoteId", "creditNote", "invoice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcceptMTAQuoteMutation.Data1 {
      // quoteId is parsed by AnyAdapter, so it holds whatever JSON value arrives, such as a
      // string, number, map or list, as a plain Kotlin value.
      var _quoteId: Any? = null
      var _creditNote: AcceptMTAQuoteMutation.CreditNote? = null
      var _invoice: AcceptMTAQuoteMutation.Invoice? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _quoteId = AnyAdapter.fromJson(reader, customScalarAdapters)
          // creditNote and invoice may be null: for
          // {"quoteId":"q1","creditNote":null,"invoice":{"id":"i1","reference":"r1"}}, the result
          // has a null creditNote and an Invoice of i1 and r1.
          1 -> _creditNote = CreditNote.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _invoice = Invoice.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only quoteId is required here; a missing quoteId throws NullPointerException.
      return AcceptMTAQuoteMutation.Data1(
        quoteId = _quoteId!!,
        creditNote = _creditNote,
        invoice = _invoice
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcceptMTAQuoteMutation.Data1,
    ) {
      writer.name("quoteId")
      AnyAdapter.toJson(writer, customScalarAdapters, value.quoteId)
      writer.name("creditNote")
      CreditNote.obj().nullable().toJson(writer, customScalarAdapters,
          value.creditNote)
      writer.name("invoice")
      Invoice.obj().nullable().toJson(writer, customScalarAdapters, value.invoice)
    }
  }

  object CreditNote : Adapter<AcceptMTAQuoteMutation.CreditNote> {
    val RESPONSE_NAMES: List<String> = listOf("id", "reference")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcceptMTAQuoteMutation.CreditNote {
      var _id: String? = null
      var _reference: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _reference = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both id and reference must be present; either one missing throws NullPointerException.
      return AcceptMTAQuoteMutation.CreditNote(
        id = _id!!,
        reference = _reference!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcceptMTAQuoteMutation.CreditNote,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("reference")
      StringAdapter.toJson(writer, customScalarAdapters, value.reference)
    }
  }

  object Invoice : Adapter<AcceptMTAQuoteMutation.Invoice> {
    val RESPONSE_NAMES: List<String> = listOf("id", "reference")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcceptMTAQuoteMutation.Invoice {
      var _id: String? = null
      var _reference: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _reference = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rules as CreditNote: id and reference are both required strings.
      return AcceptMTAQuoteMutation.Invoice(
        id = _id!!,
        reference = _reference!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcceptMTAQuoteMutation.Invoice,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("reference")
      StringAdapter.toJson(writer, customScalarAdapters, value.reference)
    }
  }
}
