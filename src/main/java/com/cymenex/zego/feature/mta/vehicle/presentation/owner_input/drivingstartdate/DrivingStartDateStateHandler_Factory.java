/*
 * Supplies DrivingStartDateStateHandler through its no-argument constructor, and get() and
 * newInstance both build a new handler on each call. create does not construct a factory but
 * returns DrivingStartDateStateHandlerProvider.INSTANCE.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.drivingstartdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import drivingstartdate.DrivingStartDateStateHandlerProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DrivingStartDateStateHandler_Factory implements Factory<DrivingStartDateStateHandler> {
  @Override
  public DrivingStartDateStateHandler get() {
    return newInstance();
  }

  public static DrivingStartDateStateHandler_Factory create() {
    // The factory holds no fields, so the single stored instance can serve every caller of create.
    return DrivingStartDateStateHandlerProvider.INSTANCE;
  }

  public static DrivingStartDateStateHandler newInstance() {
    return new DrivingStartDateStateHandler();
  }
}
