/*
 * Turns deep-link intents into one-shot flags that screens consume later, and sends an analytics
 * event for each recognised link. handleOnNewIntent matches the URI's path segments and raises one
 * section's pending flag, and the should-show methods read and clear those flags. As a singleton,
 * its flags and push-notification marker are shared by every injector, so the marker must be set
 * before a link is handled.
 */
package com.cymenex.zego.coreui.deeplinks

import android.content.Intent
import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent.OPEN_FROM_EXTERNAL_LINK
import com.cymenex.zego.analytics.TrackingEvent.OPEN_FROM_PUSH_NOTIFICATION
import com.cymenex.zego.logging.Taqueria
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeepLinksNavigationHelper @Inject constructor(
    private val logger: Taqueria,
    private val analyticsManager: AnalyticsManager
) {
    private var pendingPolicies: Boolean = false
    private var pendingChallenges: Boolean = false
    private var pendingInsights: Boolean = false
    /**
     * Picks between the push-notification and external-link events; nothing here resets it, so it
     * keeps its last value for later links.
     */
    var isDeepLinkFromPushNotification: Boolean = false

    fun handleOnNewIntent(intent: Intent) {
        logger.debug(TAG, "handleOnNewIntent -> intent data = ${intent.data}")
        // A null URI gives an empty list, so no branch matches and nothing is sent or set.
        val deepLinkPathSegments = intent.data?.pathSegments ?: emptyList()
        // Segments are compared whole and case-sensitively, and only the first match wins: a path
        // with both policies and insights segments raises only the policies flag.
        when {
            deepLinkPathSegments.contains(POLICIES) -> {
                logger.trace(TAG, "onNewPoliciesDeepLink()")
                val event = if (isDeepLinkFromPushNotification) {
                    OPEN_FROM_PUSH_NOTIFICATION
                } else {
                    OPEN_FROM_EXTERNAL_LINK
                }
                analyticsManager.send(event)
                pendingPolicies = true
                logger.debug(TAG, "onNewPoliciesDeepLink updated -> new value = $pendingPolicies")
            }
            deepLinkPathSegments.contains(CHALLENGES) -> {
                onChallengesDeepLink()
            }
            deepLinkPathSegments.contains(INSIGHTS) -> {
                logger.trace(TAG, "onNewInsightsDeepLink()")
                val event = if (isDeepLinkFromPushNotification) {
                    OPEN_FROM_PUSH_NOTIFICATION
                } else {
                    OPEN_FROM_EXTERNAL_LINK
                }
                analyticsManager.send(event)
                pendingInsights = true
                logger.debug(TAG, "onNewInsightsDeepLink updated -> new value = $pendingInsights")
            }
        }
    }

    fun onChallengesDeepLink() {
        logger.trace(TAG, "onChallengesDeepLink()")
        val event = if (isDeepLinkFromPushNotification) {
            OPEN_FROM_PUSH_NOTIFICATION
        } else {
            OPEN_FROM_EXTERNAL_LINK
        }
        analyticsManager.send(event)
        pendingChallenges = true
        logger.debug(TAG, "onChallengesDeepLink updated -> new value = $pendingChallenges")
    }

    /**
     * Reads and clears the flag, so after one challenges link the first call returns true and
     * later calls return false until another link arrives; the other two should-show methods work
     * the same way.
     */
    fun shouldShowChallenges(): Boolean {
        val shouldShow = pendingChallenges
        pendingChallenges = false
        return shouldShow
    }

    fun shouldShowInsights(): Boolean {
        val shouldShow = pendingInsights
        pendingInsights = false
        return shouldShow
    }

    fun shouldShowPolicies(): Boolean {
        val shouldShow = pendingPolicies
        pendingPolicies = false
        return shouldShow
    }

    companion object {
        private const val TAG = "DeepLinksNavigationHelper"

        object AuthenticationChallenges {
            const val REAUTH = "reauth"
        }
    }
}
