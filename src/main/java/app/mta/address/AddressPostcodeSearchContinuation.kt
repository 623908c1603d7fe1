/*
 * Resumes a suspended postcode address lookup: when resumed, it records the outcome and calls
 * repository.getAddressesByPostcode again, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.mta.address

import com.cymenex.zego.feature.mta.address.data.MTAAddressRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class AddressPostcodeSearchContinuation(
    val repository: MTAAddressRepository,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    var repositoryRef: MTAAddressRepository? = null

    var result: Any? = null
    var suspendFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? = run {
        this.result = result
        // OR with Int.MIN_VALUE sets only the sign bit, so any other flag bits already set survive
        // each resumption.
        this.suspendFlags = this.suspendFlags or Int.MIN_VALUE
        repository.getAddressesByPostcode(null, this)
    }
}
