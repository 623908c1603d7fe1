/*
 * Builds one untyped input callback whose meaning depends on key.
 */
package feedback.rating.compose

import com.cymenex.zego.feature.feedback.PolicyMtaFeedbackViewModel

internal fun RatingInputHandler(
    key: Int,
    viewModel: PolicyMtaFeedbackViewModel
): Function1<Any?, Unit> = {
    when (key) {
        // Key 0 casts to Number, truncating 3.9 to 3; any other key needs a String.
        0 -> {
            viewModel.onRatingSelected((it as Number).toInt())
        }

        else -> {
            viewModel.onMessageUpdated(it as String)
        }
    }
}
