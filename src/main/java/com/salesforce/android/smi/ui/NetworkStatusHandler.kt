/*
 * Maps each network status to the banner shown in the conversation, reading the current banner and
 * business hours from the view model.
 */
package com.salesforce.android.smi.ui

import com.salesforce.android.smi.common.internal.util.NetworkConnectivityStatus
import com.salesforce.android.smi.core.data.domain.businessHours.BusinessHoursInfo
import com.salesforce.android.smi.ui.internal.conversation.BannerType

internal suspend fun ConversationFragment.handleNetworkStatus(status: NetworkConnectivityStatus) {
    // conversationViewModel must be set before any status arrives, or each !! throws.
    when (status) {
        NetworkConnectivityStatus.Offline -> conversationViewModel!!.setBannerType(BannerType.NetworkDisconnected)
        NetworkConnectivityStatus.Connected -> {
            // A Connected status gives the reconnecting banner only while the disconnected banner
            // is showing. With any other current banner, the business hours decide the banner
            // instead.
            if (conversationViewModel!!.bannerType.value == BannerType.NetworkDisconnected) {
                conversationViewModel!!.setBannerType(BannerType.NetworkReconnecting)
            } else {
                // Without business hours info the conversation counts as within business hours.
                val isWithinBusinessHours: Boolean =
                    (conversationViewModel!!.businessHours.value as BusinessHoursInfo?)?.isWithinBusinessHours() ?: true

                if (!isWithinBusinessHours) {
                    conversationViewModel!!.setBannerType(BannerType.OutsideBusinessHours)
                } else {
                    conversationViewModel!!.setBannerType(BannerType.None)
                }
            }
        }
        // Unknown clears the banner, and any status not listed leaves the banner unchanged.
        NetworkConnectivityStatus.Unknown -> conversationViewModel!!.setBannerType(BannerType.None)
        else -> Unit
    }
}
