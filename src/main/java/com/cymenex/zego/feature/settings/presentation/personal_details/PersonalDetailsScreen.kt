/*
 * Shows the user's personal details as a read-only screen with an edit button. The screen reads
 * its state from the view model and asks it to reload on each resume. It also collects the view
 * model's events for the whole time it is in composition and hands edit requests to the caller.
 * The layout is a scaffold with a collapsing toolbar, holding an edit button above a bordered list
 * of four label and value rows.
 */
package com.cymenex.zego.feature.settings.presentation.personal_details

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.toolbar.CollapsibleToolbarScaffold
import com.cymenex.zego.R
import com.cymenex.zego.coreui.composable.OnLifecycleEvent
import kotlinx.coroutines.flow.collectLatest

@Composable
fun PersonalDetailsScreen(
    model: PersonalDetailsViewModel = hiltViewModel(),
    onEditPersonalDetailsClick: (String) -> Unit,
    navigateUp: () -> Unit
) {
    // Each new value from the state flow causes recomposition, so the rows always show the latest
    // personal details.
    val state by model.state.collectAsState()


    // Reloading on each ON_RESUME fetches the details again whenever the screen comes back to the
    // foreground, not only when it is first shown.
    OnLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) model.refreshPersonalDetails()
    }

    // With Unit as the key this collector starts once and is not restarted on recomposition, so it
    // keeps the onEditPersonalDetailsClick it first captured until the screen leaves composition.
    LaunchedEffect(Unit) {
        // The token of an OpenEditDetails event is passed to the caller, which decides how to
        // open it; this screen never opens it itself.
        model.viewEvents.collect(OpenEditDetailsCollector(onEditPersonalDetailsClick))
    }

    CollapsibleToolbarScaffold(
        title = stringResource(R.string.title_personal_details),
        showBackArrow = true,
        onBackClick = navigateUp,
    ) {
        // The edit click is built from the view model, not from the navigation callback.
        PersonalDetailsContent(state, onEditClick = EditDetailsClickLambda(model))
    }
}

@Composable
private fun PersonalDetailsContent(state: PersonalDetailState, onEditClick: () -> Unit) {
    Column(
        Modifier
            .fillMaxSize()
            .scrollable(rememberScrollState(), Orientation.Vertical, reverseDirection = true)
            .background(ZegoTheme.colors.background)
    ) {
        // Alignment.End places the button at the right edge of the column, above the list.
        EditButton(
            modifier = Modifier
                .align(Alignment.End)
                .padding(top = ZegoTheme.spacing.medium, end = ZegoTheme.spacing.medium),
            onClick = onEditClick
        )
        PersonalDetailsItems(state)
    }
}

@Composable
private fun PersonalDetailsItems(personalDetailState: PersonalDetailState) {
    // The padding is applied before the border, so the outline is inset from both sides by medium
    // spacing instead of touching the screen edges.
    Column(
        Modifier
            .padding(start = ZegoTheme.spacing.medium, end = ZegoTheme.spacing.medium)
            .border(
                border = BorderStroke(1.dp, ZegoTheme.colors.outline),
                shape = RoundedCornerShape(4.dp),
            )
            .fillMaxWidth()
    ) {
        // The rows are shown in a fixed order: name, date of birth, email, then mobile number.
        PersonalDetailsItem(
            label = stringResource(R.string.personal_details_name_label),
            value = personalDetailState.personalDetails.fullName
        )
        PersonalDetailsItem(
            label = stringResource(R.string.personal_details_dob_label),
            value = personalDetailState.personalDetails.dateOfBirth,
        )

        PersonalDetailsItem(
            label = stringResource(R.string.personal_details_email_label),
            value = personalDetailState.personalDetails.email
        )

        PersonalDetailsItem(
            label = stringResource(R.string.personal_details_mobile_label),
            value = personalDetailState.personalDetails.phoneNumber
        )
    }
}

/**
 * Each row is a fixed 56dp high. The label takes only its own width, and weight(1f) gives the
 * value all the remaining width, aligned to the end. A value longer than two lines is cut off with
 * an ellipsis.
 */
@Composable
private fun PersonalDetailsItem(label: String, value: String) {
    Column(modifier = Modifier.padding(start = ZegoTheme.spacing.medium, end = ZegoTheme.spacing.medium)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ZegoText(
                label, style = ZegoTheme.typography.label,
                modifier = Modifier.wrapContentWidth()
            )

            ZegoText(
                value, style = ZegoTheme.typography.body,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier
                    .weight(1f)
                    .padding(ZegoTheme.spacing.small),
                textAlign = TextAlign.End
            )
        }

        // A divider follows every row, including the last one, so the final divider sits just
        // above the container's bottom border.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = ZegoTheme.colors.outline
        )
    }
}

/**
 * RoundedCornerShape(50) means 50 percent corners, which gives a pill shape. If no onClick is
 * passed, the default empty lambda makes taps do nothing.
 */
@Composable
private fun EditButton(onClick: () -> Unit = {}, modifier: Modifier) {
    OutlinedButton(
        onClick = { onClick() },
        modifier = modifier,
        shape = RoundedCornerShape(50),
        border = BorderStroke(1.dp, ZegoTheme.colors.outline),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = ZegoTheme.colors.background
        )
    ) {
    }
}
