/*
 * Draws the cross drawable as an icon tinted with the theme's T colour, with a null content
 * description, so accessibility services treat it as decorative.
 */
package app.feedback.ui

import androidx.compose.runtime.Composable

@Composable
fun FeedbackCloseIconContent() {
    androidx.compose.material.Icon(
        painter = androidx.compose.ui.res.painterResource(id = com.cymenex.zego.feedback.R.drawable.ic_cross),
        contentDescription = null,
        tint = com.zego.design.compose.styling.ZegoTheme.colors.T
    )
}
