/*
 * Holds an untyped target whose use depends on the method called. In content the target must be
 * the activity, which is rendered inside the theme; otherwise a ClassCastException is thrown. In
 * complete the target must be a CompletableDeferred, and any cast failure there is passed to
 * handleCoroutineException.
 */
package app.minevia.link

import androidx.compose.runtime.Composable
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.feature.minevia.link.LinkWorkProviderActivity
import java.util.concurrent.CompletionException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlin.coroutines.EmptyCoroutineContext

class ThemeOrCompletionAction(
    private val target: Any,
    val kind: Int,
) {
    @Composable
    fun content() {
        ZegoTheme {
            ScaffoldContent(target as LinkWorkProviderActivity).content()
        }
    }

    // Completes the deferred with the value or the unwrapped failure
    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalCoroutinesApi::class)
    fun complete(it: Any?, e: Throwable?): Any =
        try {
            if (e == null) (target as CompletableDeferred<Any?>).complete(it)
            else (target as CompletableDeferred<Any?>).completeExceptionally((e as? CompletionException)?.cause ?: e)
        } catch (failure: Throwable) {
            handleCoroutineException(EmptyCoroutineContext, failure)
        }
}
