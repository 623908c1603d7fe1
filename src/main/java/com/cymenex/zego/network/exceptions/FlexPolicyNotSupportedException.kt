/*
 * An IOException carrying an optional message that defaults to null.
 */
package com.cymenex.zego.network.exceptions

import java.io.IOException

class FlexPolicyNotSupportedException(
    message: String? = null
) : IOException(message)
