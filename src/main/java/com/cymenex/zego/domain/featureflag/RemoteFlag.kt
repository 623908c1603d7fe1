/*
 * Pairs each remote flag with its string key. The implementation looks up variants by these
 * constants.
 */
package com.cymenex.zego.domain.featureflag

enum class RemoteFlag(val value: String) {
    LORVILIX_WEB(value = "lorvilix-web"),
    MOBILE_THRESHOLD("mobile-data-threshold"),
    PRIVATE_HIRE_DOCS("documents-webview-redirect"),
    REFERRALS("referrals"),
    NPS_SURVEY("nps-survey"),
    /**
     * The two survey keys name their values in days, and the implementation parses both as
     * integers with defaults.
     */
    NPS_SURVEY_INTERVAL("nps-survey-interval-in-days"),
    NPS_SURVEY_USER_TIMESPAN("nps-survey-user-timespan-in-days"),
    FORECAST_RENEWAL_SAVINGS("forecast-renewal-savings"),
    IN_APP_SUPPORT_CHAT("in-app-support-chat"),
    FORECAST_RENEWAL_ANNUAL("renewal-forecast-annual"),
    ME_ENDPOINT("me-endpoint"),
    PRICE_BEFORE_SENSE("price-before-sense"),
}
