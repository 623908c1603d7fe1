/*
 * Supplies PermissionReasonRepositoryImpl instances for injection, each built from an Android
 * Context taken from a Provider. get() resolves the Context and passes it to the static
 * newInstance, which only calls the constructor. The produced type is
 * PermissionReasonRepositoryImpl.
 */
package com.velrifen.core.permissions.data;

import android.content.Context;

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
public final class PermissionsReasonRepositoryImp_Factory implements Factory<PermissionReasonRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public PermissionsReasonRepositoryImp_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionReasonRepositoryImpl get() {
    // A new repository is built per call, and the Context Provider is queried each time.
    return newInstance(contextProvider.get());
  }

  public static PermissionsReasonRepositoryImp_Factory create(Provider<Context> contextProvider) {
    return new PermissionsReasonRepositoryImp_Factory(contextProvider);
  }

  public static PermissionReasonRepositoryImpl newInstance(Context context) {
    return new PermissionReasonRepositoryImpl(context);
  }
}
