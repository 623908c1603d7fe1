/*
 * Draws the confirm-email step of reauthentication: a header, an email field prefilled from the
 * email argument, and a submit button that passes the typed text to onAction. The field text is
 * kept in saveable local state, so it survives configuration changes. The specification drives
 * both the field's supporting text and its error styling.
 */
package com.cymenex.zego.feature.reauthentication.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.textfield.ZegoTextField
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.coreui.component.TintedString
import com.cymenex.zego.coreui.component.ValidString
import com.cymenex.zego.coreui.component.resolve

@Composable
internal fun ConfirmEmailScreen(email: String, isEnabled: Boolean, isVisible: Boolean, isLoading: Boolean, specification: StringSpecification, onAction: (String) -> Unit) {
    // rememberSaveable seeds the state only once, so a different email passed in on a later
    // recomposition does not replace what the user has typed.
    val textState = rememberSaveable { mutableStateOf(email) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(horizontal = ZegoTheme.spacing.medium),
    ) {
        ReauthenticationHeaderView(
            title = stringResource(R.string.reauthentication_confirm_title),
            subtitle = stringResource(R.string.reauthentication_confirm_subtitle),
            painter = painterResource(R.drawable.ic_brand_protection),
        )
        Spacer(modifier = Modifier.size(ZegoTheme.spacing.medium))
        // The field is disabled while isLoading is true even if isEnabled is true, and isError is
        // true for any specification other than StringSpecification.Null.
        ZegoTextField(
            modifier = Modifier.fillMaxWidth(),
            text = textState.value,
            label = stringResource(R.string.reauthentication_confirm_textfield_label),
            supportingText = specification.resolve(),
            onValueChange = { textState.value = it },
            enabled = isEnabled && !isLoading,
            isError = specification != StringSpecification.Null,
        )
        // Inside the Column, the weighted spacer takes the leftover height and pushes the button
        // toward the bottom.
        Spacer(modifier = Modifier.weight(1f))
        // When isVisible is false the button is not drawn at all; its enabled state depends only
        // on the text being non-blank, so whitespace such as "   " cannot be submitted, and it
        // does not look at isEnabled or isLoading.
        if (isVisible) ZegoButton(
            text = stringResource(R.string.reauthentication_confirm_action_primary),
            modifier = Modifier.fillMaxWidth(),
            enabled = textState.value.isNotBlank(),
            onClick = { onAction(textState.value) },
        )
        Spacer(modifier = Modifier.size(ZegoTheme.spacing.medium))
    }
}

/**
 * The preview passes a ValidString specification, so the field shows the tinted supporting text
 * with the error styling.
 */
@Composable
private fun ConfirmEmailPreview() {
    ZegoPreview {
        ConfirmEmailScreen(
            email = "mail@company.example",
            specification = ValidString(TintedString("See this Tintedtext as evidence of the '--[*]Tint!!\nNeat stuff", "--", "!!")),
            isEnabled = true,
            isLoading = false,
            isVisible = true,
            onAction = {},
        )
    }
}
