/*
 * Lays out the settings screen as a list of setting rows with the app version text fixed beneath
 * it, the whole column filling the available space.
 */
package app.settings2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.coreui.component.resolve
import com.cymenex.zego.feature.settings.presentation.SettingsAction
import com.cymenex.zego.feature.settings.presentation.settingItems
import com.cymenex.zego.feature.settings.presentation.SettingUiModel

@Composable
internal fun SettingItemComposable(uiModel: SettingUiModel, onItemClick: (SettingsAction) -> Unit) {
	Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
		// weight(1f) gives the list all the height left over after the version text, so the text
		// stays at the bottom instead of scrolling with the rows, which are 16dp apart.
		LazyColumn(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(16.dp)) {
			settingItems(uiModel, onItemClick)
		}
		// The version text spans the full width, centred and in the secondary text colour.
		ZegoText(resolve(uiModel.appVersionText), modifier = Modifier.fillMaxWidth().padding(16.dp), color = ZegoTheme.colors.textSecondary, style = ZegoTheme.typography.body, textAlign = TextAlign.Center)
	}
}
