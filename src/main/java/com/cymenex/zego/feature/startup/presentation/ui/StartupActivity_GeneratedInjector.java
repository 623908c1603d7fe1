/*
 * Entry point in the activity component; Hilt_StartupActivity casts its component to this type to
 * inject a StartupActivity's fields.
 */
package com.cymenex.zego.feature.startup.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StartupActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StartupActivity_GeneratedInjector {
  void injectStartupActivity(StartupActivity startupActivity);
}
