/*
 * Defines composable content that stacks a theme-sized spacer above a bottom navigation bar built
 * from five main screens, with item clicks doing nothing.
 */
package com.cymenex.zego.ui.bottombar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.navigation.MainScreen

internal val bottomNavBarContent = @Composable {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Top arrangement and Start alignment keep the spacer and bar together at the column's
        // top-left.
        Spacer(Modifier.height(ZegoTheme.spacing.spacerHeight))
        // SenseDashboard appears both in the list and as the second argument, each time as a new
        // instance; the other screens are passed without being constructed.
        BottomNavBar(
            listOf(
                MainScreen.SenseDashboard(),
                MainScreen.Challenges(),
                MainScreen.Documents,
                MainScreen.Incidents,
                MainScreen.Payments
            ),
            MainScreen.SenseDashboard(),
            onItemClick = {}
        )
    }
}
