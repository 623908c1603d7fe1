/*
 * Renders one of fourteen composable calls, chosen by caseIndex, from two untyped arguments stored
 * at construction. invoke hands straight to renderContent. Each branch casts firstArg and
 * secondArg to the types its content needs, so a mismatched pair throws when that branch runs.
 * Every branch except case 12 ignores the incoming changed value and forwards the stored intArg
 * with its lowest bit set through updateChangedFlags. Case 12, built by the secondary constructor,
 * instead reads a State, wraps the view model in action lambdas and does its own skipping and
 * tracing.
 */
package app.ui.lambdas2

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.dispatch3.DispatchLambda
import app.workprovider.ui.ViewModelActionLambda
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.domain.workprovider.WorkProvider
import com.cymenex.zego.feature.insights.ChartPoint
import com.cymenex.zego.feature.insights.driver_score.ScoreBarChart
import com.cymenex.zego.feature.mta.address.domain.model.Address
import com.cymenex.zego.feature.mta.address.presentation.findaddress.AddressListItem
import com.cymenex.zego.feature.mta.common.presentation.contact_us.CallUsButton
import com.cymenex.zego.feature.mta.vehicle.domain.model.Transmission
import com.cymenex.zego.feature.mta.vehicle.presentation.calverel_input.CalverelSelector
import com.cymenex.zego.feature.mta.vehicle.presentation.transmission_input.TransmissionSelector
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalContent
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalViewState
import com.cymenex.zego.feature.policies.presentation.ui.PolicyDetails
import com.cymenex.zego.feature.policies.presentation.ui.RenewalFormItem
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDetailsState
import com.cymenex.zego.feature.settings.presentation.personal_details.PersonalDetailState
import com.cymenex.zego.feature.settings.presentation.personal_details.PersonalDetailsContent
import com.cymenex.zego.feature.signin.request_link.RunWhenExpanded
import com.cymenex.zego.feature.trackinginfo.abc.ui.ExtraFeedbackScreen
import com.cymenex.zego.feature.trackinginfo.abc.viewmodel.ExtraFeedbackViewState
import com.cymenex.zego.feature.webview.WebViewDetailContent
import com.cymenex.zego.feature.webview.WebViewState
import com.cymenex.zego.feature.workprovider.ui.WorkProviderDetailsContent
import com.cymenex.zego.feature.workprovider.viewmodel.WorkProviderDetailsViewModel
import com.cymenex.zego.feature.minevia.link.WorkProviderItem

/**
 * Shared content lambda: [caseIndex] selects the content. [intArg] holds the changed flags of
 * the original call, except for case 12 where it is passed on as the first content argument.
 */
class ComposableContentLambda(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val intArg: Int,
    @JvmField val caseIndex: Int,
) : (Composer, Int) -> Unit {

    /**
     * Fills the case-12 slot: the State goes in firstArg and the view model in secondArg, and
     * intArg is later passed to WorkProviderDetailsContent as its first argument rather than used
     * as flags.
     */
    constructor(intArg: Int, state: State<*>, viewModel: WorkProviderDetailsViewModel) : this(
        firstArg = state,
        secondArg = viewModel,
        intArg = intArg,
        caseIndex = 12
    )

    /**
     * The incoming changed value reaches renderContent unchanged, but only case 12 reads it.
     */
    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }

    fun renderContent(composer: Composer, changed: Int) {
        // Any caseIndex outside 0 to 12, negative ones included, falls to the else branch.
        when (caseIndex) {
            // Forwards the stored flags with the lowest bit set, so intArg 4 becomes 5 before
            // updateChangedFlags, and the same holds for every branch but 12.
            0 -> {
                ScoreBarChart(
                    firstArg as List<ChartPoint>,
                    secondArg as (() -> Unit),
                    composer,
                    updateChangedFlags(intArg or 1)
                )
            }
            // Expects a Modifier and an Address, and any other pair fails the cast when this case
            // runs.
            1 -> {
                AddressListItem(
                    firstArg as Modifier,
                    secondArg as Address,
                    composer,
                    updateChangedFlags(intArg or 1)
                )
            }
            // Modifier first, then a no-argument callback.
            2 -> {
                CallUsButton(
                    firstArg as Modifier,
                    secondArg as (() -> Unit),
                    composer,
                    updateChangedFlags(intArg or 1)
                )
            }
            // secondArg may be null here, since it is cast to a nullable Boolean and passed on as
            // is.
            3 -> {
                CalverelSelector(
                    firstArg as ((Boolean) -> Unit),
                    secondArg as Boolean?,
                    composer,
                    updateChangedFlags(intArg or 1)
                )
            }
            // Unlike case 3, the Transmission cast is non-null, so a null secondArg fails.
            4 -> {
                TransmissionSelector(
                    firstArg as ((Transmission) -> Unit),
                    secondArg as Transmission,
                    composer,
                    updateChangedFlags(intArg or 1)
                )
            }
            // The cast checks only that the callback takes one argument, not that argument's type,
            // so a wrong callback fails only when it is called.
            5 -> {
                PolicyRenewalContent(
                    firstArg as PolicyRenewalViewState,
                    secondArg as ((Any?) -> Unit),
                    composer,
                    updateChangedFlags(intArg or 1)
                )
            }
            // State first and a no-argument callback second, as in cases 8, 10 and 11.
            6 -> {
                PolicyDetails(
                    firstArg as PolicyDetailsState,
                    secondArg as (() -> Unit),
                    composer,
                    updateChangedFlags(intArg or 1)
                )
            }
            // The StringSpecification is passed through without being resolved here.
            7 -> {
                RenewalFormItem(
                    firstArg as StringSpecification,
                    secondArg as (() -> Unit),
                    composer,
                    updateChangedFlags(intArg or 1)
                )
            }
            8 -> {
                PersonalDetailsContent(
                    firstArg as PersonalDetailState,
                    secondArg as (() -> Unit),
                    composer,
                    updateChangedFlags(intArg or 1)
                )
            }
            // secondArg must itself be a composable lambda, and it is handed on without being
            // called here.
            9 -> {
                RunWhenExpanded(
                    firstArg as ModalBottomSheetState,
                    secondArg as (@Composable () -> Unit),
                    composer,
                    updateChangedFlags(intArg or 1)
                )
            }
            10 -> {
                ExtraFeedbackScreen(
                    firstArg as ExtraFeedbackViewState,
                    secondArg as (() -> Unit),
                    composer,
                    updateChangedFlags(intArg or 1)
                )
            }
            11 -> {
                WebViewDetailContent(
                    firstArg as WebViewState,
                    secondArg as (() -> Unit),
                    composer,
                    updateChangedFlags(intArg or 1)
                )
            }
            12 -> {
                // When the changed mask check passes and the composer reports it may skip, the
                // whole group is skipped, so neither content nor trace events run.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Trace events run only while a trace is recording, and the end call below
                    // mirrors this start.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1483867050,
                            changed,
                            -1,
                            "com.cymenex.zego.feature.workprovider.ui.WorkProviderDetailsScreen.<anonymous>.<anonymous> (WorkProviderDetailsScreen.kt:178)"
                        )
                    }
                    // Reading the State value here ties this content to that State, so a new value
                    // recomposes it.
                    val state = (firstArg as State<*>).value
                    val viewModel = secondArg as WorkProviderDetailsViewModel
                    // All three action lambdas wrap the same view model and differ only by their
                    // number, and changed is passed as 0 rather than forwarded.
                    WorkProviderDetailsContent(
                        intArg,
                        state,
                        ViewModelActionLambda(viewModel, 0),
                        DispatchLambda(viewModel, 15),
                        ViewModelActionLambda(viewModel, 1),
                        composer,
                        0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                // Reached for every unmatched caseIndex, and expects a WorkProvider and a
                // no-argument callback.
                WorkProviderItem(
                    firstArg as WorkProvider,
                    secondArg as (() -> Unit),
                    composer,
                    updateChangedFlags(intArg or 1)
                )
            }
        }
    }
}
