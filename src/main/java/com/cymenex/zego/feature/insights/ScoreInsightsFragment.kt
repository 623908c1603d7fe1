/*
 * Hosts the score insights screen in a ComposeView and turns its callbacks into navigation and
 * survey work. The initial tab comes from the navigation arguments. Back, the price-before-sense
 * screen and the renewal-forecast bottom sheets all go through findNavController. Surveys are
 * started as coroutines on the injected background context.
 */
package com.cymenex.zego.feature.insights

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.insights.coroutines.ShowSurveyBlock
import com.cymenex.zego.R
import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.feature.insights.renewal_forecast.RenewalForecastBottomSheet
import com.cymenex.zego.feature.insights.renewal_forecast.RenewalForecastBottomSheetFragmentArgs
import com.zego.design.compose.styling.ZegoTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

/**
 * Score insights and the renewal-price forecast (nav id navigation_insights, argument initialTab).
 */
@AndroidEntryPoint
class ScoreInsightsFragment : Hilt_ScoreInsightsFragment() {

    /**
     * Field-injected by Hilt; the survey launches below use it as their context.
     */
    @Inject
    @IoCoroutineContext
    lateinit var backgroundContext: CoroutineContext

    /**
     * Read lazily from the fragment's arguments; initialTab picks the tab the screen opens on.
     */
    val args: ScoreInsightsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            ZegoTheme {
                ScoreInsightsScreen(
                    tab = args.initialTab,
                    onBack = { navigator.goBack(findNavController()) },
                    onNavigate = { findNavController().navigate(R.id.navigation_price_before_sense) },
                    onMibeLorSurvey = ::showMibeLorSurvey,
                    onAccidentsAndClaims = { showRenewalFactorPopup(RenewalForecastBottomSheet.Accidents) },
                    onPolicyChanges = { showRenewalFactorPopup(RenewalForecastBottomSheet.PolicyChanges) },
                    onRenewalForecastSurvey = ::showRenewalForecastSurvey,
                    onChartRangeChange = { target, discount ->
                        showRenewalFactorPopup(RenewalForecastBottomSheet.Disclosure(target, discount))
                    },
                    onDisclosure = { showRenewalFactorPopup(RenewalForecastBottomSheet.Permissions) },
                    onToolbarItemClick = toolbarListener,
                )
            }
        }
    }

    /**
     * Every popup uses one navigation action, and the bundle from
     * RenewalForecastBottomSheetFragmentArgs says which sheet to show.
     */
    fun showRenewalFactorPopup(type: RenewalForecastBottomSheet) {
        findNavController().navigate(
            R.id.navigate_renewal_forecast_bottom_sheet,
            RenewalForecastBottomSheetFragmentArgs(type).toBundle(),
        )
    }

    /**
     * Runs on the background context inside lifecycleScope, so the survey call is cancelled if the
     * fragment's lifecycle is destroyed first.
     */
    fun showMibeLorSurvey() {
        lifecycleScope.launch(backgroundContext) { ShowSurveyBlock(getString(R.string.insights_mibelor_survey_event)) }
    }

    /**
     * Works like the score survey but uses the renewal forecast survey's event name.
     */
    fun showRenewalForecastSurvey() {
        lifecycleScope.launch(backgroundContext) { ShowSurveyBlock(getString(R.string.insights_renewal_forecast_survey_event)) }
    }
}
