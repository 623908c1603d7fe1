/*
 * Produces the MonolithService that wraps the Apollo client qualified as MonolithApolloClient.
 * Every get() pulls a client from the provider and constructs a fresh service around it, so
 * services are never shared between calls.
 */
package com.cymenex.zego.network.di;

import com.apollographql.apollo3.ApolloClient;
import com.cymenex.zego.network.api.MonolithService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.cymenex.zego.network.di.MonolithApolloClient")
@DaggerGenerated
public final class MonolithServiceModule_ProvidesMonolithServiceFactory implements Factory<MonolithService> {
  public final MonolithServiceModule module;

  public final Provider<ApolloClient> clientProvider;

  public MonolithServiceModule_ProvidesMonolithServiceFactory(MonolithServiceModule module,
      Provider<ApolloClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public MonolithService get() {
    // Nothing is read from the provider until this call, so the client is resolved per request for
    // a service.
    return providesMonolithService(module, clientProvider.get());
  }

  public static MonolithServiceModule_ProvidesMonolithServiceFactory create(
      MonolithServiceModule module, Provider<ApolloClient> clientProvider) {
    return new MonolithServiceModule_ProvidesMonolithServiceFactory(module, clientProvider);
  }

  public static MonolithService providesMonolithService(MonolithServiceModule instance,
      ApolloClient client) {
    // The service comes straight from its constructor; new cannot return null, so the check passes
    // once construction succeeds.
    return Preconditions.checkNotNullFromProvides(new MonolithService(client));
  }
}
