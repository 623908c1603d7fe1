/*
 * Owns the Amplitude Experiment client and the ExperimentUser it fetches for. setUser rebuilds
 * that user from UserProvider, fetch asks the client for every RemoteFlag key for the user and
 * waits for the answer, and variant asks the client for one flag's value. Call setUser before
 * fetch to target the signed-in user; otherwise the default user, with only platform and version
 * set, is sent.
 */
package com.cymenex.zego.domain.featureflag.domain.manager

import android.app.Application
import app.experiment.ExperimentInitializer
import com.amplitude.experiment.ExperimentUser
import com.amplitude.experiment.FetchOptions
import com.amplitude.experiment.Variant
import com.cymenex.zego.domain.featureflag.RemoteFlag
import com.cymenex.zego.infrastructure.session.UserProvider
import com.cymenex.zego.logging.Taqueria
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import javax.inject.Singleton

private const val FEATURE_FLAG_MANAGER_TAG = "AmplitudeClientWrapper"
private const val APP_VERSION_NAME = "1.52.7"
private const val EMPTY = "Empty"
private const val FETCH_TIMEOUT_SECONDS = 10L
private const val USER_IDENTIFIED_LOG_MESSAGE = "User identified with properties"
private const val AMPLITUDE_IDENTIFY_ERROR = "Identify amplitude experiment failed."
private const val AMPLITUDE_IDENTIFY_TIMEOUT_ERROR = "Identify amplitude experiment timed out."

@Singleton
class AmplitudeClientWrapper @Inject constructor(
    val applicationContext: Application,
    private val logger: Taqueria
) {

    /**
     * Built lazily, so the client is created on the first fetch or variant call; setUser alone
     * does not create it.
     */
    private val experimentClient by lazy { ExperimentInitializer(this).invoke() }
    /**
     * Default user, used until setUser runs, with no userId and no properties.
     */
    private var user = ExperimentUser.Builder()
        .version(APP_VERSION_NAME)
        .platform(ANDROID)
        .build()

    fun fetch(): Boolean {
        return try {
            // get blocks the calling thread for up to FETCH_TIMEOUT_SECONDS; failures are logged
            // and reported as false instead of being thrown.
            experimentClient.fetch(
                user,
                FetchOptions(RemoteFlag.values().map { it.value })
            ).get(
                FETCH_TIMEOUT_SECONDS, TimeUnit.SECONDS
            )
            true
        } catch (e: TimeoutException) {
            logger.error(FEATURE_FLAG_MANAGER_TAG, AMPLITUDE_IDENTIFY_TIMEOUT_ERROR, e)
            false
        } catch (e: Exception) {
            logger.error(FEATURE_FLAG_MANAGER_TAG, AMPLITUDE_IDENTIFY_ERROR, e)
            false
        }
    }

    fun setUser(userProvider: UserProvider) {
        val builder = ExperimentUser.Builder()
        builder.platform(ANDROID)
        builder.version(APP_VERSION_NAME)
        // With no active user, no userId or properties are set, so after sign-out the user falls
        // back to the anonymous shape.
        if (userProvider.activeUser != null) {
            builder.userId(userProvider.customerNumber)
            builder.country(userProvider.country)
            val userProperties =
                mapOf(
                    PRIMARY_POLICY to userProvider.primaryPolicyType.type,
                    PRIMARY_POLICY_FREQUENCIES to userProvider.primaryPolicyFrequency,
                    HAS_INSURED_VAN_VEHICLE to userProvider.hasVan(),
                    POLICY_LOCATION to (userProvider.userPolicyLocation ?: EMPTY),
                    POLICY_TYPE to (userProvider.userPolicyType ?: EMPTY),
                    APP_VERSION to APP_VERSION_NAME
                )
            builder.userProperties(userProperties)
        }
        // Replaces the whole user; the next fetch uses it.
        user = builder.build()
        logger.trace(FEATURE_FLAG_MANAGER_TAG, "$USER_IDENTIFIED_LOG_MESSAGE ${user.userProperties}")
    }

    fun variant(remoteFlag: RemoteFlag): Variant {
        return experimentClient.variant(remoteFlag.value)
    }
}
