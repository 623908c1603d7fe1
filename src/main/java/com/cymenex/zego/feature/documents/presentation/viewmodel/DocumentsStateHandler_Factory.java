/*
 * Builds DocumentsStateHandler objects from two providers, one for a FeatureFlag and one for a
 * ViewDocumentMapper. create wraps the providers in a factory. get resolves both providers on
 * every call and passes the values to newInstance. newInstance calls the constructor directly, so
 * a caller that already holds both values can skip the providers.
 */
package com.cymenex.zego.feature.documents.presentation.viewmodel;

import com.cymenex.zego.domain.featureflag.FeatureFlag;
import com.cymenex.zego.feature.documents.presentation.mapper.ViewDocumentMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded here, so the factory caches nothing and each get() returns a new handler.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DocumentsStateHandler_Factory implements Factory<DocumentsStateHandler> {
  public final Provider<FeatureFlag> flagProvider;

  public final Provider<ViewDocumentMapper> mapperProvider;

  public DocumentsStateHandler_Factory(Provider<FeatureFlag> flagProvider,
      Provider<ViewDocumentMapper> mapperProvider) {
    this.flagProvider = flagProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DocumentsStateHandler get() {
    // The flag is resolved first, then the mapper, in constructor parameter order.
    return newInstance(flagProvider.get(), mapperProvider.get());
  }

  public static DocumentsStateHandler_Factory create(Provider<FeatureFlag> flagProvider,
      Provider<ViewDocumentMapper> mapperProvider) {
    return new DocumentsStateHandler_Factory(flagProvider, mapperProvider);
  }

  public static DocumentsStateHandler newInstance(FeatureFlag flag, ViewDocumentMapper mapper) {
    return new DocumentsStateHandler(flag, mapper);
  }
}
