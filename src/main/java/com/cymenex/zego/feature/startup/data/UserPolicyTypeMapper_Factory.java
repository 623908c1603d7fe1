/*
 * Supplies UserPolicyTypeMapper instances, which take no dependencies: get() calls newInstance()
 * for a fresh mapper each time, while create() always returns the one factory held in
 * InstanceHolder, created lazily on first use.
 */
package com.cymenex.zego.feature.startup.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserPolicyTypeMapper_Factory implements Factory<UserPolicyTypeMapper> {
  @Override
  public UserPolicyTypeMapper get() {
    return newInstance();
  }

  public static UserPolicyTypeMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static UserPolicyTypeMapper newInstance() {
    return new UserPolicyTypeMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialised, which the JVM performs once.
     */
    private static final UserPolicyTypeMapper_Factory INSTANCE = new UserPolicyTypeMapper_Factory();

    private InstanceHolder() {}

    public static UserPolicyTypeMapper_Factory instance() {
      return INSTANCE;
    }
  }
}
