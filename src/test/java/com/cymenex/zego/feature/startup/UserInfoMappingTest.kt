package com.cymenex.zego.feature.startup

import com.cymenex.zego.feature.startup.data.toDomainModel
import com.cymenex.zego.monolithschema.GetUserInfoQuery
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The signed-in user that start-up caches: what the monolith's current user lacks. */
class UserInfoMappingTest {

    private val currentUser = GetUserInfoQuery.CurrentUser(
        id = "u1", email = "a@b.c", customerNumber = "C9", givenNames = "Ann", dateOfBirth = null, fullName = "Ann Lee",
        phoneNumber = null, contactId = "k1", claimsHandler = GetUserInfoQuery.ClaimsHandler("h@b.c", "0100"), branch = null,
        fixedTermPolices = null,
        insuredVehicles = listOf(GetUserInfoQuery.InsuredVehicle("MotorVehicle", GetUserInfoQuery.OnMotorVehicle("v1", "Ford", "Transit", "AB12CDE"))),
    )

    @Test
    fun missingPhoneAndBirthDateBecomeEmptyAndMissingBranchStaysNull() {
        val user = currentUser.toDomainModel()

        // Comparing both values as one pair checks them in a single assertion; a null or non-empty
        // value in either fails it.
        assertEquals("" to "", user.phoneNumber to user.dateOfBirth)
        assertNull(user.branchCountry)
    }
}
