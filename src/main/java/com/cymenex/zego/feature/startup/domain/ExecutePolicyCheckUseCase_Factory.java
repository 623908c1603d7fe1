/*
 * Builds ExecutePolicyCheckUseCase from a UserDataStore and the I/O coroutine context. get() reads
 * both providers and passes them to newInstance(). The factory keeps no built instance, so the
 * ViewModelScoped scope recorded in the annotations does not by itself make get() return the same
 * object twice.
 */
package com.cymenex.zego.feature.startup.domain;

import com.cymenex.zego.data.UserDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * The qualifier applies to the CoroutineContext argument: the context supplied must be the one
 * bound as IoCoroutineContext.
 */
@DaggerGenerated
@QualifierMetadata("com.cymenex.zego.di.IoCoroutineContext")
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
public final class ExecutePolicyCheckUseCase_Factory implements Factory<ExecutePolicyCheckUseCase> {
  public final Provider<UserDataStore> dataStoreProvider;

  public final Provider<CoroutineContext> coroutineContextProvider;

  public ExecutePolicyCheckUseCase_Factory(Provider<UserDataStore> dataStoreProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public ExecutePolicyCheckUseCase get() {
    return newInstance(dataStoreProvider.get(), coroutineContextProvider.get());
  }

  public static ExecutePolicyCheckUseCase_Factory create(Provider<UserDataStore> dataStoreProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new ExecutePolicyCheckUseCase_Factory(dataStoreProvider, coroutineContextProvider);
  }

  public static ExecutePolicyCheckUseCase newInstance(UserDataStore dataStore,
      CoroutineContext coroutineContext) {
    return new ExecutePolicyCheckUseCase(dataStore, coroutineContext);
  }
}
