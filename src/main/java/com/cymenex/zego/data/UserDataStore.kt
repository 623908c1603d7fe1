/*
 * Persists the current user, user status, feature and capability data and policy choices as string
 * entries in one Preferences DataStore, which is defined by the extension property at the end of
 * the file. Most values are stored as kotlinx JSON, but policy location and policy type are stored
 * as enum names and read back with valueOf. The Flow methods re-map the whole preferences snapshot
 * on every change. The runBlocking getters read only the first snapshot and block the calling
 * thread. Each update method writes a single key inside an edit transaction, and clear wipes every
 * key so every flow then emits null.
 */
package com.cymenex.zego.data

import android.content.Context
import androidx.datastore.preferences.core.edit
import com.cymenex.zego.coremodel.User
import com.cymenex.zego.feature.startup.data.PolicyLocationModel
import com.cymenex.zego.feature.startup.data.PolicyTypeModel
import com.cymenex.zego.feature.startup.domain.UserStatus
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.model.PrimaryPolicyProductType
import com.cymenex.zego.network.api.model.AvailableCapabilities
import com.cymenex.zego.network.api.model.AvailableFeatures
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/**
 * Providing data from a application preference data store.
 * It builds the current [User], [UserStatus], available features and capabilities and the policy
 * settings by mapping the stored preferences, and updates the preferences with the matching update methods.
 */
@Singleton
class UserDataStore @Inject constructor(
    @ApplicationContext val context: Context,
    val json: Json,
    val logger: Taqueria,
) {

    private val tag: String = "UserDataStore"

    /**
     * Emits null while the user key is absent. A stored string that does not decode throws inside
     * the flow, because no catch is present here, unlike userStatusFlow.
     */
    fun currentUserFlow(): Flow<User?> =
        context.zegonDataStore.data.map { preferences ->
            val user = preferences[USER]?.let { json.decodeFromString<User>(it) }
            user
        }

    /**
     * Replaces the whole stored user. edit suspends until the write is committed, and
     * currentUserFlow then emits the new value.
     */
    suspend fun updateUserInfo(currentUser: User) {
        logger.trace(tag, "Saving current user ${currentUser.id}")
        context.zegonDataStore.edit { preferences ->
            preferences[USER] = json.encodeToString(currentUser)
        }
    }

    /**
     * DataStore emits a new snapshot when any key changes, so this mapping and its trace log run
     * on every store write, not only when the features change.
     */
    fun featuresFlow(): Flow<AvailableFeatures?> = context.zegonDataStore.data.map {
        logger.trace(tag, "Getting available features")
        val userJson = it[AVAILABLE_FEATURES]
        if (userJson != null) {
            logger.trace(tag, "Available features found")
            val availableFeatures = json.decodeFromString<AvailableFeatures>(userJson)
            availableFeatures
        } else {
            null
        }
    }

    suspend fun updateFeatures(features: AvailableFeatures) {
        logger.trace(tag, "Saving available features $features")
        context.zegonDataStore.edit { preferences ->
            preferences[AVAILABLE_FEATURES] = json.encodeToString(features)
        }
    }

    /**
     * Capabilities have no Flow and are read back only through the blocking capabilities() getter.
     */
    suspend fun updateCapabilities(capabilities: List<AvailableCapabilities>) {
        logger.trace(tag, "Saving available capabilities $capabilities")
        context.zegonDataStore.edit { preferences ->
            preferences[AVAILABLE_CAPABILITIES] = json.encodeToString(capabilities)
        }
    }

    /**
     * A decode failure is logged and mapped to null instead of thrown, so a bad stored status does
     * not terminate collectors.
     */
    fun userStatusFlow(): Flow<UserStatus?> = context.zegonDataStore.data.map {
        logger.trace(tag, "Getting user status")
        val preference = it[USER_STATUS]
        if (preference != null) {
            logger.trace(tag, "User status found")
            try {
                json.decodeFromString<UserStatus>(preference)
            } catch (ex: Exception) {
                logger.error(tag, "Error decoding user status: $preference", ex)
                null
            }
        } else {
            null
        }
    }

    suspend fun updateUserStatus(status: UserStatus) {
        logger.trace(tag, "Saving user status $status")
        context.zegonDataStore.edit { preferences ->
            preferences[USER_STATUS] = json.encodeToString(status)
        }
    }

    /**
     * This value is read back only by the blocking primaryPolicyProductType() getter.
     */
    suspend fun updatePrimaryPolicyProductType(productType: PrimaryPolicyProductType) {
        logger.trace(tag, "Saving policy product type on store: $productType")
        context.zegonDataStore.edit { preferences ->
            preferences[POLICY_PRODUCT_TYPE] = json.encodeToString(productType)
        }
    }

    /**
     * valueOf throws IllegalArgumentException if the stored name matches no constant. For example,
     * a value saved before a constant was renamed would fail here.
     */
    fun policyLocationFlow(): Flow<PolicyLocationModel?> = context.zegonDataStore.data.map {
        it[POLICY_LOCATION]?.let { PolicyLocationModel.valueOf(it) }
    }

    suspend fun updatePolicyLocation(location: PolicyLocationModel) {
        logger.trace(tag, "Saving policy location on store: $location")
        // The enum name is the persisted form, so renaming a constant changes what older stored
        // values decode to.
        context.zegonDataStore.edit { preferences ->
            preferences[POLICY_LOCATION] = location.name
        }
    }

    fun policyTypeFlow(): Flow<PolicyTypeModel?> = context.zegonDataStore.data.map {
        it[POLICY_TYPE]?.let { PolicyTypeModel.valueOf(it) }
    }

    suspend fun updatePolicyType(type: PolicyTypeModel) {
        logger.trace(tag, "Saving policy type on store: $type")
        context.zegonDataStore.edit { preferences ->
            preferences[POLICY_TYPE] = type.name
        }
    }

    /**
     * runBlocking holds the calling thread until the first snapshot is read from disk, and first()
     * stops collection after that one value. A JSON decode error is not caught and propagates to
     * the caller.
     */
    fun features(): AvailableFeatures? = runBlocking {
        context.zegonDataStore.data.map {
            val jsonString = it[AVAILABLE_FEATURES]

            var features: AvailableFeatures? = null

            if (jsonString != null) {
                features = json.decodeFromString<AvailableFeatures>(jsonString)
            }

            features
        }.first()
    }

    /**
     * Follows the same blocking one-shot pattern as features(), but decodes a JSON list. It
     * returns null only when the key was never written or was cleared.
     */
    fun capabilities(): List<AvailableCapabilities>? = runBlocking {
        context.zegonDataStore.data.map {
            val jsonString = it[AVAILABLE_CAPABILITIES]

            var capabilities: List<AvailableCapabilities>? = null

            if (jsonString != null) {
                capabilities = json.decodeFromString<List<AvailableCapabilities>>(jsonString)
            }

            capabilities
        }.first()
    }

    /**
     * Decode errors are logged and leave productType null, so callers cannot tell a bad value from
     * a missing one.
     */
    fun primaryPolicyProductType(): PrimaryPolicyProductType? = runBlocking {
        context.zegonDataStore.data.map {
            val jsonString = it[POLICY_PRODUCT_TYPE]

            var productType: PrimaryPolicyProductType? = null

            if (jsonString != null) {
                try {
                    productType = json.decodeFromString<PrimaryPolicyProductType>(jsonString)
                } catch (ex: Exception) {
                    // Handle deserialization errors gracefully
                    logger.error(tag, "Error decoding primary policy product type: $jsonString", ex)
                }
            }

            productType
        }.first()
    }

    /**
     * Blocks until the clear transaction commits. It removes every key in this store, including
     * both the policy entries and the user entries.
     */
    fun clear() {
        runBlocking {
            context.zegonDataStore.edit { preferences ->
                preferences.clear()
            }
        }
    }
}

/**
 * These key strings are the on-disk identifiers. Changing one leaves data stored under the old
 * name unread.
 */
val POLICY_TYPE = stringPreferencesKey("policy_type")
val POLICY_PRODUCT_TYPE = stringPreferencesKey("policy_product_type")
val POLICY_LOCATION = stringPreferencesKey("policy_location")
val USER = stringPreferencesKey("user")
val USER_STATUS = stringPreferencesKey("user_status")
val AVAILABLE_FEATURES = stringPreferencesKey("available_features")
val AVAILABLE_CAPABILITIES = stringPreferencesKey("available_capabilities")

/**
 * The preferencesDataStore delegate keeps a single DataStore instance for this file name. Every
 * call through any Context therefore shares the same data and the same write serialization.
 */
val Context.zegonDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "zegon_data_store"
)
