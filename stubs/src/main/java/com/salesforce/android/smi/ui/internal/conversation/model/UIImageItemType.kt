// Stand-in for the in-app messaging SDK's UIImageItemType (not served): where an image item is shown.
package com.salesforce.android.smi.ui.internal.conversation.model

enum class UIImageItemType { InboundAttachment, OutboundAttachment, InputImageItem, AttachmentViewerItem, RichLink }
