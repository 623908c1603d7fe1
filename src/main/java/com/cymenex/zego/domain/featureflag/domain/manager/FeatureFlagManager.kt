/*
 * Common contract for flag providers: initialise prepares the client, identify sets the user and
 * reports success, and fetchFlags refreshes values without returning a result.
 */
package com.cymenex.zego.domain.featureflag.domain.manager

interface FeatureFlagManager {
    fun initialise(): Boolean
    fun fetchFlags()
    fun identify(): Boolean
}
