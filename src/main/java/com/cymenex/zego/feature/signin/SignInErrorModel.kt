/*
 * Defines the closed set of sign-in errors as parcelable objects, so one can be carried in a
 * Bundle or an intent extra under PARCELABLE_KEY.
 */
package com.cymenex.zego.feature.signin

import android.os.Parcelable
import com.cymenex.zego.env.WebAppLinks
import kotlinx.parcelize.Parcelize

sealed interface SignInErrorModel : Parcelable {

    @Parcelize
    data object Generic : SignInErrorModel

    @Parcelize
    data object NoPolicy : SignInErrorModel

    @Parcelize
    data object RedirectToMyZego : SignInErrorModel {
        /**
         * Not stored: WebAppLinks is read on each access, so the URL is whatever it gives at that
         * moment.
         */
        val redirectUrl: String
            get() = WebAppLinks.myZegoUrl
    }

    @Parcelize
    data object RedirectToDelivery : SignInErrorModel {
        val redirectUrl: String
            get() = "https://play.google.com/store/apps/details?id=com.tego"
    }

    companion object {
        // Key under which a sign-in error is stored in bundles and intent extras
        const val PARCELABLE_KEY = "sign_in_error"
    }
}
