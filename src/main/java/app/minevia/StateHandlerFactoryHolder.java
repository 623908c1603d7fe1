package app.minevia;

import com.cymenex.zego.feature.minevia.viewmodel.MineViaDashboardStateHandler_Factory;

public abstract class StateHandlerFactoryHolder {
    /**
     * The one shared instance that MineViaDashboardStateHandler_Factory.create() returns; the factory holds no state.
     */
    public static final MineViaDashboardStateHandler_Factory INSTANCE = new MineViaDashboardStateHandler_Factory();
}
