/*
 * Lays out a three-line list row with an optional leading icon, a weighted column and an optional
 * trailing action. The column holds overline, main text and optional secondary text, aligned by
 * baseline offsets.
 */
package app.compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.BaselinesOffsetColumn
import androidx.compose.material.OffsetToBaselineOrCenter
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ThreeLineListItemLayout {

  val ListItemHeight = 88.dp
  val IconBoxSize = 40.dp

  /**
   * Every padding below chains back to this value, so all of them are 16.dp and change together.
   */
  val HorizontalPadding = 16.dp
  val IconTopPadding = HorizontalPadding
  val ContentStartPadding = IconTopPadding
  val ContentEndPadding = ContentStartPadding
  val TextLineOffset = 28.dp
  val OverlineTop = 20.dp
  val SecondaryTop = OverlineTop

  val IconEndPadding = ContentEndPadding
  val ActionEndPadding = IconEndPadding

  @Composable
  fun ListItem(
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)?,
    overline: @Composable () -> Unit,
    text: @Composable () -> Unit,
    secondary: (@Composable () -> Unit)?,
    action: (@Composable () -> Unit)?
  ) {
    // The row is at least 88.dp tall and centres the icon and action vertically.
    Row(
      modifier = modifier
        .heightIn(min = ListItemHeight),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      if (icon != null) {
        // The minimum box size is 16 plus 40, or 56.dp each way, with 16.dp start, top and bottom
        // padding around the icon.
        Box(
          modifier = Modifier
            .sizeIn(minWidth = HorizontalPadding + IconBoxSize, minHeight = HorizontalPadding + IconBoxSize)
            .padding(start = HorizontalPadding, top = IconTopPadding, bottom = IconTopPadding),
          contentAlignment = Alignment.Center
        ) {
          icon()
        }
      }

      // text lines are placed by their baselines at these offsets
      BaselinesOffsetColumn(
        listOf(TextLineOffset, OverlineTop, SecondaryTop),
        Modifier
          .weight(1f)
          .padding(start = ContentStartPadding, end = ContentEndPadding)
      ) {
        overline()
        text()
        // Without secondary text, the column gets two children for its three offsets.
        if (secondary != null) {
          secondary()
        }
      }

      if (action != null) {
        // The action's offset is 28 minus 16, or 12.dp. Together with its 16.dp top padding, it
        // sits 28.dp down, the same as the first text offset.
        OffsetToBaselineOrCenter(
          TextLineOffset - IconEndPadding,
          Modifier.padding(top = IconEndPadding, end = ActionEndPadding),
          action
        )
      }
    }
  }
}
