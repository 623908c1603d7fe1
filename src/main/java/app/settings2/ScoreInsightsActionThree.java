package app.settings2;

import com.cymenex.zego.feature.settings.presentation.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class ScoreInsightsActionThree {
    /**
     * The one shared instance that SettingsViewModel_HiltModules_KeyModule_ProvideFactory.create() returns; the factory holds no state.
     */
    public static final SettingsViewModel_HiltModules_KeyModule_ProvideFactory settingsViewModelKeyFactory = new SettingsViewModel_HiltModules_KeyModule_ProvideFactory();
}
