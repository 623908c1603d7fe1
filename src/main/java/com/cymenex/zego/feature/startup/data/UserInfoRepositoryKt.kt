@file:JvmName("UserInfoRepositoryKt")

package com.cymenex.zego.feature.startup.data

import com.cymenex.zego.coremodel.InsuredVehicle
import com.cymenex.zego.coremodel.User
import com.cymenex.zego.helper.toStringOrEmpty
import com.cymenex.zego.monolithschema.GetUserInfoQuery

/**
 * Every field is read from the onMotorVehicle fragment.
 */
fun GetUserInfoQuery.InsuredVehicle.toDomainModel() = InsuredVehicle(
    id = onMotorVehicle.id,
    make = onMotorVehicle.make,
    model = onMotorVehicle.model,
    registrationNumber = onMotorVehicle.registrationNumber,
)

/**
 * A missing middleName or dateOfBirth becomes an empty string. A missing branch, claims handler or
 * vehicle list stays null.
 */
fun GetUserInfoQuery.CurrentUser.toDomainModel() = User(
    id = id,
    email = email,
    firstName = firstName,
    lastName = lastName,
    middleName = middleName.orEmpty(),
    dateOfBirth = dateOfBirth.toStringOrEmpty(),
    phoneNumber = phoneNumber,
    branchId = branch?.id,
    branchName = branch?.name,
    claimsHandlerId = claimsHandler?.id,
    claimsHandlerName = claimsHandler?.name,
    postCode = postcode,
    insuredVehicle = insuredVehicles?.map { it.toDomainModel() },
)
