package com.cymenex.zego.feature.home

import android.Manifest
import android.content.Intent
import android.os.Looper
import com.cymenex.zego.ZegoApp
import com.cymenex.zego.ZegoSingletonComponent
import com.cymenex.zego.feature.fetchMonolithTokens
import com.cymenex.zego.feature.home.presentation.ui.HomeActivity
import com.cymenex.zego.feature.mta.signedIn
import com.cymenex.zego.feature.startup.job.CheckUserPolicyJob
import com.cymenex.zego.feature.startup.job.FetchScoreJob
import com.cymenex.zego.feature.startup.job.IdentifyUserWithVanAndBranchJob
import com.cymenex.zego.feature.startup.localSegment
import com.cymenex.zego.network.app
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The manifest's application's DI root. */
val component get() = (app as ZegoApp).generatedComponent() as ZegoSingletonComponent

/**
 * A signed-in user reaching home as the program does: [email] signs in at the stand-in (ZegoApp.signedIn), the start's before-login job (the flags), its after-login steps (CheckUserPolicyJob: the
 * primary policy and policy type, then StartupViewModel's FetchUserStatusUseCase: the features) store what home reads, and HomeActivity starts from the Intent NavigatorImpl.startHomeScreen builds.
 */
fun startHome(email: String = "sam.driver@example.com", identifyAndScore: Boolean = false, monolithTokens: Boolean = false): ActivityController<HomeActivity> {
    shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
    localSegment(app)
    (app as ZegoApp).signedIn(email)
    // StartupViewModel.startLogin's next step: the monolith token (a TEGO policy's data is the monolith's).
    if (monolithTokens) fetchMonolithTokens()
    runBlocking {
        val c = component
        // The before-login job (InitialisedRemoteFlagClientJob): the flag client fetches the flag server's flags.
        c.networkInterceptorsProvider.get().beforeLoginJobs.forEach { it.run(this) }
        val afterLogin = c.networkInterceptorsProvider.get().afterLoginJobs
        // CheckUserPolicyJob: the primary policy's product type, the policy type, the annual/30-day flags.
        afterLogin.filterIsInstance<CheckUserPolicyJob>().single().run(this)
        // StartupViewModel.checkAuthStatus: the user status (features and capabilities).
        c.fetchUserStatusUseCase()().getOrThrow()
        // The later after-login jobs: the flag client identifies the user and fetches the flags, the driver score is cached.
        if (identifyAndScore) afterLogin
            .filter { it is IdentifyUserWithVanAndBranchJob || it is FetchScoreJob }.forEach { it.run(this) }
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
