/*
 * Holds one CalverelInputViewModel_HiltModules_KeyModule_ProvideFactory, created once when the
 * class is initialized, so every caller reads the same instance.
 */
package app.calverel;

import com.cymenex.zego.feature.mta.vehicle.presentation.calverel_input.CalverelInputViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class CalverelInputViewModelFactories {
    public static final CalverelInputViewModel_HiltModules_KeyModule_ProvideFactory viewModelFactory = new CalverelInputViewModel_HiltModules_KeyModule_ProvideFactory();
}
