/*
 * Checks that Carousel with an empty card list takes a left swipe without throwing: the composable
 * is hosted in a plain activity at 300 by 100 dp and tagged so the rule can find it.
 */
package com.cymenex.zego.ui.carousel

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.unit.dp
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** A carousel with no cards takes a horizontal drag without failing. */
@RunWith(AndroidJUnit4::class)
class CarouselTest {
    /**
     * An empty rule creates no activity of its own; it finds the content set on the
     * Robolectric-built activity below.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun emptyCarouselTakesADrag() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Carousel(modifier = Modifier.testTag("carousel").size(300.dp, 100.dp), cards = emptyList())
        }
        // With auto-advance off, the fling that follows the swipe only runs when advanceTimeBy
        // drives it, so the 1000 ms step is where any failure in the settle would surface.
        compose.mainClock.autoAdvance = false
        compose.onNodeWithTag("carousel").performTouchInput { swipeLeft() }
        compose.mainClock.advanceTimeBy(1_000)
    }
}
