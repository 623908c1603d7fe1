package app.analytics2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds a new PermissionStateEventBuilder on every get(); it has no dependencies, so one shared
 * factory serves every caller.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PermissionStateEventBuilder_Factory implements Factory<PermissionStateEventBuilder> {
  @Override
  public PermissionStateEventBuilder get() {
    return newInstance();
  }

  public static PermissionStateEventBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PermissionStateEventBuilder newInstance() {
    return new PermissionStateEventBuilder();
  }

  private static final class InstanceHolder {
    private static final PermissionStateEventBuilder_Factory INSTANCE = new PermissionStateEventBuilder_Factory();
  }
}
