/*
 * Holds one shared factory for the ownership input view model key, created when the class is first
 * initialised, for static access.
 */
package app.ownership;

import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.OwnershipInputViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class OwnershipInputViewModelProvider {
    public static final OwnershipInputViewModel_HiltModules_KeyModule_ProvideFactory ownershipInputViewModelFactory = new OwnershipInputViewModel_HiltModules_KeyModule_ProvideFactory();
}
