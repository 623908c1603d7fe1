// Stand-in for the in-app messaging SDK's NetworkError (part of the SDK that no registry serves): why sending an
// entry failed, from the server's status code and message.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

sealed class NetworkError(val message: String?, val code: Int?) {
    class GeneralError(message: String?, code: Int?) : NetworkError(message, code)
    class FileSizeLimitError(message: String?, code: Int?, val fileSizeLimit: Int) : NetworkError(message, code)
    class UnsupportedFileTypeError(message: String?, code: Int?) : NetworkError(message, code)
    class PreconditionFailedError(message: String?, code: Int?) : NetworkError(message, code)
    class ExpectationFailedError(message: String?, code: Int?) : NetworkError(message, code)
}
