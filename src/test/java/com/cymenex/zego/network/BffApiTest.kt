package com.cymenex.zego.network

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloHttpException
import com.cymenex.zego.bffschema.AcceptMTAQuoteMutation
import com.cymenex.zego.bffschema.type.AcceptMtaQuoteInput
import com.cymenex.zego.network.api.BffService
import com.cymenex.zego.bffschema.type.CreateMtaQuoteInput
import com.cymenex.zego.bffschema.type.LookupVehicleFilters
import com.cymenex.zego.bffschema.type.LookupVehicleInput
import com.cymenex.zego.bffschema.type.MoneyInput
import com.cymenex.zego.bffschema.type.OwnerTypeEnum
import com.cymenex.zego.bffschema.type.TransmissionTypeEnum
import com.cymenex.zego.bffschema.type.VehicleInput
import com.cymenex.zego.stubs.backend.BackendServer
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class BffApiTest {
    private val backend = BackendServer.shared()
    private val email = "sam.driver@example.com"

    @Test
    fun mtaQuoteIsPricedFromTheChangeAndAcceptingItChangesThePolicy() = runBlocking {
        val apollo = bffApollo(QueuedTokenAuth(backend.signIn(email).first))
        val bff = BffService(apollo)
        val accept = { policyId: String, quoteId: Any ->
            runBlocking { apollo.mutation(AcceptMTAQuoteMutation(AcceptMtaQuoteInput(policyId, quoteId))).execute() }
        }
        val policy = bff.getActivePolicies().data!!.me.activePolicies!!.first()
        val newCar = bff.vehicleLookup(LookupVehicleInput(LookupVehicleFilters("xy70 zzz"))).data!!.lookupVehicle!!
        val vehicle = VehicleInput(
            newCar.registrationNumber, newCar.engineCapacity!!, TransmissionTypeEnum.AUTOMATIC, OwnerTypeEnum.POLICYHOLDER,
            newCar.seats!!, MoneyInput(newCar.indicativeValuation!!.value!!.value, "GBP"), LocalDate.of(2026, 11, 1),
        )
        val quote = bff.createMtaQuote(CreateMtaQuoteInput(policy.id, vehicle = Optional.present(vehicle))).data!!.createMtaQuote.data!!
        // A dearer car costs more for the rest of the term.
        assertTrue(quote.priceBreakdown!!.difference!!.signum() > 0)

        val accepted = accept(policy.id, quote.quoteId).data!!.acceptMtaQuote.onAcceptMtaQuotePayload.data!!
        assertNotNull(accepted.invoice)
        assertEquals("XY70ZZZ", bff.getActivePolicies().data!!.me.activePolicies!!.first().insuredVehicle.registrationNumber)
        // A quote is spent once accepted.
        assertNotNull(accept(policy.id, quote.quoteId).data!!.acceptMtaQuote.onAcceptMtaQuotePayload.errors)
    }

    @Test
    fun scoreHistoryAndForecastFollowTheStoredScores() = runBlocking {
        val bff = bffService(QueuedTokenAuth(backend.signIn(email).first))
        assertEquals(2, bff.getScoreHistory(LocalDate.of(2026, 10, 1), null).data!!.me.senseScoreHistory!!.size)
        assertEquals(82.0, bff.getMibeLor().data!!.me.senseData!!.score!!, 0.0)
        val forecast = bff.fetchRenewalForecast().data!!.me.senseData!!.renewalForecast!!
        assertEquals(8.0, forecast.improveScoreBy!!, 0.0)
        assertTrue(forecast.projectedSavingsPercent!! > forecast.currentSavingsPercent!!)
    }

    @Test
    fun autoRenewFlipsAndStaysFlipped() = runBlocking {
        val bff = bffService(QueuedTokenAuth(backend.signIn(email).first))
        val before = bff.getActivePolicies().data!!.me.activePolicies!!.first()
        assertTrue(bff.updatePolicyAutoRenew(before.id, !before.autoRenewEnabled).data!!.setPolicyAutoRenew.onSetAutoRenewResponse!!.success)
        assertEquals(!before.autoRenewEnabled, bff.getActivePolicies().data!!.me.activePolicies!!.first().autoRenewEnabled)
    }

    @Test
    fun unknownRegistrationComesBackAsAGraphQlError() = runBlocking {
        val bff = bffService(QueuedTokenAuth(backend.signIn(email).first))
        val response = bff.vehicleLookup(LookupVehicleInput(LookupVehicleFilters("NO5UCH")))
        assertNull(response.data!!.lookupVehicle)
        assertTrue(response.errors!!.first().message.contains("NO5UCH"))
    }

    @Test
    fun anExpiredTokenIsFetchedAgainOnceAndTheCallRetried() = runBlocking {
        backend.store.accessTokenLifetime = Duration.ZERO
        val expired = backend.signIn(email).first
        backend.store.accessTokenLifetime = Duration.ofHours(1)
        val auth = QueuedTokenAuth(expired, backend.signIn(email).first)
        assertEquals("SENSE", bffService(auth).getUserPolicyTypeAndLocation().data!!.me.userPolicyType!!.rawValue)
        assertEquals(2, auth.asked)
    }

    @Test
    fun aSecond401IsHandedToTheCaller() = runBlocking {
        backend.store.accessTokenLifetime = Duration.ZERO
        val auth = QueuedTokenAuth(backend.signIn(email).first)
        backend.store.accessTokenLifetime = Duration.ofHours(1)
        try {
            bffService(auth).getUserPolicyTypeAndLocation()
            fail("expected a 401")
        } catch (e: ApolloHttpException) {
            assertEquals(401, e.statusCode)
        }
        assertEquals(2, auth.asked)
        assertFalse(auth.asked > 2)
    }
}
