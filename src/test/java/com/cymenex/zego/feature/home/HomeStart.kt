package com.cymenex.zego.feature.home

import android.Manifest
import android.content.Intent
import android.os.Looper
import com.cymenex.zego.ZegoApp
import com.cymenex.zego.ZegoSingletonComponent
import com.cymenex.zego.feature.home.presentation.ui.HomeActivity
import com.cymenex.zego.feature.mta.signedIn
import com.cymenex.zego.feature.startup.data.UserPolicyTypeMapper
import com.cymenex.zego.feature.startup.data.UserPolicyTypeRepository
import com.cymenex.zego.feature.startup.localSegment
import com.cymenex.zego.network.app
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The manifest's application's DI root. */
val component get() = (app as ZegoApp).generatedComponent() as ZegoSingletonComponent

/**
 * A signed-in user reaching home as the program does: [email] signs in at the stand-in (ZegoApp.signedIn), the start's after-login steps (CheckUserPolicyJob: the
 * policy type, then FetchUserStatusUseCase: the features) store what home reads, and HomeActivity starts from the Intent NavigatorImpl.startHomeScreen builds.
 */
fun startHome(email: String = "sam.driver@example.com"): ActivityController<HomeActivity> {
    shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
    localSegment(app)
    (app as ZegoApp).signedIn(email)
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
