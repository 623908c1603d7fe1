/*
 * Holds the resume state of a suspending getAccessToken call: when an awaited step completes,
 * invokeSuspend records its value and re-enters getAccessToken with this object as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package userSession

import com.cymenex.zego.infrastructure.session.MyZegoAccessTokenProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AccessTokenContinuation(
    val accessTokenProvider: MyZegoAccessTokenProvider,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    /**
     * Value from the last resumed step, stored before getAccessToken is re-entered.
     */
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit tells getAccessToken that it is being resumed rather than started
        label = label or Int.MIN_VALUE
        return accessTokenProvider::getAccessToken.startCoroutineUninterceptedOrReturn(this)
    }
}
