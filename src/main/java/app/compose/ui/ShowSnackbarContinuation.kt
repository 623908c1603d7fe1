@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.ui

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [SnackbarHostState.showSnackbar].
 *
 * [invokeSuspend] stores the result, flags the continuation as resumed and re-enters
 * `showSnackbar` with this continuation, returning its result directly.
 */
class ShowSnackbarContinuation(
    val hostState: SnackbarHostState,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var message: String? = null
    var actionLabel: String? = null
    var duration: SnackbarDuration? = null
    var mutex: Mutex? = null
    var savedHostState: SnackbarHostState? = null
    var result: Any? = null
    var stateBits: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // This is stored before re-entering showSnackbar, which receives this continuation and can
        // read it from there.
        this.result = result
        // ORing with Int.MIN_VALUE sets only the top bit and keeps every lower bit of stateBits,
        // so 5 becomes 0x80000005.
        stateBits = stateBits or Int.MIN_VALUE  // marks the continuation as resumed
        val showSnackbar = hostState::showSnackbar as (String?, String?, SnackbarDuration?, Continuation<Any?>) -> Any?
        return showSnackbar(null, null, null, this)
    }
}
