package app.mta.ui;

import com.cymenex.zego.feature.mta.address.presentation.confirmaddress.ConfirmAddressViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class ConfirmAddressKeyFactoryHolder {
    /**
     * The one shared instance that ConfirmAddressViewModel_HiltModules_KeyModule_ProvideFactory.create() returns; the factory holds no state.
     */
    public static final ConfirmAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmAddressViewModel_HiltModules_KeyModule_ProvideFactory();
}
