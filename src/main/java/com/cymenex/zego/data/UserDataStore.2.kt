package com.cymenex.zego.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

val POLICY_TYPE = stringPreferencesKey("policy_type")
val POLICY_PRODUCT_TYPE = stringPreferencesKey("policy_product_type")
val POLICY_LOCATION = stringPreferencesKey("policy_location")
val USER = stringPreferencesKey("user")
val USER_STATUS = stringPreferencesKey("user_status")
val AVAILABLE_FEATURES = stringPreferencesKey("available_features")
val AVAILABLE_CAPABILITIES = stringPreferencesKey("available_capabilities")

/**
 * The name is the file on disk, so renaming it abandons stored values. Keeping the delegate
 * top-level gives one instance per file.
 */
val Context.zegonDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "zegon_data_store"
)
