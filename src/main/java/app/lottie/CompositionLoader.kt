package app.lottie

import android.content.Context

import androidx.compose.runtime.MutableState

import com.airbnb.lottie.compose.LottieCompositionResultImpl
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.ensureLeadingPeriod
import com.airbnb.lottie.compose.ensureTrailingSlash
import com.airbnb.lottie.compose.lottieComposition

/**
 * Loads into resultState, retrying after failures for as long as onRetry allows.
 */
class CompositionLoader(
  private val onRetry: suspend (retryCount: Int, cause: Throwable?) -> Boolean,
  private val context: Context,
  private val spec: LottieCompositionSpec,
  private val url: String,
  private val imageAssetsFolder: String,
  private val fontAssetsFolder: String,
  private val cacheKey: String,
  private val resultState: MutableState<LottieCompositionResultImpl>
) {

  /**
   * Repeatedly loads the composition until the result is a success.
   * After a failure, [onRetry] decides whether another attempt is made.
   */
  suspend fun load() {
    var retryCount = 0
    var lastFailure: Throwable? = null
    // Ends only on success or when onRetry returns false; if onRetry keeps returning true, this
    // loops without bound.
    while(!resultState.value.isSuccess) {
      // retryCount is 0 only before the first failure, so onRetry first sees 1.
      if (retryCount != 0) {
        /**
         * If a load failed, call [onRetry] to determine whether the load should retry.
         * The first attempt is always made.
         */
        if (!onRetry(retryCount, lastFailure)) {
          break
        }
      }
      try {
        val composition = lottieComposition(
          context,
          spec,
          url.ensureTrailingSlash(),
          imageAssetsFolder.ensureTrailingSlash(),
          fontAssetsFolder.ensureLeadingPeriod(),
          cacheKey
        )
        // Completing with success ends the loop at the next check.
        resultState.value.complete(composition)
      } catch (e: Throwable) {
        lastFailure = e
        retryCount++
      }
    }

    /**
     * Once the retry loop has finished without completing the result, the last failure
     * completes it exceptionally.
     */
    if (!resultState.value.isComplete && lastFailure != null) {
      resultState.value.completeExceptionally(lastFailure)
    }
  }


}
