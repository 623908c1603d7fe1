/*
 * Dagger factory for the String that KeyModule provides. get and provide both return the
 * PaymentsViewModel class name, and create hands back the instance kept in
 * PaymentsKeyModuleProvideFactorySingleton.INSTANCE instead of allocating a factory.
 */
package com.cymenex.zego.feature.payments.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.payments2.PaymentsKeyModuleProvideFactorySingleton;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class PaymentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return PaymentsKeyModuleProvideFactorySingleton.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if a provides method yields null; a string literal is never
    // null, so the name passes through unchanged.
    return Preconditions.checkNotNullFromProvides("com.cymenex.zego.feature.payments.presentation.viewmodel.PaymentsViewModel");
  }
}
