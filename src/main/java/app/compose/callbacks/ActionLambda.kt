/*
 * Runs one of five behaviours chosen by the operation code, casting the untyped action to the type
 * that branch needs and using the boolean flag as its input. Code 0 sets a back-press callback's
 * enabled state, 1 and 2 return booleans, 3 reads a paged list from a repository member, and any
 * other code may run a no-argument function.
 */
package app.compose.callbacks

import androidx.activity.OnBackPressedCallback
import androidx.compose.material.pullrefresh.PullRefreshState
import com.salesforce.android.smi.core.internal.data.repository.ConversationRepository

/** Callback whose behaviour is selected by an operation code. */
class ActionLambda(
    private val `$action`: Any?,
    private val reverseScrolling: Boolean,
    private val `$operation`: Int
) : () -> Any? {
    /**
     * Takes the flag first and moves it into the primary constructor's second slot.
     */
    constructor(msg: Boolean, action: Any?, operation: Int) : this(action, msg, operation)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (`$operation`) {
        0 -> {
            (`$action` as OnBackPressedCallback).isEnabled = reverseScrolling
            Unit
        }

        1 -> {
            // True whenever the flag is set; otherwise true only when the returned value is above
            // 0.5.
            reverseScrolling || (`$action` as PullRefreshState).c() > 0.5f
        }

        2 -> {
            // With the flag false this is always true; with it true, only an action equal to
            // "true" passes, so null gives false.
            reverseScrolling && (`$action` as String?) == "true" || !reverseScrolling
        }

        3 -> {
            val handler = `$action` as ConversationRepository
            handler.b.readPagedList(reverseScrolling)
        }

        else -> {
            // The function runs only when the flag is true; the result is Unit either way.
            if (reverseScrolling) (`$action` as Function0<Unit>).invoke()
            Unit
        }
    }
}
