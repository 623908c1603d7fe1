package com.salesforce.android.smi.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

/**
 * Produces the default [ViewModelProvider.Factory] for a fragment-scoped view model.
 *
 * If the owner of the view model is a [HasDefaultViewModelProviderFactory] then its
 * [HasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory] is given,
 * otherwise the [Fragment]'s default [ViewModelProvider.Factory] is given.
 */
internal class FragmentViewModelProviderFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value may initialize the lazy owner, so this happens on the first invoke rather
        // than at construction.
        val owner = ownerDelegate.value
        // An owner without a default factory falls back to the fragment's own.
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
