/*
 * Turns a core User into PersonalDetails for display, reformatting the date of birth. Name, email
 * and phone pass through unchanged. Only the date step can fail, and a failure is caught so the
 * mapping still returns a result.
 */
package com.cymenex.zego.feature.settings.data.mappers

import com.cymenex.zego.coremodel.User
import com.cymenex.zego.feature.settings.domain.model.PersonalDetails
import com.cymenex.zego.logging.Taqueria
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

class MapUserToPersonalDetails @Inject constructor(
    private val logger: Taqueria
) : (User) -> PersonalDetails {

    override fun invoke(from: User): PersonalDetails {
        with(from) {
            val fullName = from.fullName
            val email = email
            val phone = from.phoneNumber
            val dob = try {
                // Parses the stored ISO date, then rewrites it day-first; for example "1990-05-07"
                // becomes "07/05/1990", since a three-letter year pattern still prints all four
                // digits.
                val dobLDt = LocalDate.parse(from.dateOfBirth, DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH))
                DateTimeFormatter.ofPattern("dd/MM/yyy", Locale.ENGLISH).format(dobLDt)
            } catch (e: Exception) {
                // Any parse or format exception is logged without its cause, and dateOfBirth
                // becomes empty while the other fields are kept.
                logger.error("MapUserToPersonalDetails", "Failed to format User date of birth when mapping to PersonalDetailsState")
                ""
            }
            return PersonalDetails(fullName, email = email, phoneNumber = phone, dateOfBirth = dob)
        }
    }
}
