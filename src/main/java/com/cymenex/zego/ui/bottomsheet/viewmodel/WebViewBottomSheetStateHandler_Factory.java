/*
 * Supplies WebViewBottomSheetStateHandler objects, which need no dependencies. get() and
 * newInstance() both call the no-argument constructor, and create() returns one shared factory.
 */
package com.cymenex.zego.ui.bottomsheet.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewBottomSheetStateHandler_Factory implements Factory<WebViewBottomSheetStateHandler> {
  @Override
  public WebViewBottomSheetStateHandler get() {
    return newInstance();
  }

  public static WebViewBottomSheetStateHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebViewBottomSheetStateHandler newInstance() {
    return new WebViewBottomSheetStateHandler();
  }

  // The nested holder makes the shared factory only when create() first touches it, relying on the
  // JVM's lazy class initialization.
  public static final class InstanceHolder {
    public static final WebViewBottomSheetStateHandler_Factory INSTANCE = new WebViewBottomSheetStateHandler_Factory();

    private InstanceHolder() {}
  }
}
