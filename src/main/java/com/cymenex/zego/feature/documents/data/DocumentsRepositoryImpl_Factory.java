/*
 * Builds DocumentsRepositoryImpl objects for Dagger from five providers: the MonolithService API,
 * an ApolloErrorParser, an OkHttpHelper, a DocumentsMapper and a CoroutineContext carrying the
 * IoCoroutineContext qualifier. The constructor only stores the providers, and nothing is resolved
 * until get runs. Each get call then pulls one value from every provider and passes them to
 * newInstance. Whether the repository's parts are shared between repositories therefore depends on
 * how the providers are bound, not on this class.
 */
package com.cymenex.zego.feature.documents.data;

import com.cymenex.zego.network.api.MonolithService;
import com.cymenex.zego.network.error.ApolloErrorParser;
import com.cymenex.zego.network.helper.OkHttpHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata("com.cymenex.zego.di.IoCoroutineContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DocumentsRepositoryImpl_Factory implements Factory<DocumentsRepositoryImpl> {
  public final Provider<MonolithService> serviceProvider;

  public final Provider<ApolloErrorParser> errorParserProvider;

  public final Provider<OkHttpHelper> helperProvider;

  public final Provider<DocumentsMapper> mapperProvider;

  // The class-level QualifierMetadata names IoCoroutineContext, so this provider resolves the
  // binding with that qualifier rather than an unqualified CoroutineContext.
  public final Provider<CoroutineContext> contextProvider;

  public DocumentsRepositoryImpl_Factory(Provider<MonolithService> serviceProvider,
      Provider<ApolloErrorParser> errorParserProvider, Provider<OkHttpHelper> helperProvider,
      Provider<DocumentsMapper> mapperProvider, Provider<CoroutineContext> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.errorParserProvider = errorParserProvider;
    this.helperProvider = helperProvider;
    this.mapperProvider = mapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DocumentsRepositoryImpl get() {
    // Providers are read in constructor-parameter order; the argument order here must match
    // newInstance and the DocumentsRepositoryImpl constructor exactly.
    return newInstance(serviceProvider.get(), errorParserProvider.get(), helperProvider.get(), mapperProvider.get(), contextProvider.get());
  }

  public static DocumentsRepositoryImpl_Factory create(Provider<MonolithService> serviceProvider,
      Provider<ApolloErrorParser> errorParserProvider, Provider<OkHttpHelper> helperProvider,
      Provider<DocumentsMapper> mapperProvider, Provider<CoroutineContext> contextProvider) {
    return new DocumentsRepositoryImpl_Factory(serviceProvider, errorParserProvider, helperProvider, mapperProvider, contextProvider);
  }

  // Static path that skips the providers, for callers that already hold all five dependencies.
  public static DocumentsRepositoryImpl newInstance(MonolithService service,
      ApolloErrorParser errorParser, OkHttpHelper helper, DocumentsMapper mapper,
      CoroutineContext context) {
    return new DocumentsRepositoryImpl(service, errorParser, helper, mapper, context);
  }
}
