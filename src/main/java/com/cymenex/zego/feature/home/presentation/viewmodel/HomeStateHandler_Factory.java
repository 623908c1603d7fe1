/*
 * Builds a HomeStateHandler from a UserProvider, a UserDataStore and a Taqueria. The component
 * calls create once with the three providers. Each get resolves them in constructor order and
 * calls newInstance, so every call yields a new handler. HomeViewModel_Factory takes a provider of
 * HomeStateHandler, which this factory can back.
 */
package com.cymenex.zego.feature.home.presentation.viewmodel;

import com.cymenex.zego.data.UserDataStore;
import com.cymenex.zego.infrastructure.session.UserProvider;
import com.cymenex.zego.logging.Taqueria;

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
public final class HomeStateHandler_Factory implements Factory<HomeStateHandler> {
  public final Provider<UserProvider> userProviderProvider;

  public final Provider<UserDataStore> userDataStoreProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public HomeStateHandler_Factory(Provider<UserProvider> userProviderProvider,
      Provider<UserDataStore> userDataStoreProvider, Provider<Taqueria> taqueriaProvider) {
    this.userProviderProvider = userProviderProvider;
    this.userDataStoreProvider = userDataStoreProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public HomeStateHandler get() {
    // Providers are resolved in this order: user provider, data store, then Taqueria. An exception
    // from any of them aborts before a handler exists, and nothing resolved earlier is kept by
    // this factory.
    return newInstance(userProviderProvider.get(), userDataStoreProvider.get(), taqueriaProvider.get());
  }

  public static HomeStateHandler_Factory create(Provider<UserProvider> userProviderProvider,
      Provider<UserDataStore> userDataStoreProvider, Provider<Taqueria> taqueriaProvider) {
    return new HomeStateHandler_Factory(userProviderProvider, userDataStoreProvider, taqueriaProvider);
  }

  // Direct construction path for callers that already hold all three dependencies. get also goes
  // through here, so the constructor is called from one place only.
  public static HomeStateHandler newInstance(UserProvider userProvider,
      UserDataStore userDataStore, Taqueria taqueria) {
    return new HomeStateHandler(userProvider, userDataStore, taqueria);
  }
}
