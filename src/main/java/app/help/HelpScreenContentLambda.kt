/*
 * Lays out the help screen body from a HelpState as a scrollable column of the close button,
 * greeting, chat banner, topics heading and topic list, with a loading overlay while the state
 * asks for one. The back, chat and topic-click callbacks given at construction go straight to the
 * matching child composables.
 */
package app.help

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.R
import com.cymenex.zego.coreui.composable.LoadingOverlay
import com.cymenex.zego.feature.help.ChatWithAgentBanner
import com.cymenex.zego.feature.help.CloseButton
import com.cymenex.zego.feature.help.HelpState
import com.cymenex.zego.feature.help.TopicList

class HelpScreenContentLambda(
    private val state: HelpState,
    private val onBack: () -> Unit,
    private val onChat: () -> Unit,
    private val onTopicClick: (Any) -> Unit
) {
    @Composable
    fun render(values: PaddingValues) {
        // The Box lets the overlay be stacked over the column instead of being placed beside it.
        Box {
            // Modifier order matters here: the background comes before both paddings, so it fills
            // the whole area including the scaffold insets, and the theme's large padding is added
            // inside those insets.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .background(ZegoTheme.colors.background)
                    .padding(values)
                    .padding(ZegoTheme.spacing.large)
            ) {
                // End alignment puts the close button at the trailing edge of the column.
                CloseButton(Modifier.align(Alignment.End), onBack)
                ZegoText(
                    text = stringResource(id = R.string.help_screen_greeting),
                    style = ZegoTheme.typography.headline,
                    textAlign = TextAlign.Start,
                )
                ChatWithAgentBanner(onChat = onChat)
                ZegoText(
                    modifier = Modifier.padding(start = ZegoTheme.spacing.small, bottom = ZegoTheme.spacing.large),
                    text = stringResource(id = R.string.help_check_these_topics),
                    style = ZegoTheme.typography.body
                )
                TopicList(items = state.topicItems, onTopicClick = onTopicClick)
            }
            // The overlay is declared after the Column, so it is drawn on top of the content.
            if (state.showLoader) {
                LoadingOverlay()
            }
        }
    }
}
