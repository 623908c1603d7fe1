/*
 * Builds a VelrifenUser from an AccountDataAdapter. Identity, tokens, user type, API key and
 * current vehicle come from the injected Account, and everything else comes from the adapter.
 * Adapter fields holding JSON text are parsed with a Gson instance built on each call, and missing
 * counters and flags fall back to defaults.
 */
package com.velrifen.core

import android.content.Context
import com.velrifen.core.account.data.AccountDataAdapter
import com.velrifen.core.account.data.MotorVehicle
import com.velrifen.core.account.domain.Account
import com.velrifen.core.objects.AppSettings
import com.velrifen.core.objects.DeviceInfo2
import com.velrifen.core.trips.AddressType
import com.velrifen.core.trips.TripType
import com.velrifen.core.trips.VehicleType
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import javax.inject.Inject

class UserMapper @Inject constructor(
    private val applicationContext: Context,
    private val account: Account
) {

    /**
     * Member extension, so it can be called only where a UserMapper is in scope, for example
     * inside with(userMapper) { adapter.toVelrifenUser() }.
     */
    fun AccountDataAdapter.toVelrifenUser(): VelrifenUser {
        // Gson returns null for a null JSON string, so an absent trips, addresses,
        // phoneCharacteristics, settings or vehicleList leaves that property null; malformed text
        // throws instead.
        val gsonExplicitExposure = GsonBuilder()
            .setExclusionStrategies(AcceptAllExclusionStrategy())
            .create()

        val currentVehicle = account.currentVehicle
        // The type falls back to -1 when the account has none, and setUserType below is then
        // skipped.
        val mapped = VelrifenUser(
            applicationContext,
            account.type ?: -1,
            12
        ).apply {
            setUserId(account.id)
            setFirstName(account.name.givenName)
            setLastName(account.name.familyName)
            setEmail(account.email)
            setRefreshToken(account.authRefreshToken)
            setToken(account.authToken)
            attachContext(applicationContext)
            // Null when there is no current vehicle or it is not a MotorVehicle.
            lastVehicleGuid = (currentVehicle as? MotorVehicle)?.guid
            account.type?.let { setUserType(it) }
            trips = gsonExplicitExposure.fromJson(
                this@toVelrifenUser.trips,
                Array<TripType>::class.java
            )
            // The TypeToken keeps the element type, which ArrayList::class.java alone erases, so
            // Gson builds AddressType items rather than untyped maps.
            addresses = gsonExplicitExposure.fromJson(
                this@toVelrifenUser.addresses,
                TypeToken.getParameterized(
                    ArrayList::class.java,
                    AddressType::class.java
                ).type
            )
            // Missing invite counts become 0, and a missing maxCarsReached becomes false.
            invites = this@toVelrifenUser.invites ?: 0
            invitesUsed = this@toVelrifenUser.invitesUsed ?: 0
            googleApiKey = account.googleAPIKey
            setLastChange(this@toVelrifenUser.lastChange)
            maxCarsReached = this@toVelrifenUser.maxCarsReached ?: false
            phoneCharacteristics = gsonExplicitExposure.fromJson(
                this@toVelrifenUser.phoneCharacteristics,
                DeviceInfo2::class.java
            )
            setRefCode(this@toVelrifenUser.refCode)
            settings = gsonExplicitExposure.fromJson(
                this@toVelrifenUser.settings,
                AppSettings::class.java
            )
            vehicleList = gsonExplicitExposure.fromJson(
                this@toVelrifenUser.vehicleList,
                Array<VehicleType>::class.java
            )
        }

        return mapped
    }

    /**
     * Returns false for every field and class, so it adds no exclusions beyond Gson's own
     * defaults.
     */
    class AcceptAllExclusionStrategy : ExclusionStrategy {
        override fun shouldSkipField(f: FieldAttributes?): Boolean {
            return false
        }

        override fun shouldSkipClass(clazz: Class<*>?): Boolean {
            return false
        }
    }
}
