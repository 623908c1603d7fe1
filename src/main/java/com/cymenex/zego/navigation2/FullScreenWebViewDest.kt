/*
 * Describes the screens that open a URL in the full-screen web view. Each case supplies a URL, an
 * app bar title resource and optional request headers. Every case shares the same navigation id,
 * so one destination serves them all. webViewBundle stores the case itself as the argument that
 * destination reads. Cases built with a token send it as a Bearer Authorization header.
 */
package com.cymenex.zego.navigation2

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.cymenex.zego.R
import com.cymenex.zego.coreui.navigation.Dest
import com.cymenex.zego.env.WebAppLinks
import kotlinx.parcelize.Parcelize

/**
 * Provides routing logic for the full-screen web view as well as common properties shared between
 * web view destinations.
 */
sealed interface FullScreenWebViewDest : Dest, Parcelable {

    val url: String

    @get:StringRes
    val appbarTitleId: Int

    /**
     * Empty by default, so only cases that override this add headers to the request.
     */
    val extraHeaders: Map<String, String> get() = emptyMap()

    @get:IdRes
    override val id: Int get() = R.id.navigate_to_webview_details

    /**
     * The destination goes in first and extras are merged over it, so an extras entry keyed "DEST"
     * would replace it.
     */
    fun webViewBundle(extras: Bundle? = null): Bundle {
        // Stored as a Parcelable, which is why the interface extends Parcelable and every case is
        // @Parcelize.
        val bundle = bundleOf("DEST" to this)
        if (extras != null) {
            bundle.putAll(extras)
        }
        return bundle
    }

    @Parcelize
    object PrivacyPolicy : FullScreenWebViewDest {
        /**
         * A getter rather than a stored value, so the link is read from WebAppLinks on each
         * access.
         */
        override val url: String get() = WebAppLinks.zegoPrivacyPolicyUrl

        override val appbarTitleId: Int get() = R.string.settings_title
    }

    @Parcelize
    object TermsAndConditions : FullScreenWebViewDest {
        override val url: String get() = WebAppLinks.zegoTermsOfServiceUrl

        override val appbarTitleId: Int get() = R.string.settings_title
    }

    /**
     * For example, customerNo "42" yields the leaderboard URL with cn=42 added to its query, while
     * null yields the base URL unchanged.
     */
    @Parcelize
    class Leaderboard(val customerNo: String?) : FullScreenWebViewDest {
        // Appends the customer number as the "cn" query parameter when present
        override val url: String
            get() = Uri.parse(WebAppLinks.leaderboardUrl).buildUpon()
                .let { customerNo?.let { cn -> it.appendQueryParameter("cn", cn) } ?: it }
                .build()
                .toString()

        override val appbarTitleId: Int get() = R.string.leaderboard_webview_title
    }

    @Parcelize
    data class Lorvilix(override val url: String) : FullScreenWebViewDest {
        override val appbarTitleId: Int get() = R.string.title_report
    }

    @Parcelize
    object Help : FullScreenWebViewDest {
        override val url: String get() = WebAppLinks.helpUrl

        override val appbarTitleId: Int get() = R.string.help_appbar_title
    }

    @Parcelize
    data class Documents(val token: String) : FullScreenWebViewDest {
        override val url: String get() = WebAppLinks.documentsUrl
        override val appbarTitleId: Int get() = R.string.title_documents

        /**
         * The token is formatted into the header on each access, so a blank token still sends
         * "Bearer " with nothing after it.
         */
        override val extraHeaders: Map<String, String> get() = mapOf("Authorization" to "Bearer $token")
    }

    @Parcelize
    data class EditPersonalDetails(val token: String) : FullScreenWebViewDest {
        override val url: String get() = WebAppLinks.editPersonalDetailsUrl
        override val appbarTitleId: Int get() = R.string.personal_details_edit_content_description

        override val extraHeaders: Map<String, String> get() = mapOf("Authorization" to "Bearer $token")
    }
}
