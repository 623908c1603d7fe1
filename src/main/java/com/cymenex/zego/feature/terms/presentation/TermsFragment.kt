/*
 * Shows a terms screen whose layout is checked for its required children before a binding is
 * built, and which routes view model events to navigation. onCreateView must run first: it stores
 * the binding that onViewCreated dereferences with !!, and onDestroyView clears it again. Events
 * are collected only while the view lifecycle is at least STARTED, and each event case calls
 * mtaNavigator. The links text is built from two resource phrases, each covered by its own span
 * object, and the agree button gets an AgreeClickListener bound to this fragment.
 */
package com.cymenex.zego.feature.terms.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBindings
import com.zego.design.alert.Alert
import com.zego.design.text.Text
import com.cymenex.zego.R
import com.cymenex.zego.feature.terms.viewmodel.TermsViewModel
import kotlinx.coroutines.launch
import rz.MtaFlowCategory
import rz.MtaFlowType
import wg.host
import wt.FragmentTermsBinding
import wy.AgreeClickListener
import wy.BaseFragment
import wy.PrivacyPolicySpan
import wy.TermsConditionsSpan
import xy.TermsEvent

class TermsFragment : BaseFragment() {

    /**
     * Created lazily on first access and scoped to this fragment, so the same instance survives
     * view recreation while the fragment lives.
     */
    private val viewModel by viewModels<TermsViewModel>()
    /**
     * Non-null only between onCreateView and onDestroyView; every !! below relies on being called
     * inside that window.
     */
    private var binding: FragmentTermsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_terms, container, false)
        // Each required child is looked up in turn; the first missing one is reported
        var missingId = R.id.banner
        if (ViewBindings.findChildViewById<Alert>(view, R.id.banner) != null) {
            missingId = R.id.guide_end
            if (ViewBindings.findChildViewById<Guideline>(view, R.id.guide_end) != null) {
                missingId = R.id.guide_start
                if (ViewBindings.findChildViewById<Guideline>(view, R.id.guide_start) != null) {
                    missingId = R.id.terms_agree_btn
                    val agreeButton = ViewBindings.findChildViewById<Button>(view, R.id.terms_agree_btn)
                    if (agreeButton != null) {
                        missingId = R.id.terms_explanation_tv
                        if (ViewBindings.findChildViewById<Text>(view, R.id.terms_explanation_tv) != null) {
                            missingId = R.id.terms_privacy_links_tv
                            val privacyLinksText =
                                ViewBindings.findChildViewById<Text>(view, R.id.terms_privacy_links_tv)
                            if (privacyLinksText != null) {
                                missingId = R.id.terms_tos_tv
                                if (ViewBindings.findChildViewById<Text>(view, R.id.terms_tos_tv) != null) {
                                    // Assumes the layout root is a ConstraintLayout; any other
                                    // root type throws ClassCastException here.
                                    val layout = view as ConstraintLayout
                                    // Only the root, the agree button and the links text are kept;
                                    // the other children are checked for presence but not stored.
                                    binding = FragmentTermsBinding(layout, agreeButton, privacyLinksText)
                                    return layout
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, which makes the exception
        // message name the missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is destroyed keeps the fragment from holding views
        // that are no longer on screen.
        binding = null
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val events = viewModel.events
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted when it
            // returns, so navigation is never attempted while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    when (event) {
                        // Only this case passes the activity; the other cases navigate through
                        // host() instead.
                        TermsEvent.Done -> mtaNavigator.proceed(requireActivity())
                        TermsEvent.Permissions -> mtaNavigator.navigate(
                            host(),
                            MtaFlowType.PERMISSIONS
                        )
                        // Both privacy event variants lead to the same PRIVACY_POLICY category.
                        TermsEvent.PrivacyPolicyLink -> mtaNavigator.navigate(
                            host(),
                            MtaFlowCategory.PRIVACY_POLICY
                        )
                        TermsEvent.PrivacyPolicy -> mtaNavigator.navigate(
                            host(),
                            MtaFlowCategory.PRIVACY_POLICY
                        )
                    }
                }
            }
        }

        val termsAndConditions = resources.getString(R.string.terms_and_conditions)
        val privacyPolicy = resources.getString(R.string.terms_privacy_policy)
        // The format string receives both phrases, so the spans below can find them by searching
        // the formatted result.
        val spannableString = SpannableString(
            resources.getString(
                R.string.terms_privacy_links,
                termsAndConditions,
                privacyPolicy
            )
        )

        val clickableTermsAndConditions = TermsConditionsSpan(this)
        // indexOf returns the first match, with an end-exclusive range; e.g. a phrase starting at
        // 12 with length 8 gets span 12 until 20. If the phrase is absent, indexOf gives -1 and
        // setSpan throws.
        spannableString.setSpan(
            clickableTermsAndConditions,
            spannableString.indexOf(termsAndConditions),
            spannableString.indexOf(termsAndConditions) + termsAndConditions.length,
            FLAGS_NONE
        )

        val clickablePrivacyPolicy = PrivacyPolicySpan(this)
        spannableString.setSpan(
            clickablePrivacyPolicy,
            spannableString.indexOf(privacyPolicy),
            spannableString.indexOf(privacyPolicy) + privacyPolicy.length,
            FLAGS_NONE
        )

        binding!!.termsPrivacyLinksTv.text = spannableString
        // LinkMovementMethod makes the TextView pass taps to clickable spans in its text; without
        // it the spans would not react to taps.
        binding!!.termsPrivacyLinksTv.movementMethod = LinkMovementMethod.getInstance()

        binding!!.termsAgreeBtn.setOnClickListener(AgreeClickListener(this))
    }

    companion object {
        /**
         * Zero span flags; the SpannableString text never changes length, so no inclusive or
         * exclusive growth behaviour matters.
         */
        private const val FLAGS_NONE = 0
    }
}
