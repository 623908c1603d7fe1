/*
 * Wraps device registration as a suspending function of a CoroutineScope, so it can be run
 * wherever such a block is accepted.
 */
package app.network.interceptors

import com.salesforce.android.smi.network.internal.api.rest.interceptors.DeviceRegistrationInterceptor
import kotlinx.coroutines.CoroutineScope

class RegisterDeviceAction(private val interceptor: DeviceRegistrationInterceptor) :
    suspend (CoroutineScope) -> Any? {
    /**
     * The scope argument is ignored.
     */
    override suspend operator fun invoke(scope: CoroutineScope) = interceptor.d.registerDevice()
}
