package com.salesforce.android.smi.core.internal.util

import java.net.URL
import java.util.regex.Pattern

/**
 * Utility class for constructing and mapping URLs.
 *
 */
internal object UrlUtil {

    /**
     * Constructs a new [URL] by replacing path parameters and adding query parameters.
     *
     * @param url The original [URL].
     * @param pathParameters Map of key-value pairs for path parameters.
     * @param queryParameters Map of key-value pairs for query parameters.
     * @return The newly constructed [URL].
     */
    fun constructUrl(
        url: URL,
        pathParameters: Map<String, String>,
        queryParameters: Map<String, String>,
    ): URL {
        /**
         * Replace URL path parameters. The path parameters are in the form {{param}}.
         */
        var newPath = url.path

        // Each {{key}} is replaced everywhere it occurs. For example, /a/{{id}} with id=7 gives
        // /a/7, and keys with no entry stay literal.
        pathParameters.forEach { (key, value) ->
            newPath = newPath.replace("{{$key}}", value)
        }

        /**
         * Adding the query parameters.
         */ val uri = UrlFactory.parse(url.toString()).buildUpon().apply {
            // Replaces the whole path, encoding characters other than '/'.
            path(newPath)
            // Added after any query already in the URL, without merging repeated keys.
            queryParameters.forEach { (key, value) ->
                appendQueryParameter(key, value)
            }
        }.build()

        return UrlFactory.create(uri.toString())
    }

    /**
     * Maps path parameters from a URL string.
     *
     * @param url The URL string containing path parameters.
     * @return Map of key-value pairs for path parameters.
     */
    fun mapToPathParameters(url: String): Map<String, String> {
        val paramsMap = mutableMapOf<String, String>()
        // Non-greedy, so {{a}}/{{b}} yields a and b rather than one key spanning both.
        val pattern = Pattern.compile("\\{\\{(.*?)\\}\\}")
        val matcher = pattern.matcher(url)
        while (matcher.find()) {
            // Every value starts empty, and repeated names collapse to one key.
            matcher.group(1)?.let { paramsMap[it] = "" }
        }
        return paramsMap
    }
}
