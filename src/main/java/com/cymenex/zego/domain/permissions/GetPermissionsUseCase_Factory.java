/*
 * Produces GetPermissionsUseCase instances from a UserProvider, a VelrifenManager and a coroutine
 * context. The IoCoroutineContext qualifier recorded in the metadata means the context injected
 * here is the one bound under that qualifier, not any unqualified CoroutineContext. The
 * constructor and create() only store the providers, and the providers are queried only when get()
 * builds a use case.
 */
package com.cymenex.zego.domain.permissions;

import com.cymenex.zego.domain.velrifen.VelrifenManager;
import com.cymenex.zego.infrastructure.session.UserProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata("com.cymenex.zego.di.IoCoroutineContext")
@DaggerGenerated
public final class GetPermissionsUseCase_Factory implements Factory<GetPermissionsUseCase> {
  public final Provider<UserProvider> userProvider;

  public final Provider<VelrifenManager> velrifenManagerProvider;

  /**
   * This dependency must be bound under the IoCoroutineContext qualifier; an unqualified
   * CoroutineContext binding would not satisfy it.
   */
  public final Provider<CoroutineContext> coroutineContextProvider;

  public GetPermissionsUseCase_Factory(Provider<UserProvider> userProvider,
      Provider<VelrifenManager> velrifenManagerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.userProvider = userProvider;
    this.velrifenManagerProvider = velrifenManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public GetPermissionsUseCase get() {
    // No scope is recorded, so every get() builds a new use case, while the user provider and
    // Velrifen manager come from their own bindings.
    return newInstance(userProvider.get(), velrifenManagerProvider.get(), coroutineContextProvider.get());
  }

  public static GetPermissionsUseCase_Factory create(Provider<UserProvider> userProvider,
      Provider<VelrifenManager> velrifenManagerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new GetPermissionsUseCase_Factory(userProvider, velrifenManagerProvider, coroutineContextProvider);
  }

  /**
   * Plain constructor call that takes the coroutine context as a parameter, so a caller can hand
   * in any CoroutineContext without going through the qualified binding.
   */
  public static GetPermissionsUseCase newInstance(UserProvider userProvider,
      VelrifenManager velrifenManager, CoroutineContext coroutineContext) {
    return new GetPermissionsUseCase(userProvider, velrifenManager, coroutineContext);
  }
}
