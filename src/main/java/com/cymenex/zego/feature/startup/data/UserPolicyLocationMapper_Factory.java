/*
 * Supplies UserPolicyLocationMapper instances, which need no dependencies; get() delegates to
 * newInstance() and builds a new mapper on each call.
 */
package com.cymenex.zego.feature.startup.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserPolicyLocationMapper_Factory implements Factory<UserPolicyLocationMapper> {
  @Override
  public UserPolicyLocationMapper get() {
    return newInstance();
  }

  public static UserPolicyLocationMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static UserPolicyLocationMapper newInstance() {
    return new UserPolicyLocationMapper();
  }

  /**
   * The holder class defers creating the single factory until instance() is first called. JVM
   * class initialisation makes that creation happen exactly once, even when calls arrive
   * concurrently.
   */
  public static final class InstanceHolder {
    private static final UserPolicyLocationMapper_Factory INSTANCE = new UserPolicyLocationMapper_Factory();

    private InstanceHolder() {}

    public static UserPolicyLocationMapper_Factory instance() {
      return INSTANCE;
    }
  }
}
