/*
 * Shows conversation options as a full dialog fragment whose list and navigation are driven by
 * ConversationOptionsViewModel. onCreate must run first: it reads the UI configuration from
 * navigation arguments, builds a CoreClient and the options view model, and links that view model
 * to the ConversationViewModel owned by the parent's primary navigation fragment. onCreateView
 * binds the view model into the layout, and onViewCreated then wires the toolbar, the options list
 * and two coroutine collectors. The collectors turn navigation events into back-stack pops or a
 * move to message search, and push each emitted option list into the adapter.
 */
package com.salesforce.android.smi.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.ui.databinding.SmiConversationOptionsFragmentBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.ViewModelFactory
import com.salesforce.android.smi.ui.internal.options.ConversationOptionsAdapter
import com.salesforce.android.smi.ui.internal.options.ConversationOptionsViewModel
import com.salesforce.android.smi.ui.internal.util.safeNavigate
import java.util.logging.Logger
import kotlinx.coroutines.flow.collectLatest

/**
 * Dialog that lists the conversation options.
 */
internal class ConversationOptionsFragment : DialogFragment() {

    /**
     * Named by TAG, the fully qualified class name.
     */
    private val logger: Logger = Logger.getLogger(TAG)

    /**
     * UI configuration taken from the navigation arguments.
     */
    lateinit var configuration: UIConfiguration

    private var conversationOptionsViewModel: ConversationOptionsViewModel? = null

    private lateinit var conversationViewModel: ConversationViewModel

    private var binding: SmiConversationOptionsFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The delegate reads the fragment's arguments bundle lazily, so args is only resolved when
        // configuration is assigned below.
        val args by navArgs<ConversationFragmentArgs>()
        setStyle(STYLE_NORMAL, R.style.smi_conversation_options_dialog)

        configuration = args.configuration
        val appContext = requireContext()

        // The client is created from the same configuration that is later passed on to the search
        // screen.
        val coreClient = CoreClient.factory.create(appContext, configuration)

        // Reading .value creates or fetches the view model immediately, scoped to this fragment,
        // with the factory keyed by the conversation id.
        conversationOptionsViewModel = viewModels<ConversationOptionsViewModel> {
            ViewModelFactory(coreClient, configuration.conversationId)
        }.value

        // requireParentFragment throws if this dialog has no parent fragment; if that parent has
        // no primary navigation fragment, parentViewModel is simply left unset.
        val parentFragment = requireParentFragment()
        val navHostFragment = parentFragment.childFragmentManager.primaryNavigationFragment
        navHostFragment?.let {
            // The parent view model is scoped to the primary navigation fragment
            val conversationViewModel = viewModels<ConversationViewModel>(ownerProducer = { it }).value
            conversationOptionsViewModel?.parentViewModel = conversationViewModel
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = SmiConversationOptionsFragmentBinding
        .inflate(inflater, container, false).also {
            binding = it
            it.viewModel = conversationOptionsViewModel
            it.lifecycleOwner = this
    }.root

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar(view)


        conversationOptionsViewModel?.let { vm ->
            val clientOptionAdapter = ConversationOptionsAdapter(vm)
            // binding is non-null here because onCreateView has already assigned it.
            binding!!.optionsClientMenuList.run {
                adapter = clientOptionAdapter
                layoutManager = LinearLayoutManager(requireContext())
            }

            // collectLatest cancels handling of a previous event when a new one arrives; Close
            // pops this dialog, and OpenSearch forwards the current configuration to the search
            // screen.
            lifecycleScope.launchWhenCreated {
                conversationOptionsViewModel?.navigationEventFlow?.collectLatest {
                    when (it) {
                        ConversationOptionsViewModel.ConversationOptionsNavigationEvent.Close -> {
                            findNavController().popBackStack()
                        }
                        ConversationOptionsViewModel.ConversationOptionsNavigationEvent.OpenSearch -> {
                            findNavController().safeNavigate(
                                ConversationOptionsFragmentDirections.actionConversationOptionsFragmentToMessageSearchFragment(
                                    configuration
                                )
                            )
                        }
                    }
                }
            }

            lifecycleScope.launchWhenCreated {
                // Each list emitted by the view model is handed to the adapter as a whole.
                conversationOptionsViewModel?.clientMenuOptionItems?.collectLatest {
                    clientOptionAdapter.submitList(it)
                }
            }
        }
    }

    private fun setUpToolbar(view: View) {
        // The safe call skips all toolbar setup if the layout has no view with this id.
        view.findViewById<Toolbar>(R.id.default_toolbar)?.apply {
            // Title
            title = "Conversation Options"

            navigationIcon = ResourcesCompat.getDrawable(
                resources,
                R.drawable.smi_action_dismiss,
                null
            )

            navigationContentDescription = context?.getString(R.string.smi_exit_button_accessibility)
            // The dismiss icon pops the back stack, the same as a Close event.
            setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }
    }
    companion object {
        private val TAG: String = ConversationOptionsFragment::class.java.name
    }
}
