/*
 * Exposes one shared instance, created at class initialization, of the home view model's
 * dependency-injection key-module provide factory.
 */
package app.home.di;

import com.cymenex.zego.feature.home.presentation.viewmodel.HomeViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class HomeViewModelFactories {

    public static final HomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
            new HomeViewModel_HiltModules_KeyModule_ProvideFactory();
}
