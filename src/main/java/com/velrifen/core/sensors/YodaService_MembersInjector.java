/*
 * Implements Dagger's MembersInjector for YodaService: it holds a provider for
 * InternalPermissionsManager and, when asked to inject an instance, resolves that provider once
 * and writes the result into the service's permissionsManager field through the static helper.
 */
package com.velrifen.core.sensors;

import com.velrifen.core.permissions.domain.InternalPermissionsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata()
@DaggerGenerated()
public final class YodaService_MembersInjector implements MembersInjector<YodaService> {
  private final javax.inject.Provider<InternalPermissionsManager> internalPermissionsManagerProvider;

  public YodaService_MembersInjector(
      javax.inject.Provider<InternalPermissionsManager> internalPermissionsManagerProvider) {
    this.internalPermissionsManagerProvider = internalPermissionsManagerProvider;
  }

  public static MembersInjector<YodaService> create(
      javax.inject.Provider<InternalPermissionsManager> internalPermissionsManagerProvider) {
    return new YodaService_MembersInjector(internalPermissionsManagerProvider);
  }

  @Override
  public void injectMembers(YodaService instance) {
    // A fresh get() happens on every injection, so whether instances share one manager depends on
    // the provider's scope.
    injectInternalPermissionsManager(instance, internalPermissionsManagerProvider.get());
  }

  @InjectedFieldSignature("com.velrifen.core.sensors.YodaService.internalPermissionsManager")
  public static void injectInternalPermissionsManager(YodaService instance,
      InternalPermissionsManager internalPermissionsManager) {
    // The write goes to permissionsManager, whatever field name the signature annotation states.
    instance.permissionsManager = internalPermissionsManager;
  }
}
