/*
 * Uploads a file to a URI through an AzureUploader and turns its three-argument completion into
 * the caller's two-argument OperationCompleted. A URI that contains a marker string skips the
 * upload and reports success at once. A throwable from the uploader becomes an app error code.
 */
package app.network2

import android.os.Looper
import app.support2.AppState
import com.velrifen.core.interfaces.OperationCompleted
import com.velrifen.core.logger.sendOneLog
import com.velrifen.core.network.AzureUploader
import com.velrifen.core.network.ServerManager
import java.net.URI

class FileUploader
{
    fun uploadFile(uri: URI, file: String, callback: OperationCompleted?)
    {
        // Matches anywhere in the URI text.
        if (uri.toString().contains("ignoreCall"))
        {
            sendOneLog(app.support2.AppState.context, 270, "call was blacklisted, returning from UploadFile..")
            // Reports success with -1 as the error code, the same as a normal successful upload.
            callback?.onCompleted(true, -1)
        }
        else
        {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                sendOneLog(app.support2.AppState.context, 99999, "UploadFile IN UI!!!!!!!!!!!!!!111111");
            }
            val uploader = AzureUploader(uri, file, UploadCompletion(callback))
            uploader.uploadFile()
        }
    }

    class UploadCompletion(private val completed: OperationCompleted?): OperationCompleted()
    {
        override fun onCompleted(successful: Boolean, error: Int, throwable: Throwable?)
        {
            // The base class is told first, then the caller's callback.
            super.onCompleted(successful, error)

            if (throwable == null)
            {
                completed?.onCompleted(successful, -1)
            }
            else
            {
                // Any throwable forces failure, whatever flag the uploader reported.
                completed?.onCompleted(false, ServerManager.getErrorType(AppState.context, throwable))
            }
        }
    }
}
