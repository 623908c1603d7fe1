package com.salesforce.android.smi.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Produces the [ViewModelStore] of the [Fragment]'s activity, for view models that
 * are scoped to the activity rather than the fragment.
 */
internal class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {

    /**
     * Throws IllegalStateException if called before the fragment is attached to an activity.
     */
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
