package com.cymenex.zego.feature.mta

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.feature.mta.common.data.MtaMutableStore
import com.cymenex.zego.feature.mta.vehicle.data.VehicleLookupRepository
import com.cymenex.zego.feature.mta.vehicle.domain.mappers.RegistrationInputMapper
import com.cymenex.zego.feature.mta.vehicle.domain.mappers.RegistrationResponseDtoToModelMapper
import com.cymenex.zego.feature.mta.vehicle.domain.model.VehicleResult
import com.cymenex.zego.feature.mta.vehicle.domain.usecase.RegistrationInputUseCase
import com.cymenex.zego.feature.mta.vehicle.presentation.registration_input.RegistrationInputAction
import com.cymenex.zego.feature.mta.vehicle.presentation.registration_input.RegistrationInputAnalyticsHandler
import com.cymenex.zego.feature.mta.vehicle.presentation.registration_input.RegistrationInputStateHandler
import com.cymenex.zego.feature.mta.vehicle.presentation.registration_input.RegistrationInputViewModel
import com.cymenex.zego.feature.mta.vehicle.presentation.registration_input.RegistrationsInputState
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.model.ProductType
import com.cymenex.zego.network.QueuedTokenAuth
import com.cymenex.zego.network.bffService
import com.cymenex.zego.network.error.ApolloErrorParser
import com.cymenex.zego.network.signIn
import com.cymenex.zego.stubs.backend.BackendServer
import kotlinx.coroutines.Dispatchers
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class ChangeVehicleJobTest {
    private val backend = BackendServer.shared()
    private val store = MtaMutableStore()

    /**
     * Each call builds a fresh view model and signs in again; the store goes only to the analytics
     * handler.
     */
    private fun lookupViewModel() = RegistrationInputViewModel(
        RegistrationInputAnalyticsHandler(RecordedAnalytics(), store),
        RegistrationInputUseCase(
            VehicleLookupRepository(
                bffService(QueuedTokenAuth(backend.signIn("sam.driver@example.com").first)), RegistrationInputMapper(),
                RegistrationResponseDtoToModelMapper(), ApolloErrorParser(), Taqueria(arrayOf()),
            ),
            Dispatchers.IO,
        ),
        RegistrationInputStateHandler(),
    )

    private fun RegistrationInputViewModel.find(registration: String) {
        // The registration is set first, since the find action carries only the product type.
        emitAction(RegistrationInputAction.OnRegistrationUpdated(registration))
        // CAR_COMBO marks the policy being changed as a car policy, against which a van
        // registration is expected to be refused.
        emitAction(RegistrationInputAction.FindVehicleClicked(ProductType.CAR_COMBO))
    }

    @Test
    fun aVanIsRefusedOnACarPolicy() {
        val vm = lookupViewModel()
        vm.find("VN19VAN")
        // The safe cast yields null while the state has another type, so the loop keeps running
        // the looper until the result appears or ten seconds pass.
        awaitUntil { (vm.state.value as? RegistrationsInputState.RegUpdated)?.vehicleResult == VehicleResult.VehicleNotCarError }
    }
}
