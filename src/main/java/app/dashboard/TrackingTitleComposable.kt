/*
 * Holds one fixed composable that draws a title above an ABCList.
 */
package app.dashboard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.feature.dashboard.ui.ABCList
import com.cymenex.zego.R

object TrackingTitleComposable {
    val instance: @Composable () -> Unit = {
        Column {
            // The bottom padding uses the theme's medium spacing to separate the title from the
            // list.
            ZegoText(
                text = stringResource(R.string.feedback_abc_title),
                modifier = Modifier.padding(bottom = ZegoTheme.spacing.medium),
                style = ZegoTheme.typography.title,
            )
            // The first three arguments are passed as null, and the last three are the
            // BroadcastSender tiles: acceleration, braking and corner.
            ABCList(
                null,
                null,
                null,
                BroadcastSender.accelerationTile,
                BroadcastSender.brakingTile,
                BroadcastSender.cornerTile,
            )
        }
    }
}
