/*
 * Builds RemoteFlagClientRunIdentifyUseCase instances for Dagger from five Providers held in final
 * fields. The public constructor or the static create method stores the providers. get() pulls one
 * value from each provider, in the same order as the use case's constructor parameters, and passes
 * them to newInstance, which calls that constructor directly. The factory keeps no instance, so
 * every get() call makes a new use case. Whether its dependencies are shared between calls depends
 * only on the providers passed in.
 */
package com.cymenex.zego.feature.startup.domain;

import com.cymenex.zego.analytics.AnalyticsManager;
import com.cymenex.zego.base.log.ConfigureFirebaseCustomKeysUseCase;
import com.cymenex.zego.domain.featureflag.domain.manager.RemoteFeatureFlagManager;
import com.cymenex.zego.feature.startup.data.UserInfoRepository;
import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteFlagClientRunIdentifyUseCase_Factory implements Factory<RemoteFlagClientRunIdentifyUseCase> {
  /**
   * Every provider field is read on each get() and never replaced after construction, so the set
   * of dependencies is fixed for the factory's lifetime.
   */
  public final Provider<RemoteFeatureFlagManager> remoteFeatureFlagManagerProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<ConfigureFirebaseCustomKeysUseCase> configureFirebaseCustomKeysUseCaseProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public RemoteFlagClientRunIdentifyUseCase_Factory(
      Provider<RemoteFeatureFlagManager> remoteFeatureFlagManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigureFirebaseCustomKeysUseCase> configureFirebaseCustomKeysUseCaseProvider,
      Provider<Taqueria> taqueriaProvider) {
    this.remoteFeatureFlagManagerProvider = remoteFeatureFlagManagerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.configureFirebaseCustomKeysUseCaseProvider = configureFirebaseCustomKeysUseCaseProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public RemoteFlagClientRunIdentifyUseCase get() {
    // Each call invokes all five providers once, left to right, and passes their results on
    // without checks. For example, two get() calls cause ten provider lookups and two separate use
    // case objects. If any provider throws, the exception reaches the caller and no use case is
    // built.
    return newInstance(remoteFeatureFlagManagerProvider.get(), userInfoRepositoryProvider.get(), analyticsManagerProvider.get(), configureFirebaseCustomKeysUseCaseProvider.get(), taqueriaProvider.get());
  }

  /**
   * Static twin of the constructor, returning a new factory around the same five providers.
   */
  public static RemoteFlagClientRunIdentifyUseCase_Factory create(
      Provider<RemoteFeatureFlagManager> remoteFeatureFlagManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigureFirebaseCustomKeysUseCase> configureFirebaseCustomKeysUseCaseProvider,
      Provider<Taqueria> taqueriaProvider) {
    return new RemoteFlagClientRunIdentifyUseCase_Factory(remoteFeatureFlagManagerProvider, userInfoRepositoryProvider, analyticsManagerProvider, configureFirebaseCustomKeysUseCaseProvider, taqueriaProvider);
  }

  /**
   * Lets callers that already hold all five dependencies build the use case without any Provider.
   * Values are forwarded positionally with no null checks.
   */
  public static RemoteFlagClientRunIdentifyUseCase newInstance(RemoteFeatureFlagManager remoteFeatureFlagManager,
      UserInfoRepository userInfoRepository, AnalyticsManager analyticsManager,
      ConfigureFirebaseCustomKeysUseCase configureFirebaseCustomKeysUseCase, Taqueria taqueria) {
    return new RemoteFlagClientRunIdentifyUseCase(remoteFeatureFlagManager, userInfoRepository, analyticsManager, configureFirebaseCustomKeysUseCase, taqueria);
  }
}
