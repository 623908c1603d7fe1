/*
 * Shows the action menu as a bottom sheet. Its layout is data-bound to a menu configuration and to
 * a view model shared with the host activity, and the sheet is forced fully open once it starts.
 */
package com.salesforce.android.smi.ui.internal.actionmenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.salesforce.android.smi.ui.databinding.SmiActionMenuFragmentBinding
import com.salesforce.android.smi.ui.internal.common.CommonViewModel

class ActionMenuFragment : BottomSheetDialogFragment() {

    private lateinit var binding: SmiActionMenuFragmentBinding

    /**
     * Always the defaults, so the photo and file items show and agent transfer stays hidden.
     */
    private val actionMenuConfig: ActionMenuConfig = ActionMenuConfig()

    /**
     * Scoped to the activity, so this sheet shares one instance with the activity's other screens.
     */
    private val commonViewModel: CommonViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SmiActionMenuFragmentBinding.inflate(inflater, container, false)
        binding.actionMenuConfig = actionMenuConfig
        binding.commonViewModel = commonViewModel

        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The sheet container is the parent of the fragment's view, and expanding it skips the
        // partly open peek state.
        val bottomSheetContainer = requireView().parent as View
        BottomSheetBehavior.from(bottomSheetContainer).state = BottomSheetBehavior.STATE_EXPANDED
    }

    companion object {
        fun newInstance(): ActionMenuFragment {
            return ActionMenuFragment()
        }
    }
}
