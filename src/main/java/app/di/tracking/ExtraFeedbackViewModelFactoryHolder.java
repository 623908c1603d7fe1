/*
 * Holds one view-model key provider factory, built when the class initialises and reached by all
 * callers through the static field.
 */
package app.di.tracking;

import com.cymenex.zego.feature.trackinginfo.abc.viewmodel.ExtraFeedbackViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class ExtraFeedbackViewModelFactoryHolder {
    public static final ExtraFeedbackViewModel_HiltModules_KeyModule_ProvideFactory FACTORY = new ExtraFeedbackViewModel_HiltModules_KeyModule_ProvideFactory();
}
