// Stand-in for the in-app messaging SDK's dialog model (not served): the string resources a dialog shows and the
// handlers of its two buttons, as ConversationViewModel and the SmiDialog binding use them.
package com.salesforce.android.smi.ui.internal.dialog

import androidx.annotation.StringRes
import com.salesforce.android.smi.ui.R

internal data class DialogConfig(
    @StringRes val titleResourceId: Int = R.string.smi_alert_title_retry,
    @StringRes val messageResourceId: Int = R.string.smi_alert_message_retry,
    @StringRes val positiveTextResourceId: Int? = R.string.smi_action_retry,
    @StringRes val negativeTextResourceId: Int? = R.string.smi_action_cancel,
) {
    val titleText: Int get() = titleResourceId
    val messageText: Int get() = messageResourceId
    val positiveButtonText: Int? get() = positiveTextResourceId
    val negativeButtonText: Int? get() = negativeTextResourceId
}

internal interface DialogViewModel {
    fun onPositiveButtonClick()
    fun onNegativeButtonClick()
}

internal class DefaultDialogViewModel(
    private val negative: () -> Unit,
    private val positive: () -> Unit,
) : DialogViewModel {
    override fun onPositiveButtonClick() = positive()
    override fun onNegativeButtonClick() = negative()
}
