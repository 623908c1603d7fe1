/*
 * Dagger factory for StartupStateHandler, whose only dependency is a UserProvider. get() fetches
 * the user provider on each call and passes it to newInstance, which calls the constructor; create
 * just stores the provider.
 */
package com.cymenex.zego.feature.startup.presentation.viewmodel;

import com.cymenex.zego.infrastructure.session.UserProvider;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StartupStateHandler_Factory implements Factory<StartupStateHandler> {
  public final Provider<UserProvider> userProviderProvider;

  public StartupStateHandler_Factory(Provider<UserProvider> userProviderProvider) {
    this.userProviderProvider = userProviderProvider;
  }

  @Override
  public final StartupStateHandler get() {
    // A new StartupStateHandler is built on every call; any sharing must come from how the
    // provider is scoped.
    return newInstance(userProviderProvider.get());
  }

  public static StartupStateHandler_Factory create(
      Provider<UserProvider> userProviderProvider) {
    return new StartupStateHandler_Factory(userProviderProvider);
  }

  public static StartupStateHandler newInstance(UserProvider userProvider) {
    return new StartupStateHandler(userProvider);
  }
}
