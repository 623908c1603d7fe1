/*
 * Hilt_PolicyDocumentsFragment casts its fragment component to this interface, so the component
 * must implement it, then calls injectPolicyDocumentsFragment to inject that fragment.
 */
package com.cymenex.zego.feature.policies.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PolicyDocumentsFragment.class)
@GeneratedEntryPoint
public interface PolicyDocumentsFragment_GeneratedInjector {
  void injectPolicyDocumentsFragment(PolicyDocumentsFragment policyDocumentsFragment);
}
