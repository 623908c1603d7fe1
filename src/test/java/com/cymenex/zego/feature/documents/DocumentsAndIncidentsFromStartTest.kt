package com.cymenex.zego.feature.documents

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.amplitude.experiment.Experiment
import com.amplitude.experiment.Variant
import com.cymenex.zego.R
import com.cymenex.zego.domain.featureflag.RemoteFlag
import com.cymenex.zego.feature.home.presentation.ui.HomeActivity
import com.cymenex.zego.feature.home.settle
import com.cymenex.zego.feature.home.startHome
import com.cymenex.zego.navigation2.FullScreenWebViewDest
import com.cymenex.zego.network.app
import com.cymenex.zego.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 27 and 36 from the program's start: with the flag server's me-endpoint flag on, the back end's "me" answer gives the
 * TEGO driver of the seed the documents and incidents tabs (their bottom-bar items).
 */
@RunWith(AndroidJUnit4::class)
class DocumentsAndIncidentsFromStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var home: HomeActivity
    private val nav get() = (home.supportFragmentManager.findFragmentById(R.id.home_navigation_host_fragment) as NavHostFragment).navController
    private fun shows(label: String) = compose.onAllNodes(hasText(label)).fetchSemanticsNodes().isNotEmpty()

    private fun openTab(title: Int, destination: Int) {
        Experiment.assignments[RemoteFlag.ME_ENDPOINT.value] = Variant("on")
        home = startHome(TEGO, monolithTokens = true).get()
        compose.onNodeWithTag(app.getString(title)).performClick()
        settle { compose.waitForIdle(); nav.currentDestination?.id == destination }
        assertEquals(destination, nav.currentDestination?.id)
    }

    /** Job 27: the documents tab lists the policy's documents from the back end; one is downloaded and handed to a viewer. */
    @Test
    fun theDocumentsTabListsTheDocumentsAndOpensOne() {
        openTab(R.string.title_documents, R.id.navigation_documents)
        settle { compose.waitForIdle(); shows("Certificate") }
        listOf("Certificate", "Schedule", "Product information").forEach { compose.onNodeWithText(it).assertExists() }
        compose.onAllNodes(hasText("Certificate")).onFirst().performClick()
        lateinit var chooser: Intent
        settle { compose.waitForIdle(); shadowOf(home).nextStartedActivity?.also { chooser = it } != null }
        val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("com.cymenex.zego.provider", view.data!!.authority)
    }

    /** Job 36: "Report an incident" opens the web claim form (the web incident flag's page), filled in with the policy. */
    @Test
    fun reportAnIncidentOpensTheClaimForm() {
        val form = BackendServer.shared().baseUrl + "claims/new"
        Experiment.assignments[RemoteFlag.LORVILIX_WEB.value] = Variant("on", """{"base_url":"$form"}""")
        openTab(R.string.title_report, R.id.navigation_report)
        val report = app.getString(R.string.report_button_report_incident)
        settle { compose.waitForIdle(); shows(report) }
        compose.onNode(hasText(report) and hasClickAction()).performClick()
        settle { compose.waitForIdle(); nav.currentDestination?.id == R.id.webview_details }
        assertEquals(R.id.webview_details, nav.currentDestination?.id)
        val url = Uri.parse((nav.currentBackStackEntry!!.arguments!!.get("DEST") as FullScreenWebViewDest.Lorvilix).url)
        assertEquals(form, url.buildUpon().clearQuery().build().toString())
        assertEquals("ZG-100002", url.getQueryParameter("policy_number"))
    }

    companion object {
        /** The seed's driver whose policy is held with TEGO. */
        const val TEGO = "tego.driver@example.com"
    }
}
