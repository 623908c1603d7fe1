/*
 * Shows a page with a collapsible toolbar that lists policy documents as tappable rows, each with
 * a PDF icon, and a loading overlay on top while the state says it is loading. The public screen
 * collects the view model's state and hands it to a stateless content function, which the preview
 * also drives with hand-built groups. A tapped row goes back to the view model as a DocumentClick
 * action. Both the system back press and the toolbar back arrow call the same onBack callback.
 */
package com.cymenex.zego.feature.policies.presentation.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zego.design.compose.list.ListItem
import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.StringSpecification.Resource
import com.cymenex.zego.coreui.component.resolve
import com.cymenex.zego.coreui.composable.LoadingOverlay
import com.cymenex.zego.feature.policies.presentation.viewmodel.DocumentClick
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDocument
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDocumentsGroup
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDocumentsState
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDocumentsViewModel
import com.cymenex.zego.feature.toolbar.CollapsiblePageScaffold
import com.cymenex.zego.model.PolicyDocumentType

/**
 * The view model comes from Hilt by default, so callers normally pass only onBack; tests or hosts
 * can supply their own instance.
 */
@Composable
fun PolicyDocumentsScreen(
    model: PolicyDocumentsViewModel = hiltViewModel(),
    onBack: () -> Unit,
) {
    // The state is collected as Compose state, so every new emission from the view model
    // recomposes the content with the latest groups and loading flag.
    val state by model.state.collectAsState()

    // Keeps the content free of the view model: a tap is wrapped in DocumentClick and emitted, and
    // the screen itself never opens the document.
    PolicyDocumentsContent(
        state = state,
        onClick = { document -> model.emitAction(DocumentClick(document)) },
        onBack = onBack,
    )
}

@Composable
private fun PolicyDocumentsContent(
    state: PolicyDocumentsState,
    onClick: (PolicyDocument) -> Unit,
    onBack: () -> Unit,
) {
    // Intercepts the system back press so it runs the same onBack as the toolbar arrow instead of
    // the default back handling.
    BackHandler { onBack() }

    // The Box stacks its children, so the overlay composed after the scaffold is drawn above it.
    Box(modifier = Modifier.fillMaxSize()) {
        CollapsiblePageScaffold(
            title = stringResource(R.string.policy_documents_title),
            onBackClick = onBack,
            actions = {},
            content = {
                LazyColumn {
                    // Groups are flattened into one list in order, and group titles are not drawn.
                    // The preview's groups of 4 and 2 documents give 6 rows. Items have no key, so
                    // rows are tracked by position, and the spacer inside each item puts a 12 dp
                    // gap above every row, including the first.
                    state.documents.forEach { group ->
                        items(group.documents) { document ->
                            Spacer(Modifier.size(12.dp))
                            ListItem(
                                text = document.title.resolve(),
                                icon = painterResource(R.drawable.ic_pdf),
                                isNavigation = true,
                                onClick = { onClick(document) },
                            )
                        }
                    }
                }
            },
        )

        // While loading, the list stays composed underneath and the overlay covers it.
        if (state.isLoading) LoadingOverlay()
    }
}

@Preview
@Composable
private fun PolicyDocumentsScreenPreview() {
    // Two groups share the certificate and booklet entries, so the preview shows those titles
    // twice. All entries point at the same URL.
    val groups = listOf(
        PolicyDocumentsGroup(
            title = Resource(R.string.policy_documents_main),
            documents = listOf(
                PolicyDocument(
                    title = Resource(R.string.policy_documents_certificate),
                    type = PolicyDocumentType.POLICY_CERTIFICATE,
                    url = "https://www.w3.org/WAI/ER/tests/xhtml/testfiles/resources/pdf/dummy.pdf",
                ),
                PolicyDocument(
                    title = Resource(R.string.policy_documents_booklet),
                    type = PolicyDocumentType.BOOKLET,
                    url = "https://www.w3.org/WAI/ER/tests/xhtml/testfiles/resources/pdf/dummy.pdf",
                ),
                PolicyDocument(
                    title = Resource(R.string.policy_documents_schedule),
                    type = PolicyDocumentType.SCHEDULE,
                    url = "https://www.w3.org/WAI/ER/tests/xhtml/testfiles/resources/pdf/dummy.pdf",
                ),
                PolicyDocument(
                    title = Resource(R.string.policy_documents_ipid),
                    type = PolicyDocumentType.IPID,
                    url = "https://www.w3.org/WAI/ER/tests/xhtml/testfiles/resources/pdf/dummy.pdf",
                ),
            ),
        ),
        PolicyDocumentsGroup(
            title = Resource(R.string.policy_documents_breakdown),
            documents = listOf(
                PolicyDocument(
                    title = Resource(R.string.policy_documents_certificate),
                    type = PolicyDocumentType.POLICY_CERTIFICATE,
                    url = "https://www.w3.org/WAI/ER/tests/xhtml/testfiles/resources/pdf/dummy.pdf",
                ),
                PolicyDocument(
                    title = Resource(R.string.policy_documents_booklet),
                    type = PolicyDocumentType.BOOKLET,
                    url = "https://www.w3.org/WAI/ER/tests/xhtml/testfiles/resources/pdf/dummy.pdf",
                ),
            ),
        ),
    )

    // isLoading is false, so the preview shows no overlay, and the click and back lambdas do
    // nothing.
    PolicyDocumentsContent(
        state = PolicyDocumentsState(documents = groups, isLoading = false),
        onClick = {},
        onBack = {},
    )
}
