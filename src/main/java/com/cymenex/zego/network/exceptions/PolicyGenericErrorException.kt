/*
 * An IOException carrying an optional message, null when none is given.
 */
package com.cymenex.zego.network.exceptions

import java.io.IOException

class PolicyGenericErrorException(
    message: String? = null
) : IOException(message)
