/*
 * Fragment base that takes an optional layout id and has an injected navigator, a helper that
 * hides the soft keyboard, and a toolbar click handler. toolbarListener passes HelpItemClicked and
 * AccountItemClicked to the hosting activity when that activity implements ToolbarViewListener,
 * and ignores clicks otherwise.
 */
package com.cymenex.zego.coreui.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.cymenex.zego.coreui.navigation.Navigator
import javax.inject.Inject

abstract class BaseFragment @JvmOverloads constructor(
    @LayoutRes
    contentLayoutId: Int = 0
) : Fragment(contentLayoutId) {

    @Inject
    lateinit var navigator: Navigator

    fun hideKeyboard() {
        val inputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With no context the cast of null throws, and requireView throws if the fragment has no
        // view, so call this only while the view exists.
        inputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    val toolbarListener: (ToolbarItemClicked) -> Unit = {
        val toolbarViewListener = requireActivity() as? ToolbarViewListener
        toolbarViewListener?.apply {
            when (it) {
                HelpItemClicked -> onHelpClicked()
                AccountItemClicked -> onAccountClicked()
            }
        }
    }

}
