/*
 * Logs a throwable with a description through Timberish, choosing the level by the exception's
 * type. DescribedStateException and common connection failures go to info: refused connections,
 * errno errors, unknown hosts, socket timeouts and other socket errors.
 */
package app.network2

import android.system.ErrnoException
import com.velrifen.core.logger.Timberish
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object ErrorLogger {

    @JvmStatic
    fun logException(exception : Throwable, description: String){

        when (exception) {
            is DescribedStateException -> {
                Timberish.Forest.i(exception, description, true)
            }
            is ConnectException -> {
                Timberish.Forest.i(exception, description, true)
            }
            is ErrnoException -> {
                Timberish.Forest.i(exception, description, true)
            }
            is UnknownHostException -> {
                Timberish.Forest.i(exception, description, true)
            }
            is SocketTimeoutException -> {
                Timberish.Forest.i(exception, description, true)
            }
            is SocketException -> {
                Timberish.Forest.i(exception, description, true)
            }
            else -> {
                // Any exception not matched above, including other IOExceptions, is logged as a
                // warning.
                Timberish.Forest.w(exception, description, true)
            }
        }
    }
}
