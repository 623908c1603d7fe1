/*
 * Calls MapUserToPersonalDetails directly on a User whose dateOfBirth is "01/04/1990". It expects
 * the mapped PersonalDetails to hold an empty date while the name, email and phone are copied
 * across unchanged.
 */
package com.cymenex.zego.feature.settings

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.coremodel.User
import com.cymenex.zego.feature.settings.data.mappers.MapUserToPersonalDetails
import com.cymenex.zego.feature.settings.domain.model.PersonalDetails
import com.cymenex.zego.logging.Taqueria
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Robolectric runs with the plain Application class, so the app's own Application subclass is
 * never created.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class PersonalDetailsTest {
    private val logger = Taqueria(arrayOf())

    @Test
    fun aDateOfBirthThatIsNotAnIsoDateShowsEmptyAndTheOtherFieldsStay() {
        val details = MapUserToPersonalDetails(logger)(User(email = "a@example.com", fullName = "A B", phoneNumber = "1", dateOfBirth = "01/04/1990"))
        // The arguments are positional: name, email, phone, then the empty date of birth.
        assertEquals(PersonalDetails("A B", "a@example.com", "1", ""), details)
    }
}
