/*
 * Turns the CognitoModule method provideCognitoConfig into a provider of CognitoConfig. The
 * factory keeps the module instance and an application-context provider, and get() passes the
 * module and a freshly resolved Context to the static provideCognitoConfig. There the module's
 * method runs, and its result goes through Preconditions.checkNotNullFromProvides before being
 * returned.
 */
package com.cymenex.zego.cognito.di;

import android.content.Context;

import com.cymenex.zego.cognito.config.CognitoConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CognitoModule_ProvideCognitoConfigFactory implements Factory<CognitoConfig> {
  public final CognitoModule module;

  public final Provider<Context> contextProvider;

  public CognitoModule_ProvideCognitoConfigFactory(CognitoModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CognitoConfig get() {
    return provideCognitoConfig(module, contextProvider.get());
  }

  public static CognitoModule_ProvideCognitoConfigFactory create(CognitoModule module,
      Provider<Context> contextProvider) {
    return new CognitoModule_ProvideCognitoConfigFactory(module, contextProvider);
  }

  // A null from the module method throws a NullPointerException instead of being handed on, so any
  // CognitoConfig returned on this path is non-null.
  public static CognitoConfig provideCognitoConfig(CognitoModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCognitoConfig(context));
  }
}
