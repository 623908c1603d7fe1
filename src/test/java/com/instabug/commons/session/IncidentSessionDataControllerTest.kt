/*
 * Fills the session incident cache for one session, collects session data for that session and one
 * with nothing, then drops the first and checks the cache is emptied for it.
 */
package com.instabug.commons.session

import com.instabug.commons.di.CommonsLocator
import com.instabug.commons.models.Incident
import com.instabug.library.model.v3Session.IBGSessionData
import org.junit.Assert.assertEquals
import org.junit.Test

class IncidentSessionDataControllerTest {

    @Test
    fun crashAndAnrIdsGoOutWithTheirSessionAndEmptySessionsStillGetData() {
        val cache = CommonsLocator.INSTANCE.sessionIncidentCachingHandler
        cache.addIncident("s1", "crash-1", Incident.Type.FatalCrash, 1)
        cache.addIncident("s1", "anr-1", Incident.Type.ANR, 1)
        // This overload takes no incident id, and a background ANR shows up in neither list of the
        // collected data.
        cache.addIncident("s1", Incident.Type.BG_ANR, 1)

        val data = IncidentSessionDataController.INSTANCE.collectSessionsData(listOf("s1", "s2"))

        val s1 = data["s1"] as IBGSessionData
        assertEquals("cd", s1.key)
        // Fatal crash ids go under f and ANR ids under anr, each as an array of ids.
        assertEquals("""{"f":["crash-1"],"anr":["anr-1"]}""", s1.data.toString())
        // s2 had no incidents yet still gets an entry, holding an empty object.
        assertEquals("{}", (data["s2"] as IBGSessionData).data.toString())

        IncidentSessionDataController.INSTANCE.dropSessionData(listOf("s1"))
        // After dropSessionData the cache holds no incidents for s1.
        assertEquals(0, cache.getIncidents(listOf("s1")).size)
    }
}
