package com.cymenex.zego.feature.mta.vehicle.presentation.hand_drive_input;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hand.drive.HandDriveInputStateHandlerHolder;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HandDriveInputStateHandler_Factory implements Factory<HandDriveInputStateHandler> {
  @Override
  public HandDriveInputStateHandler get() {
    return new HandDriveInputStateHandler();
  }

  public static HandDriveInputStateHandler_Factory create() {
    // create() hands back the holder's factory instead of building a factory. Sharing one works
    // because this factory has no fields, and get() still returns a new handler.
    return HandDriveInputStateHandlerHolder.factory;
  }

  public static HandDriveInputStateHandler newInstance() {
    return new HandDriveInputStateHandler();
  }
}
