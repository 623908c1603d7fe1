/*
 * Draws the onboarding Get Started page: a header and explanation at the top, three rows naming
 * the location, motion and background permissions, and a full-width button at the bottom. The
 * screen keeps no state of its own. The caller's onGetStarted runs when the button is tapped, and
 * onBack runs on the system back action. PermissionItem lays out each permission row as a label
 * with the valid icon, tinted in the theme's valid colour.
 */
package com.cymenex.zego.feature.onboarding.presentation.ui

import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.R
import com.cymenex.zego.feature.onboarding.presentation.viewmodel.GetStartedViewModel

@Composable
internal fun GetStartedScreen(
    model: GetStartedViewModel = hiltViewModel(),
    onGetStarted: () -> Unit,
    onBack: () -> Unit,
) {
    // While this screen is composed, the system back press is consumed here and sent to onBack
    // instead of the default back behaviour.
    BackHandler { onBack.invoke() }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
    ) {
        ZegoText(
            text = stringResource(R.string.header_get_started),
            modifier = Modifier
                .padding(top = 56.dp),
            color = ZegoTheme.colors.text,
            style = ZegoTheme.typography.header
        )
        ZegoText(
            text = stringResource(R.string.explanation_get_started),
            modifier = Modifier
                .padding(top = 16.dp),
            color = ZegoTheme.colors.text,
            style = ZegoTheme.typography.body
        )
        // weight(1f) gives this column all the height left after the two texts and the button.
        // That centres the rows in the gap and pushes the button to the bottom edge.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center
        ) {
            PermissionItem(stringResource(R.string.permission_location))
            PermissionItem(stringResource(R.string.permission_motion))
            PermissionItem(stringResource(R.string.permission_background))
        }

        // onGetStarted is passed straight through, so the button holds no logic of its own.
        ZegoButton(
            text = stringResource(R.string.button_get_started),
            size = ButtonSize.Large,
            style = ButtonStyle.Primary,
            onClick = onGetStarted,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
        )
    }
}

@Composable
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
fun GetStartedScreenPreview() {
    // The two Preview annotations render the screen once in the default mode and once in night
    // mode. Empty lambdas are passed, so taps do nothing.
    ZegoPreview { GetStartedScreen(onGetStarted = {}, onBack = {}) }
}

@Composable
private fun PermissionItem(text: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
    ) {
        // weight(1f) lets the label take the row's free width, so the 32dp icon always sits at the
        // row's right end, even when a label is long.
        ZegoText(
            text = text,
            modifier = Modifier.weight(1f),
            color = ZegoTheme.colors.text,
            style = ZegoTheme.typography.listItem
        )
        // With contentDescription set to null, accessibility services skip the icon and read only
        // the label.
        Icon(
            painter = painterResource(R.drawable.ic_valid),
            tint = ZegoTheme.colors.valid,
            modifier = Modifier
                .size(32.dp),
            contentDescription = null
        )
    }
}
