/*
 * Inflates the login carousel layout, checks that its five child views exist, and keeps them in a
 * binding from onCreateView until onDestroyView. Once the view is created, clicks on both buttons
 * and pager page changes go to LoginCarouselViewModel. Two coroutines tied to the view lifecycle
 * collect its uiState and navigationEvents. A navigation event either opens the login progress
 * screen or opens the quote screen and finishes the host activity.
 */
package com.cymenex.zego.feature.login.presentation.carousel.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.m_2
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.auth0.android.request.internal.k_2
import com.google.android.gms.internal.contextmanager.p0_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.cymenex.zego.R
import com.cymenex.zego.feature.login.presentation.carousel.viewmodel.LoginCarouselViewModel
import components.AnnotatedText
import databinding.FragmentLoginCarouselBinding
import events.PageSelected
import extensions.setOnViewClick
import f2.w_2
import kotlinx.coroutines.launch
import loginui.BaseLoginCarouselFragment
import theme.LocalColors
import theme.LocalTypography

internal class LoginCarouselFragment : BaseLoginCarouselFragment() {
    private val viewModel: LoginCarouselViewModel by viewModels()

    private var binding: FragmentLoginCarouselBinding? = null

    /**
     * Wraps each position it receives in PageSelected for the view model; it is registered on the
     * pager in onViewCreated.
     */
    private val pageChangeListener = object : ViewPager2.e_2() {
        override fun c(position: Int) {
            viewModel.onEvent(PageSelected(position))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_login_carousel, container, false)
        // Tracks the view id that is looked up, for the error message below.
        var missingId = R.id.button
        val button: Button? = p0_2.k(view, R.id.button)
        // Each lookup runs only after the previous one succeeded, and missingId is set first, so
        // the exception names the first absent view; with button and compose view found but no
        // help button, the message names login_carousel_help_btn.
        if (button != null) {
            missingId = R.id.compose_view_login_carousel
            val composeView: ComposeView? = p0_2.k(view, R.id.compose_view_login_carousel)
            if (composeView != null) {
                missingId = R.id.login_carousel_help_btn
                val helpButton: MaterialButton? = p0_2.k(view, R.id.login_carousel_help_btn)
                if (helpButton != null) {
                    missingId = R.id.pager
                    val pager: ViewPager2? = p0_2.k(view, R.id.pager)
                    if (pager != null) {
                        missingId = R.id.tab_layout
                        val tabLayout: TabLayout? = p0_2.k(view, R.id.tab_layout)
                        if (tabLayout != null) {
                            // The layout root must be a ConstraintLayout, or this cast throws.
                            val root = view as ConstraintLayout
                            binding = FragmentLoginCarouselBinding(root, button, composeView, helpButton, pager, tabLayout)
                            return root
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored id into its
        // full resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding releases the destroyed views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Relies on onCreateView having stored the binding, which stays non-null until
        // onDestroyView.
        val currentBinding = binding!!
        setOnViewClick(currentBinding.button) { viewModel.onLoginClicked() }
        setOnViewClick(currentBinding.loginCarouselHelpBtn) { viewModel.onHelpClicked() }
        currentBinding.pager.a(pageChangeListener)
        viewLifecycleOwner.lifecycle.a(viewModel)

        val uiState = viewModel.uiState
        // With this state, repeatOnLifecycle runs each block whenever the view reaches STARTED and
        // cancels it when it drops below.
        val state = m_2.c_2.STARTED
        k_2.t(viewLifecycleOwner).launch {
            viewLifecycleOwner.repeatOnLifecycle(state) {
                uiState.collect { updateUi(it) }
            }
        }
        // Collected in its own coroutine because collect suspends while its flow is active, so a
        // shared block would reach this collect only after uiState ended.
        val navigationEvents = viewModel.navigationEvents
        k_2.t(viewLifecycleOwner).launch {
            viewLifecycleOwner.repeatOnLifecycle(state) {
                navigationEvents.collect { handleNavigationEvent(it) }
            }
        }
    }

    private fun updateUi(uiState: LoginCarouselUiState) {
    }

    private fun handleNavigationEvent(uiEvent: LoginCarouselHostViewState) {
        when (uiEvent) {
            is Login -> navigate(R.id.actionLoginCarouselFragmentToLoginProgressFragment)
            // Navigation is requested before the host activity, if still attached, is finished.
            GetQuote -> {
                navigate(R.id.actionLoginCarouselFragmentToQuoteActivity)
                activity?.finish()
            }
        }
    }

    @Composable
    fun renderNotCustomerText(onClick: () -> Unit) {
        // A single space separates the two strings; only the quote text sits inside the SpanStyle
        // with its own font weight.
        val notCustomerText = stringResource(R.string.login_not_a_customer)
        val getQuoteText = stringResource(R.string.login_get_a_quote)
        val text = buildAnnotatedString {
            append(notCustomerText)
            append(" ")
            withStyle(SpanStyle(fontWeight = w_2.k)) {
                append(getQuoteText)
            }
        }
        // With indication set to null, a press shows no visual feedback; remember keeps one
        // MutableInteractionSource across recompositions.
        AnnotatedText(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { onClick() },
            style = LocalTypography.current.body,
            color = LocalColors.current.primaryText,
            textAlign = TextAlign.Center,
        )
    }
}
