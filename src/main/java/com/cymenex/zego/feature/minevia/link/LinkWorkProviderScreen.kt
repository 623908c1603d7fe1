/*
 * Shows a screen where the user picks a work provider to link, from a list held in the view
 * model's state. The public screen collects that state and hands it to a stateless content
 * composable, which the preview also calls with fixed data. The content always shows a title and
 * description, then branches on the state: a loading indicator, a bordered list of provider rows,
 * or nothing. Tapping a row passes that row's provider back through onSelect.
 */
package com.cymenex.zego.feature.minevia.link

import android.content.res.Configuration
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.R
import com.cymenex.zego.coreui.composable.LoadingScreen
import com.cymenex.zego.domain.workprovider.WorkProvider
import com.cymenex.zego.domain.workprovider.WorkProviderStatus
import java.util.UUID

@Composable
fun LinkWorkProviderScreen(
    modifier: Modifier = Modifier,
    model: LinkMineViaViewModel = hiltViewModel(),
    onSelect: (WorkProvider) -> Unit,
) {
    // Reading the collected value here subscribes this composable, so each new state emitted by
    // the view model recomposes the content; keeping the view model out of the content lets the
    // preview render it without one.
    LinkWorkProviderContent(modifier, onSelect, model.state.collectAsState().value)
}

@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun LinkWorkProviderScreenPreview() {
    // Sample rows get fresh random ids on each preview render, with pending status and an empty
    // agreement. In inspection mode each row's image gets a local placeholder drawable.
    val providers = listOf(
        WorkProvider(
            id = UUID.randomUUID(),
            name = "Amazon",
            imageUrl = "https://assets.aboutamazon.com/88/05/0feec6ff47bab443d2c82944bb09/amazon-logo.png",
            status = WorkProviderStatus.Pending,
            agreement = ""
        ),
        WorkProvider(
            id = UUID.randomUUID(),
            name = "Apache Pizza",
            imageUrl = "https://picsum.photos/200/200",
            status = WorkProviderStatus.Pending,
            agreement = ""
        ),
        WorkProvider(
            id = UUID.randomUUID(),
            name = "Deliveroo",
            imageUrl = "https://picsum.photos/200/200",
            status = WorkProviderStatus.Pending,
            agreement = ""
        ),
    )
    LinkWorkProviderContent(
        state = LinkMineViaState.Available(providers),
        onSelect = {}
    )
}

@Composable
private fun LinkWorkProviderContent(
    modifier: Modifier = Modifier,
    onSelect: (WorkProvider) -> Unit,
    state: LinkMineViaState,
) {
    // The scroll wraps the whole column, list included, so every provider row is composed at once
    // rather than lazily.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        ZegoText(
            text = stringResource(R.string.work_providers_connect_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ZegoTheme.spacing.large)
                .padding(top = ZegoTheme.spacing.extraLarge),
            style = ZegoTheme.typography.title,
        )

        ZegoText(
            text = stringResource(R.string.work_providers_connect_description),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ZegoTheme.spacing.large)
                .padding(horizontal = ZegoTheme.spacing.large),
            style = ZegoTheme.typography.body,
        )

        // Any state other than Loading and Available renders nothing below the description text.
        when (state) {
            is LinkMineViaState.Loading -> {
                LoadingScreen(
                    modifier = Modifier.padding(top = ZegoTheme.spacing.large)
                )
            }

            is LinkMineViaState.Available -> MineViaList(
                state.providers,
                onSelect
            )

            else -> {}
        }
    }
}

@Composable
private fun WorkProviderItem(
    provider: WorkProvider,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the tap target spans the full row width including the
    // horizontal padding; rows are at least 56dp tall.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .clickable { onClick() }
            .padding(horizontal = ZegoTheme.spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(ZegoTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The placeholder is only set in inspection mode; at runtime it is null, so the 24dp slot
        // stays empty until the image loads.
        AsyncImage(
            model = provider.imageUrl,
            contentDescription = "${provider.name} logo",
            modifier = Modifier.size(24.dp),
            placeholder = if (LocalInspectionMode.current) painterResource(id = R.drawable.ic_freenow) else null
        )
        // weight(1f) gives the name all width left after the logo and arrow, keeping the arrow at
        // the end; names longer than one line are cut off.
        ZegoText(
            text = provider.name,
            modifier = Modifier
                .weight(1f)
                .padding(vertical = ZegoTheme.spacing.large),
            color = ZegoTheme.colors.textPrimary,
            style = ZegoTheme.typography.body,
            textAlign = TextAlign.Start,
            maxLines = 1
        )
        // Decorative arrow, so it has no content description.
        Icon(
            painter = painterResource(id = R.drawable.ic_forward_arrow),
            contentDescription = null,
            tint = ZegoTheme.colors.icon
        )
    }
}

@Composable
private fun MineViaList(
    providers: List<WorkProvider>,
    onSelect: (WorkProvider) -> Unit,
) {
    // Padding is applied before the border, so the border is drawn inside the outer spacing; the
    // small spacing value doubles as the corner radius.
    Box(
        modifier = Modifier
            .padding(ZegoTheme.spacing.large)
            .border(
                width = 1.dp,
                color = ZegoTheme.colors.border,
                shape = RoundedCornerShape(ZegoTheme.spacing.small)
            ),
    ) {
        Column {
            // Each row's lambda captures its own provider, so a tap reports exactly that item; an
            // empty list produces no rows.
            providers.forEachIndexed { index, provider ->
                WorkProviderItem(provider) { onSelect(provider) }
                // Dividers go only between rows: with three providers, one follows index 0 and one
                // follows index 1, and none follows the last.
                if (index != providers.lastIndex) {
                    Divider(
                        modifier = Modifier.padding(horizontal = ZegoTheme.spacing.medium),
                        color = ZegoTheme.colors.border,
                        thickness = 1.dp,
                    )
                }
            }
        }
    }
}
