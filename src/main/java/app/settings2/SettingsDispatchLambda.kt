/*
 * Routes a value to the settings view model according to mode and casts it to the type that branch
 * needs.
 */
package app.settings2

import com.cymenex.zego.feature.settings.presentation.SettingUiModel
import com.cymenex.zego.feature.settings.presentation.SettingsAction
import com.cymenex.zego.feature.settings.presentation.SettingsViewModel

internal class SettingsDispatchLambda(private val viewModel: SettingsViewModel, private val mode: Int) : (Any?) -> Any {
	override fun invoke(action: Any?): Any = when (mode) {
		0 -> {
			viewModel.emitAction(action as SettingsAction)
			Unit
		}
		// Mode 1 starts loading, and every mode other than 0 and 1 falls through to loading
		// complete.
		1 -> viewModel.stateHandler.handleLoading(action as SettingUiModel)
		else -> viewModel.stateHandler.handleLoadingComplete(action as SettingUiModel)
	}
}
