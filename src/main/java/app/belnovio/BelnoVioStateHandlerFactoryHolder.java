package app.belnovio;

import com.cymenex.zego.feature.mta.common.presentation.payapp_webview.BelnoVioStateHandler_Factory;

public abstract class BelnoVioStateHandlerFactoryHolder {
    /**
     * The one shared instance that BelnoVioStateHandler_Factory.create() returns; the factory holds no state.
     */
    public static final BelnoVioStateHandler_Factory INSTANCE = new BelnoVioStateHandler_Factory();
}
