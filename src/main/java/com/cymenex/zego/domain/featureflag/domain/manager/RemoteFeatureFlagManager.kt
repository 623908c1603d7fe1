/*
 * Singleton facade that forwards every FeatureFlagManager call to the manager bound under
 * AMPLITUDE. Callers depend on one type, while the Velrifen LaunchDarkly binding is not used here.
 */
package com.cymenex.zego.domain.featureflag.domain.manager

import com.cymenex.zego.domain.featureflag.di.AMPLITUDE
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class RemoteFeatureFlagManager @Inject constructor(
    @Named(AMPLITUDE) val amplitudeManager: FeatureFlagManager
) : FeatureFlagManager {
    override fun initialise(): Boolean {
        return amplitudeManager.initialise()
    }

    override fun fetchFlags() {
        amplitudeManager.fetchFlags()
    }

    override fun identify(): Boolean {
        return amplitudeManager.identify()
    }
}
