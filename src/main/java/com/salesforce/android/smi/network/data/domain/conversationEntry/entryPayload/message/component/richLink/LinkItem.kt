/*
 * Holds a rich link's URL together with its title link item.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

data class LinkItem(
    val url: String,
    val titleItem: TitleItem.TitleLinkItem
) {

    /**
     * Prints both fields, so the title item's own toString appears nested.
     */
    override fun toString(): String {
        return "LinkItem(url=$url, titleItem=$titleItem)"
    }
}
