/*
 * Builds BelnoVioViewModel for Dagger from six providers. create stores them in a factory, get
 * reads each one, and newInstance passes the values straight to the view model constructor. The
 * coroutine context must be the binding qualified by IoCoroutineContext, as the class annotation
 * records, so an unqualified CoroutineContext binding does not satisfy it.
 */
package com.cymenex.zego.feature.mta.common.presentation.payapp_webview;

import androidx.lifecycle.SavedStateHandle;

import com.cymenex.zego.feature.mta.common.data.PayAppTransactionUrlRepository;
import com.cymenex.zego.infrastructure.session.MyZegoAccessTokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * The single qualifier recorded here applies to the CoroutineContext dependency. The other five
 * dependencies are unqualified bindings.
 */
@ScopeMetadata
@QualifierMetadata("com.cymenex.zego.di.IoCoroutineContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BelnoVioViewModel_Factory implements Factory<BelnoVioViewModel> {
  public final Provider<BelnoVioAnalyticsHandler> analyticsHandlerProvider;

  // Inside Hilt's ViewModelComponent, this resolves to the handle belonging to the view model
  // being built.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<BelnoVioStateHandler> stateHandlerProvider;

  public final Provider<PayAppTransactionUrlRepository> transactionUrlRepositoryProvider;

  public final Provider<MyZegoAccessTokenProvider> accessTokenProviderProvider;

  // Must come from the IoCoroutineContext-qualified binding. get passes whatever it returns as the
  // last constructor argument.
  public final Provider<CoroutineContext> coroutineContextProvider;

  public BelnoVioViewModel_Factory(
      Provider<BelnoVioAnalyticsHandler> analyticsHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BelnoVioStateHandler> stateHandlerProvider,
      Provider<PayAppTransactionUrlRepository> transactionUrlRepositoryProvider,
      Provider<MyZegoAccessTokenProvider> accessTokenProviderProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    // Each provider is stored as given. This constructor does no null check, so a null provider
    // only fails when get calls it.
    this.analyticsHandlerProvider = analyticsHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.stateHandlerProvider = stateHandlerProvider;
    this.transactionUrlRepositoryProvider = transactionUrlRepositoryProvider;
    this.accessTokenProviderProvider = accessTokenProviderProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public BelnoVioViewModel get() {
    // All six providers are queried again on every call, yielding a new view model each time. The
    // argument order must keep matching newInstance and the BelnoVioViewModel constructor.
    return newInstance(analyticsHandlerProvider.get(), savedStateHandleProvider.get(), stateHandlerProvider.get(), transactionUrlRepositoryProvider.get(), accessTokenProviderProvider.get(), coroutineContextProvider.get());
  }

  // Only stores the providers. None of them is read until get is called, so creating the factory
  // resolves no dependency.
  public static BelnoVioViewModel_Factory create(
      Provider<BelnoVioAnalyticsHandler> analyticsHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BelnoVioStateHandler> stateHandlerProvider,
      Provider<PayAppTransactionUrlRepository> transactionUrlRepositoryProvider,
      Provider<MyZegoAccessTokenProvider> accessTokenProviderProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new BelnoVioViewModel_Factory(analyticsHandlerProvider, savedStateHandleProvider, stateHandlerProvider, transactionUrlRepositoryProvider, accessTokenProviderProvider, coroutineContextProvider);
  }

  // Performs no checks of its own: every argument, null included, goes to the constructor
  // unchanged and in the same order.
  public static BelnoVioViewModel newInstance(BelnoVioAnalyticsHandler analyticsHandler,
      SavedStateHandle savedStateHandle, BelnoVioStateHandler stateHandler,
      PayAppTransactionUrlRepository transactionUrlRepository,
      MyZegoAccessTokenProvider accessTokenProvider, CoroutineContext coroutineContext) {
    return new BelnoVioViewModel(analyticsHandler, savedStateHandle, stateHandler, transactionUrlRepository, accessTokenProvider, coroutineContext);
  }
}
