/*
 * Builds RequestLocationPermissionUseCase from a VelrifenManager, a Taqueria and a coroutine
 * context bound under the IoCoroutineContext qualifier. No scope is recorded, so each get() gives
 * a new use case, while whether the VelrifenManager or Taqueria are shared depends on their own
 * bindings. The constructor and create() only store providers, and resolution waits for get().
 */
package com.cymenex.zego.domain.permissions;

import com.cymenex.zego.domain.velrifen.VelrifenManager;
import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata("com.cymenex.zego.di.IoCoroutineContext")
@DaggerGenerated
public final class RequestLocationPermissionUseCase_Factory implements Factory<RequestLocationPermissionUseCase> {
  /**
   * GetPermissionsUseCase draws on the same VelrifenManager type, so the two use cases see one
   * manager only if that binding is scoped.
   */
  public final Provider<VelrifenManager> velrifenManagerProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public final Provider<CoroutineContext> coroutineContextProvider;

  public RequestLocationPermissionUseCase_Factory(Provider<VelrifenManager> velrifenManagerProvider,
      Provider<Taqueria> taqueriaProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.velrifenManagerProvider = velrifenManagerProvider;
    this.taqueriaProvider = taqueriaProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public RequestLocationPermissionUseCase get() {
    // The providers are resolved in constructor argument order: Velrifen manager, logger, then
    // coroutine context.
    return newInstance(velrifenManagerProvider.get(), taqueriaProvider.get(), coroutineContextProvider.get());
  }

  public static RequestLocationPermissionUseCase_Factory create(
      Provider<VelrifenManager> velrifenManagerProvider, Provider<Taqueria> taqueriaProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new RequestLocationPermissionUseCase_Factory(velrifenManagerProvider, taqueriaProvider, coroutineContextProvider);
  }

  /**
   * Argument order must match the RequestLocationPermissionUseCase constructor, because get()
   * forwards values by position.
   */
  public static RequestLocationPermissionUseCase newInstance(VelrifenManager velrifenManager,
      Taqueria taqueria, CoroutineContext coroutineContext) {
    return new RequestLocationPermissionUseCase(velrifenManager, taqueria, coroutineContext);
  }
}
