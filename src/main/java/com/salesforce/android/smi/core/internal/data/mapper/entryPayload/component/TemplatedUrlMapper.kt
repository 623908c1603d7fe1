/*
 * Converts web view components between network survey parameters and database rows. On write,
 * mapToDatabaseWebView checks the url by parsing it as a URL, turns the survey parameters into a
 * name-to-text map, and derives path parameters from the url string. On read, the stored map is
 * turned back into text-valued survey parameters. The same row also yields an
 * InternalTemplatedWebView, which keeps the url as a template together with its parameters and
 * metadata.
 */
package com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component

import com.salesforce.android.smi.core.internal.data.domain.webview.InternalTemplatedWebView
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView
import com.salesforce.android.smi.core.internal.util.UrlUtil
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.SurveyParameter
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.SurveyParameterValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.ValueType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import java.net.MalformedURLException
import java.net.URL

// region WebView | Database Models input to Network Models output
internal fun DatabaseWebView.mapToWebView(): StaticContentFormat.WebViewFormat {
    return StaticContentFormat.WebViewFormat(
        url = url.toString(),
        titleItem = TitleItem.DefaultTitleItem(title),
        surveyParameters = queryParameters.mapToSurveyParameters(),
        templatedWebView = mapToTemplatedWebView()
    )
}

internal fun DatabaseWebView.mapToTemplatedWebView(): InternalTemplatedWebView {
    return InternalTemplatedWebView(
        title = title,
        template = url,
        queryParameters = queryParameters.toMutableMap(),
        pathParameters = pathParameters.toMutableMap(),
        metadataJson = metadata
    )
}
// endregion

// region WebView | Network Models input to Database Models output
internal fun List<SurveyParameter>?.mapToQueryParameters(): Map<String, String> {
    val parameterPairs = mutableMapOf<String, String>()
    return parameterPairs.apply {
        // A null list yields an empty map. If a name is repeated, put overwrites the earlier
        // entry, so only the last value is kept.
        this@mapToQueryParameters?.forEach { put(it.name, it.value.textValue) }
    }
}

internal fun mapToDatabaseWebView(
    parentEntryId: String,
    url: String,
    titleItem: TitleItem,
    surveyParameters: List<SurveyParameter>?
): DatabaseWebView {
    return try {
        // The url is parsed first, so a malformed url throws before any parameters are built.
        val webViewUrl = URL(url)
        val queryParameters = surveyParameters.mapToQueryParameters()
        val pathParameters = UrlUtil.mapToPathParameters(url)

        DatabaseWebView(
            parentEntryId,
            titleItem.title,
            webViewUrl,
            queryParameters,
            pathParameters,
            parentEntryId
        )
    } catch (mue: MalformedURLException) {
        // The exception is rethrown as a plain Exception whose message names the entry, so the
        // failing entry can be identified.
        throw Exception("${mue.message} for entry: $parentEntryId")
    }
}
// endregion

// region WebView | Database Models input to Network Models output
internal fun Map<String, String>.mapToSurveyParameters(): List<SurveyParameter> {
    val params = mutableListOf<SurveyParameter>()
    return params.apply {
        this@mapToSurveyParameters.forEach {
            // Every value is marked TextValue because the map holds only text, so a value type
            // other than text from the network is not recovered.
            val param = SurveyParameter(
                name = it.key,
                value = SurveyParameterValue(
                    ValueType.TextValue,
                    it.value
                )
            )
            add(param)
        }
    }
}
// endregion
