/*
 * Describes web pages shown in a bottom sheet as parcelable navigation destinations, each pairing
 * a navigation action id with the URL to load. The three driving-skill objects share one action id
 * and differ only in URL, while the referral destination builds its URL from customer details.
 * webViewBundle packs the destination itself under "DEST" so the receiving screen can read it
 * back.
 */
package com.cymenex.zego.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import com.cymenex.zego.R
import com.cymenex.zego.coreui.navigation.Dest
import com.cymenex.zego.env.WebAppLinks
import com.cymenex.zego.referrals.BuyapowaService
import kotlinx.parcelize.Parcelize

sealed interface BottomSheetWebViewDest : Dest, Parcelable {

    @get:IdRes
    override val id: Int

    val url: String

    /**
     * Empty unless a destination overrides it; none here does.
     */
    val extraHeaders: Map<String, String>
        get() = emptyMap()

    @Parcelize
    object Acceleration : BottomSheetWebViewDest {
        override val id: Int get() = R.id.navigate_to_abc_improvement
        override val url: String get() = WebAppLinks.accelerationUrl
    }

    @Parcelize
    object Braking : BottomSheetWebViewDest {
        override val id: Int get() = R.id.navigate_to_abc_improvement
        override val url: String get() = WebAppLinks.brakingUrl
    }

    @Parcelize
    object Cornering : BottomSheetWebViewDest {
        override val id: Int get() = R.id.navigate_to_abc_improvement
        override val url: String get() = WebAppLinks.corneringUrl
    }

    @Parcelize
    class ReferAFriend(val customerName: String?, val customerEmail: String?) :
        BottomSheetWebViewDest {
        override val id: Int get() = R.id.navigate_to_refer_a_friend

        // Personalised referral link when both name and email are known, generic page otherwise.
        override val url: String
            get() = if (!customerName.isNullOrEmpty() && !customerEmail.isNullOrBlank()) {
                // Evaluated on every read of url, creating a new BuyapowaService each time.
                BuyapowaService().referAFriend(customerEmail, customerName)
            } else {
                WebAppLinks.referAFriendUrl
            }
    }

    fun webViewBundle(bundle: Bundle? = null): Bundle = bundleOf("DEST" to this)
        .also {
            if (bundle != null) {
                // Copied after "DEST" is set, so a caller bundle holding a "DEST" key replaces
                // this destination.
                it.putAll(bundle)
            }
        }
}
