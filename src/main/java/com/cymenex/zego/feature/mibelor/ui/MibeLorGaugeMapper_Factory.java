package com.cymenex.zego.feature.mibelor.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Has no dependencies. create() hands out one shared factory, but each get() builds a new
 * MibeLorGaugeMapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MibeLorGaugeMapper_Factory implements Factory<MibeLorGaugeMapper> {
  @Override
  public MibeLorGaugeMapper get() {
    return newInstance();
  }

  public static MibeLorGaugeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MibeLorGaugeMapper newInstance() {
    return new MibeLorGaugeMapper();
  }

  /**
   * Class initialization creates INSTANCE lazily and once.
   */
  private static final class InstanceHolder {
    private static final MibeLorGaugeMapper_Factory INSTANCE = new MibeLorGaugeMapper_Factory();
  }
}
