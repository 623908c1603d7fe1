/*
 * A Robolectric test that wires a real PermissionsManagerImpl to a PermissionAnalyticsTrigger,
 * which PermissionsInitializer starts, and records every triggered event in a list. It denies
 * coarse location and reads the status first. Then it starts the trigger, grants both location
 * permissions and reads the status again. It expects exactly one event beyond those counted right
 * after start. Dispatchers.Unconfined is passed to the manager and the trigger, so their
 * coroutines begin on the test thread without a thread switch.
 */
package app.analytics2

import android.Manifest
import android.app.Application
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.common.GoogleApiAvailability
import com.velrifen.core.analytics.AnalyticsListener
import com.velrifen.core.analytics.AnalyticsTriggerable
import com.velrifen.core.analytics.event.AnalyticsEvent
import com.velrifen.core.permissions.DevicePermissionChecker
import com.velrifen.core.permissions.data.PermissionReasonRepositoryImpl
import com.velrifen.core.permissions.di.modules.PermissionsManagerModule
import com.velrifen.core.permissions.domain.PermissionType
import com.velrifen.core.permissions.domain.PermissionsManagerImpl
import com.velrifen.core.utils.BuildUtils
import com.velrifen.core.utils.TimeUtilsImpl
import com.velrifen.core.utils.VelrifenBuildConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import permissions.PermissionsInitializer

/** Job 55: once started (PermissionsInitializer), the SDK's permission analytics report each permission change. */
@RunWith(AndroidJUnit4::class)
class PermissionAnalyticsTriggerTest {
    /**
     * This is Robolectric's application, whose package manager and permission grants are changed
     * through shadows below.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aStartedTriggerReportsAPermissionChange() = runBlocking {
        // The meta-data that the app's manifest is still to declare (gms reads it on each availability check).
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putInt("com.google.android.gms.version", GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE) }
        // One BuildUtils instance feeds both the permissions array and the
        // DevicePermissionChecker, so they read the same build config.
        val buildUtils = BuildUtils(object : VelrifenBuildConfig { override val sdkVersionName = "9.16.3" })
        // The permission list comes from the module's provider rather than being built by hand in
        // the test.
        val permissions = PermissionsManagerModule.providePermissionsArray(
            app, PermissionReasonRepositoryImpl(app), TimeUtilsImpl(), buildUtils, DevicePermissionChecker(buildUtils))
        val manager = PermissionsManagerImpl(Dispatchers.Unconfined, permissions)
        val events = mutableListOf<AnalyticsEvent>()
        // In this fake analytics, trigger appends each event in order to events, and setListener
        // does nothing.
        val analytics = object : AnalyticsTriggerable {
            override fun trigger(vararg triggered: AnalyticsEvent) { events += triggered }
            override fun setListener(listener: AnalyticsListener) {}
        }
        // Denying coarse location and reading the status once gives a known starting status before
        // the trigger starts.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val location = manager.permissionWith(PermissionType.LOCATION)
        location.getCurrentStatus()

        // Building the initializer starts the trigger, and the count is taken after this line.
        PermissionsInitializer(PermissionAnalyticsTrigger(Dispatchers.Unconfined, manager, PermissionStateEventBuilder(), analytics))
        // On subscription each permission reports the status it differs in from the saved one.
        val afterStart = events.size
        // Granting both location permissions changes the location status, and the second
        // getCurrentStatus read lets the manager see it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        location.getCurrentStatus()

        // If afterStart was 2, the list must now hold 3, so a change that reports twice or not at
        // all fails.
        assertEquals(afterStart + 1, events.size)
    }
}
