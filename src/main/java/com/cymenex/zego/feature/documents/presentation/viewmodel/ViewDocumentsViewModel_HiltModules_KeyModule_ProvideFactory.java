/*
 * Exposes the KeyModule's view model key string through a Factory. Both get and the static provide
 * call KeyModule.provide and pass the result through a non-null check, so a null key fails at once
 * and never enters the key set. create returns the shared INSTANCE from InstanceHolder instead of
 * building a new factory each time.
 */
package com.cymenex.zego.feature.documents.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import holders.InstanceHolder;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewDocumentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewDocumentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ViewDocumentsViewModel_HiltModules.KeyModule.provide());
  }
}
