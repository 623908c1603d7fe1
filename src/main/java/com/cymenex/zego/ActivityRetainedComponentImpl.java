/*
 * Retained-scope component that sits between the app-wide component and each activity component.
 * Its constructor sets two cached providers, and each activityComponentBuilder() call returns a
 * new builder carrying both this component and the singleton component.
 */
package com.cymenex.zego;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import app.di.SwitchingProvider;

public final class ActivityRetainedComponentImpl extends ZegoApp_HiltComponents.ActivityRetainedC {
  public final ZegoSingletonComponent singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent = this;

  public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

  public Provider activityRetainedDependencyProvider;

  public ActivityRetainedComponentImpl(ZegoSingletonComponent singletonComponent) {
    this.singletonComponent = singletonComponent;

    initialize();

  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // DoubleCheck keeps the first object each SwitchingProvider makes, so every
    // getActivityRetainedLifecycle() call on this component returns that same lifecycle.
    this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider(0));
    this.activityRetainedDependencyProvider = DoubleCheck.provider(new SwitchingProvider(1));
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilderImpl(singletonComponent, activityRetainedComponent);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return activityRetainedLifecycleProvider.get();
  }
}
