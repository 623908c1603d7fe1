package singletons;

import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalViewStateHandler_Factory;

/**
 * Holds the one shared PolicyRenewalViewStateHandler_Factory that its create() returns, made when this class is first loaded.
 */
public abstract class RenewalViewStateHandlerFactoryHolder {
    public static final PolicyRenewalViewStateHandler_Factory INSTANCE = new PolicyRenewalViewStateHandler_Factory();
}
