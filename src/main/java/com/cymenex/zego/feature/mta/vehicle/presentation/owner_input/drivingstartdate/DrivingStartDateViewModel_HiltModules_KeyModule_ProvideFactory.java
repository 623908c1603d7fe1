/*
 * Exposes the key-set string from DrivingStartDateViewModel_HiltModules.KeyModule as an injectable
 * String qualified by HiltViewModelMap.KeySet. get() and provide() both return that string after a
 * not-null check. create returns BroadcastSender.INSTANCE instead of constructing a factory.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.drivingstartdate;

import drivingstartdate.BroadcastSender;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DrivingStartDateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DrivingStartDateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return BroadcastSender.INSTANCE;
  }

  public static String provide() {
    // KeyModule returns a constant literal, so this not-null check passes rather than throwing.
    return Preconditions.checkNotNullFromProvides(DrivingStartDateViewModel_HiltModules.KeyModule.provide());
  }
}
