// Stand-in for the in-app messaging SDK's AttachmentType (part of the SDK that no registry serves): the kinds of attached file.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment

enum class AttachmentType { Image, Pdf, Unknown }
