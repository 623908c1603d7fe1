package com.salesforce.android.smi.core.internal.util

import android.net.Uri
import java.net.URL

/**
 * A factory class for creating [URL] and [Uri] instances.
 */
internal class UrlFactory {
    companion object {
        /**
         * Throws MalformedURLException for input without a known protocol.
         */
        fun create(string: String): URL = URL(string)
        fun parse(string: String): Uri = Uri.parse(string)
    }
}
