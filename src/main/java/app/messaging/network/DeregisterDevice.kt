/*
 * Deregisters only when h.read(g) yields a value, otherwise returns Result.Empty; exceptions are
 * logged at WARNING and returned as Result.Error.
 */
package app.messaging.network

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.internal.api.rest.RestService

import java.util.logging.Level

class DeregisterDevice(private val svc: RestService) {
    suspend operator fun invoke(): Result<kotlin.Unit> =
        svc.run { try {
            h.read(g) ?: return Result.Empty
            // The status update runs before l.deregisterDevice, so a failure there comes after it.
            h.updateStatusUnregistered(); l.deregisterDevice()
            Result.Success(kotlin.Unit)
        } catch (e: Exception) { k.log(Level.WARNING, e.message)
            Result.Error(e)
        } }

}
