/*
 * Exposes an InternalPermissionsManager through field injection. Constructing an instance calls
 * ZegoInjector.inject in init, which must fill the lateinit field before anything reads it.
 */
package com.velrifen.core.permissions

import androidx.annotation.Keep
import com.velrifen.core.permissions.domain.InternalPermissionsManager
import com.velrifen.core.utils.di.ZegoInjector
import javax.inject.Inject

/**
 * Holds the injected [InternalPermissionsManager].
 */
@Keep
internal class InternalPermissionsManagerHolder {

    @Inject
    internal lateinit var internalPermissionsManager: InternalPermissionsManager

    init {
        ZegoInjector.inject(this)
    }
}
