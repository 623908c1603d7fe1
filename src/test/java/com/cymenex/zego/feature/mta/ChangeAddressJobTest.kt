package com.cymenex.zego.feature.mta

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.feature.mta.address.data.MTAAddressRepository
import com.cymenex.zego.feature.mta.address.domain.mappers.MapAddressesByPostcodeToAddress
import com.cymenex.zego.feature.mta.address.domain.usecase.FindAddressUseCase
import com.cymenex.zego.feature.mta.address.domain.usecase.ValidateAddressUseCase
import com.cymenex.zego.feature.mta.address.presentation.findaddress.FindAddressAction
import com.cymenex.zego.feature.mta.address.presentation.findaddress.FindAddressAnalyticsHandler
import com.cymenex.zego.feature.mta.address.presentation.findaddress.FindAddressStateHandler
import com.cymenex.zego.feature.mta.address.presentation.findaddress.FindAddressViewModel
import com.cymenex.zego.feature.mta.common.data.MtaMutableStore
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.network.app
import com.cymenex.zego.network.di.NetworkInterceptorsModule
import com.cymenex.zego.network.di.PostcodesModule
import com.cymenex.zego.network.di.SerializationModule
import com.cymenex.zego.network.interceptors.NoConnectionInterceptor
import com.cymenex.zego.network.interceptors.RetryInterceptor
import com.cymenex.zego.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class ChangeAddressJobTest {
    private val backend = BackendServer.shared()

    private fun findAddressViewModel(): FindAddressViewModel {
        val module = PostcodesModule()
        val api = module.provideIdealPostcodeApi(
            module.retrofitOkHttpClient(RetryInterceptor(), NoConnectionInterceptor(app), NetworkInterceptorsModule().providesLoggingInterceptor()),
            SerializationModule().provideJson(),
        )
        return FindAddressViewModel(
            FindAddressAnalyticsHandler(RecordedAnalytics(), MtaMutableStore()),
            FindAddressStateHandler(),
            FindAddressUseCase(MTAAddressRepository(api, MapAddressesByPostcodeToAddress(), Taqueria(arrayOf()))),
            ValidateAddressUseCase(),
        )
    }

    @Test
    fun anUnknownPostcodeShowsTheErrorAndAKnownOneListsAddressesToPickFrom() {
        val vm = findAddressViewModel()
        vm.emitAction(FindAddressAction.OnAddressUpdated(com.cymenex.zego.feature.mta.address.domain.model.Address(postCode = "ZZ9 9ZZ")))
        vm.emitAction(FindAddressAction.FindAddressClicked)
        awaitUntil { vm.state.value.errorMessage != null }
        assertEquals(StringSpecification.Resource(R.string.mta_postcode_not_found_error), vm.state.value.errorMessage)

        vm.emitAction(FindAddressAction.OnAddressUpdated(com.cymenex.zego.feature.mta.address.domain.model.Address(postCode = "SW1A 2AA")))
        vm.emitAction(FindAddressAction.FindAddressClicked)
        awaitUntil { vm.state.value.addressList.isNotEmpty() }
        assertTrue(vm.state.value.bottomSheetExpanded)
        assertFalse(vm.state.value.continueBtnEnabled)

        // Picking an address from the list makes the change ready to confirm.
        val picked = vm.state.value.addressList.first { it.line1 == "10 Downing Street" }
        vm.emitAction(FindAddressAction.OnAddressUpdated(picked))
        awaitUntil { vm.state.value.continueBtnEnabled }
        assertEquals(picked, vm.state.value.address)
    }
}
