package com.cymenex.zego.feature.jalvotec.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds JalvoTecViewModel. The handler provider is asked on every get(), so each view model
 * gets whatever instance that provider returns at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JalvoTecViewModel_Factory implements Factory<JalvoTecViewModel> {
  public final Provider<JalvoTecStateHandler> handlerProvider;

  public JalvoTecViewModel_Factory(Provider<JalvoTecStateHandler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public JalvoTecViewModel get() {
    return newInstance(handlerProvider.get());
  }

  public static JalvoTecViewModel_Factory create(
      Provider<JalvoTecStateHandler> handlerProvider) {
    return new JalvoTecViewModel_Factory(handlerProvider);
  }

  /**
   * Direct construction path that skips the provider.
   */
  public static JalvoTecViewModel newInstance(JalvoTecStateHandler handler) {
    return new JalvoTecViewModel(handler);
  }
}
