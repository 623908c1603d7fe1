/*
 * Supplies PurchaseInputStateHandler objects, which take no dependencies, so get simply constructs
 * a new one on each call.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.briletix;

import briletix.PurchaseInputStateHandlerFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurchaseInputStateHandler_Factory implements Factory<PurchaseInputStateHandler> {
  @Override
  public PurchaseInputStateHandler get() {
    return newInstance();
  }

  public static PurchaseInputStateHandler_Factory create() {
    // Returns the factory stored in a static field of PurchaseInputStateHandlerFactoryHolder
    // instead of constructing one, so every caller of create receives that stored object.
    return PurchaseInputStateHandlerFactoryHolder.purchaseInputStateHandlerFactory;
  }

  public static PurchaseInputStateHandler newInstance() {
    return new PurchaseInputStateHandler();
  }
}
