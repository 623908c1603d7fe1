package com.velrifen.core.trips.dummy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DummyTripsImp_Factory implements Factory<DummyTripsImp> {
  @Override
  public DummyTripsImp get() {
    return newInstance();
  }

  public static DummyTripsImp_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DummyTripsImp newInstance() {
    return new DummyTripsImp();
  }

  /**
   * Holder idiom: INSTANCE is created when InstanceHolder is first used, so create() always
   * returns the same factory. get() still builds a new DummyTripsImp on every call.
   */
  public static final class InstanceHolder {
    private static final DummyTripsImp_Factory INSTANCE = new DummyTripsImp_Factory();

    public static DummyTripsImp_Factory getInstance() {
      return INSTANCE;
    }
  }
}
