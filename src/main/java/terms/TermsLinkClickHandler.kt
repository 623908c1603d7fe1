/*
 * Maps a click offset in annotated text to the terms or privacy callback, using the tag of the
 * LINK annotation.
 */
package terms

import androidx.compose.ui.text.AnnotatedString

fun termsLinkClickHandler(text: AnnotatedString, onTermsClick: () -> Unit, onPrivacyClick: () -> Unit): (Int) -> Unit {
    return LinkClickHandler@{ offset ->
        val annotations = text.getStringAnnotations("LINK", offset, offset)
        if (annotations.isEmpty()) return@LinkClickHandler

        // When ranges overlap, only the first annotation's tag counts; tags other than TOS and PP
        // are ignored.
        val tag = annotations.first().item

        when (tag) {
            "TOS" -> onTermsClick()
            "PP" -> onPrivacyClick()
        }
    }
}
