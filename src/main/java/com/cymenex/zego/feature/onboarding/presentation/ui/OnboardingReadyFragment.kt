/*
 * Shows the result screen at the end of the permission onboarding flow and lets the user leave it.
 * It inflates the layout, binds its views in onCreateView and keeps them in a binding that
 * onDestroyView clears. In onViewCreated it reads three booleans from the navigation arguments,
 * logs a success or failure event, and colours the screen, title, button and one icon per
 * permission to match. The ready button and the system back button make the same navigation call
 * to leave the screen.
 */
package com.cymenex.zego.feature.onboarding.presentation.ui

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import at.AnalyticsEvent
import at.AnalyticsTracker
import com.google.android.gms.internal.contextmanager.p0_2
import com.google.android.gms.measurement.internal.a0_2
import com.zego.design.text.Text
import com.cymenex.zego.R
import ix.BaseOnboardingFragment
import ix.OnboardingReadyArgs
import javax.inject.Inject
import jz.ViewModelFactory
import rz.MtaFlowType
import wg.DialogHelper
import wt.OnboardingReadyBinding

class OnboardingReadyFragment : BaseOnboardingFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var analytics: AnalyticsTracker

    /**
     * Despite its name this holds the navigation arguments from navArgs(): flags for whether
     * location, motion and background access are ready, read only in onViewCreated.
     */
    private val viewModel: OnboardingReadyArgs by navArgs()
    /**
     * Set in onCreateView and cleared in onDestroyView, so onViewCreated's binding!! relies on
     * onCreateView having run first for the current view.
     */
    private var binding: OnboardingReadyBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing the fragment as lifecycle owner ties the back callback to this fragment, so back
        // presses follow the same navigation as the ready button instead of popping the screen.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navController().navigate(DialogHelper.forFragment(this@OnboardingReadyFragment), MtaFlowType.PERMISSIONS)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_onboarding_ready, container, false)

        // Binds the layout's views in order and fails on the first one that is missing
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val readyButton = p0_2.k(view, R.id.buttonOnboardingReady) as Button?
            ?: missingView(R.id.buttonOnboardingReady)
        // The guidelines are looked up only to check that they exist, so a layout without them
        // fails here rather than later.
        p0_2.k(view, R.id.guide_end) as Guideline? ?: missingView(R.id.guide_end)
        p0_2.k(view, R.id.guide_start) as Guideline? ?: missingView(R.id.guide_start)
        val backgroundText = p0_2.k(view, R.id.onboardingReadinessBackground) as Text?
            ?: missingView(R.id.onboardingReadinessBackground)
        val backgroundImage = p0_2.k(view, R.id.onboardingReadinessButtonBackground) as ImageView?
            ?: missingView(R.id.onboardingReadinessButtonBackground)
        val gpsButton = p0_2.k(view, R.id.onboardingReadinessButtonGPS) as ImageView?
            ?: missingView(R.id.onboardingReadinessButtonGPS)
        val motionButton = p0_2.k(view, R.id.onboardingReadinessButtonMotion) as ImageView?
            ?: missingView(R.id.onboardingReadinessButtonMotion)
        // The root must be a ConstraintLayout or this cast throws; it is passed to the binding
        // twice, as root and as the layout whose background colour changes.
        val layout = view as ConstraintLayout
        val gpsText = p0_2.k(view, R.id.onboardingReadinessGPS) as Text?
            ?: missingView(R.id.onboardingReadinessGPS)
        val messageText = p0_2.k(view, R.id.onboardingReadinessMessage) as Text?
            ?: missingView(R.id.onboardingReadinessMessage)
        val motionText = p0_2.k(view, R.id.onboardingReadinessMotion) as Text?
            ?: missingView(R.id.onboardingReadinessMotion)
        val titleText = p0_2.k(view, R.id.onboardingReadinessTitle) as Text?
            ?: missingView(R.id.onboardingReadinessTitle)

        binding = OnboardingReadyBinding(
            layout, readyButton, backgroundText, backgroundImage, gpsButton, motionButton, layout,
            gpsText, messageText, motionText, titleText
        )
        return layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold views after they are destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cross icon is a layered drawable; only the layer with id icon_cross is tinted, so
        // its other layers keep their own colours.
        val failIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_cross_in_circle) as LayerDrawable
        failIcon.findDrawableByLayerId(R.id.icon_cross)
            .setTint(a0_2.c(requireContext(), R.attr.iconNegative))
        // One success drawable and one failure drawable are shared by all three status icons, each
        // tinted once here.
        val successIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_tick)
        successIcon?.setTint(a0_2.c(requireContext(), R.attr.iconPositive))

        // Overall success needs all three flags; for example true, true, false gives not ready, a
        // failure event, the negative background, the not-ready title and the red button.
        val ready = viewModel.locationReady && viewModel.motionReady && viewModel.backgroundReady
        if (ready) {
            analytics.track(AnalyticsEvent.ONBOARDING_PERMISSION_COMPLETION_SUCCESSFULLY)
        } else {
            analytics.track(AnalyticsEvent.ONBOARDING_PERMISSION_COMPLETION_UNSUCCESSFULLY)
        }

        with(binding!!) {
            backgroundText.visibility = View.VISIBLE
            backgroundImage.visibility = View.VISIBLE
            val background = if (ready)
                a0_2.d(requireContext(), R.attr.backgroundPositive)
            else
                a0_2.d(requireContext(), R.attr.backgroundNegative)

            contentLayout.setBackgroundColor(background)
            titleText.text = if (ready)
                requireContext().getString(R.string.header_onboarding_ready)
            else
                requireContext().getString(R.string.header_onboarding_not_ready)

            readyButton.background = ContextCompat.getDrawable(
                requireContext(),
                if (ready) R.drawable.button_bg_primary_selector else R.drawable.button_bg_red_selector
            )

            // Each failed check overwrites messageText in the order location, motion, background,
            // so the last failure wins; if only location fails, its explanation stays. When
            // everything is ready the text is left as inflated.
            if (viewModel.locationReady) {
                gpsButton.setImageDrawable(successIcon)
            } else {
                messageText.text = requireContext().getString(R.string.onboarding_location_not_ready_explanation)
                gpsButton.setImageDrawable(failIcon)
                gpsText.setTextColor(a0_2.c(requireContext(), R.attr.textNegative))
            }
            if (viewModel.motionReady) {
                motionButton.setImageDrawable(successIcon)
            } else {
                messageText.text = requireContext().getString(R.string.onboarding_motion_not_ready_explanation)
                motionButton.setImageDrawable(failIcon)
                motionText.setTextColor(a0_2.c(requireContext(), R.attr.textNegative))
            }
            if (viewModel.backgroundReady) {
                backgroundImage.setImageDrawable(successIcon)
            } else {
                messageText.text = requireContext().getString(R.string.onboarding_background_not_ready_explanation)
                backgroundImage.setImageDrawable(failIcon)
                backgroundText.setTextColor(a0_2.c(requireContext(), R.attr.textNegative))
            }

            // When two or more checks fail, a general message replaces the specific one; for
            // example motion and background both false first set the motion, then the background
            // text, and end on this one.
            if ((!viewModel.locationReady && !viewModel.motionReady)
                || (!viewModel.locationReady && !viewModel.backgroundReady)
                || (!viewModel.motionReady && !viewModel.backgroundReady)
                ) messageText.text = requireContext().getString(R.string.onboarding_not_ready_explanation)
            readyButton.setOnClickListener(ReadyClickListener())
        }
    }

    /**
     * Tapping the button leaves the screen with the same navigation call the back callback in
     * onAttach uses.
     */
    inner class ReadyClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            navController().navigate(DialogHelper.forFragment(this@OnboardingReadyFragment), MtaFlowType.PERMISSIONS)
        }
    }
}
