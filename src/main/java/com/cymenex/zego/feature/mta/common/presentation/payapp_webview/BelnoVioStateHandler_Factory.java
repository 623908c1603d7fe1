/*
 * Supplies BelnoVioStateHandler for Dagger through its no-argument constructor. The factory holds
 * no state, so create returns the instance kept in BelnoVioStateHandlerFactoryHolder instead of
 * allocating one.
 */
package com.cymenex.zego.feature.mta.common.presentation.payapp_webview;

import app.belnovio.BelnoVioStateHandlerFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BelnoVioStateHandler_Factory implements Factory<BelnoVioStateHandler> {
  @Override
  public BelnoVioStateHandler get() {
    // Each call yields a new handler, and nothing is cached here.
    return newInstance();
  }

  public static BelnoVioStateHandler_Factory create() {
    return BelnoVioStateHandlerFactoryHolder.INSTANCE;
  }

  public static BelnoVioStateHandler newInstance() {
    return new BelnoVioStateHandler();
  }
}
