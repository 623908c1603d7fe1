/*
 * Fragment-component entry point whose single method performs member injection on a
 * WebViewDetailFragment; the base class casts the component to it during onAttach.
 */
package com.cymenex.zego.feature.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebViewDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface WebViewDetailFragment_GeneratedInjector {
  void injectWebViewDetailFragment(WebViewDetailFragment webViewDetailFragment);
}
