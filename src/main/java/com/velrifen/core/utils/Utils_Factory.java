/*
 * Dagger factory for Utils. The single Utils_Factory held in InstanceHolder returns a newly
 * constructed Utils from every get call, and the factory itself keeps no instance.
 */
package com.velrifen.core.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class Utils_Factory implements Factory<Utils> {
  @Override
  public Utils get() {
    return newInstance();
  }

  public static Utils_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static Utils newInstance() {
    return new Utils();
  }

  public static final class InstanceHolder {
    private static final Utils_Factory INSTANCE = new Utils_Factory();

    public static Utils_Factory getInstance() {
      return INSTANCE;
    }
  }
}
