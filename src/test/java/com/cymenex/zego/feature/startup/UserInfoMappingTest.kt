package com.cymenex.zego.feature.startup

import com.cymenex.zego.feature.startup.data.toDomainModel
import com.cymenex.zego.monolithschema.GetUserInfoQuery
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The signed-in user that start-up caches comes from the monolith's current user. */
class UserInfoMappingTest {

    private fun currentUser(branch: GetUserInfoQuery.Branch?, phone: String?, dob: LocalDate?) = GetUserInfoQuery.CurrentUser(
        id = "u1", email = "a@b.c", customerNumber = "C9", givenNames = "Ann", dateOfBirth = dob, fullName = "Ann Lee",
        phoneNumber = phone, contactId = "k1", claimsHandler = GetUserInfoQuery.ClaimsHandler("h@b.c", "0100"), branch = branch,
        fixedTermPolices = null,
        insuredVehicles = listOf(GetUserInfoQuery.InsuredVehicle("MotorVehicle", GetUserInfoQuery.OnMotorVehicle("v1", "Ford", "Transit", "AB12CDE"))),
    )

    @Test
    fun mapsBranchClaimsHandlerAndVehicles() {
        val user = currentUser(GetUserInfoQuery.Branch("GB", "0300"), "0700", LocalDate.of(1990, 1, 2)).toDomainModel()

        assertEquals("Ann" to "Ann Lee", user.givenNames to user.fullName)
        assertEquals("1990-01-02", user.dateOfBirth)
        assertEquals("GB" to "0300", user.branchCountry to user.branchEnquiryNumber)
        assertEquals("h@b.c" to "0100", user.claimsHandlerEmail to user.claimsHandlerPhoneNumber)
        assertEquals("AB12CDE", user.vehicles!!.single().registrationNumber)
    }

    @Test
    fun missingPhoneAndBirthDateBecomeEmptyAndMissingBranchStaysNull() {
        val user = currentUser(null, null, null).toDomainModel()

        assertEquals("" to "", user.phoneNumber to user.dateOfBirth)
        assertNull(user.branchCountry)
    }
}
