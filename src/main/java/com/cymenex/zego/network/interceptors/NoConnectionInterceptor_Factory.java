/*
 * Creates a NoConnectionInterceptor from the ApplicationContext-qualified Context, fetched anew
 * from the provider on each get. No scope is declared, so every get yields a separate interceptor.
 * create wraps the provider, and newInstance serves callers that already hold a Context.
 */
package com.cymenex.zego.network.interceptors;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NoConnectionInterceptor_Factory implements Factory<NoConnectionInterceptor> {
  public final javax.inject.Provider<Context> contextProvider;

  public NoConnectionInterceptor_Factory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NoConnectionInterceptor get() {
    return newInstance(contextProvider.get());
  }

  public static NoConnectionInterceptor_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    return new NoConnectionInterceptor_Factory(contextProvider);
  }

  public static NoConnectionInterceptor newInstance(Context context) {
    return new NoConnectionInterceptor(context);
  }
}
