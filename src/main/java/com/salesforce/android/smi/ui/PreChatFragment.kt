/*
 * Shows the pre-chat form and moves on to the loading screen once the form is submitted. onCreate
 * splits the navigation argument fields into visible ones and hidden ones. Only the visible fields
 * go to the view model, whose data binding and list adapter render them. Pressing the button
 * validates every listed field and then submits the list. When the view model emits a submitted
 * list, the fragment navigates on with those fields merged with the hidden ones.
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
import com.salesforce.android.smi.ui.databinding.SmiPrechatFragmentBinding
import com.salesforce.android.smi.ui.internal.conversation.PreChatViewModelFactory
import com.salesforce.android.smi.ui.internal.prechat.PreChatAdapter
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel
import java.util.logging.Level
import java.util.logging.Logger

internal class PreChatFragment : Fragment() {

    companion object {
        private val TAG = PreChatFragment::class.java.name
    }

    private lateinit var preChatViewModel: PreChatViewModel
    private var binding: SmiPrechatFragmentBinding? = null
    private lateinit var adapter: PreChatAdapter
    private val logger = Logger.getLogger(TAG)

    internal lateinit var configuration: UIConfiguration
    /**
     * Holds only the non-hidden fields; this list is the one given to the view model factory.
     */
    internal val preChatFields: MutableList<PreChatField> = mutableListOf()
    /**
     * Hidden fields never reach the adapter or the view model; they are merged back in only at
     * navigation time.
     */
    private val hiddenPreChatFields: MutableList<PreChatField> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // get our args and assign them out view data structures
        val args: PreChatFragmentArgs by navArgs()
        configuration = args.configuration
        for (newField in args.preChatFields) {
            if (newField.isHidden) {
                hiddenPreChatFields.add(newField)
            } else {
                preChatFields.add(newField)
            }
        }

        logger.log(Level.INFO, configuration.toString())

        val coreClient = CoreClient.factory.create(
            requireContext(),
            configuration
        )
        // viewModels calls this factory only when no view model exists yet in the fragment's
        // store. A recreated fragment therefore keeps its earlier view model, and the coreClient
        // built above goes unused.
        val viewModel: PreChatViewModel by viewModels {
            PreChatViewModelFactory(
                coreClient,
                configuration.conversationId,
                preChatFields
            )
        }
        preChatViewModel = viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If inflation fails, the error is logged and null is returned, so the fragment has no
        // view and onViewCreated does not run.
        return try {
                binding = SmiPrechatFragmentBinding.inflate(inflater, container, false).apply {
                    lifecycleOwner = viewLifecycleOwner
                    viewModel = preChatViewModel
                }
                // binding was assigned on the line above, so the !! cannot fail here.
                binding!!.root
            } catch (e: Exception) {
                logger.log(Level.WARNING, e.message)
                null
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setup our list adapter
        setupListAdapter()

        setupListeners()
    }

    private fun setupListAdapter() {
        adapter = PreChatAdapter(preChatViewModel)
        binding?.preChatEntries?.adapter = adapter
    }

    private fun setupListeners() {
        binding?.preChatButton?.setOnClickListener {

            // Do a validation pass through all the fields currently displayed
            for (field in adapter.currentList) {
                field.errorType = field.validate()
                adapter.notifyItemChanged(field.order)
            }

            // The whole current list is passed regardless of the validation results just computed.
            preChatViewModel.submitPreChat(adapter.currentList)
        }

        // Tied to viewLifecycleOwner, so the observer is removed with the view; a null emission
        // does nothing.
        preChatViewModel.submitPreChatEvent.observe(viewLifecycleOwner) { fields: List<PreChatField>? ->
            if (fields != null) {
                findNavController().navigate(
                    PreChatFragmentDirections.actionPreChatToLoading(
                        configuration, (fields.union(hiddenPreChatFields)).toTypedArray()
                    )
                )
            }
        }
    }
}
