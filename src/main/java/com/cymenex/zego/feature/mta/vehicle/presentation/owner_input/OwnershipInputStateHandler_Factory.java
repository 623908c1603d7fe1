/*
 * Supplies OwnershipInputStateHandler through its no-argument constructor, and get() and
 * newInstance both build a new handler on each call. create does not build a factory but returns
 * the one held in OwnershipInputStateHandlerProvider.ownershipInputStateHandlerFactory.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.owner_input;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.ownership.OwnershipInputStateHandlerProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OwnershipInputStateHandler_Factory implements Factory<OwnershipInputStateHandler> {
  @Override
  public OwnershipInputStateHandler get() {
    return newInstance();
  }

  public static OwnershipInputStateHandler_Factory create() {
    // Because the factory has no fields, one stored instance can serve every caller of create.
    return OwnershipInputStateHandlerProvider.ownershipInputStateHandlerFactory;
  }

  public static OwnershipInputStateHandler newInstance() {
    return new OwnershipInputStateHandler();
  }
}
