/*
 * Wraps a view-model callback as a no-argument function chosen by ordinal: 0 opens permission
 * settings, 1 cancels permission, 2 retries the error, and any other value cancels the error.
 */
package app.conversation2

import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel

internal class ConversationCallbackReference(
  private val viewModel: ConversationViewModel,
  private val ordinal: Int
) : () -> Unit {

  override operator fun invoke() = when (ordinal) {
    0 -> viewModel.onPermissionSettings()
    1 -> viewModel.onPermissionCancel()
    2 -> viewModel.onErrorRetry()
    else -> viewModel.onErrorCancel()
  }
}
