/*
 * Entry point installed in the activity component. Hilt_HomeActivity casts its component to this
 * interface and calls the one method, once per activity instance, to inject HomeActivity.
 */
package com.cymenex.zego.feature.home.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity unsafeCast);
}
