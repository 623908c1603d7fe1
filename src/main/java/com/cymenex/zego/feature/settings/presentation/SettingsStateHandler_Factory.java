/*
 * Dagger factory for SettingsStateHandler with a single MibeLorRepository provider. get resolves
 * the provider and forwards to newInstance, which calls the constructor.
 */
package com.cymenex.zego.feature.settings.presentation;

import com.cymenex.zego.feature.mibelor.api.MibeLorRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsStateHandler_Factory implements Factory<SettingsStateHandler> {
  public final Provider<MibeLorRepository> mibeLorRepositoryProvider;

  public SettingsStateHandler_Factory(
      Provider<MibeLorRepository> mibeLorRepositoryProvider) {
    this.mibeLorRepositoryProvider = mibeLorRepositoryProvider;
  }

  @Override
  public SettingsStateHandler get() {
    // Each call builds a new handler, and the repository is fetched from the provider again every
    // time rather than held by this factory.
    return newInstance(mibeLorRepositoryProvider.get());
  }

  public static SettingsStateHandler_Factory create(
      Provider<MibeLorRepository> mibeLorRepositoryProvider) {
    return new SettingsStateHandler_Factory(mibeLorRepositoryProvider);
  }

  // Static path for building a handler when a MibeLorRepository is already at hand.
  public static SettingsStateHandler newInstance(MibeLorRepository mibeLorRepository) {
    return new SettingsStateHandler(mibeLorRepository);
  }
}
