/*
 * Draws the linked-account screen: the provider logo, a heading, a body text naming the provider,
 * and a full-width remove button near the bottom. The column scrolls, so tall content stays
 * reachable. The button only forwards clicks to onRemove. When the state is not an
 * ObvoVanState.State, or is Loading, the column stays empty.
 */
package com.cymenex.zego.feature.minevia.remove

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText

import com.cymenex.zego.R

@Composable
internal fun ObvoVanContentLambda(
    paddingValues: PaddingValues,
    modifier: Modifier,
    state: ObvoVanState,
    onRemove: () -> Unit
) {
    // Scaffold insets are applied first, then a fixed 24dp margin inside them.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(24.dp)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Content shows only when the state is an ObvoVanState.State and not Loading, which lets
        // name and logoUrl be read through the smart cast.
        if (state !is ObvoVanState.Loading && state is ObvoVanState.State) {
            // The 4dp top padding sits inside the 110dp box, so the image area is 110 by 106dp.
            AsyncImage(
                model = state.logoUrl,
                contentDescription = state.name + " logo",
                modifier = Modifier
                    .height(110.dp)
                    .width(110.dp)
                    .padding(top = 4.dp),
                // Preview-only placeholder, shown while in inspection mode
                placeholder =
                if (LocalInspectionMode.current) painterResource(R.drawable.ic_freenow) else null
            )

            ZegoText(
                text = stringResource(R.string.account_linked),
                modifier = Modifier.padding(top = 32.dp),
                color = ZegoTheme.colors.textPrimary,
                style = ZegoTheme.typography.heading,
            )

            // state.name fills the string resource's format argument.
            ZegoText(
                text = stringResource(R.string.account_linked_content, state.name),
                modifier = Modifier.padding(8.dp),
                color = ZegoTheme.colors.textPrimary,
                style = ZegoTheme.typography.body,
                textAlign = TextAlign.Center
            )

            // This weighted spacer takes whatever height is left after the other children, pushing
            // the button toward the column's end.
            Spacer(modifier = Modifier.weight(1f))

            ZegoButton(
                text = stringResource(R.string.remove_work_provider),
                modifier = Modifier.fillMaxWidth(),
                size = ButtonSize.Large,
                style = ButtonStyle.Secondary,
            ) { onRemove() }
        }
    }
}
