/*
 * Holds one feedback entry, which can only be sent once it has a rating.
 */
package com.cymenex.zego.feature.feedback

data class MtaFeedback(val rating: Int?, val message: String?) {

    val isValid: Boolean
        get() = rating != null
}
