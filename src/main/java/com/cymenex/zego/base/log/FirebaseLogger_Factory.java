/*
 * Builds FirebaseLogger objects around a FirebaseCrashlytics instance taken from one Provider.
 * create() stores the provider. Each get() resolves it and passes the result to newInstance(),
 * which calls the constructor, so every call yields a new logger.
 */
package com.cymenex.zego.base.log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseLogger_Factory implements Factory<FirebaseLogger> {
  public final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  public FirebaseLogger_Factory(Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  @Override
  public FirebaseLogger get() {
    // Whether the Crashlytics object passed in is shared or new depends only on the stored
    // provider.
    return newInstance(firebaseCrashlyticsProvider.get());
  }

  public static FirebaseLogger_Factory create(
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    return new FirebaseLogger_Factory(firebaseCrashlyticsProvider);
  }

  public static FirebaseLogger newInstance(FirebaseCrashlytics firebaseCrashlytics) {
    return new FirebaseLogger(firebaseCrashlytics);
  }
}
