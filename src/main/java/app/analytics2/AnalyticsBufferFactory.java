/*
 * Dagger factory for PermissionStateEventBuilder objects, which need no dependencies. get,
 * newInstance and the instance method newBuilder all build a fresh builder on each call. create
 * returns the static field kept in DefaultFactoryHolder rather than allocating a factory.
 */
package app.analytics2;

import app.factory.holder.DefaultFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsBufferFactory implements Factory<PermissionStateEventBuilder> {
  @Override
  public PermissionStateEventBuilder get() {
    return newInstance();
  }

  public final PermissionStateEventBuilder newBuilder() {
    return new PermissionStateEventBuilder();
  }

  public static AnalyticsBufferFactory create() {
    return DefaultFactoryHolder.factory;
  }

  public static PermissionStateEventBuilder newInstance() {
    return new PermissionStateEventBuilder();
  }
}
