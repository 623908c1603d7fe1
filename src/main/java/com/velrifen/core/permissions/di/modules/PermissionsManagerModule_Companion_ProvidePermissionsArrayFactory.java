/*
 * Supplies the PermissionCallbacks array for injection by delegating to
 * PermissionsManagerModule.Companion.providePermissionsArray. Five Providers are held from
 * construction: a Context, a PermissionReasonRepository, TimeUtils, BuildUtils and a
 * PermissionChecker. get() resolves all five and passes them in that order to the static
 * providePermissionsArray, which calls the module and rejects a null result.
 */
package com.velrifen.core.permissions.di.modules;

import android.content.Context;

import com.velrifen.core.permissions.PermissionChecker;
import com.velrifen.core.permissions.data.PermissionReasonRepository;
import com.velrifen.core.permissions.domain.PermissionCallbacks;
import com.velrifen.core.utils.BuildUtils;
import com.velrifen.core.utils.TimeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class PermissionsManagerModule_Companion_ProvidePermissionsArrayFactory implements Factory<PermissionCallbacks[]> {
  private final Provider<Context> contextProvider;

  private final Provider<PermissionReasonRepository> repositoryProvider;

  private final Provider<TimeUtils> timeUtilsProvider;

  private final Provider<BuildUtils> buildUtilsProvider;

  // This Provider supplies the PermissionChecker that reaches the module as its permissions
  // argument.
  private final Provider<PermissionChecker> permissionsProvider;

  public PermissionsManagerModule_Companion_ProvidePermissionsArrayFactory(
      Provider<Context> contextProvider,
      Provider<PermissionReasonRepository> repositoryProvider,
      Provider<TimeUtils> timeUtilsProvider, Provider<BuildUtils> buildUtilsProvider,
      Provider<PermissionChecker> permissionsProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.buildUtilsProvider = buildUtilsProvider;
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public PermissionCallbacks[] get() {
    // Every call resolves all five Providers and asks the module for an array again. Nothing is
    // cached at this level.
    return providePermissionsArray(contextProvider.get(), repositoryProvider.get(), timeUtilsProvider.get(), buildUtilsProvider.get(), permissionsProvider.get());
  }

  public static PermissionsManagerModule_Companion_ProvidePermissionsArrayFactory create(
      Provider<Context> contextProvider, Provider<PermissionReasonRepository> repositoryProvider,
      Provider<TimeUtils> timeUtilsProvider, Provider<BuildUtils> buildUtilsProvider,
      Provider<PermissionChecker> permissionsProvider) {
    return new PermissionsManagerModule_Companion_ProvidePermissionsArrayFactory(contextProvider, repositoryProvider, timeUtilsProvider, buildUtilsProvider, permissionsProvider);
  }

  public static PermissionCallbacks[] providePermissionsArray(Context context,
      PermissionReasonRepository repository, TimeUtils timeUtils, BuildUtils buildUtils,
      PermissionChecker permissions) {
    // checkNotNullFromProvides throws if the module returns null, so get() never yields a null
    // array. An empty array still passes the check.
    return Preconditions.checkNotNullFromProvides(PermissionsManagerModule.Companion.providePermissionsArray(context, repository, timeUtils, buildUtils, permissions));
  }
}
