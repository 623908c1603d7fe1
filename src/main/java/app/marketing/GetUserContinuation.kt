/*
 * Holds the suspended state of a call to repository.getUser. When resumed, it stores the incoming
 * result and then calls getUser again, passing itself as the continuation.
 */
package app.marketing

import com.cymenex.zego.feature.home.domain.MarketingCloudUserRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("detekt")
internal final class GetUserContinuation(
    private val repository: MarketingCloudUserRepository,
    completionBlock: Continuation<Any?>?,
) : ContinuationImpl(completionBlock) {
    var result: Any? = null
    var label: Int = 0
    var currentRepository: MarketingCloudUserRepository? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit marks this object as a resumed continuation, so getUser can reuse
        // it and does not wrap it again.
        this.label = this.label or Int.MIN_VALUE
        return this.repository.getUser(this)
    }
}
