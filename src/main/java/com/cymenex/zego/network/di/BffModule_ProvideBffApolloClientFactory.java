/*
 * Turns an application context and the BFF OkHttpClient into an Apollo client by delegating to
 * BffModule. The constructor only stores the module and the providers. Every get() pulls fresh
 * inputs and passes them through the static method, which rejects a null result.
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
 * The qualifier names tie the result to BffApolloClient, the context to ApplicationContext and the
 * HTTP client to BffOkHttpClient.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.cymenex.zego.network.di.BffApolloClient",
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.cymenex.zego.network.di.BffOkHttpClient"
})
@DaggerGenerated
public final class BffModule_ProvideBffApolloClientFactory implements Factory<ApolloClient> {
  public final BffModule module;

  public final Provider<Context> contextProvider;

  public final Provider<OkHttpClient> clientProvider;

  public BffModule_ProvideBffApolloClientFactory(BffModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ApolloClient get() {
    // Java evaluates arguments left to right, so the context is fetched before the client; no
    // result is kept here.
    return provideBffApolloClient(module, contextProvider.get(), clientProvider.get());
  }

  public static BffModule_ProvideBffApolloClientFactory create(BffModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    return new BffModule_ProvideBffApolloClientFactory(module, contextProvider, clientProvider);
  }

  public static ApolloClient provideBffApolloClient(BffModule instance, Context context,
      OkHttpClient client) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBffApolloClient(context, client));
  }
}
