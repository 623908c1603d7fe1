/*
 * Strips configured query parameters from a request's URL when its host contains any configured
 * host string, and returns the same mutated model.
 */
package com.instabug.apm.networkinterception.sanitization

import android.net.Uri
import com.instabug.apm.model.NetworkRequestModel
import com.instabug.apm.sanitization.Sanitizer
import com.instabug.library.diagnostics.nonfatals.NonFatalReporter

internal class UrlSanitizer(
    private val hosts: Set<String>,
    private val sensitiveQueryParams: Set<String>
) : Sanitizer<NetworkRequestModel> {

    override fun sanitize(modelObj: NetworkRequestModel): NetworkRequestModel {
        try {
            modelObj.url?.let { Uri.parse(it) }?.let { uri ->
                if (hosts.any { host -> uri.host?.contains(host) == true }) {
                    modelObj.url = removeSensitiveParams(uri).toString()
                }
            }
        } catch (e: Exception) {
            // On failure the URL is left unchanged.
            NonFatalReporter.reportNonFatal(e, "failed to parse string to uri: ${modelObj.url}", 0)
        }
        return modelObj
    }

    private fun removeSensitiveParams(uri: Uri): Uri {
        val builder = uri.buildUpon().clearQuery()
        // Names match case-insensitively; each kept name is re-added once, with only its first
        // value.
        sensitiveQueryParams.map { it.lowercase() }.let { lcParameters ->
            uri.queryParameterNames.asSequence().filterNot { lcParameters.contains(it.lowercase()) }
                .forEach { parameter ->
                    builder.appendQueryParameter(parameter, uri.getQueryParameter(parameter))
                }
        }
        return builder.build()
    }
}
