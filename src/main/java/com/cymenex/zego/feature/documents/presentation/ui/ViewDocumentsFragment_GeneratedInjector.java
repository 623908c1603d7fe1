/*
 * Declares the injection entry point, installed in Hilt's FragmentComponent, that
 * Hilt_ViewDocumentsFragment casts its component to in order to fill ViewDocumentsFragment's
 * injected members.
 */
package com.cymenex.zego.feature.documents.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ViewDocumentsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ViewDocumentsFragment_GeneratedInjector {
  void injectViewDocumentsFragment(ViewDocumentsFragment viewDocumentsFragment);
}
