package com.cymenex.zego.feature.home

import android.Manifest
import android.content.Intent
import android.os.Looper
import com.cymenex.zego.ZegoApp
import com.cymenex.zego.ZegoSingletonComponent
import com.cymenex.zego.auth.ZegoCredentialsProvider
import com.cymenex.zego.feature.home.presentation.ui.HomeActivity
import com.cymenex.zego.feature.startup.data.UserPolicyTypeMapper
import com.cymenex.zego.feature.startup.data.UserPolicyTypeRepository
import com.cymenex.zego.feature.startup.localSegment
import com.cymenex.zego.network.QueuedTokenAuth
import com.cymenex.zego.network.app
import com.cymenex.zego.network.signIn
import com.cymenex.zego.stubs.backend.BackendServer
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The manifest's application's DI root. */
val component get() = (app as ZegoApp).generatedComponent() as ZegoSingletonComponent

/**
 * A signed-in user reaching home as the program does: [email] signs in at the stand-in (the app's Cognito session has no
 * stand-in, so the DI root's credentials hand out the stand-in's token), the start's after-login steps (CheckUserPolicyJob: the
 * policy type, then FetchUserStatusUseCase: the features) store what home reads, and HomeActivity starts from the Intent NavigatorImpl.startHomeScreen builds.
 */
fun startHome(email: String = "sam.driver@example.com"): ActivityController<HomeActivity> {
    BackendServer.shared()
    shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
    localSegment(app)
    val auth = QueuedTokenAuth(BackendServer.shared().signIn(email).first)
    component.bffApolloClientProvider = Provider<ZegoCredentialsProvider> { auth }
    runBlocking {
        val c = component
        UserPolicyTypeRepository(c.bffService(), UserPolicyTypeMapper(), c.loggerProvider.get(), c.userDataStoreProvider.get())
            .getUserPolicyType()
        c.fetchUserStatusUseCase()().getOrThrow()
    }
    val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup()
    settle { true }
    return home
}

/** Runs the main looper until [done] holds (at most ~6 s): view models load on background dispatchers. */
fun settle(done: () -> Boolean) {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
}
