package com.velrifen.core.trips.dummy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DummyTripsImp_Factory implements Factory<DummyTripsImpl> {
  @Override
  public DummyTripsImpl get() {
    return newInstance();
  }

  public static DummyTripsImp_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DummyTripsImpl newInstance() {
    return new DummyTripsImpl();
  }

  /**
   * Holder idiom: INSTANCE is created when InstanceHolder is first used, so create() always
   * returns the same factory. get() still builds a new DummyTripsImpl on every call.
   */
  public static final class InstanceHolder {
    private static final DummyTripsImp_Factory INSTANCE = new DummyTripsImp_Factory();

    public static DummyTripsImp_Factory getInstance() {
      return INSTANCE;
    }
  }
}
