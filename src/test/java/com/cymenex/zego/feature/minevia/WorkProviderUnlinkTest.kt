package com.cymenex.zego.feature.minevia

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.feature.minevia.remove.ObvoVanUseCase
import com.cymenex.zego.feature.senseBffApi
import com.cymenex.zego.logging.Taqueria
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class WorkProviderUnlinkTest {
    @Test
    fun unlinkingALinkedWorkProviderMakesItAvailableAgain() = runBlocking {
        val api = senseBffApi()
        val linked = api.fetchMineVia().mineVia.single { it.status == "linked" }

        ObvoVanUseCase(api, Taqueria(arrayOf()), Dispatchers.IO)(UUID.fromString(linked.id))

        assertEquals("available", api.fetchMineVia().mineVia.single { it.id == linked.id }.status)
    }
}
