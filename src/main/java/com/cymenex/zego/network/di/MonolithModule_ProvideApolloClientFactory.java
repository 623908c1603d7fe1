/*
 * Builds the Apollo client for the monolith back end from an application context and the monolith
 * OkHttpClient, delegating to MonolithModule. The providers are stored at construction and read
 * only inside get(). Their values go through the static provideApolloClient, which rejects a null
 * result.
 */
package com.cymenex.zego.network.di;

import android.content.Context;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The qualifiers mark the output as MonolithApolloClient, the context as ApplicationContext and
 * the HTTP client as MonolithOkHttpClient, keeping this binding apart from the BFF one.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.cymenex.zego.network.di.MonolithApolloClient",
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.cymenex.zego.network.di.MonolithOkHttpClient"
})
@DaggerGenerated
public final class MonolithModule_ProvideApolloClientFactory implements Factory<ApolloClient> {
  public final MonolithModule module;

  public final Provider<Context> contextProvider;

  public final Provider<OkHttpClient> clientProvider;

  public MonolithModule_ProvideApolloClientFactory(MonolithModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ApolloClient get() {
    // The context is fetched before the client, and every call asks the module again.
    return provideApolloClient(module, contextProvider.get(), clientProvider.get());
  }

  public static MonolithModule_ProvideApolloClientFactory create(MonolithModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    return new MonolithModule_ProvideApolloClientFactory(module, contextProvider, clientProvider);
  }

  public static ApolloClient provideApolloClient(MonolithModule instance, Context context,
      OkHttpClient client) {
    // A null from MonolithModule throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApolloClient(context, client));
  }
}
