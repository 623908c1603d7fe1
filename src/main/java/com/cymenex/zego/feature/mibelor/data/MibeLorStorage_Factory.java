/*
 * Produces MibeLorStorage objects from five providers: SharedPreferences, an application Context,
 * a TimestampProvider, a kotlinx Json instance and a Taqueria. create builds the factory from the
 * providers, get resolves them and hands the values to newInstance, and newInstance calls the
 * MibeLorStorage constructor positionally. The factory keeps only its provider references, so
 * successive get calls share nothing through it.
 */
package com.cymenex.zego.feature.mibelor.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.cymenex.zego.datetime.TimestampProvider;
import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

/**
 * Two qualifiers apply. SharedPreferences is the DriveScorePreferences binding, distinct from the
 * PPreferences one given to MibeLorPrefStorage, and Context is the application context, so the
 * storage is not tied to an activity's lifetime.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.cymenex.zego.di.DriveScorePreferences",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MibeLorStorage_Factory implements Factory<MibeLorStorage> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<Context> contextProvider;

  // The field is named timestampProvider even though it holds a Provider of TimestampProvider,
  // unlike the Provider suffix on the other fields. The newInstance parameter with the same name
  // is the resolved TimestampProvider itself.
  public final Provider<TimestampProvider> timestampProvider;

  public final Provider<Json> jsonProvider;

  public final Provider<Taqueria> taqueriaProvider;

  // The constructor only stores the providers, and nothing is resolved until get runs.
  public MibeLorStorage_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider, Provider<TimestampProvider> timestampProvider,
      Provider<Json> jsonProvider, Provider<Taqueria> taqueriaProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
    this.timestampProvider = timestampProvider;
    this.jsonProvider = jsonProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public MibeLorStorage get() {
    // Each call builds a new MibeLorStorage, and the five providers are resolved in
    // constructor order.
    return newInstance(sharedPreferencesProvider.get(), contextProvider.get(), timestampProvider.get(), jsonProvider.get(), taqueriaProvider.get());
  }

  // There are no null checks here, so a missing provider surfaces only when get dereferences it.
  public static MibeLorStorage_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider,
      Provider<TimestampProvider> timestampProvider, Provider<Json> jsonProvider,
      Provider<Taqueria> taqueriaProvider) {
    return new MibeLorStorage_Factory(sharedPreferencesProvider, contextProvider, timestampProvider, jsonProvider, taqueriaProvider);
  }

  // newInstance applies no qualifier, so a direct caller must pass the DriveScorePreferences
  // SharedPreferences and the application Context. Passing an activity context would tie the
  // storage to that activity.
  public static MibeLorStorage newInstance(SharedPreferences sharedPreferences, Context context,
      TimestampProvider timestampProvider, Json json, Taqueria taqueria) {
    return new MibeLorStorage(sharedPreferences, context, timestampProvider, json, taqueria);
  }
}
