/*
 * Builds the terms sentence from its string resources and annotates the terms and privacy spans
 * under tag "LINK" with items "TOS" and "PP". It then passes character offsets to the click
 * handler made by termsLinkClickHandler and records which callback runs. Only offsets inside a
 * span should open a page.
 */
package com.cymenex.zego.feature.terms

import android.content.Context
import androidx.compose.ui.text.buildAnnotatedString
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import terms.termsLinkClickHandler

/** Job 9: a tap on the terms or the privacy link of the terms sentence opens that page only. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class TermsLinkClickTest {
    @Test
    fun eachLinkOpensItsOwnPageAndPlainTextNothing() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val terms = context.getString(R.string.terms_and_conditions)
        val privacy = context.getString(R.string.terms_privacy_policy)
        val all = context.getString(R.string.terms_privacy_links, terms, privacy)
        // annotated as TermsScreen does
        val text = buildAnnotatedString {
            append(all)
            // Each span runs from the first index of its text in the full sentence to that index
            // plus the text's length. indexOf takes the first occurrence, so repeated text would
            // move the span.
            addStringAnnotation("LINK", "TOS", all.indexOf(terms), all.indexOf(terms) + terms.length)
            addStringAnnotation("LINK", "PP", all.indexOf(privacy), all.indexOf(privacy) + privacy.length)
        }
        val opened = mutableListOf<String>()
        val onClick = termsLinkClickHandler(text, { opened += "terms" }, { opened += "privacy" })
        // One past the start of the privacy span still lies inside it. Offset 0 must fall outside
        // both spans for the expected list to hold, which is true only while the sentence does not
        // begin with a link text.
        onClick(all.indexOf(privacy) + 1)
        onClick(0)
        onClick(all.indexOf(terms))
        assertEquals(listOf("privacy", "terms"), opened)
    }
}
