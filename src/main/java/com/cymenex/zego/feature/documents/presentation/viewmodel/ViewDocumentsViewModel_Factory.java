/*
 * Supplies ViewDocumentsViewModel objects from six providers: an analytics handler, a
 * DocumentsStateHandler, use cases that get and download documents, a MyZegoAccessTokenProvider
 * and a coroutine context. create stores the providers in a new factory. get draws one value from
 * every provider per call and hands them to newInstance, which invokes the view model constructor.
 * The factory keeps only its final provider references, so separate get calls share nothing
 * through it.
 */
package com.cymenex.zego.feature.documents.presentation.viewmodel;

import com.cymenex.zego.feature.documents.domain.DownloadDocumentUseCase;
import com.cymenex.zego.feature.documents.domain.GetDocumentsUseCase;
import com.cymenex.zego.feature.documents.presentation.ui.DocumentsAnalyticsHandler;
import com.cymenex.zego.infrastructure.session.MyZegoAccessTokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * The IoCoroutineContext qualifier means the CoroutineContext injected here is the one bound under
 * that qualifier, not an unqualified context, so changing that binding changes where the view
 * model's coroutine work runs.
 */
@ScopeMetadata
@QualifierMetadata("com.cymenex.zego.di.IoCoroutineContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewDocumentsViewModel_Factory implements Factory<ViewDocumentsViewModel> {
  public final Provider<DocumentsAnalyticsHandler> analyticsHandlerProvider;

  public final Provider<DocumentsStateHandler> stateHandlerProvider;

  public final Provider<GetDocumentsUseCase> getDocumentsUseCaseProvider;

  public final Provider<DownloadDocumentUseCase> downloadDocumentUseCaseProvider;

  public final Provider<MyZegoAccessTokenProvider> accessTokenProviderProvider;

  // This provider is resolved under the IoCoroutineContext qualifier recorded on the class.
  public final Provider<CoroutineContext> coroutineContextProvider;

  // The constructor only stores the providers, so no dependency is created until get runs.
  public ViewDocumentsViewModel_Factory(
      Provider<DocumentsAnalyticsHandler> analyticsHandlerProvider,
      Provider<DocumentsStateHandler> stateHandlerProvider,
      Provider<GetDocumentsUseCase> getDocumentsUseCaseProvider,
      Provider<DownloadDocumentUseCase> downloadDocumentUseCaseProvider,
      Provider<MyZegoAccessTokenProvider> accessTokenProviderProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.analyticsHandlerProvider = analyticsHandlerProvider;
    this.stateHandlerProvider = stateHandlerProvider;
    this.getDocumentsUseCaseProvider = getDocumentsUseCaseProvider;
    this.downloadDocumentUseCaseProvider = downloadDocumentUseCaseProvider;
    this.accessTokenProviderProvider = accessTokenProviderProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public ViewDocumentsViewModel get() {
    // Every provider is queried on each call, in constructor parameter order. If any provider
    // throws, the values already obtained are dropped and no view model is built.
    return newInstance(analyticsHandlerProvider.get(), stateHandlerProvider.get(), getDocumentsUseCaseProvider.get(), downloadDocumentUseCaseProvider.get(), accessTokenProviderProvider.get(), coroutineContextProvider.get());
  }

  public static ViewDocumentsViewModel_Factory create(
      Provider<DocumentsAnalyticsHandler> analyticsHandlerProvider,
      Provider<DocumentsStateHandler> stateHandlerProvider,
      Provider<GetDocumentsUseCase> getDocumentsUseCaseProvider,
      Provider<DownloadDocumentUseCase> downloadDocumentUseCaseProvider,
      Provider<MyZegoAccessTokenProvider> accessTokenProviderProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new ViewDocumentsViewModel_Factory(analyticsHandlerProvider, stateHandlerProvider, getDocumentsUseCaseProvider, downloadDocumentUseCaseProvider, accessTokenProviderProvider, coroutineContextProvider);
  }

  // The providers are not consulted here, and the arguments are passed positionally, so their
  // order must match the ViewDocumentsViewModel constructor.
  public static ViewDocumentsViewModel newInstance(DocumentsAnalyticsHandler analyticsHandler,
      DocumentsStateHandler stateHandler, GetDocumentsUseCase getDocumentsUseCase,
      DownloadDocumentUseCase downloadDocumentUseCase,
      MyZegoAccessTokenProvider accessTokenProvider, CoroutineContext coroutineContext) {
    return new ViewDocumentsViewModel(analyticsHandler, stateHandler, getDocumentsUseCase, downloadDocumentUseCase, accessTokenProvider, coroutineContext);
  }
}
