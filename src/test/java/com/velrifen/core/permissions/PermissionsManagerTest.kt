/*
 * Tests location permission handling through the manager VelrifenModule provides and through a
 * LocationPermission built by hand. Robolectric's shadow application grants or denies each
 * permission, and each test reads getCurrentStatus to see the reason that follows. A denied coarse
 * permission reports a missing foreground permission, coarse alone reports missing fine location,
 * and coarse plus fine reports missing background permission. The third test also checks that
 * onChange emits only on a change and that the reason is stored through
 * PermissionReasonRepositoryImpl.
 */
package com.velrifen.core.permissions

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.di.VelrifenModule
import com.velrifen.core.monitor.startSdk
import com.velrifen.core.permissions.data.PermissionReasonRepositoryImpl
import com.velrifen.core.permissions.domain.LocationPermission
import com.velrifen.core.permissions.domain.LocationReason
import com.velrifen.core.permissions.domain.PermissionResult
import com.velrifen.core.permissions.domain.PermissionStatus
import com.velrifen.core.permissions.domain.PermissionType
import com.velrifen.core.utils.BuildUtils
import com.velrifen.core.utils.TimeUtilsImpl
import com.velrifen.core.utils.VelrifenBuildConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Job 55: a refused location permission is seen by the SDK's permissions manager (the one the app injects, VelrifenModule). */
@RunWith(AndroidJUnit4::class)
class PermissionsManagerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The anonymous VelrifenBuildConfig gives BuildUtils a fixed version name, so the result does
     * not depend on the build's own config.
     */
    private val buildUtils = BuildUtils(object : VelrifenBuildConfig { override val sdkVersionName = "9.16.3" })
    private val location = LocationPermission(buildUtils, app, PermissionReasonRepositoryImpl(app), TimeUtilsImpl())

    @Test
    fun refusedLocationIsSeenByTheManagerTheAppInjects() = runBlocking {
        // startSdk runs before VelrifenModule provides its manager, so the SDK is set up when that
        // manager reads the status.
        startSdk(app)
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val appManager = VelrifenModule().providePermissionsManager()

        assertEquals(PermissionResult.ERROR, appManager.getCurrentStatus())
        assertEquals(LocationReason.FOREGROUND_PERMISSION_MISSING, appManager.permissionWith(PermissionType.LOCATION).getCurrentStatus().reason)
    }

    @Test
    fun coarseWithoutFineStillMissesFineLocation() = runBlocking {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)

        assertEquals(LocationReason.FINE_LOCATION_MISSING, location.getCurrentStatus().reason)
    }

    @Test
    fun aChangedStatusIsEmittedOnceAndKept() = runBlocking {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // The denied status is read first, so the later grant is a change from a known status.
        location.getCurrentStatus()
        val seen = mutableListOf<PermissionStatus>()
        // Dispatchers.Unconfined starts the collector at once on this thread, so it is subscribed
        // before the grant and sees each emission as it happens.
        val collecting = launch(Dispatchers.Unconfined) { location.onChange().collect { seen += it } }

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // getCurrentStatus is called twice after the grant. The first call yields the changed
        // status, and the second finds no change and must emit nothing, so seen holds one entry.
        location.getCurrentStatus()
        location.getCurrentStatus()
        collecting.cancel()

        assertEquals(listOf(LocationReason.BACKGROUND_PERMISSION_MISSING), seen.map { it.reason })
        assertEquals(LocationReason.BACKGROUND_PERMISSION_MISSING.id, PermissionReasonRepositoryImpl(app).loadReason(PermissionType.LOCATION))
    }
}
