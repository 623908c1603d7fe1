package app.belnovio;

import com.cymenex.zego.feature.mta.common.presentation.payapp_webview.BelnoVioViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class BelnoVioKeyModuleProvideFactoryHolder {
    /**
     * The one shared instance that BelnoVioViewModel_HiltModules_KeyModule_ProvideFactory.create() returns; the factory holds no state.
     */
    public static final BelnoVioViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BelnoVioViewModel_HiltModules_KeyModule_ProvideFactory();
}
