/*
 * Postcode pattern of 4 to 12 spaces, letters or digits, so "AB1 2CD" passes.
 */
@file:JvmName("ValidateAddressUseCaseKt")

package com.cymenex.zego.feature.mta.address.domain.usecase

const val POSTCODE_VALID_REGEX = "^[ A-Za-z0-9]{4,12}$"
