/*
 * Supplies new GetUserInfoQueryMapper objects, which need no dependencies; create() returns one
 * shared factory from a nested holder class, while each get() still builds a fresh mapper.
 */
package com.cymenex.zego.feature.startup.data;

import inject.InstanceProvider;

public final class GetUserInfoQueryMapper_Factory implements InstanceProvider<GetUserInfoQueryMapper> {
  @Override
  public GetUserInfoQueryMapper get() {
    return newInstance();
  }

  public static GetUserInfoQueryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetUserInfoQueryMapper newInstance() {
    return new GetUserInfoQueryMapper();
  }

  public static final class InstanceHolder {
    /**
     * The holder is initialized on first access, so the JVM's class-loading rules make this
     * singleton lazy and built only once.
     */
    private static final GetUserInfoQueryMapper_Factory INSTANCE = new GetUserInfoQueryMapper_Factory();

    private InstanceHolder() {}
  }
}
