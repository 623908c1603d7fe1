/*
 * Collects account fields through setters and turns them into an AccountDataAdapter with one build
 * call, usually driven by the build block helper. Every field starts null and each setter only
 * overwrites its field. An unset field therefore reaches the adapter as null, passing null clears
 * an earlier value, and for repeated calls the last one wins.
 */
package com.velrifen.core.account.data

import java.util.Date

internal class AccountDataBuilder {

    private var guid: String? = null
    private var email: String? = null
    private var token: String? = null
    private var lastName: String? = null
    private var refCode: String? = null
    private var roleId: Int? = null
    /**
     * Held apart from firstName and lastName, so setting one never fills the others.
     */
    private var personName: PersonNameComponents? = null
    private var vehicleGuid: String? = null
    private var refreshToken: String? = null
    private var firstName: String? = null
    private var userId: String? = null
    private var userType: Int? = null
    private var invites: Int? = null
    private var lastChange: Date? = null
    /**
     * Null here means the value was never set, which is distinct from false.
     */
    private var maxCarsReached: Boolean? = null
    private var phoneModel: String? = null
    private var appVersion: String? = null
    private var deviceId: String? = null
    private var pushToken: String? = null

    /**
     * Reads the fields without resetting them, so calling it again after more setters gives a
     * second adapter with the newer values. The arguments are positional, so their order must
     * match the AccountDataAdapter constructor rather than the field order above, which differs
     * for token and lastName.
     */
    fun build(): AccountDataAdapter =
        AccountDataAdapter(
            guid,
            email,
            lastName,
            token,
            refCode,
            roleId,
            personName,
            vehicleGuid,
            refreshToken,
            firstName,
            userId,
            userType,
            invites,
            lastChange,
            maxCarsReached,
            phoneModel,
            appVersion,
            deviceId,
            pushToken
        )

    fun setToken(token: String?) {
        this.token = token
    }

    fun setEmail(email: String?) {
        this.email = email
    }

    fun setLastName(lastName: String?) {
        this.lastName = lastName
    }

    fun setRoleId(roleId: Int?) {
        this.roleId = roleId
    }

    fun setUserType(userType: Int?) {
        this.userType = userType
    }

    fun setRefreshToken(refreshToken: String?) {
        this.refreshToken = refreshToken
    }

    fun setRefCode(refCode: String?) {
        this.refCode = refCode
    }

    fun setFirstName(firstName: String?) {
        this.firstName = firstName
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    fun setInvites(invites: Int?) {
        this.invites = invites
    }

    fun setLastChange(lastChange: Date?) {
        this.lastChange = lastChange
    }

    fun setMaxCarsReached(maxCarsReached: Boolean?) {
        this.maxCarsReached = maxCarsReached
    }

    fun setGuid(guid: String?) {
        this.guid = guid
    }

    fun setPersonName(personName: PersonNameComponents?) {
        this.personName = personName
    }

    fun setPhoneModel(phoneModel: String?) {
        this.phoneModel = phoneModel
    }

    fun setAppVersion(appVersion: String?) {
        this.appVersion = appVersion
    }

    fun setVehicleGuid(vehicleGuid: String?) {
        this.vehicleGuid = vehicleGuid
    }

    fun setDeviceId(deviceId: String?) {
        this.deviceId = deviceId
    }

    fun setPushToken(pushToken: String?) {
        this.pushToken = pushToken
    }
}
