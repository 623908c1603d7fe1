/*
 * Entry point in the activity component: Hilt_MtaAddressActivity casts its component to this
 * interface and calls injectMtaAddressActivity to fill the activity's injected fields.
 */
package com.cymenex.zego.feature.mta.address.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MtaAddressActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MtaAddressActivity_GeneratedInjector {
  void injectMtaAddressActivity(MtaAddressActivity mtaAddressActivity);
}
