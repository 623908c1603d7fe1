/*
 * Forwards a completion to the wrapped upload callback, passing on only the success flag and
 * dropping the cause.
 */
package app.sync

import com.velrifen.core.interfaces.OperationCompleted

class CompletionAdapter(wrapped: UploadCompletedCallback) : OperationCompleted() {

    private val delegate: OperationCompleted = wrapped

    override fun onCompleted(successful: Boolean, cause: Int) {
        if (successful) {
            delegate.onCompleted(true)
        } else {
            delegate.onCompleted(false)
        }
    }
}
