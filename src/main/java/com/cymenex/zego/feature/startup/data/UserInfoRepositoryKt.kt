/*
 * Maps the monolith GetUserInfoQuery types into the core User and InsuredVehicle models, and the
 * user mapper calls the vehicle mapper for each insured vehicle. JvmName sets the generated JVM
 * class name to UserInfoRepositoryKt instead of the name the compiler would derive from the file
 * name.
 */
@file:JvmName("UserInfoRepositoryKt")

package com.cymenex.zego.feature.startup.data

import com.cymenex.zego.coremodel.InsuredVehicle
import com.cymenex.zego.coremodel.User
import com.cymenex.zego.helper.toStringOrEmpty
import com.cymenex.zego.monolithschema.GetUserInfoQuery

/**
 * All four fields come from the onMotorVehicle fragment of the insured vehicle.
 */
fun GetUserInfoQuery.InsuredVehicle.toDomainModel() = InsuredVehicle(
    id = onMotorVehicle.id,
    make = onMotorVehicle.make,
    model = onMotorVehicle.model,
    registrationNumber = onMotorVehicle.registrationNumber,
)

/**
 * A missing phoneNumber or dateOfBirth becomes an empty string. A missing branch, claims handler or
 * vehicle list stays null.
 */
fun GetUserInfoQuery.CurrentUser.toDomainModel() = User(
    id = id,
    email = email,
    givenNames = givenNames,
    fullName = fullName,
    phoneNumber = phoneNumber.orEmpty(),
    dateOfBirth = dateOfBirth.toStringOrEmpty(),
    customerNumber = customerNumber,
    branchCountry = branch?.country,
    branchEnquiryNumber = branch?.enquiryNumber,
    contactId = contactId,
    claimsHandlerEmail = claimsHandler?.email,
    claimsHandlerPhoneNumber = claimsHandler?.phoneNumber,
    vehicles = insuredVehicles?.map { it.toDomainModel() },
)
