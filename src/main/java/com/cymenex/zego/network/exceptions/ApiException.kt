/*
 * An IOException whose message is its error strings joined by newlines.
 */
package com.cymenex.zego.network.exceptions

import java.io.IOException

class ApiException(
    val errors: List<String> = listOf()
) : IOException(errors.joinToString("\n")) {

    constructor(error: String) : this(listOf(error))
}
