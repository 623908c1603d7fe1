package com.cymenex.zego.feature.home

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.data.UserDataStore
import com.cymenex.zego.feature.home.presentation.viewmodel.HomeStateHandler
import com.cymenex.zego.infrastructure.session.UserProvider
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.navigation.MainScreen
import com.cymenex.zego.network.QueuedTokenAuth
import com.cymenex.zego.network.app
import com.cymenex.zego.network.di.BffModule
import com.cymenex.zego.network.di.NetworkInterceptorsModule
import com.cymenex.zego.network.di.SenseBffApiModule
import com.cymenex.zego.network.di.SerializationModule
import com.cymenex.zego.network.interceptors.NoConnectionInterceptor
import com.cymenex.zego.network.interceptors.RetryInterceptor
import com.cymenex.zego.network.interceptors.SenseBffErrorInterceptor
import com.cymenex.zego.network.interceptors.VersioningInterceptor
import com.cymenex.zego.network.signIn
import com.cymenex.zego.stubs.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Job 12: the bottom bar of a signed-in Sense user holds the items the back end's features name. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class HomeShellTest {
    private val json = SerializationModule().provideJson()
    private val logger = Taqueria(arrayOf())

    @Test
    fun senseUserGetsTheDashboardChallengesThenPolicies() = runBlocking {
        val client = BffModule().provideSenseBffOkHttpClient(
            QueuedTokenAuth(BackendServer.shared().signIn("sam.driver@example.com").first),
            SenseBffErrorInterceptor(json, logger), RetryInterceptor(), NoConnectionInterceptor(app),
            NetworkInterceptorsModule().providesLoggingInterceptor(),
            object : VersioningInterceptor {
                override fun intercept(chain: okhttp3.Interceptor.Chain) = chain.proceed(chain.request())
            },
        )
        val me = SenseBffApiModule().provideSenseBffApi(client, json).fetchMe()
        val store = UserDataStore(app, json, logger)
        store.updateFeatures(me.features!!)
        val prefs = app.getSharedPreferences("home-test", 0)

        val state = HomeStateHandler(UserProvider(prefs, store, logger), store, logger).handleInitialState()

        assertEquals(3, state.bottomBarItems.size)
        assertTrue(state.bottomBarItems[0] is MainScreen.SenseDashboard)
        assertTrue(state.bottomBarItems[1] is MainScreen.Challenges)
        assertEquals(MainScreen.Policies, state.bottomBarItems[2])
        assertTrue(state.selectedMainScreen is MainScreen.SenseDashboard)
        assertTrue(state.isLoading && state.isBottomBarVisible)
    }
}
