/*
 * Holds one ValueInputViewModel_HiltModules_KeyModule_ProvideFactory instance, created at class
 * load, in a public static field for shared use.
 */
package app.ui.actions;

import com.cymenex.zego.feature.mta.vehicle.presentation.value_input.ValueInputViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class ValueInputViewModelFactories {
    public static final ValueInputViewModel_HiltModules_KeyModule_ProvideFactory factory = new ValueInputViewModel_HiltModules_KeyModule_ProvideFactory();
}
