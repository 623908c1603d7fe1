/*
 * Renders the address entry screen. A weighted, scrolling column holds the heading, the postcode
 * field, an optional error row, the find-address button, a divider and three manual address
 * fields, and the Continue button sits below it outside the scroll. Every field value, error,
 * enabled flag and loading flag is read from FindAddressState. Edits leave only through
 * onFieldChanged, via one updater per field, and button taps leave through the two click
 * callbacks. Because the fields show only what state holds, typed text appears once the caller
 * passes back an updated state.
 */
package app.compose.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp

import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.textfield.ZegoTextField
import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.resolve
import com.cymenex.zego.feature.mta.address.presentation.findaddress.FindAddressState
import com.cymenex.zego.feature.mta.address.presentation.findaddress.ManualEntryDivider

@Composable
internal fun AddressInputContent(
    values: PaddingValues,
    state: FindAddressState,
    onContinueClick: () -> Unit,
    onFindAddressClick: () -> Unit,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    onFieldChanged: (com.cymenex.zego.feature.mta.address.domain.model.Address) -> Unit,
) {
    // The outer column fills the screen with medium padding and splits the space between the
    // scrolling form and the Continue button.
    val columnModifier = Modifier.fillMaxSize().padding(ZegoTheme.spacing.medium)
    
    val verticalArrangement = Arrangement.Top
    
    val horizontalAlignment = Alignment.CenterHorizontally
    Column(columnModifier, verticalArrangement, horizontalAlignment) {
        // weight(1f) gives the scrolling form all the height left after the unweighted Continue
        // button is measured, so the button stays at the bottom while long content scrolls above
        // it.
        val scrollModifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).weight(1f)
        
        val verticalArrangement = Arrangement.Top
        
        val horizontalAlignment = Alignment.CenterHorizontally
        Column(scrollModifier, verticalArrangement, horizontalAlignment) {
            val titleModifier = Modifier.wrapContentWidth().padding(bottom = ZegoTheme.spacing.medium)
            ZegoText(stringResource(R.string.mta_your_address), titleModifier, style = ZegoTheme.typography.heading)
            val postcodeModifier = Modifier.fillMaxWidth().padding(bottom = ZegoTheme.spacing.medium)
            val title = stringResource(R.string.mta_postcode)
            val hint = stringResource(R.string.mta_type_your_postcode)
            // Each field gets its own updater built from the same callback and current state plus
            // a distinct index (0 postcode, 1 line1, 2 line2, 3 town), and that updater serves as
            // the field's onValueChange.
            val postcodeUpdater = AddressFieldUpdater(onFieldChanged, state, 0)
            // The postcode field is single-line with all-capitals capitalization. Its Done key
            // runs ClearFocusAction with the focus manager and keyboard controller, the same
            // action the town field uses.
            ZegoTextField(postcodeModifier, state.address.postCode, title, hint, onValueChange = postcodeUpdater, singleLine = true, maxLines = 1, keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Characters, imeAction = ImeAction.Done), keyboardActions = KeyboardActions(ClearFocusAction(focusManager, keyboardController)))
            val errorMsg = state.errorMessage
            // The error row is composed only while the state carries an error message; when the
            // message is null, nothing takes its space.
            if (errorMsg != null) {
                val errorRowModifier = Modifier.fillMaxWidth().padding(bottom = ZegoTheme.spacing.small)
                
                val horizontalArrangement = Arrangement.Start
                
                val verticalAlignment = Alignment.CenterVertically
                Row(errorRowModifier, horizontalArrangement, verticalAlignment) {
                    Icon(painterResource(R.drawable.ic_error), "", tint = ZegoTheme.colors.error)
                    // The text aligns to the row's bottom, overriding the centre-vertical
                    // alignment that the icon keeps.
                    val errorTextModifier = Modifier.fillMaxWidth().padding(start = 4.dp).align(Alignment.Bottom)
                    ZegoText(errorMsg.resolve(), errorTextModifier, color = ZegoTheme.colors.error, style = ZegoTheme.typography.caption)
                }
            }
            val findButtonModifier = Modifier.fillMaxWidth().padding(bottom = ZegoTheme.spacing.medium)
            val findAddressLabel = stringResource(R.string.mta_find_address)
            val icon = painterResource(R.drawable.ic_search)
            // The search button's enabled and loading looks come straight from state, so disabling
            // it or showing progress during a search is left to whoever updates the state.
            ZegoButton(findAddressLabel, icon, findButtonModifier, size = ButtonSize.Large, style = ButtonStyle.Secondary, enabled = state.findAddressBtnEnabled, loading = state.isLoading, onClick = onFindAddressClick)
            ManualEntryDivider(Modifier.padding(bottom = ZegoTheme.spacing.medium))
            val line1Modifier = Modifier.fillMaxWidth().padding(bottom = ZegoTheme.spacing.medium)
            val line1Label = stringResource(R.string.mta_address_line_1)
            val line1Updater = AddressFieldUpdater(onFieldChanged, state, 1)
            // Next is given with no keyboardActions, so moving on is left to the text field's
            // default handling.
            ZegoTextField(line1Modifier, state.address.line1, line1Label, onValueChange = line1Updater, keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words, imeAction = ImeAction.Next))
            val line2Modifier = Modifier.fillMaxWidth().padding(bottom = ZegoTheme.spacing.medium)
            val line2Label = stringResource(R.string.mta_address_line_2)
            val line2Updater = AddressFieldUpdater(onFieldChanged, state, 2)
            ZegoTextField(line2Modifier, state.address.line2, line2Label, onValueChange = line2Updater, keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words, imeAction = ImeAction.Next))
            val cityModifier = Modifier.fillMaxWidth().padding(bottom = ZegoTheme.spacing.medium)
            val cityLabel = stringResource(R.string.mta_town_or_city)
            val cityUpdater = AddressFieldUpdater(onFieldChanged, state, 3)
            // The last manual field uses Done instead of Next and clears focus.
            ZegoTextField(cityModifier, state.address.postTown, cityLabel, onValueChange = cityUpdater, keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words, imeAction = ImeAction.Done), keyboardActions = KeyboardActions(ClearFocusAction(focusManager, keyboardController)))
        }
        val continueModifier = Modifier.fillMaxWidth()
        val label = stringResource(R.string.mta_continue_label)
        // Continue sits outside the scrolling column, so it stays visible however far the form
        // scrolls; its enabled flag also comes from state.
        ZegoButton(label, continueModifier, ButtonSize.Large, ButtonStyle.Primary, enabled = state.continueBtnEnabled, onClick = onContinueClick)
    }
}
