/*
 * Supplies ReportHomeStateHandler, whose constructor takes no arguments. create() always returns
 * the one factory held in InstanceHolder, but each get() still builds a new handler.
 */
package com.cymenex.zego.feature.lorvilix;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportHomeStateHandler_Factory implements Factory<ReportHomeStateHandler> {
  @Override
  public ReportHomeStateHandler get() {
    return newInstance();
  }

  public static ReportHomeStateHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportHomeStateHandler newInstance() {
    return new ReportHomeStateHandler();
  }

  /**
   * The JVM initializes this holder class once, on first use, so every create() call returns the
   * same factory.
   */
  private static final class InstanceHolder {
    private static final ReportHomeStateHandler_Factory INSTANCE = new ReportHomeStateHandler_Factory();
  }
}
