package holders;

import com.cymenex.zego.feature.documents.presentation.viewmodel.ViewDocumentsViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one shared ViewDocumentsViewModel_HiltModules_KeyModule_ProvideFactory that its create() returns, made when this class is first loaded.
 */
public abstract class InstanceHolder {
    public static final ViewDocumentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewDocumentsViewModel_HiltModules_KeyModule_ProvideFactory();
}
