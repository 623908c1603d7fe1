/*
 * Fragment-component entry point with one method that injects members into a
 * WorkProviderDetailsFragment; the base class obtains it by casting the generated component during
 * onAttach.
 */
package com.cymenex.zego.feature.workprovider.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WorkProviderDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface WorkProviderDetailsFragment_GeneratedInjector {
  void injectWorkProviderDetailsFragment(WorkProviderDetailsFragment workProviderDetailsFragment);
}
