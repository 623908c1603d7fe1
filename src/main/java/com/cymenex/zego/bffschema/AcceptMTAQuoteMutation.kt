/*
 * Defines a GraphQL mutation that accepts an MTA quote, with an AcceptMtaQuoteInput as its only
 * variable. Apollo writes that input as JSON through the variables adapter and parses the reply
 * through the response adapter into the nested Data classes. Those classes mirror the selection
 * set in OPERATION_DOCUMENT. The payload holds optional data (a quote id plus an optional credit
 * note and invoice) and optional errors carrying a message.
 */
package com.cymenex.zego.bffschema

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymenex.zego.bffschema.adapter.AcceptMTAQuoteMutation_ResponseAdapter
import com.cymenex.zego.bffschema.adapter.AcceptMTAQuoteMutation_VariablesAdapter
import com.cymenex.zego.bffschema.selections.AcceptMTAQuoteMutationSelections
import com.cymenex.zego.bffschema.type.AcceptMtaQuoteInput
import java.io.IOException

data class AcceptMTAQuoteMutation(
    val input: AcceptMtaQuoteInput,
) : Mutation<AcceptMTAQuoteMutation.Data> {
    /**
     * Returns the fixed operation id, which Apollo can send instead of the full document when
     * persisted queries are used.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
        AcceptMTAQuoteMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    /**
     * obj() wraps the Data adapter so it reads and writes a JSON object.
     */
    override fun adapter(): Adapter<Data> = AcceptMTAQuoteMutation_ResponseAdapter.Data.obj()

    /**
     * The Mutation here is fully qualified to mean the schema's root type, because this class's
     * supertype is also named Mutation.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = com.cymenex.zego.bffschema.type.Mutation.type
        )
            .selections(AcceptMTAQuoteMutationSelections.__root)
            .build()

    data class Data(
        val acceptMtaQuote: AcceptMtaQuote,
    ) : Mutation.Data

    data class AcceptMtaQuote(
        val __typename: String,
        val onAcceptMtaQuotePayload: OnAcceptMtaQuotePayload,
    )

    /**
     * Both fields are nullable, so callers must check which one the server filled.
     */
    data class OnAcceptMtaQuotePayload(
        val data: Data1?,
        val errors: Errors?,
    )

    /**
     * quoteId is typed Any, so callers must cast it themselves.
     */
    data class Data1(
        val quoteId: Any,
        val creditNote: CreditNote?,
        val invoice: Invoice?,
    )

    data class CreditNote(
        val id: String,
        val reference: String,
    )

    data class Invoice(
        val id: String,
        val reference: String,
    )

    data class Errors(
        val __typename: String,
        val onAcceptMtaQuoteBaseError: OnAcceptMtaQuoteBaseError,
    )

    data class OnAcceptMtaQuoteBaseError(
        val message: String,
    )

    companion object {
        const val OPERATION_ID: String = "213c37b92b4545ab38f08e25d44fdd20089abece7c6649aaa40b62fce27a601c"

        val OPERATION_DOCUMENT: String
            get() =
                "mutation AcceptMTAQuote(\$input: AcceptMtaQuoteInput!) { acceptMtaQuote(input: \$input) { __typename ... on AcceptMtaQuotePayload { data { quoteId creditNote { id reference } invoice { id reference } } errors { __typename ... on AcceptMtaQuoteBaseError { message } } } } }"

        const val OPERATION_NAME: String = "AcceptMTAQuote"
    }
}
