// Stand-in for the in-app messaging SDK's InternalTemplatedWebView (part of the SDK that no registry serves): a web
// view url template with its path and query parameters; formattedUrl is the url with them filled in.
package com.salesforce.android.smi.core.internal.data.domain.webview

import java.net.URL

class InternalTemplatedWebView(
    val title: String,
    val template: URL,
    val queryParameters: MutableMap<String, String>,
    val pathParameters: MutableMap<String, String>,
    val metadataJson: String? = null,
) {
    var formattedUrl: URL? = null
}
