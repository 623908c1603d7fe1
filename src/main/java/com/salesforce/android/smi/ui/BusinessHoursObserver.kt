/*
 * Sets the conversation banner to OutsideBusinessHours when it receives business-hours info saying
 * the current time falls outside business hours.
 */
package com.salesforce.android.smi.ui

import com.salesforce.android.smi.core.data.domain.businessHours.BusinessHoursInfo
import com.salesforce.android.smi.ui.internal.conversation.BannerType

internal class BusinessHoursObserver(
    private val fragment: ConversationFragment
) : suspend (BusinessHoursInfo?) -> Unit {

    override suspend fun invoke(info: BusinessHoursInfo?) {
        // Null info changes nothing, and a NetworkDisconnected banner is kept rather than
        // replaced.
        if (info != null && !info.isWithinBusinessHours() &&
            fragment.conversationViewModel.bannerType.value != BannerType.NetworkDisconnected
        ) {
            fragment.conversationViewModel.setBannerType(BannerType.OutsideBusinessHours)
        }
    }
}
