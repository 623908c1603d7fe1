package com.cymenex.zego

import com.salesforce.marketingcloud.messages.iam.InAppMessage
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager

/**
 * In-app message listener that ZegoApp.initMarketingCloud sets once the Marketing Cloud SDK is
 * ready: every message is shown, and showing and closing are logged.
 */
class `ZegoApp$initMarketingCloud$3$1$1`(private val app: ZegoApp) : InAppMessageManager.EventListener {
    override fun shouldShowMessage(message: InAppMessage): Boolean = true

    override fun didShowMessage(message: InAppMessage) {
        app.logger.debug(app.tag, "In-app message shown: ${message.id}")
    }

    override fun didCloseMessage(message: InAppMessage) {
        app.logger.debug(app.tag, "In-app message closed: ${message.id}")
    }
}
