/*
 * Collects the SavedStateHandle and ViewModelLifecycle for one ViewModel component, then builds
 * that component on top of the singleton and activity-retained components given at construction.
 * Both setters reject null, build() requires both to have been set, and only the handle, not the
 * lifecycle, is passed on to the ScoreInsightsActionTwo it returns.
 */
package com.cymenex.zego;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

public final class ZegoViewModelComponentBuilder implements ViewModelComponentBuilder {

    public final ZegoSingletonComponent singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ZegoViewModelComponentBuilder(ZegoSingletonComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl) {

        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponentImpl;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // checkNotNull throws a NullPointerException for null, so a stored handle is never null.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        // checkBuilderRequirement throws IllegalStateException for a skipped setter; for example,
        // calling build() after only savedStateHandle() fails on the lifecycle check.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        return new ScoreInsightsActionTwo(this.singletonComponent, this.activityRetainedComponent, savedStateHandle);
    }
}
