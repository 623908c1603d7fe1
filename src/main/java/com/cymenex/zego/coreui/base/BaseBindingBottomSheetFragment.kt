/*
 * Bottom sheet base whose subclasses supply a view binding. onCreateView, which cannot be
 * overridden, stores the result of createViewBinding and returns its root. onDestroyView clears
 * the stored binding, so binding should only be read between those two callbacks.
 */
package com.cymenex.zego.coreui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseBindingBottomSheetFragment<V : ViewBinding> : BaseBottomSheetFragment() {

    private var _binding: ViewBinding? = null

    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): V

    val binding: V
        get() = _binding as V

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = createViewBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference after super lets the old view hierarchy be freed while the
        // fragment instance stays alive.
        _binding = null
    }
}
