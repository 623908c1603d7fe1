package com.salesforce.android.smi.network.internal.api.rest.interceptors

import com.salesforce.android.smi.network.internal.api.AbstractInterceptor
import com.salesforce.android.smi.network.internal.api.rest.RestService
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * An [AbstractInterceptor] that can attempt to register the device if we are an un-registered status
 */
class DeviceRegistrationInterceptor private constructor(private val restService: RestService) : AbstractInterceptor() {

  @Throws(IOException::class)
  override fun interceptAllowedEndpoints(chain: Interceptor.Chain): Response {
    // Wait for device to register.
    synchronized(this) {
      // The OkHttp thread stays blocked, lock held, until registerDevice returns.
      runBlocking {
        restService.registerDevice()
      }
    }

    // Proceed with the original request.
    return chain.proceed(chain.request())
  }

  override fun shouldIntercept(request: Request): Boolean {
    // Device registration and token revocation requests skip the registration step.
    return when (request.url.pathSegments.last()) {
      "device", "revokeToken" -> false
      else -> true
    }
  }

  companion object {
    /**
     * The constructor is private, so this is the only way to build one.
     */
    fun create(restService: RestService) = DeviceRegistrationInterceptor(restService)
  }
}
