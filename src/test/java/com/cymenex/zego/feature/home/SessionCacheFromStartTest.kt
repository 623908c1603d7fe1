package com.cymenex.zego.feature.home

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.R
import com.cymenex.zego.ZegoApp
import com.cymenex.zego.ZegoComponentSupplier
import com.cymenex.zego.ZegoSingletonComponent
import com.cymenex.zego.feature.home.presentation.ui.HomeActivity
import com.cymenex.zego.feature.settings.presentation.SettingsAction
import com.cymenex.zego.feature.startup.launchSignedIn
import com.cymenex.zego.feature.startup.data.PolicyTypeModel
import com.cymenex.zego.feature.settings.presentation.SettingsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Job 62 from the program's start: the signed-in user's cached policy type outlives a restart (a new DI root over the same storage) and sign-out from the account screen clears it. */
@RunWith(AndroidJUnit4::class)
class SessionCacheFromStartTest {
    @Test
    fun userKeptAcrossRestartAndClearedOnSignOut() {
        val app = ApplicationProvider.getApplicationContext<ZegoApp>()
        // the launcher routes the signed-in user home after its start-up jobs (CheckUserPolicyJob stores the policy type)
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.launchSignedIn(onboarded = true)).setup().get()
        val users = component.userProviderSource.get()
        fun restarted() = (ZegoComponentSupplier(app).get() as ZegoSingletonComponent).userProviderSource.get()
        assertEquals(PolicyTypeModel.SENSE, restarted().userPolicyType) // the stand-in's policy type of sam.driver

        home.onAccountClicked()
        val nav = Navigation.findNavController(home, R.id.home_navigation_host_fragment)
        settle { nav.currentDestination?.id == R.id.navigation_settings }
        val host = home.supportFragmentManager.findFragmentById(R.id.home_navigation_host_fragment) as NavHostFragment
        ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[SettingsViewModel::class.java].emitAction(SettingsAction.SignOut)
        settle { users.userPolicyType == null }
        assertNull(restarted().userPolicyType)
    }
}
