/*
 * Builds PermissionsManagerImpl from a CoroutineDispatcher and a PermissionCallbacks array, each
 * resolved from its own Provider whenever get() runs. The static newInstance also lets callers
 * build the manager directly from values they already hold.
 */
package com.velrifen.core.permissions.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PermissionsManagerImp_Factory implements Factory<PermissionsManagerImpl> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Provides the same PermissionCallbacks[] type that the module factory in di.modules supplies.
  private final Provider<PermissionCallbacks[]> permissionsArrayProvider;

  public PermissionsManagerImp_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PermissionCallbacks[]> permissionsArrayProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.permissionsArrayProvider = permissionsArrayProvider;
  }

  @Override
  public PermissionsManagerImpl get() {
    // The dispatcher is resolved before the array, and each call yields a new manager.
    return newInstance(dispatcherProvider.get(), permissionsArrayProvider.get());
  }

  public static PermissionsManagerImp_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PermissionCallbacks[]> permissionsArrayProvider) {
    return new PermissionsManagerImp_Factory(dispatcherProvider, permissionsArrayProvider);
  }

  public static PermissionsManagerImpl newInstance(CoroutineDispatcher dispatcher,
      PermissionCallbacks[] permissionsArray) {
    // The array reference goes straight to the constructor. This method neither copies it nor
    // checks it for null or emptiness.
    return new PermissionsManagerImpl(dispatcher, permissionsArray);
  }
}
