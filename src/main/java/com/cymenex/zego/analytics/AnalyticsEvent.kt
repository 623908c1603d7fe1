package com.cymenex.zego.analytics

/**
 * An event the app reports; value is the name it is reported under.
 */
interface AnalyticsEvent {
    val value: String
}
