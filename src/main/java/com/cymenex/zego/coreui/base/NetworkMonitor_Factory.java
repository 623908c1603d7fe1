/*
 * Builds NetworkMonitor objects from the Application and a Taqueria. The factory holds the two
 * providers, and get() resolves both and passes them to newInstance, which calls the constructor.
 * The Singleton scope appears only in metadata, and get() here returns a new monitor each time.
 */
package com.cymenex.zego.coreui.base;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkMonitor_Factory implements Factory<NetworkMonitor> {
  public final Provider<Application> applicationProvider;

  public final Provider<Taqueria> taqueriaProvider;

  // Takes the Application itself rather than a qualified Context, which is why @QualifierMetadata
  // is empty for this factory.
  public NetworkMonitor_Factory(Provider<Application> applicationProvider,
      Provider<Taqueria> taqueriaProvider) {
    this.applicationProvider = applicationProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public NetworkMonitor get() {
    return newInstance(applicationProvider.get(), taqueriaProvider.get());
  }

  public static NetworkMonitor_Factory create(Provider<Application> applicationProvider,
      Provider<Taqueria> taqueriaProvider) {
    return new NetworkMonitor_Factory(applicationProvider, taqueriaProvider);
  }

  public static NetworkMonitor newInstance(Application application, Taqueria taqueria) {
    return new NetworkMonitor(application, taqueria);
  }
}
