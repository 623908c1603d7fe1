package com.cymenex.zego.feature.payments

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.feature.monolithClient
import com.cymenex.zego.feature.monolithService
import com.cymenex.zego.feature.payments.api.PaymentsRepository
import com.cymenex.zego.feature.payments.domain.PaymentsList
import com.cymenex.zego.feature.payments.domain.PaymentsMapper
import com.cymenex.zego.feature.payments.domain.PaymentsUseCase
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.network.error.ApolloErrorParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class PaymentsTabTest {
    @Test
    fun paymentsTabShowsTheRenewalQuoteAndThePaymentHistory() = runBlocking {
        val useCase = PaymentsUseCase(PaymentsRepository(monolithService(monolithClient()), PaymentsMapper(), ApolloErrorParser(), Taqueria(arrayOf())))
        val upcoming = useCase.getUpcomingPayments() as PaymentsList
        assertTrue(upcoming.payments.single().amount.value.signum() > 0)
        assertEquals(1, (useCase.getPastPayments() as PaymentsList).payments.size)
    }
}
