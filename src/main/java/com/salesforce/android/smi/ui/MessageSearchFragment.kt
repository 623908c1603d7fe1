/*
 * Shows a full-screen dialog for searching the messages of one conversation and hands the chosen
 * message back to the previous screen. onCreate reads the configuration from the navigation
 * arguments and builds a core client and a fragment-scoped view model from it. onCreateView binds
 * the layout to that view model, and onViewCreated starts loading entries and wires the observers
 * and listeners. Typing switches binding flags between the recent-search list and the result list.
 * Picking a message stores its id in the previous back-stack entry's saved state and pops this
 * dialog.
 */
package com.salesforce.android.smi.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.ui.databinding.SmiMessageSearchFragmentBinding
import com.salesforce.android.smi.ui.internal.conversation.MessageSearchViewModel
import com.salesforce.android.smi.ui.internal.conversation.ViewModelFactory
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry
import com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchListAdapter
import com.salesforce.android.smi.ui.internal.conversation.search.SearchHistoryListAdapter
import java.util.logging.Level
import java.util.logging.Logger

/**
 * @suppress
 */
internal class MessageSearchFragment : DialogFragment() {
    private val logger = Logger.getLogger(TAG)

    internal lateinit var configuration: UIConfiguration

    private lateinit var messageSearchViewModel: MessageSearchViewModel

    private var binding: SmiMessageSearchFragmentBinding? = null

    /**
     * Latest results published by the view model; null until the first emission, and each query
     * change hands this value to a new adapter.
     */
    private var messageSearchResultEntries: List<UIConversationEntry>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The delegate is lazy, so the arguments are only read when configuration is assigned two
        // lines below.
        val args: MessageSearchFragmentArgs by navArgs()
        // Set in onCreate because the dialog picks up its style when it is created, which happens
        // after this.
        setStyle(STYLE_NORMAL, R.style.smi_full_screen_dialog_default)
        configuration = args.configuration

        logger.log(Level.INFO, configuration.toString())

        val client = CoreClient.factory.create(requireContext(), configuration)

        // The factory lambda runs only when no view model exists yet for this fragment; the
        // assignment below is what first resolves the lazy delegate.
        val viewModel: MessageSearchViewModel by viewModels {
            ViewModelFactory(client, configuration.conversationId)
        }
        messageSearchViewModel = viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // If inflation throws, only a warning is logged and binding stays null, so the fragment
        // returns no view and every later binding?. call does nothing.
        try {
            binding = SmiMessageSearchFragmentBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
                viewModel = messageSearchViewModel
            }
        } catch (e: Exception) {
            logger.log(Level.WARNING, e.message)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        messageSearchViewModel.loadConversationEntries()
        // Copies each emission into the field so the query listener can submit the current results
        // without observing anything itself.
        messageSearchViewModel.messageSearchResultEntries.observe(viewLifecycleOwner) { results ->
            messageSearchResultEntries = results
        }
        setUpToolbar()
        setUpSearchListener()
        observeRecentSearchList()
        observeSelectedMessage()
    }

    private fun hideKeyboard() {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 means no special hide behaviour; a null window token occurs once the view is
        // gone.
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    private fun observeRecentSearchList() {
        messageSearchViewModel.recentSearchList.observe(viewLifecycleOwner) { recentSearchList ->
            if (recentSearchList.isNullOrEmpty()) {
                binding?.hasRecentSearch = false
            } else {
                binding?.hasRecentSearch = true
                val adapter = SearchHistoryListAdapter(messageSearchViewModel, recentSearchList)

                binding?.searchResultContainer?.recentSearchEntries?.adapter = adapter
                val layoutManager = LinearLayoutManager(requireContext())
                // Together these anchor the list to the bottom and draw the first item lowest, so
                // [a, b, c] appears as c, b, a from top to bottom.
                layoutManager.reverseLayout = true
                layoutManager.stackFromEnd = true
                binding?.searchResultContainer?.recentSearchEntries?.layoutManager = layoutManager
            }
        }
    }

    private fun observeSelectedMessage() {
        messageSearchViewModel.selectedMessageId.observe(viewLifecycleOwner) { messageId ->
            if (messageId != null) {
                // To hide keyboard, when it's about to leave
                hideKeyboard()

                // The caller reads SELECTED_MESSAGE_ID from its own SavedStateHandle; with no
                // previous entry nothing is stored, but the dialog still pops.
                findNavController().previousBackStackEntry?.savedStateHandle?.set(SELECTED_MESSAGE_ID, messageId)
                findNavController().popBackStack()
            }
        }
    }

    private fun setUpSearchListener() {
        // Both flags start false, which matches the blank-query state before any text arrives.
        binding?.hasSearchResult = false
        binding?.isSearching = false
        messageSearchViewModel.searchbarText.observe(viewLifecycleOwner) { searchText ->
            if (searchText != null) {
                // Passing false fills the search bar without submitting the query.
                binding?.searchBar?.setQuery(searchText, false)
            }
        }

        binding?.searchBar?.setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Returning false leaves submit handling to SearchView's default behaviour.
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Whitespace-only text counts as blank and returns to the recent-search view.
                    if (newText.isNullOrBlank()) {
                        // Search for recent search, when it's blank
                        binding?.isSearching = false
                    } else {
                        // Search for matched messages, when it's not blank
                        binding?.isSearching = true
                        // The view model only decides whether matches exist; the list shown comes
                        // from the cached messageSearchResultEntries field.
                        if (messageSearchViewModel.hasMessageSearchResult(newText)) {
                            binding?.hasSearchResult = true

                            // A new adapter and layout manager are attached on every change that
                            // has matches.
                            val adapter = MessageSearchListAdapter(messageSearchViewModel)
                            binding?.searchResultContainer?.messageSearchResultEntries?.adapter = adapter
                            binding?.searchResultContainer?.messageSearchResultEntries?.layoutManager =
                                LinearLayoutManager(requireContext())
                            adapter.submitList(messageSearchResultEntries)
                        } else {
                            binding?.hasSearchResult = false
                        }
                    }
                    return false
                }
            },
        )
    }

    private fun setUpToolbar() {
        val toolbar = view?.findViewById<Toolbar>(R.id.default_toolbar)
        toolbar?.title = context?.getString(R.string.smi_message_search_header)
        toolbar?.navigationIcon = ResourcesCompat.getDrawable(resources, R.drawable.smi_action_dismiss, null)
        toolbar?.navigationContentDescription =
            context?.getString(R.string.smi_exit_button_accessibility)
        // Closing leaves the same way as a selection, but without writing any result for the
        // caller.
        toolbar?.setNavigationOnClickListener {
            hideKeyboard()
            findNavController().popBackStack()
        }
    }

    companion object {
        private val TAG = MessageSearchFragment::class.java.name
        /**
         * This key must match the key the previous destination reads from its saved state.
         */
        public const val SELECTED_MESSAGE_ID = "selectedMessageId"
    }
}
