/*
 * Exposes FirebaseCrashlytics as a singleton-scoped binding by asking FirebaseModule for it. get()
 * needs no other dependency, only the module instance held in the field.
 */
package com.cymenex.zego.di;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirebaseModule_ProvideCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  public final FirebaseModule module;

  public FirebaseModule_ProvideCrashlyticsFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseCrashlytics get() {
    return provideCrashlytics(module);
  }

  public static FirebaseModule_ProvideCrashlyticsFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvideCrashlyticsFactory(module);
  }

  public static FirebaseCrashlytics provideCrashlytics(FirebaseModule instance) {
    // The module decides how the Crashlytics instance is obtained. A null from it throws
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCrashlytics());
  }
}
