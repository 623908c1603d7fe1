/*
 * Supplies MarketingCloudUserMapper, which needs no dependencies. One factory object therefore
 * serves every caller, while get still builds a new mapper on each call.
 */
package com.cymenex.zego.feature.home.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarketingCloudUserMapper_Factory implements Factory<MarketingCloudUserMapper> {
  @Override
  public MarketingCloudUserMapper get() {
    return newInstance();
  }

  public static MarketingCloudUserMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MarketingCloudUserMapper newInstance() {
    return new MarketingCloudUserMapper();
  }

  // Holder idiom: the JVM creates INSTANCE lazily and thread-safely when create first touches this
  // class, so create needs no locking.
  private static final class InstanceHolder {
    private static final MarketingCloudUserMapper_Factory INSTANCE = new MarketingCloudUserMapper_Factory();
  }
}
