package com.cymenex.zego.feature.onboarding.presentation.ui

import com.cymenex.zego.coreui.base.BaseActivity

/**
 * Base of the activities that ask for the telematics permissions: BaseActivity hands each request's
 * result to handlePermissionResult.
 */
abstract class BasePermissionsActivity : BaseActivity()
