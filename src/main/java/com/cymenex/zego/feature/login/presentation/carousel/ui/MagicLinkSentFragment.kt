/*
 * Runs the screen shown after a magic link is sent. It shows the email from the activity-scoped
 * sign-in view model and passes button taps and back presses to its own view model as events. The
 * view model answers with actions that this fragment carries out: Primary opens an email app, and
 * Secondary pops this fragment off the parent back stack. The binding exists only between
 * onCreateView and onDestroyView, so every view access has to happen inside that window.
 */
package com.cymenex.zego.feature.login.presentation.carousel.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cymenex.zego.R
import com.cymenex.zego.feature.login.presentation.carousel.viewmodel.MagicLinkSentViewModel
import com.cymenex.zego.feature.singin.SignInViewModel
import kotlinx.coroutines.launch
import wt.FragmentMagicLinkSentBinding
import wv.BaseFragment
import x20.onClick
import xv.MagicLinkSentAction
import xv.MagicLinkSentEvent

class MagicLinkSentFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the !! reads below assume the view is
     * still alive.
     */
    private var binding: FragmentMagicLinkSentBinding? = null
    private val viewModel: MagicLinkSentViewModel by viewModels()
    /**
     * Scoped to the activity, so its state is shared with the activity's other fragments rather
     * than created for this one.
     */
    private val signInViewModel: SignInViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_magic_link_sent, container, false)
        binding = FragmentMagicLinkSentBinding.bind(view)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val actions = viewModel.actions
        // The coroutine lives in the view lifecycle scope, so it ends when the view is destroyed;
        // repeatOnLifecycle starts collecting each time the fragment reaches STARTED and cancels
        // it when the fragment drops below that.
        viewLifecycleOwner.lifecycleScope.launch {
            this@MagicLinkSentFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                actions.collect { action ->
                    when (action) {
                        MagicLinkSentAction.Primary -> try {
                            // Asks the system for the main activity of an app in the email
                            // category instead of naming a specific app.
                            startActivity(
                                Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
                            )
                        } catch (e: ActivityNotFoundException) {
                            // No email app is installed, so there is nothing to open.
                        }
                        MagicLinkSentAction.Secondary -> parentFragmentManager.popBackStack()
                    }
                }
            }
        }

        val signInState = signInViewModel.uiState
        viewLifecycleOwner.lifecycleScope.launch {
            this@MagicLinkSentFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                signInState.collect {
                    // A null email is shown as an empty string.
                    binding!!.textviewEmail.text = it.email.orEmpty()
                }
            }
        }

        // A back press goes through the view model as Secondary, so it ends in the same
        // popBackStack as the request-new-link button.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.handleEvent(MagicLinkSentEvent.Secondary)
        }

        binding!!.checkYourEmailBtn.onClick { viewModel.handleEvent(MagicLinkSentEvent.Primary) }
        binding!!.buttonRequestNewLink.onClick { viewModel.handleEvent(MagicLinkSentEvent.Secondary) }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
