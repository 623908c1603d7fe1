package com.cymenex.zego.feature.mibelor.domain;

import com.cymenex.zego.datetime.TimestampProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a fresh MibeLorMapper on each get(). Nothing is cached here, so any scoping is
 * applied by the component around it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MibeLorMapper_Factory implements Factory<MibeLorMapper> {
  public final Provider<TimestampProvider> timestampProvider;

  public MibeLorMapper_Factory(Provider<TimestampProvider> timestampProvider) {
    this.timestampProvider = timestampProvider;
  }

  @Override
  public MibeLorMapper get() {
    // Resolves the TimestampProvider again on every call.
    return newInstance(timestampProvider.get());
  }

  public static MibeLorMapper_Factory create(Provider<TimestampProvider> timestampProvider) {
    return new MibeLorMapper_Factory(timestampProvider);
  }

  public static MibeLorMapper newInstance(TimestampProvider timestampProvider) {
    return new MibeLorMapper(timestampProvider);
  }
}
