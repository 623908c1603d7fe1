/*
 * Creates one FindAddressViewModel_HiltModules_KeyModule_ProvideFactory when the class initializes
 * and shares it through the static final INSTANCE field.
 */
package app.compose.ui2;

import com.cymenex.zego.feature.mta.address.presentation.findaddress.FindAddressViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class FindAddressViewModelHolder {
    public static final FindAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FindAddressViewModel_HiltModules_KeyModule_ProvideFactory();
}
