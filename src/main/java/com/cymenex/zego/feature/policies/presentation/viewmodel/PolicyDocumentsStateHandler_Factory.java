/*
 * Creates PolicyDocumentsStateHandler instances for Dagger. The handler has no constructor
 * dependencies, so get() simply calls newInstance().
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel;

import app.policies.coroutines.PolicyDocumentsStateHandlerHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PolicyDocumentsStateHandler_Factory implements Factory<PolicyDocumentsStateHandler> {
  @Override
  public PolicyDocumentsStateHandler get() {
    return newInstance();
  }

  // Stateless factory, so a single shared instance is handed out.
  public static PolicyDocumentsStateHandler_Factory create() {
    return PolicyDocumentsStateHandlerHolder.factory;
  }

  /**
   * Each call yields a distinct handler, so any sharing has to come from a scope on the binding,
   * not from this factory.
   */
  public static PolicyDocumentsStateHandler newInstance() {
    return new PolicyDocumentsStateHandler();
  }
}
