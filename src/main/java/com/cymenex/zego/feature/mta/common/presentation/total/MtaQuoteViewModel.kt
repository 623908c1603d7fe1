/*
 * Drives a quote screen for an MTA change of either a vehicle or an address on a policy. A Load
 * intent fetches a quote from the repository, and the quote's price picks the NoCharge, Payment or
 * Refund state. A later Continue intent sends a confirm, amend or cancel call to the policy
 * service, chosen by the current state. Each result then closes the flow, sends an error effect,
 * or switches the screen to Error. The quote id saved from a successful load is shared state that
 * confirm and cancel depend on.
 */
package com.cymenex.zego.feature.mta.common.presentation.total

import address.Address
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.MutableObservableState
import base.ObservableState
import com.google.android.gms.internal.contextmanager.p0_2
import java.math.BigDecimal
import kotlinx.coroutines.launch
import model.MtaQuoteResult
import model.MtaType
import mta.MtaActionResult
import mta.MtaAmendResult
import mta.MtaPolicyService
import mta.MtaQuoteRepository
import state.MtaQuoteEffect
import state.MtaQuoteIntent
import state.MtaQuoteState
import state.ViewModelDependencies
import vehicle.Vehicle

class MtaQuoteViewModel(
    dependencies: ViewModelDependencies,
    arguments: SavedStateHandle,
    viewBindings: p0_2,
    private val repository: MtaQuoteRepository,
    private val service: MtaPolicyService
) : BaseViewModel<MtaQuoteState, MtaQuoteIntent, MtaQuoteEffect>(dependencies) {

    /**
     * The type and the policy id are required, and construction throws IllegalArgumentException if
     * the saved state lacks either. Address and vehicle may be null here and are only checked when
     * the matching quote or amend call needs them.
     */
    private val mtaType: MtaType = arguments.get(MTA_TYPE_KEY)
        ?: throw IllegalArgumentException("MTA type not found in fragment arguments")

    private val address: Address? = arguments.get(ADDRESS_BUNDLE_KEY)

    private val vehicle: Vehicle? = arguments.get(VEHICLE_KEY)

    private val policyId: String = arguments.get(POLICY_ID_KEY)
        ?: throw IllegalArgumentException("Policy Id not found in fragment arguments")

    /**
     * Set only by onQuoteResult on a successful quote. While it is still null, confirmPolicy and
     * cancelPolicy return without calling the service.
     */
    private var quoteId: String? = null

    /**
     * The screen starts in Loading, so a Continue that arrives before the first quote is ignored.
     */
    private val uiState = MutableObservableState<MtaQuoteState>(MtaQuoteState.Loading)
    override val state: ObservableState<MtaQuoteState>
        get() = uiState

    override fun handleIntent(intent: MtaQuoteIntent) {
        super.handleIntent(intent)
        when (intent) {
            MtaQuoteIntent.Close -> {
                sendEffect(MtaQuoteEffect.Close)
            }
            MtaQuoteIntent.Back -> {
                sendEffect(MtaQuoteEffect.NavigateBack)
            }
            MtaQuoteIntent.Continue -> {
                // Payment and NoCharge confirm, Refund amends and Loading is ignored. Any other
                // state leads to a cancel.
                when (uiState.value) {
                    is MtaQuoteState.Payment -> {
                        // Loading is set before the request starts, so a repeated Continue sees
                        // Loading and is ignored rather than repeating this one.
                        setState(MtaQuoteState.Loading)
                        viewModelScope.launch { confirmPolicy() }
                    }
                    is MtaQuoteState.Refund -> {
                        setState(MtaQuoteState.Loading)
                        viewModelScope.launch { amendPolicy() }
                    }
                    is MtaQuoteState.NoCharge -> {
                        setState(MtaQuoteState.Loading)
                        viewModelScope.launch { confirmPolicy() }
                    }
                    MtaQuoteState.Loading -> Unit
                    else -> {
                        // This branch covers Error and any other state. If no quote id was ever
                        // stored, for example after a failed first load, cancelPolicy returns at
                        // once and the screen stays on Loading.
                        setState(MtaQuoteState.Loading)
                        viewModelScope.launch { cancelPolicy() }
                    }
                }
            }
            MtaQuoteIntent.Load -> {
                when (mtaType) {
                    // Each branch passes the argument that matches the type, so the type check
                    // inside the loader always takes its first branch.
                    MtaType.VEHICLE -> viewModelScope.launch { loadVehicleQuote(vehicle) }
                    MtaType.ADDRESS -> viewModelScope.launch { loadAddressQuote(address) }
                }
            }
        }
    }

    private suspend fun loadVehicleQuote(vehicle: Vehicle?) {
        // Throws IllegalArgumentException inside the launched coroutine when the vehicle was
        // missing from saved state.
        requireNotNull(vehicle)
        val result = when (this.mtaType) {
            MtaType.VEHICLE -> repository.getVehicleQuote(policyId, vehicle)
            MtaType.ADDRESS -> throw IllegalArgumentException("mta type cannot be ADDRESS")
        }
        onQuoteResult(result)
    }

    private suspend fun loadAddressQuote(address: Address?) {
        requireNotNull(address)
        val result = when (this.mtaType) {
            MtaType.ADDRESS -> repository.getAddressQuote(policyId, address)
            MtaType.VEHICLE -> throw IllegalArgumentException("mta type cannot be VEHICLE")
        }
        onQuoteResult(result)
    }

    private suspend fun confirmPolicy() {
        // With no stored quote id nothing is sent, and the Loading state set by Continue is left
        // as it is.
        val id = quoteId ?: return
        val result = when (mtaType) {
            MtaType.VEHICLE -> service.confirmVehicleChange(policyId, id)
            MtaType.ADDRESS -> service.confirmAddressChange(policyId, id)
        }
        handleCancelOrConfirmResult(result)
    }

    /**
     * Success closes the flow. Failure only shows an error effect. Unavailable replaces the screen
     * with Error.
     */
    private suspend fun handleCancelOrConfirmResult(result: MtaActionResult) = when (result) {
        is MtaActionResult.Failure -> sendEffect(MtaQuoteEffect.ShowError)
        MtaActionResult.Success -> sendEffect(MtaQuoteEffect.Close)
        MtaActionResult.Unavailable -> setState(MtaQuoteState.Error)
    }

    private suspend fun amendPolicy() {
        val result = when (mtaType) {
            // Amending takes only the vehicle and does not use quoteId. A null vehicle throws here
            // instead of returning quietly.
            MtaType.VEHICLE -> vehicle?.let { service.amendVehicle(it) }
                ?: throw IllegalArgumentException("Vehicle is null")
            MtaType.ADDRESS -> service.amendAddress()
        }
        handleAmendResult(result)
    }

    /**
     * Maps results the same way as handleCancelOrConfirmResult, but for the amend result type.
     */
    private suspend fun handleAmendResult(result: MtaAmendResult) {
        when (result) {
            MtaAmendResult.Unavailable -> setState(MtaQuoteState.Error)
            MtaAmendResult.Failure -> sendEffect(MtaQuoteEffect.ShowError)
            MtaAmendResult.Success -> sendEffect(MtaQuoteEffect.Close)
        }
    }

    private suspend fun cancelPolicy() {
        val id = quoteId ?: return
        val result = when (mtaType) {
            MtaType.VEHICLE -> service.cancelVehicleChange(policyId, id)
            MtaType.ADDRESS -> service.cancelAddressChange(policyId, id)
        }
        handleCancelOrConfirmResult(result)
    }

    private fun onQuoteResult(result: MtaQuoteResult) {
        when (result) {
            is MtaQuoteResult.Success -> {
                val quote = result.quote
                quoteId = quote.id

                // The sign of the price difference decides which summary is shown
                when {
                    // compareTo is used because BigDecimal equals also compares scale. For
                    // example, 0.00 is not equal to 0 under equals, but compareTo returns 0 for
                    // them.
                    quote.price.amount.compareTo(BigDecimal.ZERO) == 0 -> {
                        setState(MtaQuoteState.NoCharge(mtaType))
                    }
                    // For example, an amount of 12.50 gives Payment and -3.00 gives Refund, and
                    // both carry the full quote. NoCharge carries only the type.
                    quote.price.amount > BigDecimal.ZERO -> {
                        setState(MtaQuoteState.Payment(result.quote, mtaType))
                    }
                    else -> {
                        setState(MtaQuoteState.Refund(result.quote, mtaType))
                    }
                }
            }

            is MtaQuoteResult.Failure -> setState(MtaQuoteState.Error)

            else -> {
                // Any other result both replaces the screen with Error and sends ShowError, while
                // Failure only sets Error.
                setState(MtaQuoteState.Error)
                sendEffect(MtaQuoteEffect.ShowError)
            }
        }
    }

    /**
     * The keys under which the saved state must hold the arguments read above.
     */
    private companion object {
        private const val POLICY_ID_KEY = "POLICY_ID_KEY"
        private const val VEHICLE_KEY = "VEHICLE_KEY"
        private const val ADDRESS_BUNDLE_KEY = "ADDRESS_BUNDLE_KEY"
        private const val MTA_TYPE_KEY = "MTA_TYPE_KEY"
    }
}
