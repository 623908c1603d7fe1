/*
 * Dagger factory for InitialisedRemoteFlagClientJob, which needs a RemoteFeatureFlagManager and a
 * Taqueria. RemoteFlagClientRunIdentifyUseCase_Factory also depends on RemoteFeatureFlagManager.
 * Neither factory caches it, so whether both receive one shared manager depends on the provider
 * each is given.
 */
package com.cymenex.zego.feature.startup.job;

import com.cymenex.zego.domain.featureflag.domain.manager.RemoteFeatureFlagManager;
import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InitialisedRemoteFlagClientJob_Factory implements Factory<InitialisedRemoteFlagClientJob> {
  public final Provider<RemoteFeatureFlagManager> remoteFeatureFlagManagerProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public InitialisedRemoteFlagClientJob_Factory(
      Provider<RemoteFeatureFlagManager> remoteFeatureFlagManagerProvider,
      Provider<Taqueria> taqueriaProvider) {
    this.remoteFeatureFlagManagerProvider = remoteFeatureFlagManagerProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public InitialisedRemoteFlagClientJob get() {
    // Each call resolves the manager, then Taqueria, and constructs a new job, so two calls give
    // two distinct jobs.
    return newInstance(remoteFeatureFlagManagerProvider.get(), taqueriaProvider.get());
  }

  public static InitialisedRemoteFlagClientJob_Factory create(
      Provider<RemoteFeatureFlagManager> remoteFeatureFlagManagerProvider,
      Provider<Taqueria> taqueriaProvider) {
    return new InitialisedRemoteFlagClientJob_Factory(remoteFeatureFlagManagerProvider, taqueriaProvider);
  }

  /**
   * Direct construction path for callers that already have both dependencies; no provider is
   * consulted.
   */
  public static InitialisedRemoteFlagClientJob newInstance(
      RemoteFeatureFlagManager remoteFeatureFlagManager, Taqueria taqueria) {
    return new InitialisedRemoteFlagClientJob(remoteFeatureFlagManager, taqueria);
  }
}
