/*
 * Renders LoadingScaffold with a test-tagged modifier and a text that counts taps, then switches
 * isLoading on and off while the compose clock is driven by hand. The tagged node must exist while
 * not loading. The count set by one tap must still read 1 after the loading round, which shows the
 * content's remembered state was kept.
 */
package com.zego.design.compose.loading

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zego.design.compose.styling.ZegoTheme
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The scaffold takes its modifier when not loading, and its content keeps its state while loading comes and goes. */
@RunWith(AndroidJUnit4::class)
class LoadingScaffoldTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun modifierAppliesAndContentKeepsItsStateAcrossLoading() {
        // This snapshot state is read inside setContent, so writing it from the test recomposes
        // the scaffold.
        var loading by mutableStateOf(false)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ZegoTheme {
                LoadingScaffold(modifier = Modifier.testTag("scaffold"), isLoading = loading) {
                    var taps by remember { mutableStateOf(0) }
                    BasicText("taps $taps", Modifier.clickable { taps++ })
                }
            }
        }
        // With autoAdvance off, frames run only on advanceTimeByFrame, so each loading change gets
        // exactly one frame.
        compose.mainClock.autoAdvance = false
        compose.onNodeWithTag("scaffold").assertExists()
        compose.onNodeWithText("taps 0").performClick()
        loading = true
        compose.mainClock.advanceTimeByFrame()
        loading = false
        compose.mainClock.advanceTimeByFrame()
        compose.onNodeWithText("taps 1").assertExists()
    }
}
