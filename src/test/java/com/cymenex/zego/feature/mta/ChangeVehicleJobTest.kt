package com.cymenex.zego.feature.mta

import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.feature.mta.common.data.MtaMutableStore
import com.cymenex.zego.feature.mta.vehicle.data.VehicleLookupRepository
import com.cymenex.zego.feature.mta.vehicle.domain.mappers.RegistrationInputMapper
import com.cymenex.zego.feature.mta.vehicle.domain.mappers.RegistrationResponseDtoToModelMapper
import com.cymenex.zego.feature.mta.vehicle.domain.model.Ownership
import com.cymenex.zego.feature.mta.vehicle.domain.model.VehicleResult
import com.cymenex.zego.feature.mta.vehicle.domain.usecase.ConvertMonthYearToApiFormatUseCase
import com.cymenex.zego.feature.mta.vehicle.domain.usecase.RegistrationInputUseCase
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel
import com.cymenex.zego.feature.mta.vehicle.presentation.registration_input.RegistrationInputAction
import com.cymenex.zego.feature.mta.vehicle.presentation.registration_input.RegistrationInputAnalyticsHandler
import com.cymenex.zego.feature.mta.vehicle.presentation.registration_input.RegistrationInputEvent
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
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class ChangeVehicleJobTest {
    private val backend = BackendServer.shared()
    private val store = MtaMutableStore()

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
        emitAction(RegistrationInputAction.OnRegistrationUpdated(registration))
        emitAction(RegistrationInputAction.FindVehicleClicked(ProductType.CAR_COMBO))
    }

    @Test
    fun registrationLookupThenEachInputTheFlowAsksFor() {
        val activity = MtaVehicleActivityViewModel(
            SavedStateHandle(mapOf("MTA_PRODUCT_TYPE_KEY" to ProductType.CAR_COMBO)), store, ConvertMonthYearToApiFormatUseCase(),
        )
        val vm = lookupViewModel()
        // An unknown registration stays on the screen with the server's message; a van is refused on a car policy.
        vm.find("ZZ99 ZZZ")
        awaitUntil { (vm.state.value as? RegistrationsInputState.RegUpdated)?.vehicleResult != null }
        val unknown = (vm.state.value as RegistrationsInputState.RegUpdated).vehicleResult
        assertTrue(unknown is VehicleResult.ValidationError && unknown.message.contains("ZZ99ZZZ"))
        vm.find("VN19VAN")
        awaitUntil { (vm.state.value as? RegistrationsInputState.RegUpdated)?.vehicleResult == VehicleResult.VehicleNotCarError }

        vm.find("XY70 ZZZ")
        val found = vm.viewEvents.awaitFirst() as RegistrationInputEvent.ShowVehicleInfo
        assertEquals("Toyota", found.vehicle.make)
        activity.updateVehicle(found.vehicle)
        // The look-up answered engine, gearbox, seats, value and weight, so a car policy asks who keeps it next.
        assertEquals("REGISTERED_KEEPER_INPUT", activity.nextConditionalRoute())
        activity.updateRegisteredKeeper(Ownership.YOU)
        activity.updateOwnership(Ownership.SPOUSE)
        activity.updatePurchaseDate(2, 2024)
        activity.updateStartDrivingDate(3, 2024)
        activity.updateCalveRel(false)
        val vehicle = activity.vehicle!!
        assertEquals(Ownership.SPOUSE, vehicle.owner)
        assertEquals(Ownership.YOU, vehicle.registeredKeeper)
        assertTrue(vehicle.purchaseDate!!.startsWith("2024-"))
    }
}
