/*
 * Holds the pre-chat state shared by the adapter, binding adapters and holders: the field list,
 * whether fields are editable, and a submit event. submitPreChat emits the list only when every
 * field reports valid; otherwise nothing is posted and the event keeps its last value.
 */
package com.salesforce.android.smi.ui.internal.prechat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField

/**
 * ViewModel for prechat
 */
internal class PreChatViewModel(
    preChatFields: List<PreChatField>
) : ViewModel() {

    private val _preChatFields: MutableLiveData<List<PreChatField>> = MutableLiveData(preChatFields)
    val preChatFields: LiveData<List<PreChatField>> = _preChatFields

    /**
     * It starts as null, so observers see no submission until a valid submit happens.
     */
    private val _submitPreChatEvent: MutableLiveData<List<PreChatField>?> = MutableLiveData(null)
    val submitPreChatEvent: LiveData<List<PreChatField>?> = _submitPreChatEvent

    private val _isEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
    val isEnabled: LiveData<Boolean> = _isEnabled

    private fun allValid(preChatList: List<PreChatField>): Boolean {
        var anyInvalid = false
        // The isValid of every field is read, even after an invalid one is found, because or here
        // does not short-circuit and forEach visits all items.
        preChatList.forEach { anyInvalid = anyInvalid.or(!it.isValid) }
        return !anyInvalid
    }

    /**
     * The pre chat fields are editable unless the screen shows the submission receipt,
     * in which case they are a read only review.
     */
    fun setPreviewMode(preChatFragmentState: PreChatFragmentState) {
        _isEnabled.value = (preChatFragmentState != PreChatFragmentState.SubmissionReceipt)
    }

    fun submitPreChat(preChatFields: List<PreChatField>) {
        if (allValid(preChatFields)) {
            // postValue delivers on the main thread later, so this can be called from any thread;
            // posts made in quick succession may collapse into the last one.
            _submitPreChatEvent.postValue(preChatFields)
        }
    }
}
