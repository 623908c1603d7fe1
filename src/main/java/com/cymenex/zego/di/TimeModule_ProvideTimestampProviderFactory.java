/*
 * Supplies a TimestampProvider for TimeModule by building a TimestampProviderImpl in the static
 * provideTimestampProvider, which get() calls with the stored module. With empty scope and
 * qualifier metadata, the binding is unscoped and unqualified.
 */
package com.cymenex.zego.di;

import com.cymenex.zego.datetime.TimestampProvider;
import com.cymenex.zego.datetime.TimestampProviderImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeModule_ProvideTimestampProviderFactory implements Factory<TimestampProvider> {
  public final TimeModule module;

  public TimeModule_ProvideTimestampProviderFactory(TimeModule module) {
    this.module = module;
  }

  @Override
  public final TimestampProvider get() {
    return provideTimestampProvider(module);
  }

  public static TimeModule_ProvideTimestampProviderFactory create(TimeModule module) {
    return new TimeModule_ProvideTimestampProviderFactory(module);
  }

  public static TimestampProvider provideTimestampProvider(TimeModule instance) {
    // Every call constructs a new TimestampProviderImpl, so two get() calls never share an
    // instance.
    return Preconditions.checkNotNullFromProvides(new TimestampProviderImpl());
  }
}
