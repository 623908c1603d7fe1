/*
 * Shows a loading screen while a messaging session is prepared, then moves to either the
 * conversation screen or the pre-chat screen. onCreate reads the navigation arguments and builds a
 * core client and a CommonViewModel. It then either submits the pre-chat fields it was given or
 * asks the view model to fetch remote configuration. onViewCreated subscribes to the view model's
 * events, and those events trigger the navigation. commonViewModel must be assigned in onCreate
 * before onCreateView binds it and before the listeners attach.
 */
package com.salesforce.android.smi.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.databinding.SmiLoadingViewBinding
import com.salesforce.android.smi.ui.internal.common.CommonViewModel
import com.salesforce.android.smi.ui.internal.conversation.ViewModelFactory
import com.salesforce.android.smi.ui.internal.util.EventObserver
import java.util.logging.Level
import java.util.logging.Logger

class LoadingFragment : Fragment() {

    private val logger = Logger.getLogger(TAG)

    /**
     * Assigned from the navigation arguments in onCreate; reading it before then throws.
     */
    lateinit var configuration: UIConfiguration

    /**
     * Cleared in onDestroyView so the fragment does not keep the view hierarchy after its view is
     * destroyed.
     */
    private var binding: SmiLoadingViewBinding? = null
    private lateinit var commonViewModel: CommonViewModel
    /**
     * Filled in onCreate from the argument fields, split by isHidden.
     */
    private val preChatFields: MutableList<PreChatField> = mutableListOf()
    private val hiddenPreChatFields: MutableList<PreChatField> = mutableListOf()

    private fun setupListeners() {
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed.
        // Navigation happens only when the event carries true.
        commonViewModel.openConversationEvent.observe(viewLifecycleOwner, EventObserver { shouldOpen ->
            if (shouldOpen) {
                findNavController().navigate(
                    LoadingFragmentDirections
                        .actionLoadingToConversation(configuration)
                )
            }
        })

        // The lambda parameter shadows the preChatFields field. An empty list causes no
        // navigation.
        commonViewModel.openPreChatEvent.observe(viewLifecycleOwner, EventObserver { preChatFields ->
            if (preChatFields.isNotEmpty()) {
                findNavController().navigate(
                    LoadingFragmentDirections
                        .actionLoadingToPreChat(configuration, preChatFields.toTypedArray())
                )
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The navArgs delegate reads the fragment arguments on first access, which happens on the
        // next line.
        val args: LoadingFragmentArgs by navArgs()
        configuration = args.configuration
        logger.log(Level.INFO, configuration.toString())

        val client = CoreClient.factory.create(requireContext(), configuration)
        // viewModels is lazy, and the factory runs only when no CommonViewModel is already stored
        // for this fragment.
        val viewModel: CommonViewModel by viewModels {
            ViewModelFactory(client, configuration.conversationId)
        }

        val prechat = args.preChatFields

        // Fetch pre chat config
        if(prechat !== null) {
            prechat.forEach {
                if (it.isHidden)
                    hiddenPreChatFields.add(it)
                else
                    preChatFields.add(it)
            }
        } else
            viewModel.retrieveRemoteConfiguration(configuration.createConversationOnSubmit)

        // Submission happens only when the arguments supplied at least one field, visible or
        // hidden.
        if (preChatFields.size > 0 || hiddenPreChatFields.size > 0) {
            viewModel.submitPreChatData(
                this.preChatFields,
                this.hiddenPreChatFields,
                configuration.createConversationOnSubmit
            )
        }

        // Stored so that onCreateView and setupListeners, which run later, can reach the view
        // model.
        commonViewModel = viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // If inflation fails, the error is logged and null is returned. With no view,
        // onViewCreated is not called, so the navigation listeners never attach.
        return try {
            binding = SmiLoadingViewBinding.inflate(inflater, container, false).apply {
                // Setting a lifecycle owner lets the layout's bindings observe LiveData only while
                // the view is alive.
                lifecycleOwner = viewLifecycleOwner
                viewModel = commonViewModel
            }
            binding!!.root
        } catch (e: Exception) {
            logger.log(Level.WARNING, e.message)
            null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private val TAG = LoadingFragment::class.java.name
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Listeners are attached here rather than in onCreate because they observe with
        // viewLifecycleOwner, which exists only after a view has been created.
        setupListeners()
        // Perform accessibility announcement for user
        view.announceForAccessibility(view.context.getString(R.string.smi_loading_screen_accessibility))
    }
}
