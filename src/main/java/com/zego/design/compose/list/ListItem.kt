package com.zego.design.compose.list

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zego.design.commons.R
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.util.ZegoPreview
import com.zego.design.compose.util.modifyIf

/**
 * A Generic ListItem
 *
 * @param modifier The Modifier adjusting this component layout.
 * @param spacing The padding amount for the text.
 * @param text The String displayed in the middle of the ListItem.
 * @param containerColor The background color of the navigation item.
 * @param icon The optional leading Painter, nullable default is null.
 * @param tint The color of the tint applied to the icon.
 * @param trailingIcon The trailing Painter, default is CHEVRON RIGHT
 * @param isNavigation Whether or not this item is marked with a trailing arrow
 * @param onClick The optional callback click action.
 * @param content The composable content that will be displayed in the body.
 */
@Composable
fun ListItem(
  text: String,
  modifier: Modifier = Modifier,
  icon: Painter? = null,
  tint: Color? = null,
  isNavigation: Boolean = false,
  containerColor: Color = ZegoTheme.colors.surface,
  content: @Composable (ColumnScope.() -> Unit)? = null,
  trailingIcon: Painter = painterResource(R.drawable.ic_chevron_right),
  spacing: Dp = ZegoTheme.spacing.large,
  onClick: (() -> Unit)? = null,
) {
  // rememberSaveable keeps the expanded state across configuration changes and recreation, not
  // just recomposition.
  var isExpanded by rememberSaveable { mutableStateOf(false) }
  val hasExpandedContent = content != null
  // Clipping comes before background and clickable, so both the fill and the click ripple follow
  // the 4.dp rounded corners.
  Box(
    modifier = modifier
      .fillMaxWidth()
      .clip(RoundedCornerShape(4.dp))
      .background(containerColor)
      .modifyIf(onClick != null || hasExpandedContent) {
        // When content is given, a click only toggles expansion and onClick is never called;
        // onClick fires only for items without content.
        clickable { if (hasExpandedContent) isExpanded = !isExpanded else onClick?.invoke() }
      }
      .border(
        width = 1.dp,
        color = ZegoTheme.colors.border,
        shape = RoundedCornerShape(4.dp),
      ),
  ) {
    Column(
      modifier = Modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      Row(
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // Without an icon there is no leading spacer; the text's own padding alone sets the start
        // inset.
        icon?.let {
          Spacer(modifier = Modifier.size(spacing))
          Icon(
            painter = it,
            contentDescription = null,
            modifier = Modifier.size(ZegoTheme.sizes.iconM),
            tint = tint ?: ZegoTheme.colors.icon,
          )
        }
        ZegoText(
          text = text,
          modifier = Modifier.padding(spacing),
          style = ZegoTheme.typography.subtitle2,
        )
        // The trailing icon is hidden while expanded, so an expanded item shows no arrow.
        if (isNavigation && !isExpanded) {
          // The weighted spacer takes the remaining width, pushing the trailing icon to the end of
          // the row.
          Spacer(Modifier.weight(1f))
          Icon(
            painter = trailingIcon,
            contentDescription = null,
            modifier = Modifier.size(ZegoTheme.sizes.iconM),
            tint = ZegoTheme.colors.icon,
          )
          // Mirrors the leading spacer, so the trailing icon is inset from the edge by the same
          // spacing.
          Spacer(modifier = Modifier.size(spacing))
        }
      }
      // The repeated null check lets content smart-cast to non-null, which the Boolean alone
      // cannot do.
      if (hasExpandedContent && content != null) {
        ListItemExpandedContent(Modifier, content, isExpanded, spacing)
      }
    }
  }
}

/**
 * Animated ListItem expansion
 *
 * @param modifier The Modifier adjusting this component layout.
 * @param content The composable content that will be displayed in the body.
 * @param isExpanded Whether this is expanded or not
 * @param spacing Padding for expanded content
 */
@Composable
private fun ListItemExpandedContent(
  modifier: Modifier,
  content: @Composable ColumnScope.() -> Unit,
  isExpanded: Boolean,
  spacing: Dp,
) {
  // While collapsed, the content leaves composition once the exit animation finishes.
  AnimatedVisibility(
    visible = isExpanded,
    enter = fadeIn() + expandVertically(),
    exit = fadeOut() + shrinkVertically(),
  ) {
    Column(modifier = modifier.padding(spacing)) {
      content.invoke(this)
    }
  }
}

@Preview
@Composable
private fun ListItemPreview() {
  ZegoPreview(
    content = {
      ListItem(
        text = "List Item",
        content = {
          ZegoText(text = "Expanded content")
        },
      )
    },
  )
}
