package app.feedback.ui;

import com.cymenex.zego.feature.feedback.PolicyMtaFeedbackViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class ProvideFactoryHolder {
    /**
     * The one shared instance that PolicyMtaFeedbackViewModel_HiltModules_KeyModule_ProvideFactory.create() returns; the factory holds no state.
     */
    public static final PolicyMtaFeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PolicyMtaFeedbackViewModel_HiltModules_KeyModule_ProvideFactory();
}
