/*
 * Creates WorkProviderStore objects for Dagger from a Context, a Json instance and a Taqueria,
 * each held as a provider. The static create builds the factory, get resolves the providers in
 * argument order, and newInstance calls the store's constructor with concrete values.
 */
package com.cymenex.zego.data;

import android.content.Context;

import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class WorkProviderStore_Factory implements Factory<WorkProviderStore> {
  public final Provider<Context> contextProvider;

  public final Provider<Json> jsonProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public WorkProviderStore_Factory(Provider<Context> contextProvider, Provider<Json> jsonProvider,
      Provider<Taqueria> taqueriaProvider) {
    this.contextProvider = contextProvider;
    this.jsonProvider = jsonProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public WorkProviderStore get() {
    // Every call resolves the three providers anew and constructs another store; any
    // single-instance behaviour has to come from outside this factory.
    return newInstance(contextProvider.get(), jsonProvider.get(), taqueriaProvider.get());
  }

  public static WorkProviderStore_Factory create(Provider<Context> contextProvider,
      Provider<Json> jsonProvider, Provider<Taqueria> taqueriaProvider) {
    return new WorkProviderStore_Factory(contextProvider, jsonProvider, taqueriaProvider);
  }

  public static WorkProviderStore newInstance(Context context, Json json, Taqueria taqueria) {
    return new WorkProviderStore(context, json, taqueria);
  }
}
