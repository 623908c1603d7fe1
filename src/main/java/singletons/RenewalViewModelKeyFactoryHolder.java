package singletons;

import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one shared PolicyRenewalViewModel_HiltModules_KeyModule_ProvideFactory that its create() returns, made when this class is first loaded.
 */
public abstract class RenewalViewModelKeyFactoryHolder {
    public static final PolicyRenewalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PolicyRenewalViewModel_HiltModules_KeyModule_ProvideFactory();
}
