/*
 * Renders the help screen: a back button, a banner offering chat with a live agent, and a list of
 * help topics taken from the view model's state. HelpScreen collects the model's state flow and
 * starts a one-time effect that calls collectViewEvents on a CollectViewEventsLambda built from
 * the model, the context and onChat. It then passes lambdas down to HelpScreenContent. Topic taps
 * and the banner button do not act directly; each sends an action to the model through emitAction.
 * Back presses, from the system or from the close button, call onBack straight away.
 */
package com.cymenex.zego.feature.help

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.LaunchedEffect
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import app.help.CollectViewEventsLambda
import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.resolve
import com.cymenex.zego.feature.help.model.TopicListItem

@Composable
internal fun HelpScreen(
    model: HelpViewModel = hiltViewModel(),
    onChat: () -> Unit,
    onBack: () -> Unit,
) {
    // collectAsState recomposes this screen whenever the model emits a new state, and the delegate
    // reads the current value.
    val state by model.state.collectAsState()
    val context = LocalContext.current

    // Keyed on Unit, the effect starts once when the screen enters composition and is cancelled
    // when it leaves. Recomposition doesn't restart it, so it keeps the first context and onChat
    // it captured.
    LaunchedEffect(Unit) {
        CollectViewEventsLambda(model, context, onChat).collectViewEvents()
    }
    // While this screen is composed, the system back press is routed to the same onBack that the
    // close button uses.
    BackHandler(onBack = onBack)
    // The banner's onChat here is a different lambda from the onChat parameter. A banner click
    // reaches the model as OpenChatClicked, while the parameter is only handed to the event
    // collector.
    HelpScreenContent(
        state = state,
        onTopicClick = { model.emitAction(it.clickAction) },
        onChat = { model.emitAction(HelpAction.OpenChatClicked) },
        onBack = onBack,
    )
}

@Composable
private fun HelpScreenContent(
    state: HelpState,
    onTopicClick: (TopicListItem) -> Unit,
    onChat: () -> Unit,
    onBack: () -> Unit,
) {
    Scaffold {
        // Applies the inner padding that Scaffold supplies to its content.
        Column(modifier = Modifier.padding(it)) {
            CloseButton(onClick = onBack)
            ChatWithAgentBanner(onClick = onChat)
            TopicList(topicItems = state.topicItems, onTopicClick = onTopicClick)
        }
    }
}

@Composable
private fun ChatWithAgentBanner(
    onClick: () -> Unit,
) {
    with(ZegoTheme) {
        // Modifier order matters here. The first vertical padding comes before the clip and
        // background, so it leaves space outside the primary-coloured area. The padding after the
        // background insets the content inside that area.
        Box(
            modifier = Modifier
                .padding(vertical = spacing.extraLarge)
                .clip(RoundedCornerShape(4.dp))
                .background(colors.primary)
                .padding(spacing.extraLarge)
                .fillMaxWidth(),
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                Row {
                    Icon(
                        painter = painterResource(R.drawable.ic_chat_headset),
                        contentDescription = stringResource(R.string.help_content_description_headset_icon),
                        tint = colorResource(R.color.white),
                    )
                    ZegoText(
                        modifier = Modifier
                            .padding(start = spacing.small)
                            .align(Alignment.CenterVertically),
                        text = stringResource(R.string.help_chat_with_an_agent),
                        color = colorResource(R.color.white),
                        style = typography.heading,
                    )
                }
                ZegoText(
                    modifier = Modifier.padding(top = spacing.large, bottom = spacing.extraLarge),
                    text = buildAnnotatedString {
                        append(stringResource(R.string.help_chat_with_agent_description))
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append("\n\t")
                            append(stringResource(R.string.help_chat_with_agent_monday_sunday_label))
                            append(" ")
                        }
                        append(stringResource(R.string.help_chat_with_agent_monday_sunday_hours))
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append("\n\t")
                            append(stringResource(R.string.help_chat_with_agent_zegobot))
                        }
                    },
                    color = colorResource(R.color.white),
                    style = typography.body,
                )

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Image(painter = painterResource(R.drawable.agents), contentDescription = stringResource(R.string.help_content_description_agent_profile_pics), modifier = Modifier.align(Alignment.CenterVertically))
                    // RoundedCornerShape(100) is given in percent, so the 36 dp tall button gets
                    // fully rounded ends.
                    Button(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .height(36.dp),
                        shape = RoundedCornerShape(100),
                        onClick = onClick,
                        colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.green30)),
                    ) {
                        Text(stringResource(R.string.help_swipe_to_chat_to_a_live_agent))
                    }
                }
            }
        }
    }
}

@Composable
private fun CloseButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(painter = painterResource(R.drawable.ic_arrow_back), contentDescription = stringResource(R.string.general_content_description_close_button))
    }
}

@Composable
private fun TopicList(topicItems: List<TopicListItem>, onTopicClick: (TopicListItem) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Topics are drawn in list order, all at once, in a plain Column with no lazy loading or
        // scrolling. An empty list shows nothing below the banner.
        for (topic in topicItems) {
            // Each row captures its own topic, so onTopicClick receives the item itself;
            // HelpScreen then emits that item's clickAction.
            TopicItem(topic.label.resolve(), painter = painterResource(topic.iconRedId)) { onTopicClick(topic) }
        }
    }
}

@Composable
private fun TopicItem(
    title: String,
    painter: Painter,
    onClick: () -> Unit,
) {
    with(ZegoTheme) {
        // clickable sits after the border and before the horizontal padding, so the whole bordered
        // 56 dp row is the touch target. The bottom padding, applied first, stays outside both the
        // border and the touch area.
        Row(
            modifier = Modifier
                .padding(bottom = spacing.large)
                .border(1.dp, color = colors.border, shape = RoundedCornerShape(4.dp))
                .clickable(onClick = onClick)
                .padding(horizontal = spacing.large)
                .fillMaxWidth()
                .height(56.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painter,
                contentDescription = "",
                tint = colors.icon,
                modifier = Modifier
                    .padding(end = spacing.extraSmall)
                    .width(24.dp),
            )
            // weight(1f) lets the title take all the width left after the two icons, which pushes
            // the forward arrow to the row's end.
            ZegoText(
                modifier = Modifier
                    .padding(start = spacing.small)
                    .weight(1f),
                text = title,
                style = typography.label,
            )
            Icon(
                painter = painterResource(R.drawable.ic_forward_arrow),
                modifier = Modifier.padding(end = spacing.extraSmall),
                contentDescription = "",
                tint = colors.icon,
            )
        }
    }
}
