/*
 * Provides ViewDocumentMapper objects to Dagger, each constructed with a UserProvider obtained
 * from the stored provider.
 */
package com.cymenex.zego.feature.documents.presentation.mapper;

import com.cymenex.zego.infrastructure.session.UserProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewDocumentMapper_Factory implements Factory<ViewDocumentMapper> {
  public final Provider<UserProvider> userProviderProvider;

  public ViewDocumentMapper_Factory(Provider<UserProvider> userProviderProvider) {
    this.userProviderProvider = userProviderProvider;
  }

  @Override
  public ViewDocumentMapper get() {
    // A new mapper is made per call, and the UserProvider is fetched at that moment rather than
    // when the factory was built.
    return newInstance(userProviderProvider.get());
  }

  public static ViewDocumentMapper_Factory create(Provider<UserProvider> userProviderProvider) {
    return new ViewDocumentMapper_Factory(userProviderProvider);
  }

  public static ViewDocumentMapper newInstance(UserProvider userProvider) {
    return new ViewDocumentMapper(userProvider);
  }
}
