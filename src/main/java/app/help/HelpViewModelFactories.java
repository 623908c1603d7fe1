/*
 * Holds one HelpViewModel_HiltModules_KeyModule_ProvideFactory, created once at class
 * initialization and shared by every caller.
 */
package app.help;

import com.cymenex.zego.feature.help.HelpViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class HelpViewModelFactories {
    public static final HelpViewModel_HiltModules_KeyModule_ProvideFactory viewModelFactory = new HelpViewModel_HiltModules_KeyModule_ProvideFactory();
}
