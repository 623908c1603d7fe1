/*
 * Holds a single view-model key provider factory, created eagerly when the class initialises and
 * shared through the static field.
 */
package app.di.mta;

import com.cymenex.zego.feature.mta.address.presentation.MtaAddressActivityViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class MtaAddressViewModelFactoryHolder {
    public static final MtaAddressActivityViewModel_HiltModules_KeyModule_ProvideFactory FACTORY = new MtaAddressActivityViewModel_HiltModules_KeyModule_ProvideFactory();
}
