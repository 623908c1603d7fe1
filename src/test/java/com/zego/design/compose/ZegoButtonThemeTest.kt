/*
 * Renders a collapsible toolbar scaffold inside ZegoTheme, in a Robolectric ComponentActivity. The
 * scaffold holds a text field, a navigation list item and a Secondary button. The test checks that
 * each label is shown and that the button's label colour is Colors().contentSecondary. It also
 * checks that one click reaches onClick exactly once.
 */
package com.zego.design.compose

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.list.ListItem
import com.zego.design.compose.styling.Colors
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.textfield.ZegoTextField
import com.zego.design.compose.toolbar.CollapsibleToolbarScaffold
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * A screen of design-system parts renders inside ZegoTheme; its button's label takes the style's
 * content colour and the button reports clicks.
 */
@RunWith(AndroidJUnit4::class)
class ZegoButtonThemeTest {
    /**
     * createEmptyComposeRule sets no content itself. It finds the hierarchy that setContent places
     * in the activity built below.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun screenRendersInThemeAndButtonClicks() {
        // The onClick lambda captures this local counter, which reads 1 only if performClick
        // reached the button's handler.
        var clicks = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ZegoTheme {
                CollapsibleToolbarScaffold(title = "Details", showBackArrow = true) {
                    Column {
                        ZegoTextField(label = "Email", text = "a@b.example")
                        ListItem(text = "Documents", isNavigation = true)
                        ZegoButton(text = "Continue", style = ButtonStyle.Secondary, onClick = { clicks++ })
                    }
                }
            }
        }
        compose.onNodeWithText("Details").assertIsDisplayed()
        compose.onNodeWithText("Email").assertIsDisplayed()
        compose.onNodeWithText("Documents").assertIsDisplayed()
        // The Secondary label is drawn in the style's content colour, not the default text colour.
        val layout = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult fills the list with the layout of the node's text, so
        // layoutInput.style.color is the colour the label was laid out with. single() fails if no
        // layout, or more than one, came back.
        compose.onNodeWithText("Continue").performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layout) }
        assertEquals(Colors().contentSecondary, layout.single().layoutInput.style.color)
        compose.onNodeWithText("Continue").assertIsDisplayed().performClick()
        assertEquals(1, clicks)
    }
}
