/*
 * Produces the BffService, wrapping the Apollo client qualified as BffApolloClient. Each get()
 * asks the provider for a client and constructs a new service around it.
 */
package com.cymenex.zego.network.di;

import com.apollographql.apollo3.ApolloClient;
import com.cymenex.zego.network.api.BffService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.cymenex.zego.network.di.BffApolloClient")
@DaggerGenerated
public final class BffServiceModule_ProvidesBffServiceFactory implements Factory<BffService> {
  public final BffServiceModule module;

  public final Provider<ApolloClient> clientProvider;

  public BffServiceModule_ProvidesBffServiceFactory(BffServiceModule module,
      Provider<ApolloClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public BffService get() {
    // No service is kept, so two calls give two distinct BffService objects.
    return providesBffService(module, clientProvider.get());
  }

  public static BffServiceModule_ProvidesBffServiceFactory create(BffServiceModule module,
      Provider<ApolloClient> clientProvider) {
    return new BffServiceModule_ProvidesBffServiceFactory(module, clientProvider);
  }

  public static BffService providesBffService(BffServiceModule instance, ApolloClient client) {
    // The service comes straight from its constructor; new never yields null, so the check passes
    // whenever construction succeeds.
    return Preconditions.checkNotNullFromProvides(new BffService(client));
  }
}
