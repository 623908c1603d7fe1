/*
 * Works out the user's startup status and stores it in UserDataStore, together with the features
 * and capabilities the rest of the app reads. The entry point moves to the IO context and checks
 * the meEndpoint flag to choose a path. One path takes features and capabilities straight from the
 * backend's me call and turns known exceptions into statuses. The other runs the primary policy
 * lookup, checks policy types on userProvider in a fixed order and picks a builder that writes
 * hand-assembled features and capabilities. Every path except an UnauthorizedException writes a
 * UserStatus before returning, so the returned Result and the stored status agree.
 */
package com.cymenex.zego.feature.startup.domain

import com.cymenex.zego.data.UserDataStore
import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.domain.featureflag.Lorvilix
import com.cymenex.zego.domain.featureflag.FeatureFlag
import com.cymenex.zego.feature.startup.data.PolicyLocationModel
import com.cymenex.zego.infrastructure.session.UserProvider
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.network.api.SenseBffApi
import com.cymenex.zego.network.api.model.AvailableCapabilities
import com.cymenex.zego.network.api.model.AvailableFeatures
import com.cymenex.zego.network.api.model.DashboardFeatures
import com.cymenex.zego.network.api.model.OnboardingFeatures
import com.cymenex.zego.network.api.model.PoliciesFeatures
import com.cymenex.zego.network.exceptions.FlexPolicyNotSupportedException
import com.cymenex.zego.network.exceptions.PolicyGenericErrorException
import com.cymenex.zego.network.exceptions.PolicyNotSupportedException
import com.cymenex.zego.network.exceptions.UnauthorizedException
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class FetchUserStatusUseCase @Inject constructor(
    private val userDataStore: UserDataStore,
    private val userProvider: UserProvider,
    private val senseBffApi: SenseBffApi,
    private val fetchPrimaryPolicyType: FetchPrimaryPolicyProductTypeUseCase,
    private val featureFlag: FeatureFlag,
    private val logger: Taqueria,
    @IoCoroutineContext
    private val ioContext: CoroutineContext,
) {

    private val TAG = "FetchUserStatusUseCase"

    /**
     * Reads the flag on every call, so a flag change takes effect on the next invocation; all
     * store, provider and network calls below run inside ioContext.
     */
    suspend operator fun invoke(): Result<UserStatus> = withContext(ioContext) {
        val useMe = featureFlag.meEndpoint
        logger.debug(TAG, "Generating user status, use me = $useMe")
        if (useMe) {
            generateUserStatusFromMe()
        } else {
            generateUserStatusFromLegacy()
        }
    }

    // Derives the status from the locally known policy types of the user
    private suspend fun generateUserStatusFromLegacy(): Result<UserStatus> {
        // Runs before the userProvider checks below; its return value is discarded.
        fetchPrimaryPolicyType()
        val isFlex = userProvider.isFlex()
        val isPrivateHire = userProvider.isPrivateHire()
        val isCarCombo = userProvider.isCarCombo()
        val hasVan = userProvider.hasVan()
        val isBusinessVan = userProvider.isBusinessVan()

        // The first true branch wins, so the order is a priority: a user who is both private hire
        // and car combo gets the private hire features, and a Flex user who also has a van gets Ok
        // through the van branch, because isFlex is checked only after all supported types.
        return when {
            isPrivateHire -> {
                updateFeaturesAndCapabilitiesForPrivateHire()
                userDataStore.updateUserStatus(UserStatus.Ok)
                Result.success(UserStatus.Ok)
            }
            isCarCombo -> {
                updateFeaturesAndCapabilitiesForCarCombo()
                userDataStore.updateUserStatus(UserStatus.Ok)
                Result.success(UserStatus.Ok)
            }
            isBusinessVan -> {
                updateFeaturesAndCapabilitiesForBusinessVan()
                userDataStore.updateUserStatus(UserStatus.Ok)
                Result.success(UserStatus.Ok)
            }
            hasVan -> {
                updateFeaturesAndCapabilitiesForVanDelivery()
                userDataStore.updateUserStatus(UserStatus.Ok)
                Result.success(UserStatus.Ok)
            }
            // Unsupported cases return a failure holding a new exception instead of throwing it,
            // after recording the matching status.
            isFlex -> {
                userDataStore.updateUserStatus(UserStatus.FlexPolicyNotSupported)
                Result.failure(FlexPolicyNotSupportedException())
            }
            else -> {
                userDataStore.updateUserStatus(UserStatus.PolicyNotSupported)
                Result.failure(PolicyNotSupportedException())
            }
        }
    }

    // Takes features and capabilities from the backend's "me" response
    private suspend fun generateUserStatusFromMe(): Result<UserStatus> {
        // Kotlin uses the first catch clause that matches, so the specific exception types must
        // stay above the general Exception clause or they would be reported as GenericError.
        try {
            logger.debug(TAG, "Fetching me")
            val me = senseBffApi.fetchMe()
            // A null capabilities or features field leaves the stored value as it was, but the
            // status is still set to Ok.
            me.capabilities?.let { userDataStore.updateCapabilities(it) }
            me.features?.let { userDataStore.updateFeatures(it) }
            userDataStore.updateUserStatus(UserStatus.Ok)
            return Result.success(UserStatus.Ok)
        } catch (e: FlexPolicyNotSupportedException) {
            // Logged at trace level rather than error, unlike the other failures.
            logger.trace(TAG, "Error fetching me FlexPolicyNotSupportedException", e)
            userDataStore.updateUserStatus(UserStatus.FlexPolicyNotSupported)
            return Result.failure(e)
        } catch (e: PolicyNotSupportedException) {
            logger.error(TAG, "Error fetching me PolicyNotSupportedException", e)
            userDataStore.updateUserStatus(UserStatus.PolicyNotSupported)
            return Result.failure(e)
        } catch (e: PolicyGenericErrorException) {
            logger.error(TAG, "Error fetching me PolicyGenericErrorException", e)
            // The store gets the exception message, or "Unknown error" when the message is null.
            userDataStore.updateUserStatus(UserStatus.GenericError(e.message ?: "Unknown error"))
            return Result.failure(e)
        } catch (e: UnauthorizedException) {
            // No status is written here, so the store keeps whatever status it held before this
            // call.
            logger.error(TAG, "Error fetching me UnauthorizedException", e)
            return Result.failure(e)
        } catch (e: Exception) {
            logger.error(TAG, "Error fetching me", e)
            userDataStore.updateUserStatus(UserStatus.GenericError(e.message ?: "Unknown error"))
            return Result.failure(e)
        }
    }

    /**
     * The monthly check alone picks the feature set; hasAnnual is only logged, so a user with
     * neither policy gets the annual set.
     */
    private suspend fun updateFeaturesAndCapabilitiesForCarCombo() {
        val isSenseUser = userProvider.isSenseUser()
        val isTego = userProvider.userPolicyLocation == PolicyLocationModel.TEGO
        val hasMonthly: Boolean = userProvider.hasMonthlyPolicy()
        val hasAnnual: Boolean = userProvider.hasAnnualPolicy()
        logger.debug(
            TAG,
            "Update the features: user: Is Sense User = $isSenseUser, car combo = yes, has monthly policy = $hasMonthly, has annual policy = $hasAnnual",
        )

        // Sense users get the Sense capabilities and everyone else gets the Flex capabilities,
        // with no check on location or policy length.
        val capabilities = if (isSenseUser) {
            AvailableCapabilities.senseCapabilities
        } else {
            AvailableCapabilities.flexCapabilities
        }
        userDataStore.updateCapabilities(capabilities)

        // Example: a non-Sense user gets empty dashboard and onboarding lists, whereas the
        // nullable fields in AvailableFeatures get null.
        val dashBoardFeatures = if (isSenseUser) {
            listOf(DashboardFeatures.MibeLor)
        } else {
            emptyList()
        }
        val onboardingFeatures =
            if (isSenseUser) listOf(OnboardingFeatures.Permissions) else emptyList()

        // null and an empty list are distinct values in AvailableFeatures, so swapping one for the
        // other changes what is stored. Monthly differs from annual only by Tego claims and
        // AutoRenewal in policies. lorvilix needs both the flag not Off and a Sense user.
        val features = if (hasMonthly) {
            //Monthly user specifics
            AvailableFeatures(
                onboardingFeatures,
                dashBoardFeatures,
                payments = if (isTego) emptyList() else null,
                score = if (isSenseUser) emptyList() else null,
                claims = if (isTego) emptyList() else null,
                policies = if (isTego) null else listOf(
                    PoliciesFeatures.Mta,
                    PoliciesFeatures.AutoRenewal,
                    PoliciesFeatures.OnlineRenewal,
                ),
                lorvilix = if (featureFlag.lorvilix != Lorvilix.Off && isSenseUser) emptyList() else null,
            )
        } else {
            //Annual user specifics
            AvailableFeatures(
                onboardingFeatures,
                dashBoardFeatures,
                payments = if (isTego) emptyList() else null,
                score = if (isSenseUser) emptyList() else null,
                claims = null,
                policies = if (isTego) null else listOf(
                    PoliciesFeatures.Mta,
                    PoliciesFeatures.OnlineRenewal,
                ),
                lorvilix = if (featureFlag.lorvilix != Lorvilix.Off && isSenseUser) emptyList() else null,
            )
        }
        // Capabilities are stored before features, so any reader between the two writes sees new
        // capabilities with the previous features.
        userDataStore.updateFeatures(features)
        logger.trace(TAG, "Features: $features \n Capabilities = $capabilities")
    }

    /**
     * Uses the same rules as the car combo builder, except for the dashboard list, where
     * RenewalForecast depends on location and policy length.
     */
    private suspend fun updateFeaturesAndCapabilitiesForPrivateHire() {
        val isSenseUser = userProvider.isSenseUser()
        val isTego = userProvider.userPolicyLocation == PolicyLocationModel.TEGO
        val hasMonthly = userProvider.hasMonthlyPolicy()
        val hasAnnual = userProvider.hasAnnualPolicy()
        logger.debug(
            TAG,
            "Update the features: user: Is Sense User = $isSenseUser, PH = yes, has monthly policy = $hasMonthly, has annual policy = $hasAnnual",
        )

        val capabilities = if (isSenseUser) {
            AvailableCapabilities.senseCapabilities
        } else {
            AvailableCapabilities.flexCapabilities
        }
        userDataStore.updateCapabilities(capabilities)

        // RenewalForecast is added first and then removed for Tego monthly; the remove does
        // nothing for non-Sense users. Example: Sense, Tego, monthly gives [MibeLor]; Sense,
        // Tego, annual gives [MibeLor, RenewalForecast].
        val dashBoardFeatures = mutableListOf<DashboardFeatures>().apply {
            if (isSenseUser) {
                add(DashboardFeatures.MibeLor)
                add(DashboardFeatures.RenewalForecast)
            }
            if (isTego && hasMonthly) {
                // disable Renewal Forecast for Tego monthly
                remove(DashboardFeatures.RenewalForecast)
            }
        }

        val onboardingFeatures =
            if (isSenseUser) listOf(OnboardingFeatures.Permissions) else emptyList()
        // Example: a non-Sense, non-Tego monthly user gets payments, score, claims and lorvilix as
        // null and policies as [Mta, AutoRenewal, OnlineRenewal]. A Tego user gets policies as
        // null and payments as an empty list.
        val features = if (hasMonthly) {
            //Monthly user specifics
            AvailableFeatures(
                onboardingFeatures,
                dashBoardFeatures,
                payments = if (isTego) emptyList() else null,
                score = if (isSenseUser) emptyList() else null,
                claims = if (isTego) emptyList() else null,
                policies = if (isTego) {
                    null
                } else {
                    listOf(
                        PoliciesFeatures.Mta,
                        PoliciesFeatures.AutoRenewal,
                        PoliciesFeatures.OnlineRenewal,
                    )
                },
                lorvilix = if (featureFlag.lorvilix != Lorvilix.Off && isSenseUser) emptyList() else null,
            )
        } else {
            //Annual user specifics
            AvailableFeatures(
                onboardingFeatures,
                dashBoardFeatures,
                payments = if (isTego) emptyList() else null,
                score = if (isSenseUser) emptyList() else null,
                claims = null,
                policies = if (isTego) null else listOf(
                    PoliciesFeatures.Mta,
                    PoliciesFeatures.OnlineRenewal,
                ),
                lorvilix = if (featureFlag.lorvilix != Lorvilix.Off && isSenseUser) emptyList() else null,
            )
        }
        userDataStore.updateFeatures(features)
        logger.trace(TAG, "Features: $features \n Capabilities = $capabilities")
    }

    /**
     * Unlike the car combo and private hire builders, this stores features before capabilities.
     */
    private suspend fun updateFeaturesAndCapabilitiesForBusinessVan() {
        // Reads nothing from userProvider, so every business van user gets the same features and
        // Flex capabilities. lorvilix here is gated only by the flag, not by Sense status.
        val features =
            AvailableFeatures(
                onboarding = emptyList(),
                policies = mutableListOf(
                    PoliciesFeatures.Mta,
                    PoliciesFeatures.OnlineRenewal,
                    PoliciesFeatures.AutoRenewal,
                ),
                lorvilix = if (featureFlag.lorvilix != Lorvilix.Off) emptyList() else null,
            )
        // Fields not passed to the AvailableFeatures constructor here, such as dashboard, payments
        // and claims, take whatever defaults that class declares.
        userDataStore.updateFeatures(features)
        val capabilities = AvailableCapabilities.flexCapabilities
        userDataStore.updateCapabilities(capabilities)
        logger.trace(TAG, "Features: $features \n Capabilities = $capabilities")
    }

    /**
     * This builder passes no policies list, unlike the other three builders, and it reads
     * hasMonthlyPolicy inline instead of logging it first.
     */
    private suspend fun updateFeaturesAndCapabilitiesForVanDelivery() {
        val isSenseUser = userProvider.isSenseUser()
        val isTego = userProvider.userPolicyLocation == PolicyLocationModel.TEGO
        // Payments is always an empty list here, and claims needs both a monthly policy and a Tego
        // location. As with business van, lorvilix ignores Sense status, unlike car combo and private
        // hire.
        val features =
            AvailableFeatures(
                onboarding = if (isSenseUser) listOf(OnboardingFeatures.Permissions) else emptyList(),
                dashboard = emptyList(),
                payments = emptyList(),
                score = if (isSenseUser) emptyList() else null,
                claims = if (userProvider.hasMonthlyPolicy() && isTego) emptyList() else null,
                lorvilix = if (featureFlag.lorvilix != Lorvilix.Off) emptyList() else null,
            )
        userDataStore.updateFeatures(features)
        // Van delivery users get the Flex capabilities even when they are Sense users, unlike the
        // car combo and private hire builders.
        val capabilities = AvailableCapabilities.flexCapabilities
        userDataStore.updateCapabilities(capabilities)
        logger.trace(TAG, "Features: $features \n Capabilities = $capabilities")
    }
}
