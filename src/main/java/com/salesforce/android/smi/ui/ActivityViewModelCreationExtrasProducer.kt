package com.salesforce.android.smi.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Produces [CreationExtras] for view models that are scoped to the activity rather than the fragment.
 *
 * Uses the given extras producer when it yields extras, otherwise the activity's default creation extras.
 */
internal class ActivityViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A given producer's extras are used and the activity is never touched; only a null
        // producer needs an attached fragment.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
