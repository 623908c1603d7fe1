/*
 * Produces WorkProviderStateHandler objects, which take no dependencies: get and newInstance both
 * call its no-argument constructor, yielding a new handler on each call.
 */
package com.cymenex.zego.feature.workprovider.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.workprovider.WorkProviderStateHandlerFactories;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkProviderStateHandler_Factory implements Factory<WorkProviderStateHandler> {
  @Override
  public WorkProviderStateHandler get() {
    return newInstance();
  }

  public static WorkProviderStateHandler_Factory create() {
    // Returns the object held in WorkProviderStateHandlerFactories.factory instead of constructing
    // a new factory.
    return WorkProviderStateHandlerFactories.factory;
  }

  public static WorkProviderStateHandler newInstance() {
    return new WorkProviderStateHandler();
  }
}
