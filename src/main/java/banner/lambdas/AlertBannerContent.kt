/*
 * Lays out an alert banner as a single row that takes its background colour and icon tint from the
 * given AlertStyle. An icon is drawn at either end only when its resource id is nonzero, and the
 * text column between them takes whatever width the icons leave. There are up to three separate
 * tap targets: the whole row, the leading icon and the trailing icon. Each one becomes clickable
 * only when its callback is non-null. A blank title or message is left out of the column.
 */
package banner.lambdas

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.zego.design.compose.banner.AlertStyle
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.util.modifyIf

/**
 * Content of an alert banner: an optional leading icon, the title and message, and an optional
 * trailing icon. An icon resource of 0 means no icon.
 */
@Composable
internal fun AlertBannerContent(
    style: AlertStyle,
    title: String,
    message: String,
    @DrawableRes
    leadingIconRes: Int,
    onLeadingClick: (() -> Unit)?,
    @DrawableRes
    trailingIconRes: Int,
    onTrailingClick: (() -> Unit)?,
    onClick: (() -> Unit)?,
) {
    // The row's clickable comes before the padding, so the whole padded area responds to taps. A
    // tap on an icon that has its own click handler goes to that icon's handler rather than to the
    // row's.
    Row(
        modifier = Modifier
            .background(style.bgColor)
            .modifyIf(onClick != null) { clickable { onClick?.invoke() } }
            .padding(ZegoTheme.spacing.contentPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The padding comes before the clickable here, so only the icon's own area responds to
        // taps, not the gap next to the text.
        if (leadingIconRes != 0) {
            Icon(
                painter = painterResource(leadingIconRes),
                contentDescription = "LeadingIcon",
                modifier = Modifier
                    .padding(end = ZegoTheme.spacing.contentPadding)
                        .modifyIf(onLeadingClick != null) { clickable { onLeadingClick?.invoke() } },
                tint = style.iconTint
            )
        }
        // weight(1f) measures the icons first and gives this column the rest of the row. Long text
        // then wraps instead of pushing the trailing icon out of view.
        Column(
            modifier = Modifier
                .weight(1f)
                .background(style.bgColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // isNotBlank also skips whitespace-only text such as "  ". If both strings are blank,
            // the empty column still takes up the middle of the row.
            if (title.isNotBlank()) {
                ZegoText(
                    text = title,
                    color = ZegoTheme.colors.alertText,
                    style = ZegoTheme.typography.titleText
                )
            }
            if (message.isNotBlank()) {
                ZegoText(
                    text = message,
                    color = ZegoTheme.colors.alertText,
                    style = ZegoTheme.typography.bodyText
                )
            }
        }
        // Mirrors the leading icon, with the padding on the start side to keep it apart from the
        // text.
        if (trailingIconRes != 0) {
            Icon(
                painter = painterResource(trailingIconRes),
                contentDescription = "TrailingIcon",
                modifier = Modifier
                    .padding(start = ZegoTheme.spacing.contentPadding)
                        .modifyIf(onTrailingClick != null) { clickable { onTrailingClick?.invoke() }},
                tint = style.iconTint
            )
        }
    }
}
