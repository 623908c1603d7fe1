package com.cymenex.zego.feature.settings.domain.model

/**
 * Holds display strings; the mapper supplies dateOfBirth already formatted, or empty.
 */
data class PersonalDetails(
    val fullName: String,
    val email: String,
    val phoneNumber: String,
    val dateOfBirth: String
)
