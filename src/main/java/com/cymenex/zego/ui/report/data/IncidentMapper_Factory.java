package com.cymenex.zego.ui.report.data;

import r10.a_2;

/**
 * get constructs a fresh IncidentMapper on each call, so two calls never hand back the same mapper
 * object.
 */
public final class IncidentMapper_Factory implements a_2 {
  @Override
  public final Object get() {
    return new IncidentMapper();
  }

  public static final class InstanceHolder {
    static {
      // The instance is created but not kept.
      new IncidentMapper_Factory();
    }

    private InstanceHolder() {
    }
  }
}
