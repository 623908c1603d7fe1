// Stand-in for the in-app messaging SDK's NetworkErrorCode (part of the SDK that no registry serves): the HTTP status codes the mapper tells apart for a failed entry.
package com.salesforce.android.smi.network.data.domain.conversationEntry

enum class NetworkErrorCode(val value: Int) {
    PreconditionFailedError(412), FileSizeLimitError(413), UnsupportedFileTypeError(415), ExpectationFailedError(417);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): NetworkErrorCode? = values().firstOrNull { it.value == value }
    }
}
