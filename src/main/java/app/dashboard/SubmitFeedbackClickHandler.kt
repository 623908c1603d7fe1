/*
 * Calls onSubmit when a tapped text offset falls inside a SUBMIT_FEEDBACK annotation.
 */
package app.dashboard

import androidx.compose.ui.text.AnnotatedString

class SubmitFeedbackClickHandler(
    private val annotatedString: AnnotatedString,
    private val onSubmit: () -> Unit,
) : (Int) -> Unit {
    override fun invoke(offsets: Int) {
        // Using the same start and end finds annotations that cover that single offset.
        if (annotatedString.getStringAnnotations("SUBMIT_FEEDBACK", offsets, offsets).firstOrNull() != null) {
          onSubmit()
        }
    }
}
