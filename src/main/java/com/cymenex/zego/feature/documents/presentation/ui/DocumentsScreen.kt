/*
 * Builds the documents screen in Compose: a stateful entry point bound to ViewDocumentsViewModel,
 * a stateless layout under a collapsible toolbar scaffold, and the rows, list, empty, error and
 * private-hire views it can show. The public DocumentsScreen collects the view model's state and
 * passes it down, and it routes user actions back into the model through handler objects. One-off
 * view events flow the other way, through an effect into the navigation and document-open
 * callbacks. The stateless overload takes plain values and lambdas, so the preview can render it
 * with no-op handlers.
 */
package com.cymenex.zego.feature.documents.presentation.ui

import android.widget.Toast
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.util.MultipleZegoThemePreviews
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.R
import com.cymenex.zego.coreui.base.ToolbarItemClicked
import com.cymenex.zego.feature.documents.presentation.viewmodel.ViewDocumentsViewModel
import com.cymenex.zego.feature.toolbar.CollapsiblePageScaffold
import java.io.File
import kotlinx.collections.immutable.ImmutableList

/**
 * Stateful entry that wires the view model to the stateless overload, defaulting to a Hilt-scoped
 * ViewDocumentsViewModel that the caller can override.
 */
@Composable
fun DocumentsScreen(
    model: ViewDocumentsViewModel = hiltViewModel(),
    onDocumentClick: (fileUri: File) -> Unit,
    onNavigate: (String) -> Unit,
    onToolbarItemClick: (ToolbarItemClicked) -> Unit,
) {
    // Recomposes the screen each time the model's state flow emits a new value.
    val state by model.state.collectAsState()
    val context = LocalContext.current
    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves; collect suspends for that whole time. The collector keeps the callbacks and
    // context from the first composition.
    LaunchedEffect(Unit) {
        model.viewEvents.collect(DocumentsEventCollector(onDocumentClick, onNavigate, context))
    }

    // Retry calls loadDocuments directly, while taps on a document or the private-hire button go
    // through handler objects that are built with the model and rebuilt on each recomposition.
    DocumentsScreen(
        state = state,
        onToolbarClick = onToolbarItemClick,
        onRetry = model::loadDocuments,
        onPrivateHireClick = OpenDocumentsOnWebAction(model),
        onDocumentClick = DownloadDocumentHandler(model),
    )
}

/**
 * Stateless layout: puts the titled collapsible scaffold around the content chosen from state, so
 * it needs no view model and can be previewed.
 */
@Composable
private fun DocumentsScreen(
    state: DocumentState,
    onToolbarClick: (ToolbarItemClicked) -> Unit,
    onRetry: () -> Unit,
    onPrivateHireClick: () -> Unit,
    onDocumentClick: (item: UiDocument) -> Unit,
) {
    CollapsiblePageScaffold(
        title = stringResource(R.string.title_documents),
        onItemClicked = onToolbarClick,
    ) {
        DocumentsScreenContent(state, onRetry, onPrivateHireClick, onDocumentClick)
    }
}

/**
 * One bordered, tappable row with an optional leading icon, the label and a trailing chevron. An
 * iconRes of 0 hides the leading icon.
 */
@Composable
private fun DocumentListItem(
    iconRes: Int = 0,
    text: String,
    onClick: () -> Unit,
) {
    // Modifier order matters: the outer padding sets side margins outside the border, clip makes
    // the ripple follow the 4dp corners, and the final padding sits inside the tap area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .heightIn(min = 56.dp)
            .border(1.dp, ZegoTheme.colors.border, RoundedCornerShape(4.dp))
            .clip(RoundedCornerShape(4.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = true),
                onClick = { onClick() },
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Zero is the "no icon" sentinel, because painterResource cannot load resource id 0.
        if (iconRes != 0) {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                tint = ZegoTheme.colors.icon
            )
        }
        // Weight 1 lets the label take all width left over, which pins the chevron to the end of
        // the row.
        ZegoText(
            text = text,
            modifier = Modifier.weight(1f),
            style = ZegoTheme.typography.bodyLarge
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_right),
            contentDescription = null,
            tint = ZegoTheme.colors.icon
        )
    }
}

/**
 * Lazy list with one DocumentListItem per document, each using the article icon; a tap passes the
 * whole item back to the caller.
 */
@Composable
internal fun DocumentsList(
    list: ImmutableList<UiDocument>,
    onItemClick: (item: UiDocument) -> Unit
) {
    // The test tag lets UI tests find the list.
    LazyColumn(modifier = Modifier.testTag("DocumentsList")) {
        itemsIndexed(list) { index, item ->
            DocumentListItem(
                iconRes = R.drawable.ic_article,
                text = item.label,
                onClick = { onItemClick(item) },
            )
        }

    }
}

/**
 * Full-size centred message for when there are no documents, tagged for UI tests.
 */
@Composable
internal fun EmptyView() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .testTag("EmptyView")
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        ZegoText(
            text = stringResource(R.string.you_have_no_documents),
            style = ZegoTheme.typography.titleLarge,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Full-size error layout: a centred title and message, with a full-width retry button at the
 * bottom that calls onRetry.
 */
@Composable
internal fun ErrorView(title: String, message: String, onRetry: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .testTag("ErrorView")
            .padding(16.dp),
    ) {
        // Weight 1 lets the text block fill all height above the button, so the text centres in
        // that space while the button stays at the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ZegoText(
                text = title,
                style = ZegoTheme.typography.titleLarge,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(ZegoTheme.spacing.medium))
            ZegoText(
                text = message,
                style = ZegoTheme.typography.bodyMedium,
                textAlign = TextAlign.Center,
            )
        }
        // Keeps a minimum gap between the text block and the button on short screens.
        Spacer(modifier = Modifier.height(ZegoTheme.spacing.medium))
        ZegoButton(
            text = stringResource(R.string.global_retry),
            onClick = onRetry,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Same layout as ErrorView but with fixed private-hire strings and a larger gap between title and
 * description; the button calls onClick.
 */
@Composable
internal fun PrivateHireDocumentsView(
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .testTag("PrivateHireDocumentsView")
            .padding(16.dp),
    ) {
        // Fills the height above the button so the explanatory text centres there.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ZegoText(
                text = stringResource(R.string.ph_doc_title),
                style = ZegoTheme.typography.title2,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(ZegoTheme.spacing.large))
            ZegoText(
                text = stringResource(R.string.ph_doc_description),
                style = ZegoTheme.typography.bodyMedium,
                textAlign = TextAlign.Center,
            )
        }
        Spacer(modifier = Modifier.height(ZegoTheme.spacing.medium))
        ZegoButton(
            text = stringResource(R.string.ph_doc_access_btn_string),
            modifier = Modifier.fillMaxWidth(),
            onClick = onClick,
        )
    }
}

/**
 * Renders the stateless screen under each theme from MultipleZegoThemePreviews, with empty lambdas
 * so that taps do nothing.
 */
@MultipleZegoThemePreviews
@Composable
private fun DocumentsScreenEmptyPreview(
    state: DocumentState,
) {
    ZegoPreview {
        DocumentsScreen(state, onToolbarClick = {}, onRetry = {}, onPrivateHireClick = {}, onDocumentClick = {})
    }
}
