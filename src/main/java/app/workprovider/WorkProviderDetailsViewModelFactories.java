/*
 * Exposes a single WorkProviderDetailsViewModel_HiltModules_KeyModule_ProvideFactory, built once
 * when the class loads, through the public static field factory.
 */
package app.workprovider;

import com.cymenex.zego.feature.workprovider.viewmodel.WorkProviderDetailsViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class WorkProviderDetailsViewModelFactories {
    public static final WorkProviderDetailsViewModel_HiltModules_KeyModule_ProvideFactory factory = new WorkProviderDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
}
