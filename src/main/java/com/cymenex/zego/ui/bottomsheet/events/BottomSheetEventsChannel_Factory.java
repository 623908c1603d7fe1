/*
 * Supplies BottomSheetEventsChannel objects, which need no dependencies. get builds a new channel
 * on each call through newInstance, leaving Singleton reuse to whatever holds this factory.
 */
package com.cymenex.zego.ui.bottomsheet.events;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BottomSheetEventsChannel_Factory implements Factory<BottomSheetEventsChannel> {
  @Override
  public BottomSheetEventsChannel get() {
    return newInstance();
  }

  public static BottomSheetEventsChannel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BottomSheetEventsChannel newInstance() {
    return new BottomSheetEventsChannel();
  }

  /**
   * The JVM initialises INSTANCE only on first access from create. The factory has no state, so
   * that one instance can serve every caller.
   */
  public static final class InstanceHolder {
    public static final BottomSheetEventsChannel_Factory INSTANCE = new BottomSheetEventsChannel_Factory();

    private InstanceHolder() {}
  }
}
