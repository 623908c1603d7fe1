/*
 * Builds a view component for fragment-hosted views: view() rejects null, build() throws
 * IllegalStateException if view() was never called, and each build returns a new, empty
 * ZegoViewWithFragmentComponent. None of the four components passed to the constructor, the
 * MainEventCollector included, is stored.
 */
package com.cymenex.zego;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class ZegoViewWithFragmentComponentBuilder implements ViewWithFragmentComponentBuilder {
    
    public View view;

    public ZegoViewWithFragmentComponentBuilder(ZegoSingletonComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl, MainEventCollector fragmentComponentImpl) {
    
    }

    @Override
    public final ViewWithFragmentComponentBuilder view(View expr) {
        this.view = Preconditions.checkNotNull(expr);
        return this;
    }

    @Override
    public final ViewWithFragmentComponent build() {
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ZegoViewWithFragmentComponent();
    }
}
