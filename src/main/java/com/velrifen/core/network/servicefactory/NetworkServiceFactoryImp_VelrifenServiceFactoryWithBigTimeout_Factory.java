/*
 * Dagger-generated factory that yields NetworkServiceFactoryImp.BigTimeoutServiceFactory, although
 * its own name refers to a Velrifen service factory with a big timeout. The injected Retrofit is
 * selected through a javax.inject.Named qualifier. Each get call takes one Retrofit from the
 * provider and wraps it in a new BigTimeoutServiceFactory.
 */
package com.velrifen.core.network.servicefactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkServiceFactoryImp_VelrifenServiceFactoryWithBigTimeout_Factory implements Factory<NetworkServiceFactoryImp.BigTimeoutServiceFactory> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkServiceFactoryImp_VelrifenServiceFactoryWithBigTimeout_Factory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NetworkServiceFactoryImp.BigTimeoutServiceFactory get() {
    return newInstance(retrofitProvider.get());
  }

  /**
   * Creates a new factory on every call rather than a shared one, because each factory must hold
   * the caller's provider.
   */
  public static NetworkServiceFactoryImp_VelrifenServiceFactoryWithBigTimeout_Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceFactoryImp_VelrifenServiceFactoryWithBigTimeout_Factory(retrofitProvider);
  }

  public static NetworkServiceFactoryImp.BigTimeoutServiceFactory newInstance(Retrofit retrofit) {
    return new NetworkServiceFactoryImp.BigTimeoutServiceFactory(retrofit);
  }
}
