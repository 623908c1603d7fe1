/*
 * Injects a holder's InternalPermissionsManager into its field, following Dagger's MembersInjector
 * contract. The Provider is stored once at construction. Each injectMembers call asks that
 * Provider for a manager and passes it to the static injectInternalPermissionsManager, which does
 * the actual field write. That static method can also be called directly with a manager that has
 * already been built.
 */
package com.velrifen.core.permissions;

import com.velrifen.core.permissions.domain.InternalPermissionsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InternalPermissionsManagerHolder_MembersInjector implements MembersInjector<InternalPermissionsManagerHolder> {
  private final Provider<InternalPermissionsManager> internalPermissionsManagerProvider;

  public InternalPermissionsManagerHolder_MembersInjector(
      Provider<InternalPermissionsManager> internalPermissionsManagerProvider) {
    this.internalPermissionsManagerProvider = internalPermissionsManagerProvider;
  }

  public static MembersInjector<InternalPermissionsManagerHolder> create(
      Provider<InternalPermissionsManager> internalPermissionsManagerProvider) {
    return new InternalPermissionsManagerHolder_MembersInjector(internalPermissionsManagerProvider);
  }

  @Override
  public void injectMembers(InternalPermissionsManagerHolder instance) {
    // Provider.get() runs on every injection, so whether holders share one manager or each get a
    // new one depends on the Provider's scope.
    injectInternalPermissionsManager(instance, internalPermissionsManagerProvider.get());
  }

  @InjectedFieldSignature("com.velrifen.core.permissions.InternalPermissionsManagerHolder.internalPermissionsManager")
  public static void injectInternalPermissionsManager(
      InternalPermissionsManagerHolder instance,
      InternalPermissionsManager internalPermissionsManager) {
    // The field is written directly from another class in this package, so it must not be private.
    // A null argument is stored without any check.
    instance.internalPermissionsManager = internalPermissionsManager;
  }
}
