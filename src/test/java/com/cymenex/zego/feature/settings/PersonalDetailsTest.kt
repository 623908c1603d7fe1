package com.cymenex.zego.feature.settings

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.coremodel.User
import com.cymenex.zego.data.UserDataStore
import com.cymenex.zego.feature.monolithClient
import com.cymenex.zego.feature.monolithService
import com.cymenex.zego.feature.settings.data.mappers.MapUserToPersonalDetails
import com.cymenex.zego.feature.settings.domain.model.PersonalDetails
import com.cymenex.zego.feature.settings.presentation.personal_details.FetchPersonalDetailsUseCase
import com.cymenex.zego.feature.settings.presentation.personal_details.PersonalDetailsStateHandler
import com.cymenex.zego.feature.startup.data.UserInfoRepository
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.network.app
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class PersonalDetailsTest {
    private val logger = Taqueria(arrayOf())

    @Test
    fun personalDetailsShowTheSignedInUsersDetails() = runBlocking {
        val repository = UserInfoRepository(monolithService(monolithClient()), UserDataStore(app, Json, logger), logger)
        val details = FetchPersonalDetailsUseCase(repository, MapUserToPersonalDetails(logger), Dispatchers.IO)()

        assertEquals(
            PersonalDetails("Sam Driver", "sam.driver@example.com", "+447700900001", "01/04/1990"),
            PersonalDetailsStateHandler().handlePersonalDetailsState(details).personalDetails,
        )
    }

    @Test
    fun aDateOfBirthThatIsNotAnIsoDateShowsEmptyAndTheOtherFieldsStay() {
        val details = MapUserToPersonalDetails(logger)(User(email = "a@example.com", fullName = "A B", phoneNumber = "1", dateOfBirth = "01/04/1990"))
        assertEquals(PersonalDetails("A B", "a@example.com", "1", ""), details)
    }
}
