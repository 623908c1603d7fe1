/*
 * Provides the Hilt view model map key for WebViewBottomSheetViewModel, qualified with
 * HiltViewModelMap.KeySet. get() and provide() return the class's fully qualified name as a
 * string, and create() returns one shared factory.
 */
package com.cymenex.zego.ui.bottomsheet.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WebViewBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if a provided value is null. A string literal is never null,
    // so this always returns the name.
    return Preconditions.checkNotNullFromProvides("com.cymenex.zego.ui.bottomsheet.viewmodel.WebViewBottomSheetViewModel");
  }

  public static final class InstanceHolder {
    public static final WebViewBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebViewBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
