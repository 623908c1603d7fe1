/*
 * Creates GlobalSharedPreferences instances for Dagger, passing the Context taken from its
 * provider into the constructor.
 */
package com.velrifen.core.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Despite the Singleton scope metadata, get builds a new object and fetches a Context on each
 * call; this class keeps no instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class GlobalSharedPreferences_Factory implements Factory<GlobalSharedPreferences> {
  private final Provider<Context> contextProvider;

  public GlobalSharedPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GlobalSharedPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static GlobalSharedPreferences_Factory create(Provider<Context> contextProvider) {
    return new GlobalSharedPreferences_Factory(contextProvider);
  }

  public static GlobalSharedPreferences newInstance(Context context) {
    return new GlobalSharedPreferences(context);
  }
}
