/*
 * Lets Dagger construct DateAdapter through its no-argument constructor. create always returns the
 * single factory kept in the holder class, while each get call builds a new DateAdapter through
 * newInstance.
 */
package com.velrifen.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DateAdapter_Factory implements Factory<DateAdapter> {
  @Override
  public DateAdapter get() {
    return newInstance();
  }

  public static DateAdapter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DateAdapter newInstance() {
    return new DateAdapter();
  }

  public static final class InstanceHolder {
    private static final DateAdapter_Factory INSTANCE = new DateAdapter_Factory();

    public static DateAdapter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
