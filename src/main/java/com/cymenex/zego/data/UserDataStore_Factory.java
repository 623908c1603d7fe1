/*
 * Builds UserDataStore objects for Dagger from three providers: a Context, a kotlinx.serialization
 * Json instance and a Taqueria. get draws fresh values from each provider and forwards them to
 * newInstance, the only place in this class that calls the store's constructor.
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
public final class UserDataStore_Factory implements Factory<UserDataStore> {
  public final Provider<Context> contextProvider;

  public final Provider<Json> jsonProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public UserDataStore_Factory(Provider<Context> contextProvider, Provider<Json> jsonProvider,
      Provider<Taqueria> taqueriaProvider) {
    this.contextProvider = contextProvider;
    this.jsonProvider = jsonProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public UserDataStore get() {
    // Nothing is cached here: each call asks all three providers again and returns a new store,
    // even though the scope metadata says Singleton.
    return newInstance(contextProvider.get(), jsonProvider.get(), taqueriaProvider.get());
  }

  public static UserDataStore_Factory create(Provider<Context> contextProvider,
      Provider<Json> jsonProvider, Provider<Taqueria> taqueriaProvider) {
    return new UserDataStore_Factory(contextProvider, jsonProvider, taqueriaProvider);
  }

  public static UserDataStore newInstance(Context context, Json json, Taqueria taqueria) {
    return new UserDataStore(context, json, taqueria);
  }
}
