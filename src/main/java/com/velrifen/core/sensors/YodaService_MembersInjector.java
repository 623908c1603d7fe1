package com.velrifen.core.sensors;

import com.velrifen.core.permissions.domain.InternalPermissionsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata()
@DaggerGenerated()
public final class YodaService_MembersInjector implements MembersInjector<YodaService> {
  // Members are injected through the static methods below.
  @Override
  public void injectMembers(YodaService instance) {
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("com.velrifen.core.sensors.YodaService.internalPermissionsManager")
  public static void injectInternalPermissionsManager(YodaService instance,
      InternalPermissionsManager internalPermissionsManager) {
    instance.permissionsManager = internalPermissionsManager;
  }
}
