/*
 * Supplies BalanceStateHandler, which takes no dependencies; get() calls its no-argument
 * constructor and returns a new handler every time.
 */
package com.cymenex.zego.feature.balance.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import holders.BalanceStateHandlerFactoryHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BalanceStateHandler_Factory implements Factory<BalanceStateHandler> {
  @Override
  public BalanceStateHandler get() {
    return newInstance();
  }

  /**
   * The factory holds no state, so create() hands back one shared instance from a holder instead
   * of allocating a new factory.
   */
  public static BalanceStateHandler_Factory create() {
    return BalanceStateHandlerFactoryHolder.INSTANCE;
  }

  public static BalanceStateHandler newInstance() {
    return new BalanceStateHandler();
  }
}
