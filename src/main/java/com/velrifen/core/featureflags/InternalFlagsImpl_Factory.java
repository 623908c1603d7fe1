/*
 * Supplies InternalFlagsImpl objects to Dagger by passing a SharedPreferences and an
 * AbstractLogEventTree from two providers into its constructor. create wraps the providers. get
 * resolves both on every call and delegates to newInstance, so each call yields a distinct
 * instance.
 */
package com.velrifen.core.featureflags;

import android.content.SharedPreferences;

import com.velrifen.core.logger.AbstractLogEventTree;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class InternalFlagsImpl_Factory implements Factory<InternalFlagsImpl> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AbstractLogEventTree> logEventTreeProvider;

  public InternalFlagsImpl_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<AbstractLogEventTree> logEventTreeProvider) {
    this.preferencesProvider = preferencesProvider;
    this.logEventTreeProvider = logEventTreeProvider;
  }

  @Override
  public InternalFlagsImpl get() {
    return newInstance(preferencesProvider.get(), logEventTreeProvider.get());
  }

  public static InternalFlagsImpl_Factory create(Provider<SharedPreferences> preferencesProvider,
      Provider<AbstractLogEventTree> logEventTreeProvider) {
    return new InternalFlagsImpl_Factory(preferencesProvider, logEventTreeProvider);
  }

  public static InternalFlagsImpl newInstance(SharedPreferences preferences,
      AbstractLogEventTree logEventTree) {
    return new InternalFlagsImpl(preferences, logEventTree);
  }
}
