/*
 * Supplies MtaMutableStore, which takes no dependencies, under the recorded ActivityRetainedScoped
 * scope.
 */
package com.cymenex.zego.feature.mta.common.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.mta.MtaMutableStoreFactories;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MtaMutableStore_Factory implements Factory<MtaMutableStore> {
  @Override
  public MtaMutableStore get() {
    // Each call builds a new store; keeping one instance per retained activity is the job of
    // whatever wraps this factory according to the recorded scope.
    return newInstance();
  }

  public static MtaMutableStore_Factory create() {
    return MtaMutableStoreFactories.factory;
  }

  public static MtaMutableStore newInstance() {
    return new MtaMutableStore();
  }
}
