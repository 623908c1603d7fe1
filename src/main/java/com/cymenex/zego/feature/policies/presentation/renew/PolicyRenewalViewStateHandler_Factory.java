/*
 * Supplies PolicyRenewalViewStateHandler objects to Dagger. The handler takes no dependencies, so
 * get() simply calls the no-argument constructor through newInstance.
 */
package com.cymenex.zego.feature.policies.presentation.renew;

import singletons.RenewalViewStateHandlerFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PolicyRenewalViewStateHandler_Factory implements Factory<PolicyRenewalViewStateHandler> {
  @Override
  public final PolicyRenewalViewStateHandler get() {
    return newInstance();
  }

  public static PolicyRenewalViewStateHandler_Factory create() {
    // Returns the shared factory from RenewalViewStateHandlerFactoryHolder. get() still builds a
    // new handler on each call.
    return RenewalViewStateHandlerFactoryHolder.INSTANCE;
  }

  public static PolicyRenewalViewStateHandler newInstance() {
    return new PolicyRenewalViewStateHandler();
  }
}
