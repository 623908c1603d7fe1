package activity

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The accelerometer's two sample buffers: a buffer stays marked while its write is in progress. */
@RunWith(AndroidJUnit4::class)
class AndroidSensorsManagerTest {
    @Test
    fun writeOfABufferBeingWrittenLeavesItMarked() {
        val manager = AndroidSensorsManager(ApplicationProvider.getApplicationContext<Application>())
        manager.bufferB.writing = true

        manager.flushDataToDisk(manager.bufferB, longArrayOf(0L, 0L))

        assertTrue(manager.bufferB.writing)
    }
}
