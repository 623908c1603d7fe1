package app.minevia;

import com.cymenex.zego.feature.minevia.viewmodel.MineViaDashboardViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class KeyProvideFactoryHolder {
    /**
     * The one shared instance that MineViaDashboardViewModel_HiltModules_KeyModule_ProvideFactory.create() returns; the factory holds no state.
     */
    public static final MineViaDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MineViaDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
}
