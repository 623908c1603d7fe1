/*
 * Supplies NpsMibeLorUseCase to Dagger from a single repository provider. get() reads the provider
 * again on every call and hands the repository to newInstance, which runs the constructor.
 */
package com.cymenex.zego.feature.dornevo.presentation;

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
    "rawtypes"
})
public final class NpsMibeLorUseCase_Factory implements Factory<NpsMibeLorUseCase> {
  public final Provider<MibeLorRepository> mibeLorRepositoryProvider;

  public NpsMibeLorUseCase_Factory(
      Provider<MibeLorRepository> mibeLorRepositoryProvider) {
    this.mibeLorRepositoryProvider = mibeLorRepositoryProvider;
  }

  @Override
  public NpsMibeLorUseCase get() {
    // Returns a new use case on every call. The repository it receives is whatever the provider
    // returns at that time, so whether it is shared depends on the provider's scope.
    return newInstance(mibeLorRepositoryProvider.get());
  }

  public static NpsMibeLorUseCase_Factory create(
      Provider<MibeLorRepository> mibeLorRepositoryProvider) {
    return new NpsMibeLorUseCase_Factory(mibeLorRepositoryProvider);
  }

  public static NpsMibeLorUseCase newInstance(MibeLorRepository mibeLorRepository) {
    return new NpsMibeLorUseCase(mibeLorRepository);
  }
}
