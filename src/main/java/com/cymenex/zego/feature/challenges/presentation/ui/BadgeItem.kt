/*
 * Draws one badge as a clickable column. An 88 dp box holds a progress ring that fills it and a 48
 * dp icon centred on top, and the title sits centred below with a small top gap.
 */
package com.cymenex.zego.feature.challenges.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.resolve
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText

/**
 * One cell of the badge grid: the badge's icon (a padlock while locked) inside a ring filled to its
 * progress, and its title; a tap hands the badge to [onClick].
 */
@Composable
fun BadgeItem(badge: BadgeUiModel, onClick: (BadgeUiModel) -> Unit) {
    // clickable comes before padding, so the padded edge of the cell also takes taps.
    Column(
        modifier = Modifier.clickable { onClick(badge) }.padding(ZegoTheme.spacing.small),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(modifier = Modifier.size(88.dp), contentAlignment = Alignment.Center) {
            // Progress is a percentage mapped to 0..1, so 75 becomes 0.75, three quarters of the
            // ring. The ring is drawn first so the icon sits over it.
            CircularProgressIndicator(
                progress = badge.progress / 100f,
                modifier = Modifier.fillMaxSize(),
                color = ZegoTheme.colors.positive,
            )
            // A locked badge shows the padlock even if it has its own icon.
            val icon = if (badge.isLocked) R.drawable.ic_padlock else badge.iconRes
            // With no icon, only the ring is drawn.
            icon?.let { Image(painterResource(it), contentDescription = null, modifier = Modifier.size(48.dp)) }
        }
        ZegoText(
            text = badge.title.resolve(),
            modifier = Modifier.padding(top = ZegoTheme.spacing.xSmall),
            color = ZegoTheme.colors.textPrimary,
            style = ZegoTheme.typography.body,
            textAlign = TextAlign.Center,
        )
    }
}
