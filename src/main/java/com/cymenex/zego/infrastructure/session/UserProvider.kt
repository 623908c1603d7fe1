/*
 * Exposes the current user's session and policy facts. Onboarding, the login timestamp and the
 * survey timestamp are cached in memory and written to preferences. Policy queries read from
 * UserDataStore, and flows are sampled with runBlocking, which blocks the calling thread until the
 * first value arrives. Two flags that are set from outside and kept only in memory combine with
 * the stored frequency in hasMonthlyPolicy and hasAnnualPolicy.
 */
package com.cymenex.zego.infrastructure.session

import android.content.SharedPreferences
import com.cymenex.zego.coremodel.User
import com.cymenex.zego.data.UserDataStore
import com.cymenex.zego.di.PPreferences
import com.cymenex.zego.domain.MissingPolicyTypeException
import com.cymenex.zego.feature.startup.data.PolicyLocationModel
import com.cymenex.zego.feature.startup.data.PolicyTypeModel
import com.cymenex.zego.infrastructure.session.AppSession.Companion.ONBOARDING_COMPLETE
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.model.Frequency
import com.cymenex.zego.model.ProductType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking

private const val LOGIN_TIMESTAMP = "login_timestamp"
private const val NPS_SURVEY_TIMESTAMP = "nps_survey_timestamp"

@Singleton
class UserProvider @Inject constructor(
    @PPreferences private val sharedPreferences: SharedPreferences,
    val userDataStore: UserDataStore,
    private val logger: Taqueria,
) {
    private val logTag = UserProvider::class.java.simpleName

    /**
     * This flag is never persisted, and setting it true makes hasMonthlyPolicy true whatever the
     * stored frequency is.
     */
    var active30DayPolicyPresent = false

    var activeAnnualPolicyPresent = false

    var onboardingCompleted = false
        get() {
            // Preferences are reread only while the cached value is false, so once it is true no
            // further reads happen.
            if (!field) {
                field = sharedPreferences.getBoolean(ONBOARDING_COMPLETE, false)
            }
            return field
        }
        set(value) {
            field = value
            sharedPreferences.edit().putBoolean(ONBOARDING_COMPLETE, value).apply()
        }

    var loginTimestamp: Long = 0L
        get() {
            // Zero also means "not loaded", so a stored zero is read from preferences again on
            // every access.
            if (field == 0L) field =
                sharedPreferences.getLong(LOGIN_TIMESTAMP, 0)
            return field
        }
        set(value) {
            field = value
            sharedPreferences.edit().putLong(LOGIN_TIMESTAMP, value).apply()
        }

    /**
     * This value is stored under the NPS survey key.
     */
    var dorneVoTimestamp: Long = 0L
        get() {
            if (field == 0L) field =
                sharedPreferences.getLong(NPS_SURVEY_TIMESTAMP, 0)
            return field
        }
        set(value) {
            field = value
            sharedPreferences.edit().putLong(NPS_SURVEY_TIMESTAMP, value).apply()
        }

    /**
     * The assignment goes through the setter, so false is persisted too. The timestamps and the
     * two policy flags are left unchanged.
     */
    fun clearUser() {
        onboardingCompleted = false
        userDataStore.clear()
    }

    val country: String?
        get() = activeUser?.branchCountry

    val customerNumber: String?
        get() = activeUser?.customerNumber

    val primaryPolicyFrequency: Frequency
        get() = userDataStore.primaryPolicyProductType()?.frequency ?: Frequency.NOT_AVAILABLE

    val primaryPolicyType: ProductType
        get() {
            val primaryPolicyType = userDataStore.primaryPolicyProductType()?.productType
            // A missing product type is logged as a MissingPolicyTypeException on every read and
            // then mapped to NOT_AVAILABLE.
            return if (primaryPolicyType == null) {
                logger.error(logTag, throwable = MissingPolicyTypeException("Primary policy type is null"))
                ProductType.NOT_AVAILABLE
            } else {
                primaryPolicyType
            }
        }

    val userPolicyType: PolicyTypeModel?
        get() = runBlocking { userDataStore.policyTypeFlow().firstOrNull() }

    val userPolicyLocation: PolicyLocationModel?
        get() = runBlocking { userDataStore.policyLocationFlow().firstOrNull() }

    val activeUser: User?
        get() = runBlocking { userDataStore.currentUserFlow().firstOrNull() }

    fun isBusinessVan(): Boolean {
        // A missing product type counts as false.
        return runBlocking { userDataStore.primaryPolicyProductType()?.isBusinessVan ?: false }
    }

    fun isCarCombo(): Boolean {
        return runBlocking { userDataStore.primaryPolicyProductType()?.isCarCombo ?: false }
    }

    fun isFlex(): Boolean {
        return userPolicyType == PolicyTypeModel.FLEX
    }

    fun isSenseUser(): Boolean {
        return userPolicyType == PolicyTypeModel.SENSE
    }

    fun hasVan(): Boolean {
        return runBlocking { userDataStore.primaryPolicyProductType()?.isVan ?: false }
    }

    fun isPrivateHire(): Boolean {
        return runBlocking { userDataStore.primaryPolicyProductType()?.isPrivateHire ?: false }
    }

    fun isThirtyDayPrivateHire(): Boolean {
        // Both getters run, so a missing product type also logs an error. For example, THIRTY_DAYS
        // with PRIVATE_HIRE gives true, and ANNUAL with PRIVATE_HIRE gives false.
        return primaryPolicyFrequency == Frequency.THIRTY_DAYS &&
            primaryPolicyType == ProductType.PRIVATE_HIRE
    }

    /**
     * For example, with the flag false and frequency ANNUAL the result is false. With the flag
     * true it is true even when the frequency is NOT_AVAILABLE.
     */
    fun hasMonthlyPolicy(): Boolean = active30DayPolicyPresent || primaryPolicyFrequency == Frequency.THIRTY_DAYS

    /**
     * This mirrors hasMonthlyPolicy, using the annual flag and Frequency.ANNUAL.
     */
    fun hasAnnualPolicy(): Boolean = activeAnnualPolicyPresent || primaryPolicyFrequency == Frequency.ANNUAL
}
