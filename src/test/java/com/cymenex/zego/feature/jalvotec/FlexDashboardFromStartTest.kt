package com.cymenex.zego.feature.jalvotec

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.amplitude.experiment.Experiment
import com.amplitude.experiment.Variant
import com.cymenex.zego.R
import com.cymenex.zego.domain.featureflag.RemoteFlag
import com.cymenex.zego.feature.balance.viewmodel.BalanceState
import com.cymenex.zego.feature.balance.viewmodel.BalanceViewModel
import com.cymenex.zego.feature.home.settle
import com.cymenex.zego.feature.home.startHome
import com.cymenex.zego.feature.jalvotec.ui.JalvoTecFragment
import com.cymenex.zego.feature.minevia.viewmodel.MineViaDashboardState
import com.cymenex.zego.feature.minevia.viewmodel.MineViaDashboardViewModel
import com.cymenex.zego.navigation.MainScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Jobs 14 and 29 from the program's start (HomeStart.kt): with the flag server's me-endpoint flag on, a flex user with a
 * wallet at the back end (courier@example.com) lands on the flex dashboard, which shows the wallet's balance and auto
 * top-up, enables top-up and the card button for the saved card, and lists the linked work provider.
 */
@RunWith(AndroidJUnit4::class)
class FlexDashboardFromStartTest {
    @Test
    fun flexUserSeesBalanceCardsAndLinkedProviders() {
        Experiment.assignments[RemoteFlag.ME_ENDPOINT.value] = Variant("on")
        val home = startHome("courier@example.com").get()
        val host = home.supportFragmentManager.findFragmentById(R.id.home_navigation_host_fragment) as NavHostFragment
        assertTrue(home.viewModel.state.value.bottomBarItems.first() is MainScreen.JalvoTec)
        assertEquals(R.id.navigation_flex_dashboard, host.navController.currentDestination?.id)

        val dashboard = host.childFragmentManager.fragments.filterIsInstance<JalvoTecFragment>().first()
        val balance = ViewModelProvider(dashboard)[BalanceViewModel::class.java]
        val providers = ViewModelProvider(dashboard)[MineViaDashboardViewModel::class.java]
        settle { balance.state.value is BalanceState.State && providers.state.value is MineViaDashboardState.State }
        val wallet = balance.state.value as BalanceState.State
        assertEquals(2350, wallet.balance!!.amount.amount)
        assertEquals(true, wallet.autoTopUpEnabled)
        assertEquals(true, wallet.topUpButtonEnabled)
        assertEquals(true, wallet.cardButtonEnabled)
        assertEquals(listOf("Food Courier"), (providers.state.value as MineViaDashboardState.State).mineVia.map { it.name })
    }
}
