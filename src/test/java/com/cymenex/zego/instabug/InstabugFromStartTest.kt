package com.cymenex.zego.instabug

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.R
import com.cymenex.zego.ZegoApp
import com.cymenex.zego.feature.dashboard.ui.DashboardFragment
import com.cymenex.zego.feature.dashboard.viewmodel.SubmitUserFeedback
import com.cymenex.zego.feature.home.settle
import com.cymenex.zego.feature.home.startHome
import com.cymenex.zego.stubs.backend.BackendServer
import com.instabug.library.Instabug
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivityManager
import stubs.instabug.ReportingBackend

/** Job 57 from the program's start: ZegoApp starts reporting; crashes, ANRs and bug reports are queued at the stand-in back end. */
@RunWith(AndroidJUnit4::class)
class InstabugFromStartTest {
    private val app get() = ApplicationProvider.getApplicationContext<ZegoApp>()

    private fun queued(kind: String) = ReportingBackend.queued().filter { it.kind == kind }

    companion object {
        var platformHandled: Thread? = null

        /** The platform's last handler, which ends the process on a device (Crashlytics hands crashes on to it); here it notes the thread. */
        @BeforeClass @JvmStatic
        fun platformHandler() = Thread.setDefaultUncaughtExceptionHandler { thread, _ -> platformHandled = thread }
    }

    @Before
    fun emptyOutbox() = ReportingBackend.clear()

    @Test
    fun aCrashIsQueuedAndHandedOn() {
        Thread({ throw IllegalStateException("boom") }, "worker").apply { start(); join() }
        assertEquals("worker", platformHandled?.name)
        val crash = queued("crash").single()
        assertEquals("worker", crash.fields["thread"])
        assertEquals(app.getString(R.string.instabug_app_token), crash.fields["token"])
    }

    @Test
    fun anAnrOfTheLastRunIsQueuedAtTheNextStartOnce() {
        val anr = ShadowActivityManager.ApplicationExitInfoBuilder.newBuilder().setProcessName(app.packageName)
            .setReason(ApplicationExitInfo.REASON_ANR).setTimestamp(System.currentTimeMillis()).setDescription("Input dispatching timed out").build()
        shadowOf(app.getSystemService(ActivityManager::class.java)).addApplicationExitInfo(anr)
        app.onCreate() // the process starts again
        assertEquals("Input dispatching timed out", queued("anr").single().fields["description"])
        app.onCreate()
        assertEquals(1, queued("anr").size)
    }

    /** Signed in as the sign-in flow leaves the app (its token fetch stores the Zego tokens); home's after-login jobs set the user id. */
    @Test
    fun aBugReportCarriesTheUsersId() {
        val home = startHome(monolithTokens = true).get()
        settle { Instabug.getUserAttribute("User ID") != null } // the after-login jobs run in the background
        val host = home.supportFragmentManager.findFragmentById(R.id.home_navigation_host_fragment) as NavHostFragment
        host.childFragmentManager.fragments.filterIsInstance<DashboardFragment>().first().viewModel.emitAction(SubmitUserFeedback)
        settle { queued("bug").isNotEmpty() }
        val userId = BackendServer.shared().store.users.getValue("sam.driver@example.com").data.getValue("id").jsonPrimitive.content
        assertEquals(mapOf("User ID" to userId), queued("bug").single().fields["attributes"])
    }
}
