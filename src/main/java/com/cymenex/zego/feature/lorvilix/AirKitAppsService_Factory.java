/*
 * Supplies AirKitAppsService instances: get() pulls a UserProvider from the held provider and
 * passes it to newInstance, which calls the constructor. create() only wraps the provider, so no
 * UserProvider is fetched until get() runs.
 */
package com.cymenex.zego.feature.lorvilix;

import com.cymenex.zego.infrastructure.session.UserProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AirKitAppsService_Factory implements Factory<AirKitAppsService> {
  public final Provider<UserProvider> userProvider;

  public AirKitAppsService_Factory(Provider<UserProvider> userProvider) {
    this.userProvider = userProvider;
  }

  @Override
  public AirKitAppsService get() {
    // Each call asks the provider again and builds a new service.
    return newInstance(userProvider.get());
  }

  public static AirKitAppsService_Factory create(Provider<UserProvider> userProvider) {
    return new AirKitAppsService_Factory(userProvider);
  }

  public static AirKitAppsService newInstance(UserProvider userProvider) {
    return new AirKitAppsService(userProvider);
  }
}
