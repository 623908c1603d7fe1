/*
 * Supplies FindAddressStateHandler, which takes no dependencies, so get simply constructs a new
 * one on each call.
 */
package com.cymenex.zego.feature.mta.address.presentation.findaddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.compose.ui2.FindAddressStateHandlerHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FindAddressStateHandler_Factory implements Factory<FindAddressStateHandler> {
  @Override
  public final FindAddressStateHandler get() {
    return newInstance();
  }

  public static FindAddressStateHandler_Factory create() {
    // Returns FindAddressStateHandlerHolder.INSTANCE; this factory has no fields, so a reused
    // instance behaves like a new one.
    return FindAddressStateHandlerHolder.INSTANCE;
  }

  public static FindAddressStateHandler newInstance() {
    return new FindAddressStateHandler();
  }
}
