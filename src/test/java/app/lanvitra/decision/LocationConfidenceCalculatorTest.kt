/*
 * Scores hand-built fixes with LocationConfidenceCalculator: a first fix with no previous one sets
 * a baseline, then a second fix is scored against it. The returned score and the confidence
 * written onto the fix are checked apart, since they can disagree.
 */
package app.lanvitra.decision

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrifen.core.trips.LocationInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Job 51: the trip recorder scores each incoming location before it uses it. */
@RunWith(AndroidJUnit4::class)
class LocationConfidenceCalculatorTest {
    private val calculator = LocationConfidenceCalculator(ApplicationProvider.getApplicationContext<Application>())
    private val start = LocationInfo(51.5, -0.12, 1_000_000L, 20f)

    @Test
    fun impossibleJumpIsRejectedAndLowersTheScore() {
        // With no previous fix, start alone scores 75.
        assertEquals(75, calculator.calculateConfidence(start, null))
        // 5 km in 10 s (1800 km/h) with no speed and a coarse accuracy
        val jump = LocationInfo(51.545, -0.12, 1_010_000L, 30f)

        val score = calculator.calculateConfidence(jump, start)

        // The fix itself is rejected with confidence 0, while the returned score only has to drop
        // below 75.
        assertEquals(0, jump.confidence)
        assertTrue(score < 75)
    }

    @Test
    fun movingFixWithoutDistanceIsCorrupted() {
        calculator.calculateConfidence(start, null)
        val same = LocationInfo(51.5, -0.12, 1_005_000L, 20f).apply { speed = 12f }

        // Same coordinates 5,000 ms later with a reported speed of 12: the returned score stays at
        // 75 but the fix is flagged with confidence 0.
        assertEquals(75, calculator.calculateConfidence(same, start))
        assertEquals(0, same.confidence)
    }
}
