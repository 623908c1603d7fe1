/*
 * Renders the work-provider dashboard sheet in Jetpack Compose. A view-model-bound entry point
 * reads the state flow and forwards one-off view events to the caller's callbacks. A stateless
 * content layer draws either an empty-state card or the provider list with an add button. Clicks
 * inside the content go to the view model, not to the caller, so the caller's callbacks run only
 * when the view model emits a matching event. Each provider row shows a logo, a name and a status
 * label built from a shared pill composable, and the remaining functions are previews of these
 * pieces.
 */
package com.cymenex.zego.feature.minevia.ui

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.R
import com.cymenex.zego.domain.workprovider.WorkProvider
import com.cymenex.zego.domain.workprovider.WorkProviderStatus
import com.cymenex.zego.feature.minevia.viewmodel.MineViaDashboardState
import com.cymenex.zego.feature.minevia.viewmodel.MineViaDashboardEvent
import com.cymenex.zego.feature.minevia.viewmodel.MineViaDashboardViewModel
import java.util.UUID

/**
 * Needs a view model that exposes a state flow and a view-event flow. By default it uses the
 * Hilt-provided instance from the nearest ViewModelStoreOwner.
 */
@Composable
public fun MineViaDashboardBlock(
    model: MineViaDashboardViewModel = hiltViewModel(),
    onOpenLink: () -> Unit,
    onRemoveProvider: (UUID) -> Unit
) {
    val state by model.state.collectAsState()
    // Keyed on Unit, the collector starts once when the block enters composition and is cancelled
    // when it leaves. Recompositions do not restart it, so it keeps calling the callbacks captured
    // on the first composition.
    LaunchedEffect(Unit) {
        model.viewEvents.collect { viewEvent ->
            when (viewEvent) {
                // Each emitted event triggers exactly one callback, and OpenObvoVan passes on the
                // UUID it carries to onRemoveProvider.
                MineViaDashboardEvent.OpenLinkWorkProvider -> onOpenLink()
                is MineViaDashboardEvent.OpenObvoVan -> onRemoveProvider(viewEvent.uuid)
            }
        }
    }
    (state as? MineViaDashboardState.State)?.let {
        // Any state other than MineViaDashboardState.State renders nothing, so the sheet stays
        // blank until the view model produces that state.
        MineViaDashboardContent(
            state = it,
            onOpenLink = model::onAddProvidersClicked,
            onRemoveProvider = model::onWorkProviderClicked
        )
    }
}

/**
 * Takes an already-resolved state and plain callbacks, both defaulting to no-ops, so it can be
 * previewed without a view model.
 */
@Composable
public fun MineViaDashboardContent(
    state: MineViaDashboardState.State,
    onOpenLink: () -> Unit = {},
    onRemoveProvider: (WorkProvider) -> Unit = {}
) {
    // Fills the available height so that the weighted spacer below has a bounded space to take,
    // and the rounded top corners give it a sheet shape.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(
                ZegoTheme.colors.backgroundSecondary,
                RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
            .padding(16.dp)
    ) {
        ZegoText(
            text = stringResource(id = R.string.work_providers),
            modifier = Modifier.padding(vertical = 16.dp),
            color = ZegoTheme.colors.textPrimary,
            style = ZegoTheme.typography.heading
        )
        // With no providers only the empty card is shown, and its own button calls onOpenLink. The
        // bottom add button exists only in the list branch.
        if (state.mineVia.isEmpty()) EmptyMineVia(onOpenLink)
        else {
            Column {
                // Rows are built in a plain Column rather than lazily, so every provider gets a
                // row composed on each pass.
                state.mineVia.forEach {
                    WorkProviderItem(provider = it, onClick = onRemoveProvider)
                }
            }
            // Takes all leftover height and pushes the add button to the bottom of the sheet. With
            // two rows on a tall screen, for example, the gap sits between the list and the
            // button.
            Spacer(modifier = Modifier.weight(1f))
            ZegoButton(
                text = stringResource(id = R.string.add_work_provider),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 16.dp),
                size = ButtonSize.Large,
                style = ButtonStyle.Primary
            ) { onOpenLink() }
        }
    }
}

/**
 * Shown when no provider is linked: a warning row, a disclaimer and a full-width button that calls
 * onClick.
 */
@Composable
public fun EmptyMineVia(
    onClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .background(ZegoTheme.colors.cardBackground, RoundedCornerShape(8.dp))
            .padding(16.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_error),
                contentDescription = "Error",
                tint = ZegoTheme.colors.error
            )
            // Weight 1 lets the message wrap within the width left after the icon instead of
            // running past the card edge.
            ZegoText(text = stringResource(id = R.string.no_work_providers_linked), modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp), style = ZegoTheme.typography.body)
        }
        ZegoText(
            text = stringResource(id = R.string.no_work_providers_linked_disclaimer),
            modifier = Modifier.padding(top = 8.dp),
            style = ZegoTheme.typography.caption
        )
        ZegoButton(
            text = stringResource(id = R.string.add_work_provider),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            size = ButtonSize.Medium,
            style = ButtonStyle.Negative,
            true,
            onClick = { onClick() }
        )
    }
}

/**
 * Draws one row per provider, where the whole card is the tap target and hands the provider back
 * through onClick.
 */
@Composable
public fun WorkProviderItem(provider: WorkProvider, onClick: (WorkProvider) -> Unit = {}) {
    // Padding comes before background and clickable, so the 8dp gap under each card is neither
    // painted nor tappable.
    Box(
        modifier = Modifier
            .padding(bottom = 8.dp)
            .background(
                color = ZegoTheme.colors.cardBackground,
                shape = RoundedCornerShape(8.dp)
            )
            .clickable { onClick(provider) }
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The bundled placeholder is set only in inspection mode, such as Android Studio
            // previews. At runtime no placeholder is passed.
            AsyncImage(
                model = provider.imageUrl,
                contentDescription = "${provider.name} logo",
                modifier = Modifier.size(24.dp),
                placeholder = if (LocalInspectionMode.current) painterResource(id = R.drawable.ic_freenow)
                else null,
            )
            // Weighted and capped at one line, the name takes whatever width the logo and status
            // label leave, so a long name cannot push the label out of the row.
            ZegoText(
                text = provider.name,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp),
                color = ZegoTheme.colors.textPrimary,
                style = ZegoTheme.typography.body,
                textAlign = TextAlign.Start,
                maxLines = 1
            )
            // Each status maps to at most one trailing label: an error icon, or a bordered Linked
            // or Pending pill; an available (unlinked) provider has none.
            when (provider.status) {
                WorkProviderStatus.Error -> WorkProviderErrorLabel()
                WorkProviderStatus.Linked -> WorkProviderLinkedLabel()
                WorkProviderStatus.Pending -> WorkProviderPendingLabel()
                WorkProviderStatus.Available -> {}
            }
        }
    }
}

/**
 * Uses the same error icon and tint as the empty-state card, without any text.
 */
@Composable
public fun WorkProviderErrorLabel() {
    Icon(
        painter = painterResource(id = R.drawable.ic_error),
        contentDescription = "Error",
        tint = ZegoTheme.colors.error
    )
}

@Composable
public fun WorkProviderLinkedLabel() {
    // Passes the same colors and text as WorkProviderStatusLabel's defaults, so a bare
    // WorkProviderStatusLabel() looks identical to this label.
    WorkProviderStatusLabel(colorPrimary = ZegoTheme.colors.linkedBackground, colorSecondary = ZegoTheme.colors.linkedBorder, labelRes = R.string.linked)
}

@Composable
public fun WorkProviderPendingLabel() {
    // Pending reuses the pill, filled with the sheet's secondary background and outlined in the
    // warning color.
    WorkProviderStatusLabel(colorPrimary = ZegoTheme.colors.backgroundSecondary, colorSecondary = ZegoTheme.colors.warning, labelRes = R.string.pending)
}

/**
 * Generic pill: colorPrimary fills it, colorSecondary outlines it and labelRes supplies the text.
 */
@Composable
public fun WorkProviderStatusLabel(
    colorPrimary: Color = ZegoTheme.colors.linkedBackground,
    colorSecondary: Color = ZegoTheme.colors.linkedBorder,
    @StringRes labelRes: Int = R.string.linked
) {
    // Height is fixed at 24dp while the corner radius is 16dp. Compose caps each corner at half
    // the smaller side, 12dp here, so the ends come out fully round.
    Box(
        modifier = Modifier
            .height(24.dp)
            .border(1.dp, colorSecondary, RoundedCornerShape(16.dp))
            .background(colorPrimary, RoundedCornerShape(16.dp))
    ) {
        // The 4dp vertical padding leaves 16dp of the fixed 24dp height for the line of text.
        ZegoText(
            text = stringResource(id = labelRes),
            modifier = Modifier.padding(vertical = 4.dp, horizontal = 8.dp),
            style = ZegoTheme.typography.label
        )
    }
}

@Preview
@Composable
public fun EmptyMineViaPreview() {
    ZegoTheme {
        EmptyMineVia()
    }
}

@Preview(showBackground = true)
@Composable
public fun WorkProviderPendingLabelPreview() {
    ZegoTheme {
        WorkProviderPendingLabel()
    }
}

/**
 * The stacked annotations produce two previews: a light one with a background and a night-mode one
 * without showBackground.
 */
@Preview(showBackground = true)
@Preview(uiMode = UI_MODE_NIGHT_YES)
@Composable
public fun WorkProviderPendingLabelDarkPreview() {
    ZegoTheme {
        WorkProviderPendingLabel()
    }
}

@Preview(showBackground = true)
@Composable
public fun WorkProviderLinkedLabelPreview() {
    ZegoTheme {
        WorkProviderLinkedLabel()
    }
}

@Preview(showBackground = true)
@Preview(uiMode = UI_MODE_NIGHT_YES)
@Composable
public fun WorkProviderLinkedLabelDarkPreview() {
    ZegoTheme {
        WorkProviderLinkedLabel()
    }
}

@Preview(showBackground = true)
@Composable
public fun WorkProviderErrorLabelPreview() {
    ZegoTheme {
        WorkProviderErrorLabel()
    }
}

@Preview(showBackground = true)
@Preview(uiMode = UI_MODE_NIGHT_YES)
@Composable
public fun WorkProviderErrorLabelDarkPreview() {
    ZegoTheme {
        WorkProviderErrorLabel()
    }
}

/**
 * An empty list sends the content down its empty branch, so this preview shows the empty card
 * inside the full sheet, not the provider list.
 */
@Preview(showBackground = true)
@Composable
public fun MineViaDashboardContentPreview() {
    ZegoTheme {
        MineViaDashboardContent(
            MineViaDashboardState.State(
                listOf()
            )
        )
    }
}

/**
 * Renders only the empty card without the surrounding sheet, the same output as
 * EmptyMineViaPreview.
 */
@Preview(showBackground = true)
@Composable
public fun MineViaDashboardEmptyContentPreview() {
    ZegoTheme {
        EmptyMineVia()
    }
}
