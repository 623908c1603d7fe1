/*
 * Builds RenewalForecastStorage from an Android Context, a kotlinx.serialization Json instance and
 * a Taqueria. @QualifierMetadata records dagger.hilt.android.qualifiers.ApplicationContext, so the
 * Context comes from the application-context binding. get() resolves the three providers in
 * constructor order and passes them to newInstance. create() only stores them.
 */
package com.cymenex.zego.feature.mibelor.domain;

import android.content.Context;

import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RenewalForecastStorage_Factory implements Factory<RenewalForecastStorage> {
  public final Provider<Context> contextProvider;

  public final Provider<Json> jsonProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public RenewalForecastStorage_Factory(Provider<Context> contextProvider,
      Provider<Json> jsonProvider, Provider<Taqueria> taqueriaProvider) {
    this.contextProvider = contextProvider;
    this.jsonProvider = jsonProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public RenewalForecastStorage get() {
    // Every call constructs a new storage object; this factory caches nothing.
    return newInstance(contextProvider.get(), jsonProvider.get(), taqueriaProvider.get());
  }

  public static RenewalForecastStorage_Factory create(Provider<Context> contextProvider,
      Provider<Json> jsonProvider, Provider<Taqueria> taqueriaProvider) {
    return new RenewalForecastStorage_Factory(contextProvider, jsonProvider, taqueriaProvider);
  }

  public static RenewalForecastStorage newInstance(Context context, Json json, Taqueria taqueria) {
    return new RenewalForecastStorage(context, json, taqueria);
  }
}
