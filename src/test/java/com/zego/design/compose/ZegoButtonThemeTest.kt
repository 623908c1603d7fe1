package com.zego.design.compose

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** A design-system button renders inside ZegoTheme and reports its clicks. */
@RunWith(AndroidJUnit4::class)
class ZegoButtonThemeTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun buttonRendersInThemeAndClicks() {
        var clicks = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ZegoTheme {
                ZegoButton(text = "Continue", style = ButtonStyle.Secondary, onClick = { clicks++ })
            }
        }
        compose.onNodeWithText("Continue").assertIsDisplayed().performClick()
        assertEquals(1, clicks)
    }
}
