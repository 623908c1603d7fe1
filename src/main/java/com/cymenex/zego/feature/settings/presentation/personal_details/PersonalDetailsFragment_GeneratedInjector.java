/*
 * Hilt entry point in the FragmentComponent; Hilt_PersonalDetailsFragment casts its component to
 * this to inject PersonalDetailsFragment on first attach.
 */
package com.cymenex.zego.feature.settings.presentation.personal_details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PersonalDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PersonalDetailsFragment_GeneratedInjector {
  void injectPersonalDetailsFragment(PersonalDetailsFragment personalDetailsFragment);
}
