/*
 * Hosts the onboarding flow in a Compose activity and connects it to the runtime permission
 * system. Each event on the view model's viewEvents flow triggers a request for fine location,
 * background location and activity recognition. The system's answer comes back through
 * handlePermissionResult and is returned to the view model as a HandlePermissions action, so the
 * view model both starts each request and receives its result.
 */
package com.cymenex.zego.feature.onboarding.presentation.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.onboarding.ui.OnboardingScaffoldContent
import com.cymenex.zego.coreui.navigation.Navigator
import com.cymenex.zego.feature.onboarding.presentation.viewmodel.HandlePermissions
import com.cymenex.zego.feature.onboarding.presentation.viewmodel.OnboardingViewModel
import com.zego.design.compose.styling.ZegoTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class OnboardingActivity :
    Hilt_OnboardingActivity() {

    @Inject
    lateinit var navigator: Navigator

    val viewModel: OnboardingViewModel by viewModels()

    companion object {
        // Launches onboarding as the root of a fresh task: CLEAR_TASK combined with NEW_TASK
        // finishes every activity already in that task, so pressing back here cannot return to the
        // caller.
        fun start(activity: Activity) {
            Intent(activity, OnboardingActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }.also { activity.startActivity(it) }
        }
    }

    override fun handlePermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only permissions and grantResults are passed on. Their entries pair up by index, with
        // one grant result for each permission name.
        viewModel.emitAction(HandlePermissions(permissions, grantResults))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model's one event asks for the permissions that handlePermissionResult reports on.
        lifecycleScope.launch {
            // The collection runs in lifecycleScope, so it lasts until the activity is destroyed.
            // Every event asks for the same fixed list of permissions with request code 0.
            viewModel.viewEvents.collect {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                        Manifest.permission.ACTIVITY_RECOGNITION
                    ),
                    0
                )
            }
        }
        setContent {
            ZegoTheme { OnboardingScaffoldContent(this)() }
        }
    }
}

const val KEY_ONBOARDING_PERMISSION_LOCATION = "LOCATION_ENABLED"
const val KEY_ONBOARDING_PERMISSION_MOTION = "MOTION_ENABLED"
const val KEY_ONBOARDING_PERMISSION_BACKGROUND = "BACKGROUND_ENABLED"
