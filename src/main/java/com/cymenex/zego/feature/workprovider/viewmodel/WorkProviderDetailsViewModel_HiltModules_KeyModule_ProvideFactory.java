/*
 * Supplies the key-set string for WorkProviderDetailsViewModel. get delegates to provide, which
 * checks KeyModule's value with checkNotNullFromProvides so a null name fails immediately.
 */
package com.cymenex.zego.feature.workprovider.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.workprovider.WorkProviderDetailsViewModelFactories;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WorkProviderDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WorkProviderDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the object held in WorkProviderDetailsViewModelFactories.factory instead of
    // constructing a new factory.
    return WorkProviderDetailsViewModelFactories.factory;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WorkProviderDetailsViewModel_HiltModules.KeyModule.provide());
  }
}
