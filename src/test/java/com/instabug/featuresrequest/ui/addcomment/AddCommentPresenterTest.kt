/*
 * Sends a feature comment through AddCommentPresenter against a recording view and checks the
 * queued report, the user name stored afterwards and the navigation back. FormView answers
 * getViewContext with a fragment attached to a real activity, supplies a fixed name and e-mail,
 * and only records navigateBack; each of its other calls does nothing.
 */
package com.instabug.featuresrequest.ui.addcomment

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.instabug.featuresrequest.models.FeatureComment
import com.instabug.library.user.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.instabug.ReportingBackend

@RunWith(AndroidJUnit4::class)
class AddCommentPresenterTest {

    private class FormView(private val host: Fragment) : AddCommentView {
        /**
         * Set only by navigateBack, which the test expects after a successful send.
         */
        var navigatedBack = false
        override fun getViewContext() = host
        override fun setEmailHint(emailRequired: Boolean) = Unit
        override fun submitComment() = Unit
        override fun closeScreen() = Unit
        override fun getName() = "Ann Driver"
        override fun getEmail() = "ann@example.com"
        override fun setName(name: String?) = Unit
        override fun setEmail(email: String?) = Unit
        override fun showProgressDialog() = Unit
        override fun dismissProgressDialog() = Unit
        override fun navigateBack() { navigatedBack = true }
        override fun showErrorToast() = Unit
    }

    @Test
    fun aCommentIsSentWithTheFormsUserAndTheScreenCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Fragment()
        // commitNow attaches the fragment at once, so it already has its activity when the
        // presenter asks the view for its context.
        activity.supportFragmentManager.beginTransaction().add(host, "form").commitNow()
        val view = FormView(host)
        // Cleared first so single() matches only the comment sent below.
        ReportingBackend.clear()

        // The comment's name and e-mail are taken from the view, the same values the presenter
        // would read from the form.
        AddCommentPresenter(view).addComment(FeatureComment(7L, "Dark mode please", view.name, view.email))
        // Runs work posted to the main looper, such as the navigation back, before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        val sent = ReportingBackend.queued().single { it.kind == "feature_comment" }
        assertEquals(7L, sent.fields["feature_id"])
        assertEquals("Dark mode please", sent.fields["body"])
        // Sending a comment also stores the form's name as the user name.
        assertEquals("Ann Driver", UserManager.getUserName())
        assertTrue(view.navigatedBack)
    }
}
