/*
 * Defines a closed set of permission analytics outcomes, grouped by permission kind. Each group is
 * sealed and holds singleton objects, so a when over them can be exhaustive and can compare cases
 * by identity.
 */
package com.cymenex.zego.feature.onboarding.analytics

sealed class PermissionAnalyticsEvent {
    sealed class Motion : PermissionAnalyticsEvent() {
        object Granted : Motion()
        object Rejected : Motion()
    }

    sealed class Location : PermissionAnalyticsEvent() {
        object Granted : Location()
        object Rejected : Location()
        object AuthorisedWhenInUse : Location()
    }

    sealed class Background : PermissionAnalyticsEvent() {
        object Available : Background()
        object Denied : Background()
    }
}
