/*
 * Dagger factory for TimeUtilsImpl, which has no dependencies: create() returns one shared factory
 * and every get() builds a new instance.
 */
package com.velrifen.core.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TimeUtilsImpl_Factory implements Factory<TimeUtilsImpl> {
  @Override
  public TimeUtilsImpl get() {
    return newInstance();
  }

  public static TimeUtilsImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static TimeUtilsImpl newInstance() {
    return new TimeUtilsImpl();
  }

  /**
   * Holds the single factory instance returned by create().
   */
  public static final class InstanceHolder {
    private static final TimeUtilsImpl_Factory INSTANCE = new TimeUtilsImpl_Factory();

    public static TimeUtilsImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
