/*
 * Renders a vertically stacked permission prompt: a centered title, a centered description with a
 * bolded middle phrase, a full-width illustration and a full-width button that calls onAllowClick.
 * Spacers between these take their heights from the theme's spacing values, and all text and the
 * image come from app resources. The composable holds no state of its own, and the caller decides
 * what a click does.
 */
package app.ui.lambdas

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle

import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText

import com.cymenex.zego.R

@Composable
fun NearbyPermissionContent(onAllowClick: () -> Unit) {
    // Children that set fillMaxWidth span the whole column, so the Start alignment changes nothing
    // for them, and the text is centered by TextAlign.Center instead.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(ZegoTheme.spacing.sectionGap))

        ZegoText(
            text = stringResource(R.string.nearby_permission_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = ZegoTheme.spacing.textPadding, end = ZegoTheme.spacing.textPadding),
            style = ZegoTheme.typography.title,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(ZegoTheme.spacing.sectionGap))

        // The description is read as three separate strings so that only the middle one can be
        // styled.
        val description1 = stringResource(R.string.nearby_permission_description_part1)
        val description2 = stringResource(R.string.nearby_permission_description_allow)
        val description3 = stringResource(R.string.nearby_permission_description_part3)

        // The parts are joined with single spaces, so a resource that also carries its own leading
        // or trailing space would produce a double space.
        val annotatedDescription = buildAnnotatedString {
            append(description1)
            append(" ")
            // Only the middle part is bold, so parts "Tap", "Allow" and "to continue" would render
            // as "Tap Allow to continue" with just "Allow" in bold.
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append(description2)
            }
            append(" ")
            append(description3)
        }

        ZegoText(
            text = annotatedDescription,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = ZegoTheme.spacing.textPadding, end = ZegoTheme.spacing.textPadding),
            style = ZegoTheme.typography.body,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(ZegoTheme.spacing.sectionGap))

        // A null contentDescription makes accessibility services skip the image. FillWidth scales
        // it to the column width and keeps its aspect ratio, so its height follows the drawable's
        // proportions.
        Image(
            painter = painterResource(id = R.drawable.allow_permission),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Transparent),
            contentScale = ContentScale.FillWidth
        )

        Spacer(modifier = Modifier.height(ZegoTheme.spacing.buttonGap))

        // The button's horizontal inset is sectionGap rather than the textPadding used for the
        // text above, so the two edges can differ.
        ZegoButton(
            text = stringResource(id = R.string.nearby_permission_button_label),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ZegoTheme.spacing.sectionGap),
            onClick = onAllowClick
        )

        Spacer(modifier = Modifier.height(ZegoTheme.spacing.buttonGap))
    }
}
