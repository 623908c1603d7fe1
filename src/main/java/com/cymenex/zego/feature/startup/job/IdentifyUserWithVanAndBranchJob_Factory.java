/*
 * Builds IdentifyUserWithVanAndBranchJob for Dagger from a RemoteFlagClientRunIdentifyUseCase
 * provider and a Taqueria provider. get() resolves both and delegates to newInstance. The use case
 * provider can be RemoteFlagClientRunIdentifyUseCase_Factory. In that case one get() here fans out
 * into five more lookups to build a fresh use case before the job is made.
 */
package com.cymenex.zego.feature.startup.job;

import com.cymenex.zego.feature.startup.domain.RemoteFlagClientRunIdentifyUseCase;
import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IdentifyUserWithVanAndBranchJob_Factory implements Factory<IdentifyUserWithVanAndBranchJob> {
  /**
   * Held as a Provider, not an instance, so the use case is resolved at every get() rather than
   * once when the factory is created.
   */
  public final Provider<RemoteFlagClientRunIdentifyUseCase> remoteFlagClientRunIdentifyUseCaseProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public IdentifyUserWithVanAndBranchJob_Factory(
      Provider<RemoteFlagClientRunIdentifyUseCase> remoteFlagClientRunIdentifyUseCaseProvider,
      Provider<Taqueria> taqueriaProvider) {
    this.remoteFlagClientRunIdentifyUseCaseProvider = remoteFlagClientRunIdentifyUseCaseProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public IdentifyUserWithVanAndBranchJob get() {
    return newInstance(remoteFlagClientRunIdentifyUseCaseProvider.get(), taqueriaProvider.get());
  }

  public static IdentifyUserWithVanAndBranchJob_Factory create(
      Provider<RemoteFlagClientRunIdentifyUseCase> remoteFlagClientRunIdentifyUseCaseProvider,
      Provider<Taqueria> taqueriaProvider) {
    return new IdentifyUserWithVanAndBranchJob_Factory(remoteFlagClientRunIdentifyUseCaseProvider, taqueriaProvider);
  }

  /**
   * Static shortcut that skips the providers; the job receives exactly the objects passed in.
   */
  public static IdentifyUserWithVanAndBranchJob newInstance(
      RemoteFlagClientRunIdentifyUseCase remoteFlagClientRunIdentifyUseCase, Taqueria taqueria) {
    return new IdentifyUserWithVanAndBranchJob(remoteFlagClientRunIdentifyUseCase, taqueria);
  }
}
