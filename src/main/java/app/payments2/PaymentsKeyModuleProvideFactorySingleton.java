package app.payments2;

import com.cymenex.zego.feature.payments.presentation.viewmodel.PaymentsViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one shared PaymentsViewModel_HiltModules_KeyModule_ProvideFactory that its create()
 * returns, made when this class is first loaded.
 */
public abstract class PaymentsKeyModuleProvideFactorySingleton {
    public static final PaymentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentsViewModel_HiltModules_KeyModule_ProvideFactory();
}
