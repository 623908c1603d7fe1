/*
 * Builds AmplitudeClientWrapper objects for dependency injection from an Application and a
 * Taqueria, each pulled from its own Provider at the moment get() runs. The class records
 * Singleton scope, but get() itself caches nothing and calls newInstance on every call, so keeping
 * a single instance is left to the component that wraps this factory.
 */
package com.cymenex.zego.domain.featureflag.domain.manager;

import android.app.Application;

import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AmplitudeClientWrapper_Factory implements Factory<AmplitudeClientWrapper> {
  public final Provider<Application> applicationProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public AmplitudeClientWrapper_Factory(Provider<Application> applicationProvider,
      Provider<Taqueria> taqueriaProvider) {
    this.applicationProvider = applicationProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public AmplitudeClientWrapper get() {
    return newInstance(applicationProvider.get(), taqueriaProvider.get());
  }

  public static AmplitudeClientWrapper_Factory create(Provider<Application> applicationProvider,
      Provider<Taqueria> taqueriaProvider) {
    return new AmplitudeClientWrapper_Factory(applicationProvider, taqueriaProvider);
  }

  /**
   * Calls the constructor directly with no provider lookup, so it can be used when both arguments
   * are already at hand.
   */
  public static AmplitudeClientWrapper newInstance(Application application, Taqueria taqueria) {
    return new AmplitudeClientWrapper(application, taqueria);
  }
}
