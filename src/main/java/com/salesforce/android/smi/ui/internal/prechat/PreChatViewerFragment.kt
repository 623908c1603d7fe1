/*
 * Hosts a dialog fragment where the user fills in pre-chat fields passed in as navigation
 * arguments. onCreate reads the configuration, fields and state, creates a client, and obtains a
 * fragment-scoped PreChatViewModel and an activity-scoped CommonViewModel. The view callbacks then
 * bind the layout, list adapter, toolbar and submit button to the pre-chat model. A submit event
 * from that model hands text to the shared model and closes the dialog. The lateinit fields are
 * set in onCreate and onCreateView, so the later callbacks depend on that order.
 */
package com.salesforce.android.smi.ui.internal.prechat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.UIConfiguration
import com.salesforce.android.smi.ui.databinding.SmiPrechatViewerFragmentBinding
import com.salesforce.android.smi.ui.internal.common.CommonViewModel
import com.salesforce.android.smi.ui.internal.conversation.PreChatViewModelFactory

/**
 * Allows user to input to pre-chat fields.
 */
internal class PreChatViewerFragment : DialogFragment() {

    private var toolbar: Toolbar? = null

    private lateinit var binding: SmiPrechatViewerFragmentBinding
    private lateinit var configuration: UIConfiguration
    private lateinit var preChatData: Array<PreChatField>
    private lateinit var preChatViewModel: PreChatViewModel
    private lateinit var commonViewModel: CommonViewModel
    private lateinit var adapter: PreChatAdapter
    private lateinit var fragmentState: PreChatFragmentState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // DialogFragment applies a style only if it is set before the dialog is created, which is
        // why this runs in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.smi_full_screen_dialog_default)

        val args by navArgs<PreChatViewerFragmentArgs>()

        configuration = args.configuration
        preChatData = args.preChatFields
        // The integer state from the arguments is converted here and later passed to the view
        // model as its preview mode.
        fragmentState = PreChatFragmentState.fromInt(args.state)

        val factory = CoreClient.factory
        val client = factory.create(requireContext(), configuration)

        val factoryProvider: () -> ViewModelProvider.Factory = {
            PreChatViewModelFactory(client, configuration.conversationId, preChatData.toList())
        }
        val owner by lazy(LazyThreadSafetyMode.NONE) { this }
        // The model is scoped to this fragment's own store, and the factory runs only when that
        // store has no instance yet.
        val model: PreChatViewModel by createViewModelLazy(
            PreChatViewModel::class,
            { owner.viewModelStore },
            { (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
            factoryProvider
        )

        preChatViewModel = model
        model.setPreviewMode(fragmentState)

        val commonFactoryProvider: () -> ViewModelProvider.Factory = {
            CommonViewModel.Factory(client, configuration)
        }

        // Scoping to the activity's store lets this instance outlive the dialog, so handoff data
        // given to it survives the navigateUp below.
        val commonModel: CommonViewModel by this.createViewModelLazy(
            CommonViewModel::class,
            { this.requireActivity().viewModelStore },
            {
                this.requireActivity().defaultViewModelCreationExtras
            },
            commonFactoryProvider
        )
        this.commonViewModel = commonModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return SmiPrechatViewerFragmentBinding.inflate(inflater, container, false).also { fragmentBinding ->
            fragmentBinding.viewModel = preChatViewModel
            this.binding = fragmentBinding
            // The view's lifecycle is used so data-binding observers stop when the view is
            // destroyed, even if the fragment lives on.
            fragmentBinding.lifecycleOwner = this.getViewLifecycleOwner()
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the layout has no such toolbar, this stays null and the safe calls below skip the
        // icon and the dismiss handler.
        toolbar = this.view?.findViewById(R.id.default_toolbar)

        toolbar?.navigationIcon = ResourcesCompat.getDrawable(resources, R.drawable.smi_action_dismiss, null)
        toolbar?.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        adapter = PreChatAdapter(preChatViewModel)
        binding.preChatViewerEntries.adapter = adapter

        binding.preChatButton.setOnClickListener {
            // The list the adapter currently holds is submitted, not the original preChatData
            // array.
            preChatViewModel.submitPreChat(adapter.currentList)
        }

        preChatViewModel.submitPreChatEvent.observe(viewLifecycleOwner) {
            // Once an event has been handled this returns null, so re-delivery to a new observer
            // does nothing.
            val lastChat = it.getContentIfNotHandled() ?: return@observe
            val id = lastChat.idValue()

            // name must not be null here. Whitespace is dropped, so "Support Team" becomes
            // "SupportTeam".
            val name = lastChat.name!!.filter { char -> !char.isWhitespace() }
            val handoffTo = String.format(getString(R.string.smi_handoff_to), name)
            val setupText = getString(R.string.smi_setup_chat).uppercase()

            commonViewModel.displayToolbarHandoff(id, handoffTo, setupText)
            // The dialog closes only after the handoff details are stored in the activity-scoped
            // model.
            findNavController().navigateUp()
        }
    }
}
