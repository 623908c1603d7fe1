/*
 * Renders sample alert banners in a column, 8dp apart, for the IDE preview. The first four show
 * each of the styles INFORMATIVE, NEGATIVE, POSITIVE and WARNING with only a title and a message.
 * The last two reuse WARNING to show a leading icon and a trailing icon. No callbacks are passed,
 * so the preview shows layout and colour only.
 */
package banner.lambdas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zego.design.commons.R
import com.zego.design.compose.banner.AlertBanner
import com.zego.design.compose.banner.AlertStyle

/**
 * showBackground draws a background behind the column so the banners can be seen against it.
 */
@Preview(showBackground = true)
@Composable
internal fun AlertBannerPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        AlertBanner(
            style = AlertStyle.INFORMATIVE,
            title = "This is a bold title",
            message = "This is the content of an alert banner",
        )
        AlertBanner(
            style = AlertStyle.NEGATIVE,
            title = "This is a bold title",
            message = "This is the content of an alert banner",
        )
        AlertBanner(
            style = AlertStyle.POSITIVE,
            title = "This is a bold title",
            message = "This is the content of an alert banner",
        )
        AlertBanner(
            style = AlertStyle.WARNING,
            title = "This is a bold title",
            message = "This is the content of an alert banner",
        )
        // Same text as the WARNING banner above, adding only a leading icon so the two can be
        // compared.
        AlertBanner(
            style = AlertStyle.WARNING,
            title = "This is a bold title",
            message = "This is the content of an alert banner",
            leadingIconRes = R.drawable.ic_acceleration,
        )
        // leadingIconRes is passed as 0 explicitly, so only the trailing icon is shown.
        AlertBanner(
            style = AlertStyle.WARNING,
            title = "This is a bold title",
            message = "This is the content of an alert banner",
            leadingIconRes = 0,
            trailingIconRes = R.drawable.ic_acceleration,
        )
    }
}
