/*
 * Holds the web addresses the app opens. Most are built by appending a path to websiteUrl, so
 * changing that base moves every derived link. The leaderboard, terms and privacy links are
 * absolute and do not follow it.
 */
package com.cymenex.zego.env

object WebAppLinks {

    val websiteUrl = "https://www.insurer.example/".plus("")
    /**
     * websiteUrl already ends with a slash, so appended paths start without one.
     */
    val accelerationUrl: String = "${websiteUrl}${"blog/how-to-improve-your-driver-score-acceleration/"}"
    val brakingUrl: String = "${websiteUrl}${"blog/how-to-improve-your-driver-score-braking/"}"
    val corneringUrl: String = "${websiteUrl}${"blog/how-to-improve-your-driver-score-cornering/"}"

    val referAFriendUrl: String = "${websiteUrl}${"refer-a-friend/"}"
    val leaderboardUrl: String = "https://cloud.insurer.example/driver-score-leaderboard"
    val editPersonalDetailsUrl: String = "${websiteUrl}${"my-account/your-details/edit/details/"}"
    val documentsUrl: String = "${websiteUrl}${"my-account/your-policies/"}"
    val zegoTermsOfServiceUrl = "https://assets.insurer.example/app/ZTA_TermsofUse_v1.0.html".plus("")
    val zegoPrivacyPolicyUrl = "https://www.insurer.example/privacy-notice-telematics-sense/".plus("")

    val checkoutSuccessSubdir = "/checkout/callback/success"
    val checkoutCancelSubdir = "/checkout/callback/cancel"
    val checkoutSuccess = websiteUrl.plus(checkoutSuccessSubdir)
    val checkoutCancel = websiteUrl.plus(checkoutCancelSubdir)

    val privateHireOnboarding = "${websiteUrl}${"private-hire/"}"
    val scooterOnboarding = "${websiteUrl}${"scooter/"}"
    val carOnboarding = "${websiteUrl}${"car/"}"
    val vanOnboarding = "${websiteUrl}${"van-courier/"}"
    val myZegoUrl = "${websiteUrl}${"my-account/"}"
    val helpUrl = "${websiteUrl}${"help/"}"

    /**
     * The ID is inserted as given, without escaping; for example, "123" yields documentsUrl
     * followed by "123/renew-policy/check-renewal-details/".
     */
    fun renewPolicyUrl(policyId: String): String = "$documentsUrl${policyId}/renew-policy/check-renewal-details/"
}
