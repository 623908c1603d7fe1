/*
 * Sends the notification token record that service.h reports as unregistered through
 * service.l.registerDevice, then marks it registered, and wraps the outcome in a Result.
 */
package app.messaging.network

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.internal.api.rest.RestService
import com.salesforce.android.smi.network.internal.dto.request.RegisterDeviceRequest
import java.util.logging.Level

/**
 * RegisterDevice API
 *
 * Registers the unregistered notification token of this device and marks it as registered.
 *
 * @see [com.salesforce.android.smi.network.internal.api.rest.RestApi.registerDevice]
 */
internal class RegisterDeviceTask(
    private val service: RestService,
) {
    suspend fun run(): Result<RegisterDeviceRequest> {
        return try {
            // A null record means nothing is waiting to be registered, so the method returns
            // Result.Empty without making any network call.
            val request = service.run { h.readUnregistered() }
                ?: return Result.Empty

            service.l.registerDevice(request)
            // This runs only if registerDevice did not throw, so a failed call leaves the record
            // unregistered for a later run.
            service.h.updateStatusRegistered()

            Result.Success(request)
        } catch (e: Exception) {
            service.k.log(Level.WARNING, e.message)
            Result.Error(e)
        }
    }
}
