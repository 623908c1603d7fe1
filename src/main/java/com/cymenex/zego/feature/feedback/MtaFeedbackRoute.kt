/*
 * String keys for the rating, message and completion feedback steps.
 */
package com.cymenex.zego.feature.feedback

object MtaFeedbackRoute {
    const val RATING = "mta.feedback.rating"
    const val MESSAGE = "mta.feedback.message"
    const val COMPLETE = "mta.feedback.complete"
}
