// Stand-in for the in-app messaging SDK's list-item interfaces (not served): what UIConversationEntry and its
// subclasses override (an item id and opened time; footer and grouping for messages; files; rich links).
package com.salesforce.android.smi.ui.internal.conversation.model

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem

internal interface UIItem {
    val itemId: String
    val openedTimestamp: Long
}

internal interface UIMessageItem : UIItem {
    val isFooterVisible: Boolean
    var isGrouped: Boolean
}

internal interface UIFileAssetItem {
    val fileAssets: List<FileAsset>
    val parentEntryId: String
}

internal interface UIRichLinkItem {
    val linkItem: LinkItem
    val richLinkImage: FileAsset.ImageAsset.RichLinkImage
}
