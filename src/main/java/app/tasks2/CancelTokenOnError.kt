/*
 * Cancels the CancellationTokenSource whenever invoked, whatever the throwable, which may be null,
 * and whatever the kind.
 */
package app.tasks2

import com.google.android.gms.tasks.CancellationTokenSource

class CancelTokenOnError(
  private val source: CancellationTokenSource,
  private val kind: Int,
) : (Throwable?) -> Unit {
  override fun invoke(t: Throwable?) {
    if (kind == 0) source.cancel() else source.cancel()
  }
}
