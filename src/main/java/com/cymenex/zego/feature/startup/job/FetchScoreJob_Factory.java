/*
 * Creates FetchScoreJob objects from a MibeLorRepository and a Taqueria. The constructor or create
 * stores two providers, get() resolves them, and newInstance runs the job's constructor, returning
 * a new job each time.
 */
package com.cymenex.zego.feature.startup.job;

import com.cymenex.zego.feature.mibelor.api.MibeLorRepository;
import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for FetchScoreJob. Each get() asks the MibeLorRepository provider again, so
 * whether the repository is shared is decided by its own binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchScoreJob_Factory implements Factory<FetchScoreJob> {
  public final Provider<MibeLorRepository> mibeLorRepositoryProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public FetchScoreJob_Factory(Provider<MibeLorRepository> mibeLorRepositoryProvider,
      Provider<Taqueria> taqueriaProvider) {
    this.mibeLorRepositoryProvider = mibeLorRepositoryProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public FetchScoreJob get() {
    // The repository is looked up before Taqueria, and both results go to the job unchecked.
    return newInstance(mibeLorRepositoryProvider.get(), taqueriaProvider.get());
  }

  public static FetchScoreJob_Factory create(
      Provider<MibeLorRepository> mibeLorRepositoryProvider,
      Provider<Taqueria> taqueriaProvider) {
    return new FetchScoreJob_Factory(mibeLorRepositoryProvider, taqueriaProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both dependencies.
   */
  public static FetchScoreJob newInstance(MibeLorRepository mibeLorRepository,
      Taqueria taqueria) {
    return new FetchScoreJob(mibeLorRepository, taqueria);
  }
}
