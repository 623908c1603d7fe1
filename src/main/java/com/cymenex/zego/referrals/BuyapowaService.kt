package com.cymenex.zego.referrals

import com.cymenex.zego.env.WebAppLinks
import java.net.URLEncoder

/**
 * The referral partner's refer-a-friend page, personalised with the referring customer's name
 * and email (BottomSheetWebViewDest.ReferAFriend).
 */
class BuyapowaService {
    fun referAFriend(email: String, name: String): String =
        WebAppLinks.referAFriendUrl + "?name=" + URLEncoder.encode(name, "UTF-8") +
            "&email=" + URLEncoder.encode(email, "UTF-8")
}
