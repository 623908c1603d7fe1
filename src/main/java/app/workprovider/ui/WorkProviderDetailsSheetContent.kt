/*
 * Lays out the body of a modal bottom sheet in a padded, scrollable column: a close icon, an
 * optional large icon, a title, a description and an optional OK button. The title, the alignment
 * and the accept-agreement description come from bottomSheetState. The large icon, the OK button's
 * visibility and the open-agreement description are read from the current WorkProviderState. Both
 * the close icon and the OK button pass the coroutine scope and the ModalBottomSheetState to
 * BottomSheetCallback, and they differ only in the number passed, 10 or 11.
 */
package app.workprovider.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.ui.BottomSheetCallback
import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.feature.workprovider.viewmodel.AcceptAgreementBottomSheetState
import com.cymenex.zego.feature.workprovider.viewmodel.BottomSheetState
import com.cymenex.zego.feature.workprovider.viewmodel.OpenAgreementBottomSheetState
import com.cymenex.zego.feature.workprovider.viewmodel.WorkProviderState
import kotlinx.coroutines.CoroutineScope

@Composable
@OptIn(ExperimentalMaterialApi::class)
fun ColumnScope.WorkProviderDetailsSheetContent(
    bottomSheetState: BottomSheetState,
    coroutineScope: CoroutineScope,
    bottomSheetCallback: ModalBottomSheetState,
    localUiState: State<WorkProviderState>
) {
    // Padding comes before verticalScroll, so the 24dp inset stays fixed while the content scrolls
    // inside it. weight(1f, false) lets the column shrink to the height left in the parent without
    // forcing it to fill that height.
    Column(
        modifier = Modifier
            .padding(24.dp)
            .verticalScroll(rememberScrollState())
            .weight(1f, false),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Places the close icon at the end edge of a full-width row above the rest of the content.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
            Icon(
                painter = painterResource(com.instabug.all.R.drawable.ibg_ic_close),
                contentDescription = null,
                modifier = Modifier.clickable(onClick = BottomSheetCallback(coroutineScope, bottomSheetCallback, 10))
            )
        }
        localUiState.value.let {
            // Shown only when both the state's bottomSheet and its icon are non-null; the inner it
            // is the icon's drawable resource id.
            it.bottomSheet?.icon?.let {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    Icon(
                        painter = painterResource(it),
                        contentDescription = null,
                        modifier = Modifier.size(80.dp),
                        tint = Color.Unspecified
                    )
                }
            }
            // The title and the description share one alignment taken from bottomSheetState, so
            // both change together.
            val textAlign = bottomSheetState.textAlign
            ZegoText(
                stringResource(bottomSheetState.title),
                Modifier
                    .fillMaxWidth()
                    .padding(top = 30.dp, bottom = 16.dp),
                ZegoTheme.colors.text,
                ZegoTheme.typography.title,
                textAlign = textAlign
            )
            // As an expression, this when must cover every BottomSheetState, so these two branches
            // are all of them. The open-agreement case shows the agreement text from the current
            // state rather than a string resource.
            ZegoText(
                when (bottomSheetState) {
                    OpenAgreementBottomSheetState -> localUiState.value.agreement
                    is AcceptAgreementBottomSheetState -> stringResource(bottomSheetState.description)
                },
                Modifier.fillMaxWidth(),
                ZegoTheme.colors.text,
                ZegoTheme.typography.body,
                textAlign = textAlign
            )
            // The OK button needs a non-null bottomSheet with isOkButtonVisible set; otherwise the
            // sheet ends at the description.
            it.bottomSheet?.let {
                if (it.isOkButtonVisible) {
                    ZegoButton(
                        stringResource(com.cymenex.zego.R.string.dialog_ok_button),
                        Modifier
                            .fillMaxSize()
                            .padding(top = 24.dp),
                        ButtonSize.Large,
                        ButtonStyle.Primary,
                        onClick = BottomSheetCallback(coroutineScope, bottomSheetCallback, 11)
                    )
                }
            }
        }
    }
}
